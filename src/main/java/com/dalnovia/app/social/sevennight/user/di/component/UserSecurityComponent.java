/*
 * Dagger component for the security screen, scoped per activity. It joins the security Model
 * binding, the View given to the builder and shared objects exported by AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSecurityModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的安全设置dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSecurityModule.class)
public interface UserSecurityComponent{

    /**
     * Populates the activity's injected members; it must run before they are used.
     */
    void inject(UserSecurityActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Null is rejected because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(UserSecurityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was skipped.
         */
        UserSecurityComponent build();
    }

}
