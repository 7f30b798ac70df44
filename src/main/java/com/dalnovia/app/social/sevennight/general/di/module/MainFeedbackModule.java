/*
 * Dagger module binding MainFeedbackContract.Model to MainFeedbackModel; MainFeedbackModel must
 * itself be injectable for this binding to compile.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainFeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainFeedbackModule {

    @Binds
    abstract MainFeedbackContract.Model bindMainFeedbackModel(MainFeedbackModel model);

}
