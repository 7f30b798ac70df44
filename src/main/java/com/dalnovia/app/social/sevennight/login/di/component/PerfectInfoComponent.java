/*
 * The builder takes the activity as PerfectInfoContract.View and the app-wide AppComponent;
 * PerfectInfoModule supplies PerfectInfoModel wherever the Model is requested.
 */
package com.dalnovia.app.social.sevennight.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.login.di.module.PerfectInfoModule;
import com.dalnovia.app.social.sevennight.login.mvp.contract.PerfectInfoContract;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.PerfectInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph that injects PerfectInfoActivity. build() throws unless both view and appComponent
 * were supplied.
 */
@ActivityScope
@Component(modules = PerfectInfoModule.class, dependencies = AppComponent.class)
public interface PerfectInfoComponent {

    /**
     * Call once per activity instance, after build().
     */
    void inject(PerfectInfoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The activity itself goes in here and becomes the View that any injected object asks for.
         */
        @BindsInstance
        Builder view(PerfectInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        PerfectInfoComponent build();
    }
}
