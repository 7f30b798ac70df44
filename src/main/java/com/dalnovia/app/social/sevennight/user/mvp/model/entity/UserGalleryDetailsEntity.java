package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * One real (unblurred) photo: its address and how long it may be looked at. Answer of
 * GET user/getuserimg and GET channel/getinviteimg.
 */
public class UserGalleryDetailsEntity {

    /*** 图片地址*/
    private String url;
    /*** 可查看的秒数, e.g. 5 gives a 5 s countdown; 0 means no limit*/
    private int time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
