/*
 * Dagger component for the avatar picker screen, scoped to one activity instance. It joins the
 * avatar Model binding, the View given to the builder and objects exported by AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserSelectAvatarModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSelectAvatarActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 自动生成的个人设置-选择头像dagger2类
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserSelectAvatarModule.class)
public interface UserSelectAvatarComponent {

    /**
     * Must run before the activity reads any injected field.
     */
    void inject(UserSelectAvatarActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserSelectAvatarContract.View view);

        /**
         * Without this call build fails, because AppComponent is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        UserSelectAvatarComponent build();
    }

}
