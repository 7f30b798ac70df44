package com.dalnovia.app.social.vectorcore.utils;

import java.util.Random;

/**
 * Random numbers.
 */
public class RandomUtil {

    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /**
     * A random int from {@code min} to {@code max}, both included. Bounds given the wrong way
     * round are swapped.
     */
    public static int getRandom(int min, int max) {
        if (min > max) {
            int t = min;
            min = max;
            max = t;
        }
        return min + (int) (RANDOM.nextDouble() * ((long) max - min + 1));
    }
}
