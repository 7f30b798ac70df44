/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** An Application (or its delegate) that holds the app-wide Dagger component. */
public interface App {
    AppComponent getAppComponent();
}
