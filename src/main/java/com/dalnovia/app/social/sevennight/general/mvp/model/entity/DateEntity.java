/*
 * A plain data bean for one date invitation, where each accessor pair stores and returns its value
 * with no validation. The one exception is setImages, which copies the given list into a fresh
 * ArrayList, so the field keeps that type whatever List the caller passes.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One date invitation of the dating list (GET channel/getuserresignup). sex and status come as
 * strings holding numbers; starttime and endtime read "yyyy-MM-dd HH:mm:ss"; time is how many
 * seconds an opened photo stays visible. images is an ArrayList, which the image adapter relies on.
 */
public class DateEntity {
    private int invitationid;
    private int userid;
    private String nickname;
    private String avatarimg;
    /**
     * sex and status are numbers kept as text, unlike level, height and weight, which are ints, so
     * parse them before comparing.
     */
    private String sex;
    private String status;
    private int level;
    private String remark;
    private String birthday;
    private int height;
    private int weight;
    private int privacytype;
    /**
     * Parse starttime and endtime with the pattern yyyy-MM-dd HH:mm:ss before doing date
     * arithmetic; because that format has fixed width, the plain strings also sort in time order.
     */
    private String starttime;
    private String endtime;
    private String citystr;
    /**
     * Declared as ArrayList rather than List, and setImages keeps it that way. getImages returns
     * this same list, so changes made through it change the entity.
     */
    private ArrayList<String> images;
    private String cover;
    /**
     * Its accessors are isOpen() and setIsOpen(boolean); the value is false until set.
     */
    private boolean isOpen;
    /**
     * A number of seconds that is 0 until set, so 0 can't be told apart from a missing value.
     */
    private int time;

    public int getInvitationid() {
        return invitationid;
    }

    public void setInvitationid(int invitationid) {
        this.invitationid = invitationid;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public int getPrivacytype() {
        return privacytype;
    }

    public void setPrivacytype(int privacytype) {
        this.privacytype = privacytype;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Copies the given list, so later changes to the caller's list don't reach the entity, and
     * null stays null. For example, passing Arrays.asList("a", "b") stores a new ArrayList [a, b],
     * as the ArrayList-typed field needs.
     */
    public void setImages(List<String> images) {
        this.images = images == null ? null : new ArrayList<>(images);
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
