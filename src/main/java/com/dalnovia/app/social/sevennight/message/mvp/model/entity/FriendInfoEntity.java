/*
 * Strings default to empty and usertype defaults to -1, so the fields read non-null and an unset
 * usertype differs from 0.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * 好友信息
 */
public class FriendInfoEntity {

    public int usertype = -1;
    public int sex;
    public String avatarimg = "";
    public int id;
    public String birthday = "";
    public String nickname = "";
    public int status;
    public int level;
}
