/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): video content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgVideoContent implements java.io.Serializable {
    public String localPath;
    public String uploadPath;
    public String url;
    public String mimeType;
    public String coverUrl;
    public int width;
    public int height;
    public long duration;
    public long fileSize;
    public String fileName;

    public AIMMsgVideoContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgVideoContent{" + "localPath=" + localPath + ",uploadPath=" + uploadPath + ",url=" + url + ",mimeType=" + mimeType + ",coverUrl=" + coverUrl + ",width=" + width + ",height=" + height + ",duration=" + duration + ",fileSize=" + fileSize + ",fileName=" + fileName + "}";
    }
}
