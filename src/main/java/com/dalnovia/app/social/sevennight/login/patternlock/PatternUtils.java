/*
 * Encodes pattern-lock cells and keeps the pattern's hash in private shared preferences. Each cell
 * becomes one byte equal to row times grid size plus column, and byte arrays travel as Base64
 * text. The stored form is the Base64 of the SHA-1 of those bytes, so checking a pattern means
 * hashing the attempt and comparing strings. Overloads without a size assume a 3-by-3 grid, and
 * parallel methods handle thumbnail cells the same way.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class PatternUtils {

    /**
     * Name of the preferences file; clearPattern wipes everything in it.
     */
    private static final String PATTERN_LOCK_SP_NAME = "pattern_lock";
    public static final String KEY_PATTERN_SHA1 = "pref_key_pattern_sha1";

    private PatternUtils() {
    }

    private static String bytesToString(byte[] data) {
        // NO_WRAP keeps the output on one line, so stored and sent hash strings contain no line
        // breaks that could make equal hashes compare unequal.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static byte[] stringToBytes(String string) {
        // DEFAULT decoding also accepts text without line breaks, so it reads what bytesToString
        // writes.
        return Base64.decode(string, Base64.DEFAULT);
    }

    public static byte[] patternToBytes(List<PatternView.Cell> pattern, int patternSize) {
        int length = pattern.size();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            PatternView.Cell cell = pattern.get(i);
            // On a 3-grid, row 2 column 1 gives 2*3+1 = 7. The largest index is size*size-1, which
            // fits a byte up to a grid of 11 (120 ≤ 127).
            bytes[i] = (byte) (cell.getRow() * patternSize + cell.getColumn());
        }
        return bytes;
    }

    public static byte[] patternToBytes(List<PatternView.Cell> pattern) {
        return patternToBytes(pattern, 3);
    }

    public static byte[] thumbPatternToBytes(List<ThumbPatternView.Cell> pattern, int patternSize) {
        int length = pattern.size();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            ThumbPatternView.Cell cell = pattern.get(i);
            bytes[i] = (byte) (cell.getRow() * patternSize + cell.getColumn());
        }
        return bytes;
    }

    public static byte[] thumbPatternToBytes(List<ThumbPatternView.Cell> pattern) {
        return thumbPatternToBytes(pattern, 3);
    }

    public static List<PatternView.Cell> bytesToPattern(byte[] bytes, int patternSize) {
        List<PatternView.Cell> pattern = new ArrayList<>();
        for (byte b : bytes) {
            // Reverses patternToBytes: on a 3-grid, byte 7 gives row 7/3 = 2 and column 7%3 = 1.
            pattern.add(PatternView.Cell.of(b / patternSize, b % patternSize));
        }
        return pattern;
    }

    public static List<ThumbPatternView.Cell> bytesToThumbPattern(byte[] bytes, int patternSize) {
        List<ThumbPatternView.Cell> pattern = new ArrayList<>();
        for (byte b : bytes) {
            pattern.add(ThumbPatternView.Cell.of(b / patternSize, b % patternSize));
        }
        return pattern;
    }

    public static List<PatternView.Cell> bytesToPattern(byte[] bytes) {
        return bytesToPattern(bytes, 3);
    }

    public static String patternToString(List<PatternView.Cell> pattern, int patternSize) {
        return bytesToString(patternToBytes(pattern, patternSize));
    }

    public static String thumbPatternToString(List<ThumbPatternView.Cell> pattern) {
        return thumbPatternToString(pattern, 3);
    }

    public static String thumbPatternToString(List<ThumbPatternView.Cell> pattern, int patternSize) {
        return bytesToString(thumbPatternToBytes(pattern, patternSize));
    }

    public static String patternToString(List<PatternView.Cell> pattern) {
        return patternToString(pattern, 3);
    }

    public static List<PatternView.Cell> stringToPattern(String string, int patternSize) {
        return bytesToPattern(stringToBytes(string), patternSize);
    }

    public static List<PatternView.Cell> stringToPattern(String string) {
        return stringToPattern(string, 3);
    }

    public static List<ThumbPatternView.Cell> stringToThumbPattern(String string, int patternSize) {
        return bytesToThumbPattern(stringToBytes(string), patternSize);
    }

    public static List<ThumbPatternView.Cell> stringToThumbPattern(String string) {
        return stringToThumbPattern(string, 3);
    }

    private static byte[] sha1(byte[] data) {
        try {
            // Every Java platform must provide SHA-1, so the catch is not expected to run; it is
            // rethrown unchecked so callers need no checked exception.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] hash = md.digest(data);
            return hash;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] patternToSha1(List<PatternView.Cell> pattern, int patternSize) {
        return sha1(patternToBytes(pattern, patternSize));
    }

    public static byte[] patternToSha1(List<PatternView.Cell> pattern) {
        return patternToSha1(pattern, 3);
    }

    public static String patternToSha1String(List<PatternView.Cell> pattern, int patternSize) {
        return bytesToString(patternToSha1(pattern, patternSize));
    }

    public static String patternToSha1String(List<PatternView.Cell> pattern) {
        return patternToSha1String(pattern, 3);
    }

    public static void setPattern(List<PatternView.Cell> pattern, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PATTERN_LOCK_SP_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a read in the same process right afterwards
        // already sees the new value.
        prefs.edit().putString(KEY_PATTERN_SHA1, patternToSha1String(pattern)).apply();
    }

    protected static String getPatternSha1(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PATTERN_LOCK_SP_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when nothing is stored, which hasPattern and the confirm screen
        // treat as no pattern set.
        return prefs.getString(KEY_PATTERN_SHA1, "");
    }

    public static boolean hasPattern(Context context) {
        return !TextUtils.isEmpty(getPatternSha1(context));
    }

    public static boolean isPatternCorrect(List<PatternView.Cell> pattern, Context context) {
        // Hashes the attempt with the same 3-grid encoding that setPattern uses. With nothing
        // stored, the stored side is empty and cannot equal a non-empty Base64 hash, so the result
        // is false.
        return TextUtils.equals(patternToSha1String(pattern), getPatternSha1(context));
    }

    public static void clearPattern(Context context) {
        // Removes every key in the pattern_lock file, not only the hash key.
        context.getSharedPreferences(PATTERN_LOCK_SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
