/*
 * Dagger component that injects VideoAudioCallActivity at activity scope. It draws on
 * VideoAudioCallModule and on the bindings exposed by AppComponent.
 */
package com.dalnovia.app.social.sevennight.message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnovia.app.social.sevennight.message.di.module.VideoAudioCallModule;
import com.dalnovia.app.social.sevennight.message.mvp.contract.VideoAudioCallContract;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoAudioCallModule.class)
public interface VideoAudioCallComponent {

    void inject(VideoAudioCallActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both the view and the AppComponent must be set before build().
         */
        @BindsInstance
        Builder view(VideoAudioCallContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoAudioCallComponent build();
    }
}
