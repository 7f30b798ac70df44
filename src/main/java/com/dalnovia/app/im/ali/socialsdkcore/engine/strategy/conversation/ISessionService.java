/*
 * Gives callers the group, media and trace services for the current session, letting them reach
 * these through the implementer instead of the IM module.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alibaba.dingpaas.aim.AIMMediaService;
import com.alibaba.dingpaas.aim.AIMPubGroupService;
import com.alibaba.dingpaas.aim.AIMTraceService;

public interface ISessionService {
    /**
     * 获取当前会话的群服务
     */
    AIMPubGroupService getCurrentSessionGroupService();

    /**
     * 获取当前会话的媒体服务
     */
    AIMMediaService getCurrentSessionMediaService();

    /**
     * 获取当前会话的埋点服务
     */
    AIMTraceService getCurrentSessionTraceService();
}
