/*
 * Dagger component for MyFavoriteFragment, combining MyFavoriteModule with the bindings
 * AppComponent exposes and injecting them into the fragment's @Inject fields.
 */
package com.dalnovia.app.social.sevennight.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.user.di.module.MyFavoriteModule;
import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.MyFavoriteFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings are held once per built component, so each fragment that builds its own
 * component gets fresh instances.
 */
@FragmentScope
@Component(modules = MyFavoriteModule.class, dependencies = AppComponent.class)
public interface MyFavoriteComponent {
    void inject(MyFavoriteFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyFavoriteContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFavoriteComponent build();
    }
}
