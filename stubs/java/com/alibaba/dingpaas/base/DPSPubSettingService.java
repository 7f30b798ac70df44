/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine):
   the engine's settings, kept in memory; the engine reads them when it starts and logs in. */
package com.alibaba.dingpaas.base;

/**
 * Setters only keep the value in a field and getters hand it back, with no checks and nothing
 * passed to an engine, whereas the real settings service sits on the SDK's native engine.
 */
public final class DPSPubSettingService {
    private String appKey;
    private String appID;
    private String dataPath;
    private String deviceId;
    private String appName;
    private String appVersion;
    private String deviceName;
    private String deviceType;
    private String deviceLocale;
    private String osName;
    private String osVersion;
    private DPSPubAuthTokenCallback authTokenCallback;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setOSName(String osName) {
        this.osName = osName;
    }

    public void setOSVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAuthTokenCallback(DPSPubAuthTokenCallback callback) {
        this.authTokenCallback = callback;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppID() {
        return appID;
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceLocale() {
        return deviceLocale;
    }

    public String getOSName() {
        return osName;
    }

    public String getOSVersion() {
        return osVersion;
    }

    public DPSPubAuthTokenCallback getAuthTokenCallback() {
        return authTokenCallback;
    }
}
