/*
 * Dagger component for the welcome screen: built with the view and the app component, it fills the
 * activity's injected fields, using WelcomeModule's model binding and objects from the app
 * component.
 */
package com.dalnovia.app.social.sevennight.welcome.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.welcome.di.module.WelcomeModule;
import com.dalnovia.app.social.sevennight.welcome.mvp.contract.WelcomeContract;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.WelcomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {

    void inject(WelcomeActivity activity);

    /**
     * Both view and appComponent must be given before build, or the generated build throws.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
