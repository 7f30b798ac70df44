/*
 * Connects a user's DPS auth service to the setting's init callback and drives login and release.
 * process looks up the manager for the user ID and installs a listener that turns connection,
 * login, kick-out, device and cookie events into AUTH callbacks. It then logs in right away. login
 * and pause do nothing until process has set the auth service. pause releases only this user's
 * manager, while logout releases the whole engine.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.login;

import android.util.Log;

import com.alibaba.dingpaas.base.DPSAuthListener;
import com.alibaba.dingpaas.base.DPSAuthService;
import com.alibaba.dingpaas.base.DPSConnectionStatus;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSPubEngine;
import com.alibaba.dingpaas.base.DPSReleaseManagerListener;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;

import java.util.HashMap;
import java.util.Map;

public class ManualLogin implements IJXProcessMarker {


    private DPSPubEngine mEngine;

    public ManualLogin(DPSPubEngine engine, EngineSetting setting) {
        this.mEngine = engine;
        this.mSetting = setting;
    }

    private EngineSetting mSetting;

    private DPSAuthService authService;

    /**
     * Static, so a single listener is shared by every instance, and each run of process replaces
     * it.
     */
    private static DPSAuthListener mAuthListener;

    @Override
    public void process(IJXProcessMarker module) {
        // The manager for this user ID is expected to exist, since this step runs only after the
        // previous step has found or created it.
        authService = mEngine.getDPSManager(mSetting.getUserID()).getAuthService();
        // The earlier listener is removed first so that events are not delivered twice when
        // process runs again on the same auth service.
        if (mAuthListener != null) {
            authService.removeListener(mAuthListener);
        }
        mAuthListener = new DPSAuthListener() {
            public void onConnectionStatusChanged(DPSConnectionStatus status) {
                //长连接链路状态变化
                Log.e("JX_IM_ENGINE", "OnConnectionStatusChanged " + status.toString());
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_CONNECTION_STATUS_CHANGED, status.toString(), null, null);
            }

            public void onGetAuthCodeFailed(int code, String errorMsg) {
                Log.e("JX_IM_ENGINE", "OnGetAuthCodeFailed " + errorMsg);
                // The error message fills both the message and the reason fields of the info
                // entity.
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_GET_AUTH_CODE_FAILED, errorMsg, new JXInfoEntity(code, errorMsg, errorMsg, null, null), null);
            }

            public void onLocalLogin() {
                //登录成功
                Log.e("JX_IM_ENGINE", "onLocalLogin 成功");
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_LOCAL_LOGIN, "登录", null, null);
            }

            public void onKickout(String reason) {
                //被踢
                Log.e("JX_IM_ENGINE", "onKickout：" + reason);
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_KICK_OUT, reason, null, null);
            }

            public void onDeviceStatus(int type, int deviceType, int status, long lastLoginTime) {
                //设备状态变更通知
                Log.e("JX_IM_ENGINE", "onKickout：");

                // Device details go out as a map in the last callback argument, with the keys
                // type, deviceType, status and time.
                Map<String, Object> deviceStatus = new HashMap<>();
                deviceStatus.put("type", type);
                deviceStatus.put("deviceType", deviceType);
                deviceStatus.put("status", status);
                deviceStatus.put("time", lastLoginTime);
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_DEVICE_STATUS, "状态在线发生变化", null, deviceStatus);

            }

            // The new cookie string is passed as the last callback argument.
            public void onMainServerCookieRefresh(String cookie) {
                //主渠道服务器cookie刷新通知
                mSetting.getInitCallback().callback(EngineCode.Login_2000.AUTH, EngineCode.Login_2000.ON_COOKIE_REFRESH, "cookie发生变化", null, cookie);
            }
        };
        authService.addListener(mAuthListener);

        // Login starts only after the listener is attached, so its first events reach the
        // callback.
        login();
    }

    public void login() {
        // authService stays null until process has run, so a call made earlier does nothing.
        if (authService != null) {
            authService.login();
        }

    }

    /**
     * This does not log out through the auth service; it releases this user's manager and leaves
     * the engine in place.
     */
    public void pause() {
        if (authService != null) {
            logoutAndreleaseDPSManager();
        }
    }

    public void logout() {
        Log.e("JX_IM_ENGINE", "logout");
        // Releases the whole shared engine, so a later init has to create it again; authService
        // and the static listener are left unchanged.
        DPSPubEngine.releaseDPSEngine();
    }

    private void logoutAndreleaseDPSManager() {
        if (authService != null) {
            releaseDPSManager();
        }
    }

    private void releaseDPSManager() {
        if (mEngine != null) {
            // The release result is reported asynchronously with the LOGOUT_MANAGER code.
            mEngine.releaseDPSManager(mSetting.getUserID(), new DPSReleaseManagerListener() {
                @Override
                public void onSuccess() {

                    mSetting.getInitCallback().callback(EngineCode.Login_2000.LOGOUT_MANAGER, EngineCode.SUCCESS, "释放DPSManager成功", null, null);
                }

                @Override
                public void onFailure(DPSError dpsError) {
                    mSetting.getInitCallback().callback(EngineCode.Login_2000.LOGOUT_MANAGER, EngineCode.FAILURE, "释放DPSManager失败", new JXInfoEntity(dpsError.code, dpsError.developerMessage, dpsError.reason, dpsError.extraInfo, dpsError.scope), null);

                }
            });
        }
    }
}
