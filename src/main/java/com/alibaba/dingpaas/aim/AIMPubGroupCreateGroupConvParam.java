/*
 * Gathers the inputs for creating a group conversation into one serializable object with public
 * fields: the member user infos, title, icon, bizType and three string maps. It only stores
 * values. No field has a default beyond null, and nothing here checks that userInfos is non-empty
 * or that title is set.
 */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupCreateGroupConvParam implements java.io.Serializable {

    private static final long serialVersionUID = 6988123638398932215L;

    /**
     * Every reference field starts null when the no-arg constructor is used.
     */
    public java.util.ArrayList<AIMPubGroupUserInfo> userInfos;
    public String title;
    public String icon;
    public String bizType;
    public java.util.HashMap<String, String> ext;
    public java.util.HashMap<String, String> ctx;
    public java.util.HashMap<String, String> operatorExtension;

    /**
     * Assigns each argument straight to its field, so nulls and the caller's own list and map
     * instances are kept as passed.
     */
    public AIMPubGroupCreateGroupConvParam(
        java.util.ArrayList<AIMPubGroupUserInfo> userInfos,
        String title,
        String icon,
        String bizType,
        java.util.HashMap<String, String> ext,
        java.util.HashMap<String, String> ctx,
        java.util.HashMap<String, String> operatorExtension) {
        this.userInfos = userInfos;
        this.title = title;
        this.icon = icon;
        this.bizType = bizType;
        this.ext = ext;
        this.ctx = ctx;
        this.operatorExtension = operatorExtension;
    }

    public AIMPubGroupCreateGroupConvParam() {
    }

    public java.util.ArrayList<AIMPubGroupUserInfo> getUserInfos() {
        return this.userInfos;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getBizType() {
        return this.bizType;
    }

    public java.util.HashMap<String, String> getExt() {
        return this.ext;
    }

    public java.util.HashMap<String, String> getCtx() {
        return this.ctx;
    }

    public java.util.HashMap<String, String> getOperatorExtension() {
        return this.operatorExtension;
    }

    /**
     * Maps print through HashMap.toString, so their entry order follows the hash layout rather
     * than insertion order.
     */
    public String toString() {
        return "AIMPubGroupCreateGroupConvParam{" + "userInfos=" + this.userInfos + "," + "title=" + this.title + "," + "icon=" + this.icon + "," + "bizType=" + this.bizType + "," + "ext=" + this.ext + "," + "ctx=" + this.ctx + "," + "operatorExtension=" + this.operatorExtension + "}";
    }
}
