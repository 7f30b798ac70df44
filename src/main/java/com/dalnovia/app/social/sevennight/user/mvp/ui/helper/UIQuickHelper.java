/*
 * Reports whether the top activity's component name contains "Login", and returns false when no
 * activity is on top.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.helper;

import com.jess.arms.integration.AppManager;

public class UIQuickHelper {

    public static boolean isLogin(){
        if(AppManager.getAppManager().getTopActivity() != null && AppManager.getAppManager().getTopActivity().getComponentName().toString().contains("Login")){
            return true;
        }
        return false;
    }
}
