/*
 * Mutable holder that carries results out through a callback, bound to one ISessionService given
 * at construction. Only the session service is set by the constructor. Every other field starts at
 * its Java default (null list, zero counts, false) until a setter runs.
 */
package com.dalnovia.app.im.ali.socialsdkcore.callback.entity;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ISessionService;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageCallbackEntity {
    /**
     * The wildcard type accepts any list of Serializable elements, so readers get elements only as
     * Serializable and must cast them.
     */
    private ArrayList<? extends Serializable> messageList;
    private int rtcStatus;
    private ISessionService sessionService;
    private boolean isHangUpAndCancel;
    private int hangupCount;

    /**
     * There is no setter for the session service, so it stays fixed for the life of the object.
     */
    public MessageCallbackEntity(ISessionService sessionService) {
        this.sessionService = sessionService;
    }

    public ArrayList<? extends Serializable> getMessageList() {
        return messageList;
    }

    public ISessionService getSessionService() {
        return sessionService;
    }

    public void setMessageList(ArrayList<? extends Serializable> messageList) {
        this.messageList = messageList;
    }

    public int getRtcStatus() {
        return rtcStatus;
    }

    public void setRtcStatus(int rtcStatus) {
        this.rtcStatus = rtcStatus;
    }

    public boolean getIsHangUpAndCancel() {
        return isHangUpAndCancel;
    }

    public void setIsHangUpAndCancel(boolean hangUpAndCancel) {
        isHangUpAndCancel = hangUpAndCancel;
    }

    public int getHangupCount() {
        return hangupCount;
    }

    public void setHangupCount(int hangupCount) {
        this.hangupCount = hangupCount;
    }
}
