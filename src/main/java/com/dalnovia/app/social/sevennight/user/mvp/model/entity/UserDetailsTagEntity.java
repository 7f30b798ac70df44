/*
 * Wraps a payload of any type T with an item type, an icon number and a title for a multi-type
 * list. getItemType returns the type, and since there are no setters, all four values stay fixed
 * after construction.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserDetailsTagEntity<T> implements MultiItemEntity {

    public UserDetailsTagEntity(int type, int icon, String title, T data) {
        this.type = type;
        this.data = data;
        this.icon = icon;
        this.title = title;
    }

    private int type;

    private T data;

    private int icon;

    private String title;

    @Override
    public int getItemType() {
        return type;
    }



    public T getData() {
        return data;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }


    public final static int SIMPLE = 1;

    public final static int GALLERY = 2;
}
