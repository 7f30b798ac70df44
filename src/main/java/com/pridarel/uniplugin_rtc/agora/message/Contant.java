/*
 * Integer result codes for text and image sends and for title messages. Each success is odd, and
 * its failure is the next even number.
 */
package com.pridarel.uniplugin_rtc.agora.message;

public class Contant {

    //文本消息发送失败
    public static final int TEXTFAIL = 2;

    //文本消息发送成功
    public static final int TEXTSUCESS = 1;

    //图片发送失败
    public static final int IMAGEFAIL = 4;

    //图片发送成功
    public static final int IMAGESUCESS = 3;

    //TITLE消息
    public static final int TITLECODE = 5;
}
