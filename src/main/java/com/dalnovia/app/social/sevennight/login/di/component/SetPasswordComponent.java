package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.LoginPasswordModule;
import com.dalnovia.app.social.sevennight.login.di.module.SetPasswordModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SetPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects SetPasswordActivity with two presenters: its own (view) and the
 * LoginPasswordPresenter that performs the login (viewLoginPW, the same activity as a
 * LoginPasswordContract.View). build() throws unless both views and appComponent were supplied.
 */
@ActivityScope
@Component(modules = {SetPasswordModule.class, LoginPasswordModule.class}, dependencies = AppComponent.class)
public interface SetPasswordComponent {

    void inject(SetPasswordActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SetPasswordContract.View view);

        @BindsInstance
        Builder viewLoginPW(LoginPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetPasswordComponent build();
    }
}
