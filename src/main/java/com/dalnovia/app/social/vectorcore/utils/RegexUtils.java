package com.dalnovia.app.social.vectorcore.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the login and form screens.
 */
public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits starting with 13–19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");

    private RegexUtils() {
    }

    /**
     * True when {@code mobile} is a mainland China mobile number as it is written: the callers send
     * the text they checked, so a number with a prefix, spaces or dashes does not pass.
     */
    public static boolean checkMobile(String mobile) {
        if (checkEmpty(mobile)) {
            return false;
        }
        return MOBILE.matcher(mobile).matches();
    }

    /**
     * True when {@code email} is a well-formed e-mail address as it is written (no surrounding
     * spaces: the callers send the text they checked).
     */
    public static boolean checkEmail(String email) {
        if (checkEmpty(email)) {
            return false;
        }
        return EMAIL.matcher(email).matches();
    }

    /**
     * True when {@code str} is null, empty or only whitespace.
     */
    public static boolean checkEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
