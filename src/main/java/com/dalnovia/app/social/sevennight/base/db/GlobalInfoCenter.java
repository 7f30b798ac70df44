/*
 * Holds the logged-in user's state behind one lazily created singleton. Most methods read the
 * single UserInfo row through SNDB's SNUserInfoDaoImpl, change a field and write the row back with
 * insert, so each update is a read-modify-write of that row. The deprecated methods instead keep
 * token JSON, user JSON and the WeChat openid in SharedPreferences through SPUtils and parse them
 * with Gson. logout ends the IM session and the websocket before it deletes the stored user.
 */
package com.dalnovia.app.social.sevennight.base.db;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.social.sevennight.base.db.dao.SNUserInfoDaoImpl;
import com.dalnovia.app.social.sevennight.base.websocket.MyWebSocketClient;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.vectorcore.utils.CombineBeansUtil;
import com.dalnovia.app.social.vectorcore.utils.SPUtils;

public class GlobalInfoCenter {

    private static GlobalInfoCenter mInstance;
    private static final String SP_NAME = "login_userinfo";
    private static final String SP_USERINFO_TOKEN_JSON = "token_JSON";
    private static final String SP_USERINFO_JSON = "userinfo_json";
    private static final String SP_USERINFO_WX_OPENID = "wx_openid";

    private GlobalInfoCenter() {

    }

    /**
     * The lock is taken only while no instance exists. The second check inside it stops two
     * threads that both saw null from each creating an instance.
     */
    public static GlobalInfoCenter getInstance() {
        if (mInstance == null) {
            synchronized (GlobalInfoCenter.class) {
                if (mInstance == null) {
                    mInstance = new GlobalInfoCenter();
                }
            }
        }
        return mInstance;
    }

    /**
     * With a stored row, it passes both objects to CombineBeansUtil.combineSydwCore and keeps the
     * result. It then restores usertype, sex, level, status, changeDevice and isopenprivacy from
     * the stored row, so an incoming object never changes those six. With no stored row the
     * incoming object is inserted unchanged.
     */
    public void updateUserInfo2Db(UserInfo userInfo) {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean != null) {
            int sex = infoBean.getSex();
            int level = infoBean.getLevel();
            int status = infoBean.getStatus();
            int usertype = infoBean.getUsertype();
            int isopenprivacy = infoBean.getIsopenprivacy();
            boolean changeDevice = infoBean.isChangeDevice();
            userInfo = CombineBeansUtil.combineSydwCore(userInfo, infoBean);//覆盖字段
            userInfo.setUsertype(usertype);
            userInfo.setSex(sex);
            userInfo.setLevel(level);
            userInfo.setStatus(status);
            userInfo.setChangeDevice(changeDevice);
            userInfo.setIsopenprivacy(isopenprivacy);
        }
        SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(userInfo);
    }

    /**
     * Like the updaters below, it does nothing when no row is stored; otherwise it changes one
     * field and writes the whole row back with insert.
     */
    public void updateIsopenprivacy(int isopenprivacy) {
        UserInfo userInfo = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (userInfo != null) {
            userInfo.setIsopenprivacy(isopenprivacy);
            SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(userInfo);
        }
    }

    /**
     * 更新token、刷新token与过期时间
     */
    public void updateTestToken(String token, String refreshToken, long expirationTime) {
        // Writes all three token values together in a single insert, so the token, refresh token
        // and expiry stay in step.
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean != null) {
            infoBean.setToken(token);
            infoBean.setRefresh_token(refreshToken);
            infoBean.setExpiration_time(expirationTime);
            SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(infoBean);
        }
    }

    public void updateAvatarimg(String avatarimg) {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean != null) {
            infoBean.setAvatarimg(avatarimg);
            SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(infoBean);
        }
    }

    public void updateSex(int sex) {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean != null) {
            infoBean.setSex(sex);
            SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(infoBean);
        }
    }

    /**
     * True only when a row exists and usertype is nonzero; usertype 0 or no row gives false.
     */
    public boolean isCustomService() {
        UserInfo userInfo = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        return userInfo != null && userInfo.getUsertype() != 0;
    }

    /**
     * Returns an empty string instead of null when no user is stored; otherwise it returns the
     * stored token unchanged.
     */
    public String getCurrentToken() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean == null)
            return "";
        return infoBean.getToken();
    }

    /**
     * Reads the row with no null check, so a stored user must exist before calling.
     */
    public String getWxOpenId() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        return infoBean.getOpen_id();
    }

    public void setWxOpenId(String openid) {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean != null) {
            infoBean.setOpen_id(openid);
            SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).insert(infoBean);
        }
    }

    public String getRefreshToken() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();

        if (infoBean == null)
            return "";
        return infoBean.getRefresh_token();
    }

    // 获取过期时间
    public long getExpirationTime() {
        // Like getWxOpenId, this needs a stored user because the row is not null-checked.
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        return infoBean.getExpiration_time();
    }

    /**
     * Falls back to a fresh UserInfo rather than null, so callers can read fields without
     * checking; the fallback is not saved.
     */
    public UserInfo getUserInfo() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean == null)
            return new UserInfo();

        return infoBean;
    }

    /**
     * Copies the stored row field by field into a UserInfoEntity. A stored user must exist,
     * because the row is not null-checked.
     */
    @Deprecated
    public UserInfoEntity getUserInfoEntity() {
        UserInfo userInfo = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        UserInfoEntity infoEntity = new UserInfoEntity();
        infoEntity.setOpen_id(userInfo.getOpen_id());
        infoEntity.setRefresh_token(userInfo.getRefresh_token());
        infoEntity.setExpiration_time(userInfo.getExpiration_time());
        infoEntity.setToken(userInfo.getToken());
        infoEntity.setAvatarimg(userInfo.getAvatarimg());
        infoEntity.setBirthday(userInfo.getBirthday());
        infoEntity.setChangeDevice(userInfo.isChangeDevice());
        infoEntity.setIsopenprivacy(userInfo.getIsopenprivacy());
        infoEntity.setLevel(userInfo.getLevel());
        infoEntity.setNickname(userInfo.getNickname());
        infoEntity.setSex(userInfo.getSex());
        infoEntity.setStatus(userInfo.getStatus());
        infoEntity.setUserId(userInfo.getUserId());
        infoEntity.setUsertype(userInfo.getUsertype());

        return infoEntity;
    }

    /**
     * Logged in means a stored row with a non-empty token; clearUserInfo deletes the row and so
     * makes this false.
     */
    public boolean isLogin() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        return infoBean != null && !TextUtils.isEmpty(infoBean.getToken());
    }

    /**
     * Closes the IM session and the websocket before deleting the row; after this, isLogin is
     * false and getCurrentToken returns an empty string.
     */
    public void logout() {
        JXIMEngine.getInstance().logout();
        MyWebSocketClient.closeWebSocket();

        clearUserInfo();
    }

    /**
     * True only for a non-empty nickname; a stored user must exist because the row is not
     * null-checked.
     */
    public boolean isHasUserInfo() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        return !TextUtils.isEmpty(infoBean.getNickname());
    }

    /**
     * With no stored row there is nothing to delete, so it returns without touching the database.
     */
    public void clearUserInfo() {
        UserInfo infoBean = SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).getUserInfo();
        if (infoBean == null)
            return;

        SNDB.getInstance().catchTarget(SNUserInfoDaoImpl.class).delete(infoBean);
    }

    /**
     * Reads the preference with an empty default, and the isEmpty check also turns a null result
     * into an empty string.
     */
    @Deprecated
    public String getWxOpenId(Context mContext) {
        String openId = SPUtils.getString(mContext, SP_USERINFO_WX_OPENID, "");
        return TextUtils.isEmpty(openId) ? "" : openId;
    }

    @Deprecated
    public void putTokeJson(Context mContext, String tokenjson) {
        SPUtils.put(mContext, SP_USERINFO_TOKEN_JSON, tokenjson);
    }

    @Deprecated
    public void putUserInfoJson(Context mContext, String userInfoJson) {
        SPUtils.put(mContext, SP_USERINFO_JSON, userInfoJson);
    }

    @Deprecated
    public void putWxOpenId(Context mContext, String wxOpenId){
        SPUtils.put(mContext,SP_USERINFO_WX_OPENID,wxOpenId);
    }
    /**
     * Parses the JSON saved by putTokeJson. With nothing saved, Gson gets an empty string and
     * returns null, so the result is an empty string.
     */
    @Deprecated
    public String getCurrentToken(Context mContext) {
        String tokenJson = SPUtils.getString(mContext, SP_USERINFO_TOKEN_JSON, "");
        LoginRespDataEntity.Token token = new Gson().fromJson(tokenJson, LoginRespDataEntity.Token.class);
        if (token == null || TextUtils.isEmpty(token.token)) {
            return "";
        }
        return token.token;
    }

    /**
     * Same parsing as getCurrentToken(Context), returning refresh_token or an empty string.
     */
    @Deprecated
    public String getRefreshToken(Context mContext) {
        String tokenJson = SPUtils.getString(mContext, SP_USERINFO_TOKEN_JSON, "");
        LoginRespDataEntity.Token token = new Gson().fromJson(tokenJson, LoginRespDataEntity.Token.class);
        if (token == null || TextUtils.isEmpty(token.refresh_token)) {
            return "";
        }
        return token.refresh_token;
    }

    // 获取过期时间
    @Deprecated
    public long getTokenExpirationTime(Context mContext) {
        String tokenJson = SPUtils.getString(mContext, SP_USERINFO_TOKEN_JSON, "");
        LoginRespDataEntity.Token token = new Gson().fromJson(tokenJson, LoginRespDataEntity.Token.class);
        if (token == null) {
            return 0;
        }
        return token.expiration_time;
    }

    /**
     * Returns null when no user JSON is stored, because Gson yields null for the empty default.
     */
    @Deprecated
    public LoginRespDataEntity.Users getCurrentUserInfo(Context mContext) {
        String userInfoJson = SPUtils.getString(mContext, SP_USERINFO_JSON, "");
        LoginRespDataEntity.Users userInfo = new Gson().fromJson(userInfoJson, LoginRespDataEntity.Users.class);
        if (userInfo == null)
            return null;

        return userInfo;
    }

}
