/*
 * Dagger component that injects MainDateFragment, drawing on MainDateModule and the app-wide
 * AppComponent, with fragment-scoped bindings.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainDateModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MainDateModule.class, dependencies = AppComponent.class)
public interface MainDateComponent {
    void inject(MainDateFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Puts the caller's MainDateContract.View into the graph for MainDateModule; it and
         * appComponent are required, so build() fails when either is missing.
         */
        @BindsInstance
        Builder view(MainDateContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainDateComponent build();

    }
}
