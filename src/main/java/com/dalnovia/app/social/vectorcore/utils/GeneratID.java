package com.dalnovia.app.social.vectorcore.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes numeric ids that are unique within this app (e.g. local message ids).
 */
public class GeneratID {

    private static final AtomicLong LAST_ID = new AtomicLong();

    private GeneratID() {
    }

    /**
     * A new id: the current time in ms times 1000, raised past the last id given out, so ids
     * grow with time, never repeat and stay apart across restarts (up to 1000 a millisecond).
     */
    public static long getGeneratID() {
        while (true) {
            long last = LAST_ID.get();
            long next = Math.max(last + 1, System.currentTimeMillis() * 1000L);
            if (LAST_ID.compareAndSet(last, next)) {
                return next;
            }
        }
    }
}
