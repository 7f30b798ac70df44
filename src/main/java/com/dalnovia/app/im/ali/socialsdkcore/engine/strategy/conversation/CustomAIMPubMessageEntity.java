package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alibaba.dingpaas.aim.AIMPubNewMessage;

import java.io.Serializable;

/**
 * Description: 回调给上层的一条新消息
 * <br> 包着 SDK 的 AIMPubNewMessage (消息本体在它的 msg 里), 另外标出它是不是音视频通话的取消或挂断信令。
 */
public class CustomAIMPubMessageEntity implements Serializable {
    private AIMPubNewMessage aimPubMessage;
    /**
     * True for a call-signalling message (custom type 1000) that cancels or hangs up a call.
     */
    private boolean isHangUpAndCancel;

    public AIMPubNewMessage getAimPubMessage() {
        return aimPubMessage;
    }

    public void setAimPubMessage(AIMPubNewMessage aimPubMessage) {
        this.aimPubMessage = aimPubMessage;
    }

    public boolean getIsHangUpAndCancel() {
        return isHangUpAndCancel;
    }

    public void setIsHangUpAndCancel(boolean hangUpAndCancel) {
        isHangUpAndCancel = hangUpAndCancel;
    }
}
