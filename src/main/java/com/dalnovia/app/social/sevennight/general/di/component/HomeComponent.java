/*
 * Dagger component that injects HomeActivity, merging HomeModule's bindings with those
 * AppComponent exposes, scoped to the activity.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.HomeModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.HomeContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(HomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view into the graph so HomeModule can depend on it; build() fails if
         * this or appComponent was not set.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
