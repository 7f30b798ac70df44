/*
 * Dagger component that injects MainFeedbackCommentActivity from two modules at once,
 * MainFeedbackCommentModule and MainFeedbackModule, plus AppComponent, so the activity receives
 * dependencies from both feedback graphs.
 */
package com.dalnovia.app.social.sevennight.general.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.general.di.module.MainFeedbackCommentModule;
import com.dalnovia.app.social.sevennight.general.di.module.MainFeedbackModule;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainFeedbackCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {MainFeedbackCommentModule.class, MainFeedbackModule.class}, dependencies = AppComponent.class)
public interface MainFeedbackCommentComponent {
    void inject(MainFeedbackCommentActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MainFeedbackCommentContract.View view);

        /**
         * MainFeedbackModule needs its own contract view, so a second instance binding is
         * required. The two setters bind different types and do not clash, and build() fails if
         * either is left unset.
         */
        @BindsInstance
        Builder view2(MainFeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainFeedbackCommentComponent build();
    }
}
