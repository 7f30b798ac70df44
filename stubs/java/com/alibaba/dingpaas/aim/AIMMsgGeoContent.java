/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): location content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgGeoContent implements java.io.Serializable {
    public String picLocalPath;
    public String picUrl;
    public String locationName;
    public double latitude;
    public double longitude;

    public AIMMsgGeoContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgGeoContent{" + "picLocalPath=" + picLocalPath + ",picUrl=" + picUrl + ",locationName=" + locationName + ",latitude=" + latitude + ",longitude=" + longitude + "}";
    }
}
