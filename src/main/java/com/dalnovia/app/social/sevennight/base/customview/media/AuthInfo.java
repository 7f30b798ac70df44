/*
 * Immutable holder of authentication and identity strings: app and server details, a token with
 * nonce and expiry, the channel, the user, and an optional target with name and avatar. Instances
 * are made through the nested Builder, whose chained setters fill fields that the constructor
 * copies one by one. The getters only read those fields. No field is checked, so any value never
 * set on the builder stays null.
 */
package com.dalnovia.app.social.sevennight.base.customview.media;

public class AuthInfo {

    private String appID;//appID
    private String nonce;//随机串
    private String server;//服务器地址
    private String expire;//过期
    private String chanelID;//频道号
    private String token;//验证
    private String userID;//用户ID
    private String username;//用户名
    private String avatar;//用户头像
    private String targetID;//群聊使用
    private String targetName;
    private String targetAvatar;//群聊头像
    private String sessionID;//用来决定发送的频道号

    /**
     * Public, so a builder can also be passed in directly; the fields are read at this moment, so
     * later changes to the builder do not reach this instance.
     */
    public AuthInfo(Builder builder) {
        appID = builder.appID;
        nonce = builder.nonce;
        server = builder.server;
        expire = builder.expire;
        chanelID = builder.chanelID;
        token = builder.token;
        userID = builder.userID;
        username = builder.username;
        avatar = builder.avatar;
        targetName = builder.targetName;
        targetID = builder.targetID;
        targetAvatar = builder.targetAvatar;
        sessionID = builder.sessionID;
    }

    public String getAppID() {
        return appID;
    }

    public String getNonce() {
        return nonce;
    }

    public String getServer() {
        return server;
    }

    public String getExpire() {
        return expire;
    }

    public String getChanelID() {
        return chanelID;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * Each setter overwrites its field and returns the same builder, so calls can be chained
     * before build and the last call for a field wins.
     */
    public static class Builder {
         /**
          * Package-private, so the AuthInfo constructor reads these fields directly instead of
          * through getters.
          */
         String appID;//appID
         String nonce;//随机串
         String server;//服务器地址
         String expire;//过期
         String chanelID;//频道号
         String token;//验证
         String userID;//用户ID
         String username;//用户名
         String avatar;//用户头像
         String targetID;//群聊使用
         String targetName;
         String targetAvatar;//群聊头像
         String sessionID;//用来决定发送的频道号

        public Builder appID(String appID) {
            this.appID = appID;
            return this;
        }

        public Builder nonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public Builder server(String server) {
            this.server = server;
            return this;
        }

        public Builder expire(String expire) {
            this.expire = expire;
            return this;
        }

        public Builder chanelID(String chanelID) {
            this.chanelID = chanelID;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder userID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder targetID(String targetID) {
            this.targetID = targetID;
            return this;
        }

        public Builder targetName(String targetName) {
            this.targetName = targetName;
            return this;
        }

        public Builder targetAvatar(String targetAvatar) {
            this.targetAvatar = targetAvatar;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        /**
         * Each call makes a new AuthInfo from the current values, so one builder can produce
         * several instances: set a token, build, change the token and build again, and the two
         * objects hold different tokens.
         */
        public AuthInfo build(){
            return new AuthInfo(this);
        }

    }


}
