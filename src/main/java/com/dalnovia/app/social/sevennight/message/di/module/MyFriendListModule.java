/*
 * Makes Dagger satisfy MyFriendListContract.Model with MyFriendListModel, which Dagger must be
 * able to construct itself.
 */
package com.dalnovia.app.social.sevennight.message.di.module;

import com.dalnovia.app.social.sevennight.message.mvp.contract.MyFriendListContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.MyFriendListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyFriendListModule {
    @Binds
    abstract MyFriendListContract.Model bindMyFriendListModel(MyFriendListModel model);
}
