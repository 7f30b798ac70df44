/*
 * A plain data bean for one recommended-user card: each field has a getter and setter that store
 * the value unchanged with no validation, so values never set stay 0, false or null.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

/**
 * One card of the reverse (recommended users) pager (GET channel/getrecommendinfo). privacyimage
 * is the cover shown on the card; islike is whether I follow this user, isfriend whether we are
 * friends.
 */
public class RecommendEntity {
    /**
     * userid is an int here, whereas CommentEntity and FeedbackEntity keep user ids as Strings, so
     * convert one side before comparing ids across these entities.
     */
    private int userid;
    private String nickname;
    private String avatarimg;
    private String signature;
    private String privacyimage;
    /**
     * The boolean accessors keep the field names as they are, which gives isIslike()/setIslike and
     * isIsfriend()/setIsfriend.
     */
    private boolean islike;
    /**
     * Unlike in DateEntity, sex and status are ints here, so they can be compared directly without
     * parsing.
     */
    private int sex;
    private int status;
    private int level;
    /**
     * height and weight are 0 until set, so 0 can't be told apart from a missing value.
     */
    private int height;
    private int weight;
    /**
     * birthday is a String, so any age has to be worked out by the caller from its text.
     */
    private String birthday;
    private String citystr;
    private String userdescribe;
    private String ment;
    /**
     * isfriend and islike are separate flags, and nothing here derives one from the other, so a
     * card can show a follow without a friendship.
     */
    private boolean isfriend;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPrivacyimage() {
        return privacyimage;
    }

    public void setPrivacyimage(String privacyimage) {
        this.privacyimage = privacyimage;
    }

    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public String getUserdescribe() {
        return userdescribe;
    }

    public void setUserdescribe(String userdescribe) {
        this.userdescribe = userdescribe;
    }

    public String getMent() {
        return ment;
    }

    public void setMent(String ment) {
        this.ment = ment;
    }

    public boolean isIsfriend() {
        return isfriend;
    }

    public void setIsfriend(boolean isfriend) {
        this.isfriend = isfriend;
    }
}
