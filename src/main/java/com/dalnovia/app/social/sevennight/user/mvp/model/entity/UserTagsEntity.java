package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * A profile tag row for display: its title and the chosen values joined by commas, e.g.
 * title "运动" and value "跑步,游泳". tag is the profile field it comes from (e.g. "motion") when
 * the server names it.
 */
public class UserTagsEntity {

    private String tag;

    private String title;

    private String value;

    public UserTagsEntity() {
    }

    public UserTagsEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
