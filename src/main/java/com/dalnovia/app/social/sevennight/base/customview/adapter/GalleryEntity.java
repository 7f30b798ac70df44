/*
 * Holds one row of an image list for a multi-type adapter: an image string plus a row type that
 * getItemType reports, so the adapter picks the row's layout from it. The three boolean flags are
 * plain holders that callers set and read; nothing in this class derives or checks them.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GalleryEntity implements MultiItemEntity {

    /**
     * Row types; getItemType returns whichever value was last given to the constructor or setType,
     * and an adapter maps each one to a layout.
     */
    public static final int PLACE_HOLDER = 1;
    public static final int CHOOSE_GALLERY = 2;
    public static final int GALLERY_TAG = 3;
    public static final int GALLERY_DETAILS = 4;

    private String gallery;
    private int type;
    private boolean isCanRemove;
    private boolean isForbid;
    private boolean isShow;

    public GalleryEntity(String gallery, int type) {
        this.gallery = gallery;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type changes getItemType, so the adapter has to rebind the row before it shows
     * the other layout.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }

    public boolean isCanRemove() {
        return isCanRemove;
    }

    public void setCanRemove(boolean canRemove) {
        isCanRemove = canRemove;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
