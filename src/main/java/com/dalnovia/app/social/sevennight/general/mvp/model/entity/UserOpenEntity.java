package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

/**
 * Which date photo the user last opened, kept in Hawk under "jx_isopen": the date's id and
 * whether it is open.
 */
public class UserOpenEntity {
    private String id;
    private boolean isOpen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
