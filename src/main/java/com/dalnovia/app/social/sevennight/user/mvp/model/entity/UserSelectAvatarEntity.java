package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * One cell of the avatar picker. label holds the avatar's address; id is -1 for the server's stock
 * avatars, which carry no id. selected is client-side only.
 */
public class UserSelectAvatarEntity {

    private String label;

    private int id;

    private boolean selected;

    public UserSelectAvatarEntity() {
    }

    public UserSelectAvatarEntity(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
