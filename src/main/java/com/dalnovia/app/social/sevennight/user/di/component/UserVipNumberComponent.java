/*
 * Dagger component for the VIP activation screen. Under activity scope it combines the VIP Model
 * binding, the View passed to the builder and AppComponent's shared objects.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserVipNumberModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserVipNumberContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserVipNumberActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的vip激活页dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserVipNumberModule.class)
public interface UserVipNumberComponent{

    /**
     * Takes the concrete activity type, so a subclass passed here gets only this class's fields
     * injected.
     */
    void inject(UserVipNumberActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserVipNumberContract.View view);

        /**
         * Required, since every component dependency must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        UserVipNumberComponent build();
    }

}
