/*
 * Dagger component for the password change screen, scoped per activity. It binds the
 * modify-password Model from its module and the View given to the builder, and reads shared
 * objects from AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecurityModifyPwdModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityModifyPwdContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityModifyPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置-修改密码dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSecurityModifyPwdModule.class)
public interface UserSecurityModifyPwdComponent{

    void inject(UserSecurityModifyPwdActivity activity);

    /**
     * Dagger generates this builder; all three setters must be called before build.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserSecurityModifyPwdContract.View view);

        /**
         * Exposes AppComponent's provision methods to this graph as a component dependency.
         */
        Builder appComponent(AppComponent appComponent);

        UserSecurityModifyPwdComponent build();
    }

}
