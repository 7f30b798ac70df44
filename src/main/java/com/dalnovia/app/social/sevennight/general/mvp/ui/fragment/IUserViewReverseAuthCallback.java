/*
 * Receives the token string that a reverseAuth request produces.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

public interface IUserViewReverseAuthCallback {

    void callback(String token);
}
