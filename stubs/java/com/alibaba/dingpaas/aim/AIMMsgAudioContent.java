/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): voice content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgAudioContent implements java.io.Serializable {
    public String localPath;
    public String uploadPath;
    public String url;
    public String mimeType;
    public long duration;
    public AIMMsgAudioType audioType;

    public AIMMsgAudioContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgAudioContent{" + "localPath=" + localPath + ",uploadPath=" + uploadPath + ",url=" + url + ",mimeType=" + mimeType + ",duration=" + duration + ",audioType=" + audioType + "}";
    }
}
