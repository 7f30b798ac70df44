package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * One choice of the emotion (情感状况) picker: its label and the emotionid it stands for.
 */
public class EmotionInfoEntity {

    private String text;

    private int id;

    public EmotionInfoEntity() {
    }

    public EmotionInfoEntity(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
