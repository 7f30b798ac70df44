/*
 * Dagger component that injects MainReverseFragment from MainReverseModule and the user package's
 * UserDetailsModule together with AppComponent, so one fragment gets the dependencies of both
 * graphs.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainReverseModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainReverseFragment;
import com.dalnovia.app.social.sevennight.user.di.module.UserDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {MainReverseModule.class, UserDetailsModule.class}, dependencies = AppComponent.class)
public interface MainReverseComponent {
    void inject(MainReverseFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MainReverseContract.View view);

        /**
         * UserDetailsModule needs a UserDetailsContract.View, which this second setter supplies;
         * both views and appComponent must be set before build().
         */
        @BindsInstance
        Builder view2(UserDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainReverseComponent build();

    }
}
