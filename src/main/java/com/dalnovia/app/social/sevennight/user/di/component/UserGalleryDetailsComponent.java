/*
 * Dagger component that injects UserGalleryDetailsActivity from UserGalleryDetailsModule together
 * with the bindings AppComponent exposes.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.user.di.module.UserGalleryDetailsModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserGalleryDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserGalleryDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserGalleryDetailsModule.class, dependencies = AppComponent.class)
public interface UserGalleryDetailsComponent {
    void inject(UserGalleryDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the caller's view available wherever UserGalleryDetailsContract.View is requested
         * in this graph; build() throws IllegalStateException if it or appComponent was not set.
         */
        @BindsInstance
        Builder view(UserGalleryDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserGalleryDetailsComponent build();
    }
}
