/*
 * Dagger wiring for the password-login screen. The builder receives the activity as
 * LoginPasswordContract.View and the app-wide AppComponent, while LoginPasswordModule supplies
 * LoginPasswordModel as the Model.
 */
package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.LoginPasswordModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects LoginPasswordActivity. build() throws unless both view and appComponent
 * were supplied.
 */
@ActivityScope
@Component(modules = LoginPasswordModule.class, dependencies = AppComponent.class)
public interface LoginPasswordComponent {

    /**
     * Call after build() and before the activity uses any injected field.
     */
    void inject(LoginPasswordActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginPasswordComponent build();
    }
}
