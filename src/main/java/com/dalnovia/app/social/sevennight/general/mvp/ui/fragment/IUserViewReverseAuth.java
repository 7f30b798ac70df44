/*
 * Runs reverseAuth for an option and its data, answering through a token callback.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

public interface IUserViewReverseAuth {

    void reverseAuth(int option, Object data, IUserViewReverseAuthCallback callback);
}
