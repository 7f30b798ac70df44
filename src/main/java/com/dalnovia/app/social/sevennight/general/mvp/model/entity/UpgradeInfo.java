/*
 * Public-field record that HomePresenter.checkUpgradeVersion passes from the response to its view.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

public class UpgradeInfo {
    public String path;
    public int status;
    public String vid;
    public String info ;
    public String serviceurl ;
    public long size;
}
