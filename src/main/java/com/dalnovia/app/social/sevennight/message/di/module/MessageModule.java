package com.dalnovia.app.social.sevennight.message.di.module;

import com.dalnovia.app.social.sevennight.message.mvp.contract.MessageContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

//这个类是辅助MessageComponent的,对MVP内的对象提供构造，并将其作为参数暴露给被注解所修饰的Component
@Module  //告诉Dagger这是一个Dagger的modules
public abstract class MessageModule {

    //构建MessageModel的提供者,将MessageModel的引用架设到需要注入MessageModel(Model逻辑类)的地方
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
