/*
 * Plain data holder for one prop offer, made of identity, quantity and price fields, each with a
 * getter and setter, plus a selection flag. No values are computed or checked. The int fields read
 * 0 and the strings read null until set.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 钥匙(道具) 实体类
 */
public class PropsEntity {

    /*** title*/
    private String name;
    /*** 钥匙(道具) ID*/
    private int propsid;
    /*** 数量*/
    private int count;
    /*** 赠送数量*/
    private int givecount;
    /*** 价钱*/
    private int money;
    /*** 苹果审核费用*/
    private String appstore;
    /**
     * Selection state, which is false until setSelected is called and then holds exactly the value
     * given.
     */
    private boolean isSelected;

    /**
     * appstore is kept as a String, unlike the int price, so no arithmetic is done on it here.
     */
    public String getAppstore() {
        return appstore;
    }

    public void setAppstore(String appstore) {
        this.appstore = appstore;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGivecount() {
        return givecount;
    }

    public void setGivecount(int givecount) {
        this.givecount = givecount;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPropsid() {
        return propsid;
    }

    public void setPropsid(int propsid) {
        this.propsid = propsid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
