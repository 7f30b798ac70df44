/*
 * Activity-scoped Dagger component for the reply page. The builder receives the View and
 * AppComponent, the module binds the Model, and inject pushes the resulting objects into the
 * activity.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSercurityRecModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSercurityRecContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSercurityRecActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的私信-回信页面dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSercurityRecModule.class)
public interface UserSercurityRecComponent{

    void inject(UserSercurityRecActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the View as an instance lets other objects in the graph take it as a constructor
         * argument.
         */
        @BindsInstance
        Builder view(UserSercurityRecContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a fresh graph on each call.
         */
        UserSercurityRecComponent build();
    }

}
