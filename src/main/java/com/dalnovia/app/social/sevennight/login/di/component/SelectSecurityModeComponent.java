/*
 * The builder takes the activity as SelectSecurityModeContract.View and the app-wide AppComponent.
 * SelectSecurityModeModule maps the Model to SelectSecurityModeModel, and inject() then fills the
 * activity's @Inject fields.
 */
package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.SelectSecurityModeModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SelectSecurityModeContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SelectSecurityModeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects SelectSecurityModeActivity. build() throws unless both view and appComponent
 * were supplied.
 */
@ActivityScope
@Component(modules = SelectSecurityModeModule.class, dependencies = AppComponent.class)
public interface SelectSecurityModeComponent {

    void inject(SelectSecurityModeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bound as given, so every request for the View in this graph gets this object.
         */
        @BindsInstance
        Builder view(SelectSecurityModeContract.View view);

        /**
         * Supplies the shared app objects that AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        SelectSecurityModeComponent build();
    }
}
