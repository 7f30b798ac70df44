/*
 * Makes Dagger satisfy requests for ChatContract.Model with ChatModel, which Dagger must be able
 * to construct itself.
 */
package com.dalnovia.app.social.sevennight.message.di.module;

import com.dalnovia.app.social.sevennight.message.mvp.contract.ChatContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    //构建ChatModel的提供者
    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);

}
