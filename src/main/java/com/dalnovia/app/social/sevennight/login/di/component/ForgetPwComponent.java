/*
 * Dagger wiring for the forgotten-password screen. The builder takes the activity as its View and
 * the app-wide AppComponent. ForgetPwModule supplies ForgetPwModel as the Model.
 */
package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.ForgetPwModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.ForgetPwContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.ForgetPwActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects ForgetPwActivity. build() throws unless both view and appComponent
 * were supplied.
 */
@ActivityScope
@Component(modules = ForgetPwModule.class, dependencies = AppComponent.class)
public interface ForgetPwComponent {

    void inject(ForgetPwActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this exact object as ForgetPwContract.View for the whole graph.
         */
        @BindsInstance
        Builder view(ForgetPwContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetPwComponent build();
    }
}
