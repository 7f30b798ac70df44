/*
 * Wraps one RTM client and passes its callbacks on to the listeners registered here. Connection
 * changes and peer text or image messages go to each registered listener. If no listener is
 * registered, peer messages are instead stored per peer in an RtmMessagePool, where
 * getAllOfflineMessages and removeAllOfflineMessages can fetch and clear them. init must run
 * before getRtmClient, enableOfflineMessage or the send-option getters, because mRtmClient and
 * mSendMsgOptions are only assigned there.
 */
package com.pridarel.uniplugin_rtc.agora.rtmtutorial;

import android.content.Context;
import android.util.Log;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    private static final String TAG = ChatManager.class.getSimpleName();
    private List<RtmClientListener> mListenerList;
    private RtmMessagePool mMessagePool;

    private Context mContext;
    private RtmClient mRtmClient;
    private SendMessageOptions mSendMsgOptions;

    public ChatManager(Context context) {
        // Copy-on-write, so a listener can register or unregister during a dispatch loop, or from
        // another thread, without disturbing the loop, which iterates over a snapshot.
        mListenerList = new CopyOnWriteArrayList<>();
        mMessagePool = new RtmMessagePool();

        mContext = context;
    }

    public void init(String appID) {
        try {
            // This anonymous listener is the only one given to the SDK; every event passes through
            // it first.
            mRtmClient = RtmClient.createInstance(mContext, appID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }

                @Override
                public void onMessageReceived(final RtmMessage rtmMessage, final String peerId) {
                    // Messages are buffered only while no listener is registered. Once any
                    // listener exists, messages go straight to the listeners and the pool is not
                    // touched, so a later listener must pull earlier messages from the pool
                    // itself.
                    if (mListenerList.isEmpty()) {
                        mMessagePool.insertOfflineMessage(rtmMessage, peerId);
                    } else {
                        for (RtmClientListener listener : mListenerList) {
                            listener.onMessageReceived(rtmMessage, peerId);
                        }
                    }
                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, final String peerId) {
                    // Same rule as for text messages: images are pooled only when no listener is
                    // registered.
                    if (mListenerList.isEmpty()) {
                        mMessagePool.insertOfflineMessage(rtmImageMessage, peerId);
                    } else {
                        for (RtmClientListener listener : mListenerList) {
                            listener.onImageMessageReceivedFromPeer(rtmImageMessage, peerId);
                        }
                    }
                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, final String peerId) {
                    // File messages, media progress, token expiry and peer status changes are only
                    // logged and never reach registered listeners.
                    Log.i("onFileMessageReceivedFromPeer", peerId);
                }

                @Override

                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                    Log.i("onMediaUploadingProgress", "onMediaUploadingProgress");
                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                    Log.i("onMediaDownloadingProgress", "s");

                }

                @Override
                public void onTokenExpired() {
                    Log.i("onTokenExpired", "onTokenExpired");

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                    Log.i("onPeersOnlineStatusChanged", "onTokenExpired" + map);
                }
            });
        } catch (Exception e) {
            // Any creation failure is logged and rethrown unchecked, so init either ends with a
            // client or does not return normally.
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        // Created after the client, so a failed init leaves the options unset as well.
        mSendMsgOptions = new SendMessageOptions();
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    public void registerListener(RtmClientListener listener) {
        mListenerList.add(listener);
    }

    public void unregisterListener(RtmClientListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Sets both flags on the one shared options object; a caller already holding it from
     * getSendMessageOptions sees the change.
     */
    public void enableOfflineMessage(boolean enable,boolean enableh) {
        mSendMsgOptions.enableOfflineMessaging = enable;
        mSendMsgOptions.enableHistoricalMessaging=enableh;

    }

    public boolean isOfflineMessageEnabled() {
        return mSendMsgOptions.enableOfflineMessaging;
    }

    public boolean isHistoricalMessageEnabled() {
        return mSendMsgOptions.enableHistoricalMessaging;
    }

    public SendMessageOptions getSendMessageOptions() {
        return mSendMsgOptions;
    }

    /**
     * The uid is the peerId under which onMessageReceived or onImageMessageReceivedFromPeer stored
     * the message.
     */
    public List<RtmMessage> getAllOfflineMessages(String uid) {
        return mMessagePool.getAllOfflineMessages(uid);
    }

    public void removeAllOfflineMessages(String uid) {
        mMessagePool.removeAllOfflineMessages(uid);
    }
}
