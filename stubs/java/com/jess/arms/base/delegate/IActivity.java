/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/** An activity built by the framework: its Dagger setup runs while it is created, before {@link #initView}. */
public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    /** @return the layout to set as content, or 0 to set none */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
