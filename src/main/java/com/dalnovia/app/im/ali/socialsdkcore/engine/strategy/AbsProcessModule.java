/*
 * Base class for engine modules that obtains the current engine settings and builds SDK module,
 * conversation-service and message-service handles. Subclasses set themselves up through init().
 * Module handles are looked up by ID through the SDK's static accessor.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy;

import com.alibaba.dingpaas.aim.AIMPubConvService;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.aim.AIMPubMsgService;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;

/**
 * Description: 返回模块使用的抽象类，初始化以及获取module和service都通过此类进行
 */
public abstract class AbsProcessModule {
    /**
     * init() runs here, before subclass field initializers and constructor bodies, so an override
     * must not rely on subclass fields.
     */
    protected AbsProcessModule() {
        init();
    }

    public abstract void init();

    public EngineSetting fetchSetting() {
        return JXIMEngine.getInstance().getCurrentSetting();
    }

    protected AIMPubModule createIMModuleByID(String ID) {
        return AIMPubModule.getModuleInstance(ID);
    }

    protected AIMPubConvService createService(AIMPubModule module) {
        return module.getConvService();
    }

    protected AIMPubMsgService createMsgService(AIMPubModule module) {
        return module.getMsgService();
    }
}
