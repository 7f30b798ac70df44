/*
 * Holds one shared engine that keeps the current EngineSetting and a LoginModule, and obtains
 * processing modules from ProcessModuleInventory. init stores the setting, fetches the login
 * module and runs the init module with it. logout and pause stop the login module, drop the
 * setting and run the quit module. The engine counts as initialized exactly while a setting is
 * held.
 */
package com.dalnovia.app.im.ali.socialsdkcore;

import android.util.Log;

import com.dalnovia.app.im.ali.socialsdkcore.engine.ProcessModuleInventory;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init.InitJobModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.login.LoginModule;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;

/**
 * IM 引擎
 * <br> 提供各种处理模块
 */
public class JXIMEngine {
    public final static String TAG = "JX_IM_ENGINE";
    private static JXIMEngine mInstance;

    private EngineSetting mEngineSetting;

    private LoginModule loginModule;

    public static JXIMEngine getInstance() {
        if (mInstance == null) {
            synchronized (JXIMEngine.class) {
                if (mInstance == null) {
                    mInstance = new JXIMEngine();
                }
            }
        }

        return mInstance;
    }

    public void init(EngineSetting setting) {
        if (setting == null) {
            throw new IllegalArgumentException("EngineSetting 必须进行配置");
        }
        InitJobModule initJobModule = catchModule(ProcessModuleInventory.INIT);
        // Only the first setting is kept. A later init with a different setting just logs and
        // keeps the old one, yet it still re-fetches the login module and reruns the init job.
        if (mEngineSetting == null) {
            Log.e(TAG, "init: 准备配置初始化选项");
            mEngineSetting = setting;
        } else {
            Log.e(TAG, "init: 重新配置初始化选项");
        }
        loginModule = catchModule(ProcessModuleInventory.LOGIN);
        initJobModule.process(loginModule);
    }

    /**
     * 释放配置文件
     */
    public void releaseEngineSetting() {
        mEngineSetting = null;
    }

    /**
     * 引擎是否初始化成功
     */
    public boolean isInit() {
        return mEngineSetting != null;
    }

    /**
     * 登出功能
     */
    public void logout() {
        // Does nothing unless a setting is held, so a second logout, or one after
        // releaseEngineSetting, skips both the login module and the quit module.
        if (isInit()) {
            if (loginModule != null) {
                loginModule.logout();
            }
            mEngineSetting = null;
            IJXProcessModule quitModule = catchModule(ProcessModuleInventory.QUIT);
            quitModule.process(null);
        }
    }

    /**
     * 暂停、销毁功能、
     */
    public void pause() {
        if (isInit()) {
            if (loginModule != null) {
                loginModule.pause();
            }
            mEngineSetting = null;
            IJXProcessModule quitModule = catchModule(ProcessModuleInventory.QUIT);
            quitModule.process(null);
        }
    }

    public EngineSetting getCurrentSetting() {
        if (isInit()) {
            return mEngineSetting;
        }
        // When not initialized, callers get a default-built setting rather than null.
        return new EngineSetting.Builder().build();
    }

    /**
     * 动态申请特定的 处理模块
     */
    public <T extends IJXProcessModule> T catchModule(ProcessModuleInventory inventory) {
        // T is inferred from the caller's assignment target, as with InitJobModule and LoginModule
        // in init.
        return inventory.createClass();
    }
}
