package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.quit;

import android.util.Log;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.AbsProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ActionCachePool;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;

/**
 * Description: 退出模块, 登出或暂停引擎后清理会话层留下的状态
 * <br> JXIMEngine 在清空配置之后调用 process(null), 所以这里不能再依赖当前用户的配置。
 */
public class QuitModule extends AbsProcessModule implements IJXProcessModule {

    @Override
    public void init() {
        Log.e("JX_IM_ENGINE", "init: QuitModule初始化成功");
    }

    /**
     * Detaches every listener ConversationModule put on the user's services, forgets the open
     * conversation and empties the cached chat actions, then hands on to module if one is given.
     */
    @Override
    public void process(IJXProcessMarker module) {
        Log.e("JX_IM_ENGINE", "quit: 清理会话缓存与监听");
        ConversationModule.getInstance().release();
        ActionCachePool.getInstance().clearAll();
        if (module != null) {
            module.process(null);
        }
    }
}
