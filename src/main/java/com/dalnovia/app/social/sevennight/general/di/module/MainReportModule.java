/*
 * Dagger module binding MainReportContract.Model to MainReportModel, letting the report presenter
 * depend only on the interface.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReportContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainReportModule {

    @Binds
    abstract MainReportContract.Model bindMainReportModel(MainReportModel model);

}
