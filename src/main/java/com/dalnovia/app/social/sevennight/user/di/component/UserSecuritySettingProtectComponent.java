/*
 * Activity-scoped Dagger component for the privacy protection screen. Its module maps the contract
 * Model to the concrete model, the builder supplies the View and AppComponent, and inject hands
 * the result to the activity.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecuritySettingProtectModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingProtectContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingProtectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置-更多设置-隐私保护dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSecuritySettingProtectModule.class)
public interface UserSecuritySettingProtectComponent{

    /**
     * Fills the activity's injected members, resolving the Model through the module binding.
     */
    void inject(UserSecuritySettingProtectActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserSecuritySettingProtectContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the View or AppComponent setter was skipped.
         */
        UserSecuritySettingProtectComponent build();
    }

}
