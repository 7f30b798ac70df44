/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.mvp;

/** The logic of one screen. */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
