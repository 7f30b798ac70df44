/*
 * Carries a user's profile data, from appearance and preferences to contact and city details, as
 * private fields with a getter and a setter per field, plus a nested type for permanent-city
 * entries. Nothing is computed or validated: each setter stores its argument as given, and each
 * getter returns it unchanged. Numeric fields read 0 and reference fields read null until set, so
 * callers must handle null strings and lists.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.List;

/**
 * 获取/更新 动态铭牌 实体类
 */
public class UserDocEntity {

    /**
     * 用户半身照
     */
    private String avatarimg;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 体重
     */
    private int weight;

    /**
     * 喜欢的情趣类型
     */
    private int emotionid;

    /**
     * 爱好饮食
     */
    private String food;

    /**
     * 自由时间
     */
    private String freetime;

    private String nickname;

    /**
     * 身高
     */
    private int height;

    /**
     * 爱好
     */
    private String hobbystr;

    /**
     * 约会宣言
     */
    private String ment;

    /**
     * 喜欢的形式
     */
    private String mode;

    /**
     * 喜欢的运动
     */
    private String motion;

    /**
     * 禁忌
     */
    private int sadomasochism;

    /**
     * 近期旅行打算
     */
    private String travellocation;

    /**
     * 内心独白
     */
    private String userdescribe;

    /**
     * 用户ID
     */
    private int userid;

    /**
     * 职业
     */
    private String vocation;

    /**
     * 微信号
     */
    private String wechatcode;

    /**
     * 永居地址
     */
    private List<PermanentCityBean> permanent_city;

    /**
     * 用户详情页的相册
     */
    private List<String> userimg;

    /**
     * 胸围
     */
    private String cup;
    /**
     * Three further strings without descriptions; like the others, they stay null until their
     * setters run.
     */
    private String vehicle;
    private String userbg;
    private String signature;

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    /**
     * birthday is kept as a String, and no date format is parsed or checked here.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * emotionid and sadomasochism are stored as ints, unlike the text-valued preference fields, so
     * this class holds only their numeric codes.
     */
    public int getEmotionid() {
        return emotionid;
    }

    public void setEmotionid(int emotionid) {
        this.emotionid = emotionid;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getFreetime() {
        return freetime;
    }

    public void setFreetime(String freetime) {
        this.freetime = freetime;
    }

    /**
     * Height and weight are ints, so a missing value and an explicit zero both read as 0.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * hobbystr holds all hobbies in one String, and this class does no splitting.
     */
    public String getHobbystr() {
        return hobbystr;
    }

    public void setHobbystr(String hobbystr) {
        this.hobbystr = hobbystr;
    }

    public String getMent() {
        return ment;
    }

    public void setMent(String ment) {
        this.ment = ment;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMotion() {
        return motion;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSadomasochism() {
        return sadomasochism;
    }

    public void setSadomasochism(int sadomasochism) {
        this.sadomasochism = sadomasochism;
    }

    public String getTravellocation() {
        return travellocation;
    }

    public void setTravellocation(String travellocation) {
        this.travellocation = travellocation;
    }

    public String getUserdescribe() {
        return userdescribe;
    }

    public void setUserdescribe(String userdescribe) {
        this.userdescribe = userdescribe;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    /**
     * wechatcode is returned exactly as stored, with no masking or formatting applied here.
     */
    public String getWechatcode() {
        return wechatcode;
    }

    public void setWechatcode(String wechatcode) {
        this.wechatcode = wechatcode;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * entity; it returns null when the list was never set.
     */
    public List<PermanentCityBean> getPermanent_city() {
        return permanent_city;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPermanent_city(List<PermanentCityBean> permanent_city) {
        this.permanent_city = permanent_city;
    }

    /**
     * Same sharing as the city list: the image list reference is returned as is, or null.
     */
    public List<String> getUserimg() {
        return userimg;
    }

    public void setUserimg(List<String> userimg) {
        this.userimg = userimg;
    }

    public String getCup() {
        return cup;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public String getUserbg() {
        return userbg;
    }

    public void setUserbg(String userbg) {
        this.userbg = userbg;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * A static nested type, so entries hold no reference to an enclosing UserDocEntity and can be
     * created on their own; it is the element type of permanent_city.
     */
    public static class PermanentCityBean {
        /**
         * 二级地区
         */
        private String city;
        /**
         * 一级地区
         */
        private String cityname;

        /**
         * Per the field notes, city is the second-level region and cityname the first-level one,
         * and both are null until set.
         */
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
    }
}
