/*
 * Dagger component that injects ChatActivity at activity scope. It combines ChatModule and
 * UserDetailsModule with the shared bindings exposed by AppComponent. Its builder must be given
 * both views and the AppComponent before build() is called.
 */
package com.dalnovia.app.social.sevennight.message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.message.di.module.ChatModule;
import com.dalnovia.app.social.sevennight.message.mvp.contract.ChatContract;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.user.di.module.UserDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChatModule.class,
        UserDetailsModule.class})
public interface ChatComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChatContract.View view);

        /**
         * Binding the user-details view as well lets types from UserDetailsModule that need a view
         * be built in this same graph.
         */
        @BindsInstance
        Builder viewUserInfo(UserDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }
}
