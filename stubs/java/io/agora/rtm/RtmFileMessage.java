/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): a file message (made by an upload). */
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    protected String mediaId;
    protected String fileName;
    protected long size;

    protected RtmFileMessage() {
        messageType = RtmMessageType.FILE;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    @Override
    RtmMessage newOfSameKind() {
        return new RtmFileMessage();
    }

    @Override
    void copyInto(RtmMessage m) {
        super.copyInto(m);
        RtmFileMessage f = (RtmFileMessage) m;
        f.mediaId = mediaId;
        f.fileName = fileName;
        f.size = size;
    }
}
