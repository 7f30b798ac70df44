/*
 * Dagger component, scoped to a fragment, that injects MessageFragment. It uses MessageModule's
 * bindings together with those exposed by AppComponent.
 */
package com.dalnovia.app.social.sevennight.message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.message.di.module.MessageModule;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MessageContract;
import com.dalnovia.app.social.sevennight.message.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

//这里持有Dagger的全局管理类AppComponent的引用
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);//关联MessageFragment.java

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view); //将这个View对象存储进Dagger2容器,供需要使用的地方注入进去

        /**
         * Dagger's generated builder rejects build() if this dependency has not been set.
         */
        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
