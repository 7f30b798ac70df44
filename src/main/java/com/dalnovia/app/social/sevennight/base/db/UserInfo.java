package com.dalnovia.app.social.sevennight.base.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The logged-in user and its tokens, one row of table `UserInfo` (adapter: UserInfo_Table, whose
 * column order these fields follow). GlobalInfoCenter reads and writes it through
 * SNUserInfoDaoImpl; a fresh instance with empty fields stands for "nobody logged in".
 */
@Table(database = SNDB.class)
public class UserInfo extends BaseModel {

    @PrimaryKey(autoincrement = true)
    @Unique
    int id;
    /**
     * WeChat open id, set after a WeChat sign-in.
     */
    @Column
    private String open_id;
    /**
     * Access token sent as the "token" header of every request; empty or null when logged out.
     */
    @Column
    private String token;
    /**
     * Token that gets a new access token when the server answers 1000002.
     */
    @Column
    private String refresh_token;
    /**
     * When the access token expires, as the server sent it.
     */
    @Column
    private long expiration_time;
    /**
     * Unlock mode at start: 1 fingerprint, 2 pattern lock, anything else none.
     */
    @Column
    private int isopenprivacy;
    /**
     * True when the server reports this login as coming from a new device.
     */
    @Column
    private boolean changeDevice;
    @Column
    private String avatarimg;
    @Column
    private String birthday;
    @Column
    private String userId;
    @Column
    private int level;
    @Column
    private String nickname;
    @Column
    private int sex;
    @Column
    private int status;
    /**
     * 0 for an ordinary user, anything else for a customer-service account.
     */
    @Column
    private int usertype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    public int getIsopenprivacy() {
        return isopenprivacy;
    }

    public void setIsopenprivacy(int isopenprivacy) {
        this.isopenprivacy = isopenprivacy;
    }

    public boolean isChangeDevice() {
        return changeDevice;
    }

    public void setChangeDevice(boolean changeDevice) {
        this.changeDevice = changeDevice;
    }

    public String getAvatarimg() {
        return avatarimg;
    }

    public void setAvatarimg(String avatarimg) {
        this.avatarimg = avatarimg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    @Override
    public String toString() {
        return "UserInfo{id=" + id + ", userId='" + userId + "', nickname='" + nickname
                + "', usertype=" + usertype + ", isopenprivacy=" + isopenprivacy + "}";
    }
}
