/*
 * Makes Dagger satisfy requests for VideoAudioCallContract.Model with a VideoAudioCallModel, which
 * Dagger must be able to construct itself.
 */
package com.dalnovia.app.social.sevennight.message.di.module;

import com.dalnovia.app.social.sevennight.message.mvp.contract.VideoAudioCallContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.VideoAudioCallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoAudioCallModule {

    @Binds
    abstract VideoAudioCallContract.Model bindVideoAudioCallModel(VideoAudioCallModel videoAudioCallModel);
}
