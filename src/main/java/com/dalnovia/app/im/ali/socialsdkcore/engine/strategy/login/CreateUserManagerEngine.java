/*
 * Makes sure a DPS manager exists for the setting's user ID before the chain continues. It reuses
 * an existing manager or asks the engine to create one, and calls the next marker only when a
 * manager is available. A creation failure is reported as a LOGIN failure and ends the chain.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.login;

import android.util.Log;

import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSPubEngine;
import com.alibaba.dingpaas.base.DPSPubManager;
import com.alibaba.dingpaas.base.DPSPubManagerCreateListener;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;

public class CreateUserManagerEngine implements IJXProcessMarker {

    private DPSPubEngine mUserEngine;

    private EngineSetting mSetting;

    public CreateUserManagerEngine(EngineSetting setting) {
        this.mSetting = setting;
        // The engine is read once here, so an instance must be built after the engine has been
        // created, and it keeps this reference afterwards.
        mUserEngine = DPSPubEngine.getDPSEngine();
    }


    @Override
    public void process(IJXProcessMarker module) {
        if (null != mUserEngine.getDPSManager(mSetting.getUserID())) {
            // Unlike the init steps, this step calls the given marker, so that marker must not be
            // null.
            module.process(null);
        } else {
            mUserEngine.createDPSManager(mSetting.getUserID(), new DPSPubManagerCreateListener() {
                @Override
                public void onSuccess(DPSPubManager dpsPubManager) {
                    Log.e("JX_IM_ENGINE", "onSuccess: 创建用户实例成功");
                    module.process(null);
                }

                @Override
                public void onFailure(DPSError dpsError) {
                    Log.e("JX_IM_ENGINE", "onFailure: 创建用户实例失败");
                    mSetting.getInitCallback().callback(EngineCode.Login_2000.LOGIN, EngineCode.FAILURE, dpsError.developerMessage, new JXInfoEntity(dpsError.code, dpsError.developerMessage, dpsError.reason, dpsError.extraInfo, dpsError.scope), null);
                }
            });
        }
    }

    public DPSPubEngine getHasCreateUserManagerEngine(){
        return mUserEngine;
    }
}
