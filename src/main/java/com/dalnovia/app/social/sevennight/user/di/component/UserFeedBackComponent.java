/*
 * Dagger component that injects UserFeedBackActivity using UserFeedBackModule and the bindings
 * AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserFeedBackModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserFeedBackActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings from the module are created once per component instance and reused for every
 * request within it.
 */
@ActivityScope
@Component(modules = UserFeedBackModule.class, dependencies = AppComponent.class)
public interface UserFeedBackComponent {
    void inject(UserFeedBackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserFeedBackContract.View view);

        /**
         * Required before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        UserFeedBackComponent build();
    }
}
