/*
 * Dagger component that injects WebPagerActivity, combining WebPagerModule's bindings with those
 * from AppComponent under activity scope.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.WebPagerModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.WebPagerContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.WebPagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebPagerModule.class, dependencies = AppComponent.class)
public interface WebPagerComponent {
    void inject(WebPagerActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view available to WebPagerModule as a graph binding; build() enforces that it
         * and appComponent have both been set.
         */
        @BindsInstance
        Builder view(WebPagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebPagerComponent build();

    }
}
