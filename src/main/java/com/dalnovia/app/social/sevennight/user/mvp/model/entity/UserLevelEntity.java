package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.List;

/**
 * 会员等级与权益 (GET user/getlevel): the levels one can buy and, for each right, one value per
 * level in the same order, so rights.get(r).getValue().get(i) describes right r at level i.
 */
public class UserLevelEntity {

    private List<LevelBean> level;

    private List<RightsBean> rights;

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public List<RightsBean> getRights() {
        return rights;
    }

    public void setRights(List<RightsBean> rights) {
        this.rights = rights;
    }

    /**
     * A level for sale. money is its price in diamonds; selected marks the card chosen on screen.
     */
    public static class LevelBean {
        /*** 等级 ID, sent back when buying*/
        private int id;
        /*** 等级名称*/
        private String name;
        /*** 价格 (钻石)*/
        private int money;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A right, with the icons for "has it" and "lacks it" and one ValueBean per level.
     */
    public static class RightsBean {
        private String name;
        /*** 拥有该权益时的图标*/
        private String imgtrue;
        /*** 未拥有该权益时的图标*/
        private String imgfalse;
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgtrue() {
            return imgtrue;
        }

        public void setImgtrue(String imgtrue) {
            this.imgtrue = imgtrue;
        }

        public String getImgfalse() {
            return imgfalse;
        }

        public void setImgfalse(String imgfalse) {
            this.imgfalse = imgfalse;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * What the right gives at one level: a short text and whether the level has it at all.
         */
        public static class ValueBean {
            private String des;
            private boolean show;

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
