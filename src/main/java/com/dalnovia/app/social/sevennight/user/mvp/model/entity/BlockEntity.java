package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 屏蔽列表的一条 (GET user/getuserblacks). id and sex arrive as numeric strings; BlockAdapter
 * parses both, so neither may be null or non-numeric.
 */
public class BlockEntity {

    /*** 被屏蔽用户的 ID*/
    private String id;
    /*** 头像地址*/
    private String avatarimg;
    private String nickname;
    /*** 性别 "0" 女 / "1" 男*/
    private String sex;
    /*** 生日, e.g. "1995-06-01"; the list shows the age computed from it*/
    private String birthday;
    /*** 所在城市*/
    private String citystr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }
}
