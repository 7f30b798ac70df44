/*
 * Dagger component that injects UserDetailsActivity from UserDetailsModule and the bindings
 * AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserDetailsModule.class, dependencies = AppComponent.class)
public interface UserDetailsComponent {
    void inject(UserDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the only UserDetailsContract.View in this graph; build() throws
         * IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(UserDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserDetailsComponent build();
    }
}
