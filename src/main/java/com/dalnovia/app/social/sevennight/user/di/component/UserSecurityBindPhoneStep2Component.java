/*
 * Activity-scoped Dagger component for step two of phone binding. It pulls in both the step-one
 * and step-two Model bindings and both View contracts, so objects from either contract can be
 * built here. It reads app-wide objects from AppComponent, and inject then fills the activity.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecurityBindPhoneModule;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecurityBindPhoneStep2Module;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneStep2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneStep2Activity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置-绑定手机-第2步-dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {UserSecurityBindPhoneStep2Module.class, UserSecurityBindPhoneModule.class})
public interface UserSecurityBindPhoneStep2Component{

    // Fills the activity's injected fields from this graph; call it before any of them is read.
    void inject(UserSecurityBindPhoneStep2Activity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
         Builder view(UserSecurityBindPhoneStep2Contract.View view);

        /**
         * Binds the step-one View as well, so anything in this graph that needs that contract's
         * View gets this instance.
         */
        @BindsInstance
        Builder view2(UserSecurityBindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if either view or appComponent was not set; passing null to the view setters also
         * fails.
         */
        UserSecurityBindPhoneStep2Component build();
    }

}
