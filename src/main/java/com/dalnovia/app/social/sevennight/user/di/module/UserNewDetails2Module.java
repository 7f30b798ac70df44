/*
 * Maps the simple profile contract's Model to UserNewDetails2Model under Dagger.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetails2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserNewDetails2Model;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的他人主页模块（简单版）dagger2类
 */

@Module
public abstract class UserNewDetails2Module {

    /**
     * Includes no logic; the concrete model must be obtainable from the graph.
     */
    @Binds
    abstract UserNewDetails2Contract.Model bindUserNewDetails2Model(UserNewDetails2Model model);
}
