/*
 * Dagger component that injects UserNewDetails2Fragment from UserNewDetails2Module and
 * UserNewDetailsModule, giving the fragment one graph that holds bindings from both modules and
 * from AppComponent.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserNewDetails2Module;
import com.dalnovia.app.social.sevennight.user.di.module.UserNewDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetails2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserNewDetails2Fragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings from either module are created once per built component and reused within
 * it.
 */
@FragmentScope
@Component(modules = {UserNewDetails2Module.class, UserNewDetailsModule.class}, dependencies = AppComponent.class)
public interface UserNewDetails2Component {
    void inject(UserNewDetails2Fragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserNewDetails2Contract.View view);

        /**
         * Second view, bound as UserNewDetailsContract.View to match the UserNewDetailsModule also
         * installed here; build() throws IllegalStateException if it or view is left unset.
         */
        @BindsInstance
        Builder view2(UserNewDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserNewDetails2Component build();
    }
}
