/*
 * Dagger component that fills the @Inject fields of CheckWechatActivity from CheckWechatModule and
 * the bindings AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.CheckWechatModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.CheckWechatContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.CheckWechatActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckWechatModule.class, dependencies = AppComponent.class)
public interface CheckWechatComponent {
    void inject(CheckWechatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view into the graph; build() throws IllegalStateException unless both
         * this and appComponent were set first.
         */
        @BindsInstance
        Builder view(CheckWechatContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckWechatComponent build();
    }
}
