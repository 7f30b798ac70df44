/*
 * Dagger component that injects MainFragment from MainModule and the bindings AppComponent
 * exposes, under fragment scope.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view instance is bound as is; both it and appComponent must be supplied before
         * build(), which rejects missing requirements.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();

    }
}
