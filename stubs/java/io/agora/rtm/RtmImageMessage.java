/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): an image message (made by RtmClient.createImageMessageByUploading). */
package io.agora.rtm;

/**
 * Each receiver gets a copy made by delivered and copyInto, so its thumbnail array is separate
 * from the sender's, while mediaId, file name, size and dimensions carry over unchanged.
 */
public class RtmImageMessage extends RtmMessage {
    protected String mediaId;
    protected String fileName;
    protected long size;
    private int width;
    private int height;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private byte[] thumbnail;

    protected RtmImageMessage() {
        messageType = RtmMessageType.IMAGE;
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    RtmMessage newOfSameKind() {
        return new RtmImageMessage();
    }

    @Override
    void copyInto(RtmMessage m) {
        super.copyInto(m);
        RtmImageMessage i = (RtmImageMessage) m;
        i.mediaId = mediaId;
        i.fileName = fileName;
        i.size = size;
        i.width = width;
        i.height = height;
        i.thumbnailWidth = thumbnailWidth;
        i.thumbnailHeight = thumbnailHeight;
        i.thumbnail = thumbnail == null ? null : thumbnail.clone();
    }
}
