/*
 * Dagger module that maps MainFeedbackCommentContract.Model onto MainFeedbackCommentModel; the
 * @Binds method is abstract, so Dagger generates the wiring and never calls it directly.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainFeedbackCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainFeedbackCommentModule {

    @Binds
    abstract MainFeedbackCommentContract.Model bindMainFeedbackCommentModel(MainFeedbackCommentModel model);

}
