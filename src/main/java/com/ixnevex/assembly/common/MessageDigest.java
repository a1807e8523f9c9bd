/*
 * Base for digest algorithms: subclasses implement the ranged update and doFinal, the other update
 * overloads forward to it, and getDigest and asHex each call doFinal.
 */
package com.ixnevex.assembly.common;

public abstract class MessageDigest {

	public MessageDigest() {
	}

	public MessageDigest update(String m) {
		byte[] s = m.getBytes();
		return update(s, 0, s.length);
	}

	public MessageDigest update(byte[] m) {
		return update(m, 0, m.length);
	}

	public abstract MessageDigest update(byte[] m, int start, int length);

	public abstract byte[] doFinal();

	//return the digest value
	public byte[] getDigest() {
		return doFinal();
	}

	//return the digest as a hex string
	public String asHex() {

		return asHex(doFinal());
	}

	//static use
	public static String asHex(byte[] buf) {
		String s = new String();
		for (int i = 0; i < buf.length; i++) {
			// Each byte gives two lowercase hex digits, high nibble first: -1 gives "ff", 10 gives
			// "0a".
			s += Integer.toHexString((buf[i] >>> 4) & 0xf);
			s += Integer.toHexString(buf[i] & 0xf);
		}
		return s;
	}

}
