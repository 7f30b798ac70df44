/*
 * Dagger component that injects MainReportActivity, combining MainReportModule with the bindings
 * AppComponent exposes under activity scope.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainReportModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReportContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainReportModule.class, dependencies = AppComponent.class)
public interface MainReportComponent {
    void inject(MainReportActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The supplied view becomes a binding that MainReportModule can use; build() checks that
         * it and appComponent were both set.
         */
        @BindsInstance
        Builder view(MainReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainReportComponent build();

    }
}
