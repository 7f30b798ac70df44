/*
 * Runs the login chain: CreateUserManagerEngine makes sure the user's manager exists, then a
 * ManualLogin attaches the auth listener and logs in. The ManualLogin is kept so that login,
 * logout and pause can be called later, which requires process to have run first.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.login;

import android.util.Log;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.AbsProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessModule;

public class LoginModule extends AbsProcessModule implements IJXProcessModule {

    @Override
    public void init() {
        Log.e("JX_IM_ENGINE", "init: LoginModule初始化成功");
    }

    private ManualLogin manualLogin;

    @Override
    public void process(IJXProcessMarker module) {
        // The argument of process is not used; each call builds a new chain and replaces the
        // stored ManualLogin.
        CreateUserManagerEngine createUserManagerEngine = new CreateUserManagerEngine(fetchSetting());
        createUserManagerEngine.process(manualLogin = new ManualLogin(createUserManagerEngine.getHasCreateUserManagerEngine(), fetchSetting()));
    }

    public void login() {
        manualLogin.login();
    }

    public void logout() {
        manualLogin.logout();
    }

    public void pause() {
        manualLogin.pause();
    }

}
