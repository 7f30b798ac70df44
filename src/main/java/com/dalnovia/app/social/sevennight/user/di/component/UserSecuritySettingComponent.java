/*
 * Dagger component behind the more-settings screen. Within one activity scope it combines the
 * settings Model binding, the View passed in at build time and app-wide objects from AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecuritySettingModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置-更多设置dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSecuritySettingModule.class)
public interface UserSecuritySettingComponent{

    /**
     * Call after build and before any injected field is used; reference fields stay null until
     * then.
     */
    void inject(UserSecuritySettingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserSecuritySettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserSecuritySettingComponent build();
    }

}
