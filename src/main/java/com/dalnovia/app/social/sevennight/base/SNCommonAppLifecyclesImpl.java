/*
 * App-wide startup work run through the framework's AppLifecycles hook. onCreate stores the
 * Application for static access and then starts logging, routing, key-value storage, the database,
 * push, preferences and the WeChat API in a fixed order; onTerminate tears down routing and
 * storage. The WeChat API object and the Application are static and stay null until onCreate has
 * run.
 */
package com.dalnovia.app.social.sevennight.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.dalnovia.app.social.vectorcore.utils.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

public class SNCommonAppLifecyclesImpl implements AppLifecycles {


    public static IWXAPI mWXapi;

    //上下文
    private static Application app;

    public static Application getInstance() {
        return app;
    }


    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        app = application;
        // The false flag turns KLog output off, so KLog calls here and in the Hawk interceptor
        // print nothing.
        KLog.init(false);
        // Runs before ARouter.init, so the routes are already registered when init loads them.
        registerRoutes();
        ARouter.init(application);
        Hawk.init(application).setLogInterceptor(logInfo -> {
            KLog.i(logInfo);
        }).build();
        FlowManager.init(application);
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);

        PushManager.getInstance().initialize(application);
        SPUtils.initialize(application.getApplicationContext());
        //第三方登陆
        registerToWX(application.getApplicationContext());

    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Application.onTerminate runs only in emulated environments, so on a device this cleanup
        // does not happen.
        ARouter.getInstance().destroy();
        Hawk.destroy();

    }

    /**
     * Where ARouter cannot scan dex files (the Robolectric host), the route classes its processor
     * generates, the app's and arouter-api's own, are registered by name before init.
     */
    private void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"sevennight", "arouterapi"}) {
                // The registrations share one try around the loop, so the first class that fails
                // to load stops the rest. A missing Root class for sevennight leaves its Providers
                // class and both arouterapi classes unregistered, and only the logged exception
                // shows it.
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            KLog.e(e);
        }
    }

    private void registerToWX(Context context) {
        String appID = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        mWXapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appID, true);
        // 将应用的appId注册到微信
        mWXapi.registerApp(appID);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app's flags; any exception yields false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch (Exception e) {

        }
        return false;
    }
}
