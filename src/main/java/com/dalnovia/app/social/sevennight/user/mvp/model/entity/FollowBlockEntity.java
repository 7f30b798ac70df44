/*
 * Holds one followed user's profile summary as plain get/set fields, with no logic of its own; the
 * list screen reads these values, converting userid and sex to numbers itself.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 关注 (喜欢) 列表的一条 (GET user/getfollow). userid and sex arrive as numeric strings, since
 * FollowBlockAdapter parses both.
 */
public class FollowBlockEntity {

    /*** 被关注用户的 ID*/
    private String userid;
    private String nickname;
    private String avatarimg;
    /*** 性别 "0" 女 / "1" 男*/
    private String sex;
    private String birthday;
    /*** 身高 cm*/
    private int height;
    /*** 体重 kg*/
    private int weight;
    private String citystr;

    /**
     * Returns the raw string with no parsing or checking here, so a null or non-numeric id only
     * fails where the list parses it.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Unlike the String fields, height and weight are primitives, so a value that was never set
     * reads 0 instead of null, and callers cannot tell unknown from a real 0.
     */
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

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }
}
