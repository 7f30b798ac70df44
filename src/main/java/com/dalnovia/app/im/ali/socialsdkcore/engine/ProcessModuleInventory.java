package com.dalnovia.app.im.ali.socialsdkcore.engine;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init.InitJobModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.login.LoginModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.quit.QuitModule;

/**
 * Description: 引擎可提供的处理模块清单
 * <br> INIT 初始化引擎, LOGIN 登录当前用户, QUIT 退出时清理
 */
public enum ProcessModuleInventory {
    INIT,
    LOGIN,
    QUIT;

    /**
     * Makes a new module on every call; nothing is shared between two calls. T is whatever the
     * caller assigns the result to, so asking INIT for a LoginModule fails with a
     * ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends IJXProcessModule> T createClass() {
        IJXProcessModule module;
        switch (this) {
            case INIT:
                module = new InitJobModule();
                break;
            case LOGIN:
                module = new LoginModule();
                break;
            case QUIT:
            default:
                module = new QuitModule();
                break;
        }
        return (T) module;
    }
}
