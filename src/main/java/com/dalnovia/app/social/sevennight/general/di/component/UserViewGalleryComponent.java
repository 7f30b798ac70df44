/*
 * Dagger component that injects UserViewGalleryFragment, using UserViewGalleryModule and the
 * bindings AppComponent exposes, with fragment-scoped instances.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.general.di.module.UserViewGalleryModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.UserViewGalleryContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.UserViewGalleryFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserViewGalleryModule.class, dependencies = AppComponent.class)
public interface UserViewGalleryComponent {
    void inject(UserViewGalleryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so UserViewGalleryModule can inject it; since it and appComponent
         * are required, build() fails if either is not supplied.
         */
        @BindsInstance
        Builder view(UserViewGalleryContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserViewGalleryComponent build();
    }
}
