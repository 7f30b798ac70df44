package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

import java.util.List;

/**
 * data of user/getstaticimage: the avatar URLs offered to men (boy) and to women (girl). Either
 * list is null when the reply lacks it.
 */
public class StaticImageInfo {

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
