package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

import java.util.List;

/**
 * Body of user/updateuserinitial, sent as JSON with these field names.
 */
public class PrefectInfoRequestBodyEntity {
    /**
     * URL of the chosen avatar from the static avatar list.
     */
    public String avatarimg;
    /**
     * 0 woman, 1 man.
     */
    public int sex;
    public String nickname;
    /**
     * yyyy-MM-dd as the date picker shows it.
     */
    public String birthday;
    public List<City> permanent_city;
    /**
     * Inviter code, may be empty.
     */
    public String referrer;

    public static class City {
        public String city;
        public String cityname;
    }
}
