/*
 * Dagger wiring for the login screen: the activity passes itself as LoginContract.View and the
 * app-wide AppComponent to the builder, and LoginModule maps LoginContract.Model to LoginModel.
 */
package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.LoginModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects LoginActivity. build() throws unless both view and appComponent
 * were supplied.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
