/*
 * Dagger component that injects UserCenterFragment from two modules, UserCenterModule and
 * UserDetailsModule, so the fragment can receive bindings from both in a single graph on top of
 * those from AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserCenterModule;
import com.dalnovia.app.social.sevennight.user.di.module.UserDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCenterContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {UserCenterModule.class, UserDetailsModule.class}, dependencies = AppComponent.class)
public interface UserCenterComponent {
    void inject(UserCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both views must be bound: view supplies UserCenterContract.View and view2 supplies
         * UserDetailsContract.View, and build() throws IllegalStateException if either is missing.
         */
        @BindsInstance
        Builder view(UserCenterContract.View view);

        @BindsInstance
        Builder view2(UserDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserCenterComponent build();
    }
}
