/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.mvp;

/** The data layer of one screen. */
public interface IModel {
    void onDestroy();
}
