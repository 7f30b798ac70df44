package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.LoginPasswordModule;
import com.dalnovia.app.social.sevennight.login.di.module.LoginVerificationCodeModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginVerificationCodeContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginVerificationCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects LoginVerificationCodeActivity with two presenters: its own (view) and the
 * LoginPasswordPresenter that performs the login (viewLoginPW, the same activity as a
 * LoginPasswordContract.View). build() throws unless both views and appComponent were supplied.
 */
@ActivityScope
@Component(modules = {LoginVerificationCodeModule.class, LoginPasswordModule.class}, dependencies = AppComponent.class)
public interface LoginVerificationCodeComponent {

    void inject(LoginVerificationCodeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginVerificationCodeContract.View view);

        @BindsInstance
        Builder viewLoginPW(LoginPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginVerificationCodeComponent build();
    }
}
