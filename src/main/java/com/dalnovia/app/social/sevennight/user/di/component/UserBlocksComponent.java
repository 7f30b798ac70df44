/*
 * Dagger component that injects UserBlocksActivity using UserBlocksModule together with the
 * bindings AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserBlocksModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserBlocksActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserBlocksModule.class, dependencies = AppComponent.class)
public interface UserBlocksComponent {
    void inject(UserBlocksActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserBlocksContract.View view);

        /**
         * Required: build() throws IllegalStateException if the AppComponent dependency was not
         * supplied.
         */
        Builder appComponent(AppComponent appComponent);

        UserBlocksComponent build();
    }
}
