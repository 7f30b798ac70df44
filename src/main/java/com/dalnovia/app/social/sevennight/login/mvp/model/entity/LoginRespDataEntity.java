package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

import java.io.Serializable;

/**
 * data of a login or token-refresh reply: the session tokens and the account.
 */
public class LoginRespDataEntity implements Serializable {

    public Token token;

    public Users users;

    public static class Token implements Serializable {
        /**
         * Sent as the "token" header of every request.
         */
        public String token;
        public String refresh_token;
        public long expiration_time;
    }

    public static class Users implements Serializable {
        public String userId;
        public String nickname;
        public String avatarimg;
        public String birthday;
        /**
         * 0 woman, 1 man, -1 while the profile has not been completed.
         */
        public int sex;
        public int level;
        public int status;
        /**
         * 0 ordinary user, anything else a customer-service account.
         */
        public int usertype;
        /**
         * Unlock at start: 1 fingerprint, 2 pattern, 0 none.
         */
        public int isopenprivacy;
        /**
         * True when this login comes from another device than the last one.
         */
        public boolean changeDevice;
        /**
         * WeChat openid bound to the account, "" when none.
         */
        public String open_id;
    }
}
