/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): file content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgFileContent implements java.io.Serializable {
    public String localPath;
    public String fileName;
    public String fileType;
    public String mediaId;
    public String mimeType;
    public String url;
    public long fileSize;

    public AIMMsgFileContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgFileContent{" + "localPath=" + localPath + ",fileName=" + fileName + ",fileType=" + fileType + ",mediaId=" + mediaId + ",mimeType=" + mimeType + ",url=" + url + ",fileSize=" + fileSize + "}";
    }
}
