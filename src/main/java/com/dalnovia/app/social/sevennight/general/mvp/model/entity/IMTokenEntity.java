/*
 * Plain bean holding an access token, a refresh token and an int expiry value, each with a getter
 * and setter. The fields start with capitals, so a mapper that goes by field names, such as Gson
 * with default naming, expects those exact keys.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

public class IMTokenEntity {

    private String AccessToken;
    private String RefreshToken;
    private int AccessTokenExpiredTime;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public int getAccessTokenExpiredTime() {
        return AccessTokenExpiredTime;
    }

    public void setAccessTokenExpiredTime(int accessTokenExpiredTime) {
        AccessTokenExpiredTime = accessTokenExpiredTime;
    }
}
