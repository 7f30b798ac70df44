/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): kinds of RtmMessage. */
package io.agora.rtm;

public final class RtmMessageType {
    public static final int UNDEFINED = 0;
    public static final int TEXT = 1;
    public static final int RAW = 2;
    public static final int FILE = 3;
    public static final int IMAGE = 4;

    private RtmMessageType() {
    }
}
