/*
 * Maps the check-WeChat contract's Model to CheckWechatModel for any component that includes this
 * module.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.CheckWechatContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.CheckWechatModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的检查微信号dagger2类
 */

@Module
public abstract class CheckWechatModule {

    /**
     * Needs no body, but CheckWechatModel itself must be obtainable from the graph.
     */
    @Binds
    abstract CheckWechatContract.Model bindCheckWechatModel(CheckWechatModel model);
}
