/*
 * Dagger component that injects UserSecurityBindPhoneActivity from UserSecurityBindPhoneModule and
 * the bindings AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecurityBindPhoneModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserSecurityBindPhoneModule.class, dependencies = AppComponent.class)
public interface UserSecurityBindPhoneComponent {
    void inject(UserSecurityBindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view; build() fails with IllegalStateException if it is missing.
         */
        @BindsInstance
        Builder view(UserSecurityBindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserSecurityBindPhoneComponent build();
    }
}
