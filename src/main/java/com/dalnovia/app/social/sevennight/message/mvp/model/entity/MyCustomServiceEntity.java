/*
 * Holds public appcid, profile, offlinemsg, serviceid and online fields, all at Java defaults
 * until they are filled.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * 我的客服会话列表
 */
public class MyCustomServiceEntity {

    public String appcid;
    public int sex;
    public String offlinemsg;
    public String nickname;
    public String avatarimg;
    public int serviceid;
    public boolean online;
}
