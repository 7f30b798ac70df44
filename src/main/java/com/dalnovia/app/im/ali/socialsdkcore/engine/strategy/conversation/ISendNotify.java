/*
 * Callback contract for call signalling: implementers receive join, error and remote-track events
 * and send invite-type messages, with the int constants naming the signalling kinds (INVITE to
 * SWITCH, OTHER as -1) and RTCType naming audio versus video.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alivc.rtc.AliRtcEngine;

public interface ISendNotify {

    void onSomeoneJoin(int status, String channelId, String joinId, int type);
    void onOccurError(int error, String msg);
    void sendInviteMessage(String channelId, String inviterId,
                           String calleeId, String content, String extension, int type);
    void onRemoteTrackCanUse(String uid, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack,
                             AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack);


    int INVITE = 0;
    int CANCEL = 1;
    int RECEIPT = 2;
    int REFUSE = 3;
    int HANGUP = 4;
    int SWITCH = 5;
    int OTHER = -1;
    boolean IS_VIDEO = false;

    final class RTCType {
        public static final int AUDIO = 0;
        public static final int VIDEO = 1;
    }
}
