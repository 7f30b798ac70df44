/*
 * Holds public fields for a card record: a string id, two int ids, a status, and a nested Info
 * block with avatar, nickname, sex, userid, city and birthday.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class CardEntity {
    public String id;
    public int rid;
    public int sid;
    public int status;
    public Info info;

    public static class Info {
        public String avatar;
        public String nickname;
        public int sex;
        public int userid;
        public String city;
        public String birthday;
    }
}
