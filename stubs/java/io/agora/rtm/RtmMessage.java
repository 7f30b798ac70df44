/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): a text or raw message. Made by RtmClient.createMessage(). */
package io.agora.rtm;

public class RtmMessage {
    protected int messageType = RtmMessageType.TEXT;
    private String text = "";
    private byte[] rawMessage;
    private long serverReceivedTs;
    private boolean isOfflineMessage;

    protected RtmMessage() {
    }

    public static RtmMessage createMessage() {
        return new RtmMessage();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(byte[] rawMessage) {
        this.rawMessage = rawMessage;
        if (messageType == RtmMessageType.TEXT) {
            messageType = RtmMessageType.RAW;
        }
    }

    public int getMessageType() {
        return messageType;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    public boolean isOfflineMessage() {
        return isOfflineMessage;
    }

    /** The copy a receiver gets: stamped with the hub's receive time. */
    RtmMessage delivered(long ts, boolean offline) {
        RtmMessage m = newOfSameKind();
        copyInto(m);
        m.serverReceivedTs = ts;
        m.isOfflineMessage = offline;
        return m;
    }

    RtmMessage newOfSameKind() {
        return new RtmMessage();
    }

    void copyInto(RtmMessage m) {
        m.messageType = messageType;
        m.text = text;
        m.rawMessage = rawMessage == null ? null : rawMessage.clone();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + messageType + ", text='" + text + "', serverReceivedTs=" + serverReceivedTs
                + ", offline=" + isOfflineMessage + "}";
    }
}
