/*
 * Tells Dagger to provide UserSelectAvatarModel wherever the avatar contract's Model is injected.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSelectAvatarModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的个人设置-选择头像dagger2类
 */

@Module
public abstract class UserSelectAvatarModule {

    /**
     * The concrete model must be resolvable in the graph that includes this module.
     */
    @Binds
    abstract UserSelectAvatarContract.Model bindUserSelectAvatarModel(UserSelectAvatarModel model);
}
