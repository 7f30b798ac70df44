package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 分享页面的 返回数据
 */
public class ShareEntity {
    //信息id
    public String id = "";
    //添加时间
    public String addtime = "";
    //信息标题
    public String title = "";
    //信息内容
    public String content = "";
    //跳转链接
    public String link = "";
    //小图标
    public String icon = "";
    //跳转状态
    public String status = "";
}
