/*
 * A plain data bean for one feedback post, where each field is stored and returned unchanged by
 * its accessor pair, with no checks. Unlike DateEntity, setFeedbackalbum keeps the list it is
 * given, so the caller and the entity share it.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

import java.util.List;

/**
 * One post of the feedback feed (GET channel/getfeedback). It is also handed to the comment page
 * as JSON, so every field has a getter and a setter. addtime reads "yyyy-MM-dd HH:mm:ss".
 */
public class FeedbackEntity {
    private int id;
    /**
     * The author's user id is a String here, while the post id is an int.
     */
    private String userid;
    private String nickname;
    private String avatarimg;
    /**
     * addtime is text, so parse it with yyyy-MM-dd HH:mm:ss before any date arithmetic.
     */
    private String addtime;
    private int tagid;
    private String tagname;
    private String title;
    private String content;
    /**
     * Nothing here ties likecount to mylike or commentcount to any comment list. A caller that
     * toggles a like has to update both itself, for example setMylike(true) together with
     * setLikecount(4 + 1).
     */
    private int likecount;
    private int commentcount;
    private boolean mylike;
    /**
     * Null until set, so check for null before iterating.
     */
    private List<String> feedbackalbum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getTagid() {
        return tagid;
    }

    public void setTagid(int tagid) {
        this.tagid = tagid;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public boolean isMylike() {
        return mylike;
    }

    public void setMylike(boolean mylike) {
        this.mylike = mylike;
    }

    public List<String> getFeedbackalbum() {
        return feedbackalbum;
    }

    /**
     * Stores the reference itself, not a copy.
     */
    public void setFeedbackalbum(List<String> feedbackalbum) {
        this.feedbackalbum = feedbackalbum;
    }
}
