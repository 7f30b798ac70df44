/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; a login signs in the user of this device. */
package com.facebook;

/** A Facebook access token and the user it belongs to. */
public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
