/*
 * Activity-scoped Dagger component for the message-alert settings screen. The builder takes the
 * View and AppComponent, and the module supplies the Model; inject then fills the activity's
 * fields from that graph.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecuritySettingAlertModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingAlertContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingAlertActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置-更多设置-私信-提醒设置dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSecuritySettingAlertModule.class)
public interface UserSecuritySettingAlertComponent{

    void inject(UserSecuritySettingAlertActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The View becomes a binding of this graph, so anything that injects the contract's View
         * receives this exact instance.
         */
        @BindsInstance
        Builder view(UserSecuritySettingAlertContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call makes a new graph, so scoped objects are not shared between activities built
         * separately.
         */
        UserSecuritySettingAlertComponent build();
    }

}
