/*
 * Holds the settings the IM engine reads: app credentials, a description of the device and OS, the
 * current user with their tokens, a data directory and a result callback. The private constructor
 * copies a Builder into final fields. It replaces null strings with empty ones and falls back to
 * Build.MODEL and Build.MANUFACTURER for a blank device name and type. It also reads the locale
 * and OS version from the platform at that moment. Because the storage directory is resolved and
 * created during construction, build() touches the file system.
 */
package com.dalnovia.app.im.ali.socialsdkcore.setting;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;

import java.io.File;
import java.util.Locale;

/**
 * Description: IM 引擎的配置项
 * <br> 只能通过 {@link Builder} 创建, 创建后不可修改。未设置的项使用默认值, 所以
 * {@code new EngineSetting.Builder().build()} 也是一份可用(但没有用户)的配置。
 */
public class EngineSetting {

    /**
     * IM 数据目录在应用私有目录下的名字, 聊天图片和语音目录(Constants.PATH_CHAT_*)接在它后面。
     */
    private static final String STORAGE_DIR = "jxim";

    /**
     * Kept exactly as passed and may be null; only resolveStorage switches to the application
     * context.
     */
    private final Context context;
    private final String appName;
    private final String appVersion;
    private final String appRTMId;
    private final String appRTMKey;
    private final String deviceID;
    private final String deviceName;
    private final String deviceType;
    private final String deviceLocale;
    private final String osName;
    private final String osVersion;
    private final String userID;
    private final String token;
    private final String rToken;
    private final String storage;
    private final JXResultCallback<JXInfoEntity> initCallback;

    private EngineSetting(Builder builder) {
        this.context = builder.context;
        // A null becomes "", so these getters never return null, while an explicit "" is kept as
        // it is.
        this.appName = builder.appName == null ? "" : builder.appName;
        this.appVersion = builder.appVersion == null ? "" : builder.appVersion;
        this.appRTMId = builder.appRTMId == null ? "" : builder.appRTMId;
        this.appRTMKey = builder.appRTMKey == null ? "" : builder.appRTMKey;
        this.deviceID = builder.deviceID == null ? "" : builder.deviceID;
        // TextUtils.isEmpty treats null and "" alike, so an empty name also falls back to
        // Build.MODEL, unlike appName where "" survives.
        this.deviceName = TextUtils.isEmpty(builder.deviceName) ? Build.MODEL : builder.deviceName;
        this.deviceType = TextUtils.isEmpty(builder.deviceType) ? Build.MANUFACTURER : builder.deviceType;
        // The locale is taken once, when the object is built, in Locale.toString form such as
        // "en_US"; a later change of the default locale does not show up here.
        this.deviceLocale = Locale.getDefault().toString();
        this.osName = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        this.userID = builder.currentUserID;
        this.token = builder.token == null ? "" : builder.token;
        this.rToken = builder.refreshToken == null ? "" : builder.refreshToken;
        // Runs inside the constructor, so every build() call resolves the directory again and may
        // create it.
        this.storage = resolveStorage(builder.context);
        // SecondStep and ManualLogin report through this without a null check, so an unset
        // callback becomes one that ignores every report.
        this.initCallback = builder.initCallback != null ? builder.initCallback
                : new JXResultCallback<JXInfoEntity>() {
                    // Anonymous no-op implementation; it returns nothing and keeps no state.
                    @Override
                    public void callback(int type, int subType, String msg, JXInfoEntity object, Object progress) {
                    }
                };
    }

    /**
     * The engine's data directory: "jxim" under the app's files directory, or under the JVM's
     * temporary directory while no context is known. Created on first use.
     */
    private static String resolveStorage(Context context) {
        File root;
        if (context == null) {
            // If the java.io.tmpdir property is absent, "." is used, giving a path relative to the
            // working directory before getAbsolutePath resolves it.
            root = new File(System.getProperty("java.io.tmpdir", "."));
        } else {
            // When getApplicationContext returns null, the given context's files directory is used
            // instead.
            Context app = context.getApplicationContext();
            root = (app != null ? app : context).getFilesDir();
        }
        File dir = new File(root, STORAGE_DIR);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories; an existing directory is left
            // untouched.
            dir.mkdirs();
        }
        // Callers append Constants paths to this, so root + "/chat/audio/" gives
        // ".../jxim/chat/audio/" with exactly one separator between the parts.
        return dir.getAbsolutePath();
    }

    public Context getContext() {
        return context;
    }

    /**
     * IM 服务的 AppKey (即 appRTMKey)
     */
    public String getAppKey() {
        return appRTMKey;
    }

    /**
     * IM 服务的 AppID (即 appRTMId)
     */
    public String getAppID_RTM() {
        return appRTMId;
    }

    /**
     * IM 数据目录, 不以分隔符结尾
     */
    public String getStorage() {
        return storage;
    }

    public String getDeviceID() {
        return deviceID;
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

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * access token
     */
    public String getToken() {
        return token;
    }

    /**
     * refresh token
     */
    public String getrToken() {
        return rToken;
    }

    public JXResultCallback<JXInfoEntity> getInitCallback() {
        return initCallback;
    }

    /**
     * 当前登录用户的 id, 未设置时为 null
     */
    public String getUserID() {
        return userID;
    }

    /**
     * The tokens are only said to be present or absent, so the text can go to the log.
     */
    @Override
    public String toString() {
        // An unset userID prints as "null", and the OS is printed as one field such as "Android
        // 13".
        return "EngineSetting{" +
                "appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appID_RTM='" + appRTMId + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceLocale='" + deviceLocale + '\'' +
                ", os='" + osName + ' ' + osVersion + '\'' +
                ", userID='" + userID + '\'' +
                ", storage='" + storage + '\'' +
                ", token=" + (TextUtils.isEmpty(token) ? "none" : "***") +
                ", refreshToken=" + (TextUtils.isEmpty(rToken) ? "none" : "***") +
                '}';
    }

    /**
     * Every field stays null until its setter is called, and a repeated call overwrites the
     * earlier value. The same builder can be built more than once, and each build gives a separate
     * EngineSetting with its locale and storage freshly resolved.
     */
    public static class Builder {
        private Context context;
        private String appName;
        private String appVersion;
        private String appRTMId;
        private String appRTMKey;
        private String deviceID;
        private String deviceName;
        private String deviceType;
        private String currentUserID;
        private String token;
        private String refreshToken;
        private JXResultCallback<JXInfoEntity> initCallback;

        public Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder appRTMId(String appRTMId) {
            this.appRTMId = appRTMId;
            return this;
        }

        public Builder appRTMKey(String appRTMKey) {
            this.appRTMKey = appRTMKey;
            return this;
        }

        public Builder deviceID(String deviceID) {
            this.deviceID = deviceID;
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * Stored as userID; it is the only string that build() leaves null when unset.
         */
        public Builder currentUserID(String currentUserID) {
            this.currentUserID = currentUserID;
            return this;
        }

        /**
         * 接收引擎初始化、登录等各阶段的结果, 见 JXIMEngine
         */
        public Builder initCallback(JXResultCallback<JXInfoEntity> initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        /**
         * Becomes the rToken returned by getrToken, with null turned into "".
         */
        public Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * The context may still be null at this point; the storage then falls back to the
         * temporary directory rather than failing.
         */
        public EngineSetting build() {
            return new EngineSetting(this);
        }
    }
}
