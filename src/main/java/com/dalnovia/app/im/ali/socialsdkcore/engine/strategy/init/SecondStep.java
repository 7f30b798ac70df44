/*
 * Configures the shared DPS engine from an EngineSetting, registers the AIM module and starts the
 * engine, so it is the step that carries the init chain forward. It expects the engine to exist
 * already, as FirstStep creates it before calling process. On a successful start it runs the next
 * marker given at construction. Token requests and start results are reported upward through the
 * setting's init callback.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init;

import android.util.Log;

import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.base.DPSAuthToken;
import com.alibaba.dingpaas.base.DPSAuthTokenExpiredReason;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;
import com.alibaba.dingpaas.base.DPSEngineStartListener;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSLogHandler;
import com.alibaba.dingpaas.base.DPSLogLevel;
import com.alibaba.dingpaas.base.DPSPubAuthTokenCallback;
import com.alibaba.dingpaas.base.DPSPubEngine;
import com.alibaba.dingpaas.base.DPSPubSettingService;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;

public class SecondStep implements IJXProcessMarker {

    private EngineSetting mSetting;

    public SecondStep(EngineSetting setting, IJXProcessMarker marker) {
        this.mSetting = setting;
        this.mProcessMarker = marker;
    }

    /**
     * Next step in the chain; it is called only from the start success callback and never directly
     * from process.
     */
    private IJXProcessMarker mProcessMarker;

    @Override
    public void process(IJXProcessMarker module) {
        Log.i("JX_IM_ENGINE", mSetting.toString());
        // The argument of process is not used, and the engine comes from the static accessor, so
        // it must have been created beforehand.
        DPSPubEngine dpsEngine = DPSPubEngine.getDPSEngine();
        // Engine log lines are forwarded to logcat under the "aim" tag.
        DPSPubEngine.setLogHandler(DPSLogLevel.DPS_LOG_LEVEL_DEBUG, new DPSLogHandler() {
            @Override
            public void onLog(DPSLogLevel logLevel, String logContent) {
                Log.d("aim", logContent);
            }
        });
        DPSPubSettingService dpsPubSettingService = dpsEngine.getSettingService();
        dpsPubSettingService.setAppKey(mSetting.getAppKey());
        dpsPubSettingService.setAppID(mSetting.getAppID_RTM());
        dpsPubSettingService.setDataPath(mSetting.getStorage());
        dpsPubSettingService.setDeviceId(mSetting.getDeviceID());
        dpsPubSettingService.setAppName(mSetting.getAppName());
        dpsPubSettingService.setAppVersion(mSetting.getAppVersion());
        dpsPubSettingService.setDeviceName(mSetting.getDeviceName());
        dpsPubSettingService.setDeviceType(mSetting.getDeviceType());
        dpsPubSettingService.setDeviceLocale(mSetting.getDeviceLocale());
        dpsPubSettingService.setOSName(mSetting.getOsName());
        dpsPubSettingService.setOSVersion(mSetting.getOsVersion());
        // Whenever the engine asks for a token, the access and refresh tokens currently held in
        // the setting are returned at once. The reason for the request is then reported with the
        // AUTH code, so the upper layer sees why a token was needed.
        dpsPubSettingService.setAuthTokenCallback(new DPSPubAuthTokenCallback() {
            //DPS会在必要的时候（如首次登录、过期的时候）调用该回调获取token
            //应用需要返回token给DPS
            @Override
            public void onCallback(String appID, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason) {
                DPSAuthToken dpsAuthToken = new DPSAuthToken();
                dpsAuthToken.accessToken = mSetting.getToken();
                dpsAuthToken.refreshToken = mSetting.getrToken();
                callback.onSuccess(dpsAuthToken);

                /*
                 * 把获取token的原因通知给上层
                 * */
                mSetting.getInitCallback().callback(EngineCode.Init_1000.AUTH, reason.getValue(), reason.name(), new JXInfoEntity(reason.getValue(), reason.name(), reason.name(), null, null), null);
            }
        });

        // The AIM module is registered before start so that it is part of the engine that start
        // brings up.
        dpsEngine.registerModule(AIMPubModule.getModuleInfo());

        dpsEngine.start(new DPSEngineStartListener() {
            public void onSuccess() {
                // The next marker runs before the success report is sent, so the START_ENGINE
                // success callback arrives only after the next step has been invoked.
                mProcessMarker.process(null);
                mSetting.getInitCallback().callback(EngineCode.Init_1000.START_ENGINE, EngineCode.SUCCESS, "im-sdk登录成功", null, null);
            }

            public void onFailure(DPSError dpsError) {
                // On failure the next marker is not called, so the chain stops here and only the
                // error details are reported.
                mSetting.getInitCallback().callback(EngineCode.Init_1000.START_ENGINE, EngineCode.FAILURE, dpsError.developerMessage, new JXInfoEntity(dpsError.code, dpsError.developerMessage, dpsError.reason, dpsError.extraInfo, dpsError.scope), null);
            }
        });

    }
}
