/*
 * Dagger component that injects MyFriendListActivity at activity scope. It binds the friend-list
 * model through MyFriendListModule and takes shared objects from AppComponent.
 */
package com.dalnovia.app.social.sevennight.message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.message.di.module.MyFriendListModule;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MyFriendListContract;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.MyFriendListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFriendListModule.class)
public interface MyFriendListComponent {
    void inject(MyFriendListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the one handed to anything in the graph that needs a
         * MyFriendListContract.View.
         */
        @BindsInstance
        Builder view(MyFriendListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFriendListComponent build();
    }
}
