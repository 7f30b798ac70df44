/*
 * A plain data holder for one comment: each getter and setter stores or returns its value
 * unchanged, with no checks or conversion, so a field never set stays 0 or null.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

/**
 * One comment under a feedback post (GET channel/getfeecomment, POST channel/createfeecomment).
 * userid, level and sex come as strings: level and sex hold numbers, addtime reads
 * "yyyy-MM-dd HH:mm:ss".
 */
public class CommentEntity {
    private int id;
    private int feedbackid;
    /**
     * The commenter's id is a String, while the comment's own id and feedbackid are ints, so
     * compare it with other user ids as text or parse it first.
     */
    private String userid;
    private String avatarimg;
    /**
     * level and sex are numbers held as text, so a caller has to parse them, for example with
     * Integer.parseInt, and deal with null or a non-numeric value itself.
     */
    private String level;
    private String sex;
    private String nickname;
    private String content;
    private String addtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFeedbackid() {
        return feedbackid;
    }

    public void setFeedbackid(int feedbackid) {
        this.feedbackid = feedbackid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
