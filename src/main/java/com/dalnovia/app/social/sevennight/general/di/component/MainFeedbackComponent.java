/*
 * Dagger component that injects MainFeedbackFragment with bindings from MainFeedbackModule and
 * AppComponent.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainFeedbackModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFeedbackFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainFeedbackModule.class, dependencies = AppComponent.class)
public interface MainFeedbackComponent {
    void inject(MainFeedbackFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the fragment's view for MainFeedbackModule; like appComponent, it must be set
         * before build(), which otherwise throws instead of returning a component.
         */
        @BindsInstance
        Builder view(MainFeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainFeedbackComponent build();

    }
}
