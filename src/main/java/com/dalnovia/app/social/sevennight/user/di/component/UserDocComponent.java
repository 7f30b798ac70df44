/*
 * Dagger component that injects UserDocActivity from UserDocModule plus the bindings AppComponent
 * exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserDocModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDocActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserDocModule.class, dependencies = AppComponent.class)
public interface UserDocComponent {
    void inject(UserDocActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserDocContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        UserDocComponent build();
    }
}
