/*
 * Dagger component that injects UserCollectionActivity using UserCollectionModule and the bindings
 * AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserCollectionModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCollectionContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings live as long as one built component and are shared by every injection
 * through it, not across separately built components.
 */
@ActivityScope
@Component(modules = UserCollectionModule.class, dependencies = AppComponent.class)
public interface UserCollectionComponent {
    void inject(UserCollectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserCollectionContract.View view);

        /**
         * Must be called before build(), or the generated builder throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        UserCollectionComponent build();
    }
}
