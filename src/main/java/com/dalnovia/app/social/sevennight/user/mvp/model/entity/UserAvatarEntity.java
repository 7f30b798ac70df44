/*
 * Holds two string lists, one under boy and one under girl; each getter returns the stored list
 * itself, or null if it was never set.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.List;

public class UserAvatarEntity {

    private List<String> boy;

    private List<String> girl;

    public List<String> getBoy() {
        return boy;
    }

    public void setBoy(List<String> boy) {
        this.boy = boy;
    }

    public List<String> getGirl() {
        return girl;
    }

    public void setGirl(List<String> girl) {
        this.girl = girl;
    }
}
