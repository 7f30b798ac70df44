/*
 * Dagger component that injects UserNewDetailsFragment from UserNewDetailsModule plus the bindings
 * AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserNewDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserNewDetailsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings are created once per built component and reused for each request within
 * it.
 */
@FragmentScope
@Component(modules = UserNewDetailsModule.class, dependencies = AppComponent.class)
public interface UserNewDetailsComponent {
    void inject(UserNewDetailsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserNewDetailsContract.View view);

        /**
         * Must be set before build(), otherwise IllegalStateException is thrown.
         */
        Builder appComponent(AppComponent appComponent);

        UserNewDetailsComponent build();
    }
}
