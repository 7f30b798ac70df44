/*
 * Dagger component that injects UserDepositActivity from UserDepositModule and UserDetailsModule,
 * so the activity can obtain bindings from both modules in one graph along with those from
 * AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserDepositModule;
import com.dalnovia.app.social.sevennight.user.di.module.UserDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDepositContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {UserDepositModule.class, UserDetailsModule.class}, dependencies = AppComponent.class)
public interface UserDepositComponent {
    void inject(UserDepositActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserDepositContract.View view);

        /**
         * Second bound view, typed UserDetailsContract.View to match the installed
         * UserDetailsModule; it is separate from view, and build() throws IllegalStateException if
         * either one is left unset.
         */
        @BindsInstance
        Builder view2(UserDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserDepositComponent build();
    }
}
