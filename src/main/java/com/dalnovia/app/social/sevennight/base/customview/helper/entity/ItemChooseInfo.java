package com.dalnovia.app.social.sevennight.base.customview.helper.entity;

/**
 * One choice of the single-choice sheet (ChooseInfoDialogHelper). The id is the value sent to the
 * server, the name the text on the button, and selected marks the current choice.
 */
public class ItemChooseInfo {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "ItemChooseInfo{id='" + id + "', name='" + name + "', selected=" + selected + "}";
    }
}
