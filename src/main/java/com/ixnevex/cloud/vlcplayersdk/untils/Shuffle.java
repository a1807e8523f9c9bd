package com.ixnevex.cloud.vlcplayersdk.untils;

import java.util.Random;

/**
 * Picks the next index for random play.
 */
public class Shuffle {

    private static final Random random = new Random();

    /**
     * A random index in [0, size) other than prev, so that the same item does not play twice in a
     * row; 0 when the list has fewer than two items.
     */
    public static int getRandom(int size, int prev) {
        if (size < 2) {
            return 0;
        }
        if (prev < 0 || prev >= size) {
            return random.nextInt(size);
        }
        int next = random.nextInt(size - 1);
        return next >= prev ? next + 1 : next;
    }
}
