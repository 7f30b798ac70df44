/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): image content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgImageContent implements java.io.Serializable {
    public String localPath;
    public String uploadPath;
    public String mimeType;
    public String originalUrl;
    public String thumbnailUrl;
    public String blurredData;
    public int width;
    public int height;
    public long size;
    public AIMMsgImageFileType fileType;
    public String fileName;

    public AIMMsgImageContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgImageContent{" + "localPath=" + localPath + ",uploadPath=" + uploadPath + ",mimeType=" + mimeType + ",originalUrl=" + originalUrl + ",thumbnailUrl=" + thumbnailUrl + ",blurredData=" + blurredData + ",width=" + width + ",height=" + height + ",size=" + size + ",fileType=" + fileType + ",fileName=" + fileName + "}";
    }
}
