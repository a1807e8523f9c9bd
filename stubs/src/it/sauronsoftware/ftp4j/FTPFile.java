// Stand-in for ftp4j's FTPFile (ftp4j is served by no registry): one entry of a remote listing,
// filled by FTPUtils from commons-net's listing. Parcelable, because the project's code passes
// arrays of it in a Bundle.
package it.sauronsoftware.ftp4j;

import android.os.Parcel;
import android.os.Parcelable;

public class FTPFile implements Parcelable {
	private final String name;

	public FTPFile(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
	}

	public static final Parcelable.Creator<FTPFile> CREATOR = new Parcelable.Creator<FTPFile>() {
		@Override
		public FTPFile createFromParcel(Parcel in) {
			return new FTPFile(in.readString());
		}

		@Override
		public FTPFile[] newArray(int size) {
			return new FTPFile[size];
		}
	};
}
