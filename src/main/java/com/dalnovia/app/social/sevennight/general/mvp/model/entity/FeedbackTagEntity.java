package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

/**
 * One topic of the feedback tag strip (GET channel/getfeedbacktag). check is the strip's own
 * selection state and is not sent by the server; id 0 stands for "all topics".
 */
public class FeedbackTagEntity {
    private int id;
    private int sort;
    private String tagname;
    private boolean check;

    public FeedbackTagEntity() {
    }

    public FeedbackTagEntity(int id, int sort, String tagname, boolean check) {
        this.id = id;
        this.sort = sort;
        this.tagname = tagname;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
