package com.pridarel.uniplugin_rtc.agora;

/**
 * Fields are non-final, so callers may assign them at runtime and every later read sees the latest
 * assignment.
 */
public class Constant {

    //Message APPID
    public static String MESSAGEAPPID = "";

    //Message token
    public static String MESSAGETOKEN = "";

    //Voice APPID
    public static String VOCIEAPPID = "";

    //Voice token
    public static String VOCIEATOKEN = "";


}
