/*
 * A plain mutable holder for one stored login, with a private field plus getter and setter for
 * each value and no checks, copies or logic. A field that is never set keeps Java's default: null
 * for the strings, 0 for the numbers and false for changeDevice.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

/**
 * The stored login (tokens and account) as one bean; filled from the database by
 * GlobalInfoCenter.getUserInfoEntity().
 */
public class UserInfoEntity {
    private String open_id;
    /**
     * token, refresh_token and expiration_time carry the session; the other fields describe the
     * account.
     */
    private String token;
    private String refresh_token;
    /**
     * Kept as a long and returned exactly as set; the bean itself does no unit conversion and no
     * expiry check.
     */
    private long expiration_time;
    /**
     * An int rather than a boolean, so any number passed in is kept; nothing here limits it to 0
     * or 1.
     */
    private int isopenprivacy;
    /**
     * Because it is a primitive boolean, its getter uses the isX form (isChangeDevice) rather than
     * getX.
     */
    private boolean changeDevice;
    private String avatarimg;
    private String birthday;
    /**
     * The account id is kept as a String, so two ids must be compared with equals rather than ==.
     */
    private String userId;
    private int level;
    private String nickname;
    private int sex;
    private int status;
    private int usertype;

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    public int getIsopenprivacy() {
        return isopenprivacy;
    }

    public void setIsopenprivacy(int isopenprivacy) {
        this.isopenprivacy = isopenprivacy;
    }

    public boolean isChangeDevice() {
        return changeDevice;
    }

    public void setChangeDevice(boolean changeDevice) {
        this.changeDevice = changeDevice;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }
}
