/*
 * Binds the blocking feature's Model contract to UserBlocksModel for Dagger injection.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserBlocksModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的我的屏蔽功能dagger2类
 */

@Module
public abstract class UserBlocksModule {

    @Binds
    abstract UserBlocksContract.Model bindUserBlocksModel(UserBlocksModel model);
}
