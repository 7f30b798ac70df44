/*
 * Holds one cell of a multi-type gallery list: a gallery string plus a type number that
 * getItemType reports so the adapter can choose the cell's view.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddGalleryEntity implements MultiItemEntity {


    public AddGalleryEntity(String gallery, int type) {
        this.gallery = gallery;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    private String gallery;

    private int type;

    /**
     * The two type values in use; the constructor and setType accept any int without checking it.
     */
    public static final int PLACE_HOLDER = 1;

    public static final int CHOOSE_GALLERY = 2;

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
