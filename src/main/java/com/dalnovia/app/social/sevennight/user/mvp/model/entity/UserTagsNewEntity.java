package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * An editable profile tag group (GET user/getuserinfotag): tag names the profile field (one of
 * freetime, mode, hobbystr, motion, food, travellocation, ment, userdescribe) and info lists the
 * choices with their selection. limit and canAdd are set on the client (UserDetailsAdapter).
 */
public class UserTagsNewEntity {

    private String tag;

    private List<TagInfo> info;

    /*** 最多可选几个, client-side*/
    private int limit;

    /*** 可否添加自定义标签, client-side*/
    private boolean canAdd;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<TagInfo> getInfo() {
        return info;
    }

    public void setInfo(List<TagInfo> info) {
        this.info = info;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    /**
     * One choice. select is the text "true" or "false". itemType is ADD (1) for the "自定义" button
     * and TAG (2) for a tag; a choice from the server that names no type is a TAG.
     */
    public static class TagInfo implements MultiItemEntity {

        public static final int ADD = 1;

        public static final int TAG = 2;

        private String name;

        private String select;

        private int itemType = TAG;

        public TagInfo() {
        }

        public TagInfo(String name, String select, int itemType) {
            this.name = name;
            this.select = select;
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
