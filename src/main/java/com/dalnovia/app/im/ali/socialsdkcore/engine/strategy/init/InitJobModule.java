/*
 * Starts the init chain. A FirstStep makes sure the engine exists, then a SecondStep built from
 * this module's setting configures and starts it. The marker passed to process runs only after the
 * engine has started successfully.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init;

import android.util.Log;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.AbsProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessModule;

public class InitJobModule extends AbsProcessModule implements IJXProcessModule {

    @Override
    public void init() {
        Log.e("JX_IM_ENGINE", "init: 准备初始化工作");
    }

    @Override
    public synchronized void process(IJXProcessMarker module) {
        Log.e("JX_IM_ENGINE", "init: 开始初始化工作");
        FirstStep firstStep = new FirstStep();
        firstStep.process(new SecondStep(fetchSetting(),module));
    }


}
