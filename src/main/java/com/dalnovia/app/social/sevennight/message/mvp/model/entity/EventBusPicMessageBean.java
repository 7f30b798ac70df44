/*
 * Wraps one file path in a default-access field, which code outside the package can reach only
 * through the getter and setter.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusPicMessageBean {
    String picFilepath;

    public String getPicFilePath() {
        return picFilepath;
    }

    public void setPicFilePath(String picFilepath) {
        this.picFilepath = picFilepath;
    }
}
