/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary.listeners;

/** Told when the browser activity is created, resumed, paused and destroyed. */
public interface OnActivityLifeListener {
    void onCreate();

    void onResume();

    void onPause();

    void onDestory();
}
