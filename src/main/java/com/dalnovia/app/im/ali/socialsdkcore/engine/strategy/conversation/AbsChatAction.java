/*
 * Base class for an open conversation that builds message content, sends it and reports the
 * outcome through JXResultCallback. Content creation is delegated to a MessageCreateCenter.
 * Sending reads the receivers and app cid from mCurrentConversation, so that field must be set
 * before sending. Static helpers turn user IDs into conversation IDs.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import android.util.Log;

import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgSendMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgSendMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgService;
import com.alibaba.dingpaas.base.DPSError;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;

import java.util.HashMap;

/**
 * Description: 创建会话之后，需要进行发消息等功能
 */
public abstract class AbsChatAction implements ICreateMessageFeature {
    protected AIMPubModule module;
    /**
     * Nothing in this class assigns this field, yet sendMessage and getAppCid both dereference it.
     */
    protected AIMPubConversation mCurrentConversation;

    /**
     * Each create*Content override forwards to this delegate unchanged.
     */
    private ICreateMessageFeature messageFeature = new MessageCreateCenter();

    public AbsChatAction(AIMPubModule aimPubModule) {
        module = aimPubModule;
    }

    /**
     * 发送消息
     */
    public void sendMessage(AIMPubMsgContent textContent, HashMap<String, String> localExtension, HashMap<String, String> extension, JXResultCallback<JXInfoEntity> callback) {
        // Fails fast with a clear message rather than letting the later field reads throw.
        if (mCurrentConversation == null) {
            throw new NullPointerException("必要的 CurrentConversation 没有创建成功");
        }
        // The message service comes from the module on every call, not from a cached value.
        sendMessage(module.getMsgService(), textContent, localExtension,extension,callback);
    }


    private void sendMessage(AIMPubMsgService msgService, AIMPubMsgContent textContent,HashMap<String, String> localExtension,HashMap<String, String> extension,  JXResultCallback<JXInfoEntity> callback) {

        AIMPubMsgSendMessage msgSendMessage = new AIMPubMsgSendMessage();
        msgSendMessage.content = textContent;
        // Receivers and appCid are copied from the conversation, so the message goes to that
        // conversation's member list.
        msgSendMessage.receivers = mCurrentConversation.userids;
        msgSendMessage.appCid = mCurrentConversation.appCid;
        msgSendMessage.localExtension = localExtension;
        msgSendMessage.extension = extension;

        // 3000: 发送消息；3002: 进度，3001: 成功，-3001: 失败
        msgService.sendMessage(msgSendMessage, new AIMPubMsgSendMsgListener() {
            @Override
            public void onProgress(double progress) {
                // Every listener path checks for a null callback, so passing null sends the
                // message without reporting back.
                if (callback != null) {
                    callback.callback(EngineCode.MESSAGE.SEND, EngineCode.MESSAGE.SEND_PROGRESS, null, null, progress);
                }
            }

            @Override
            public void onSuccess(AIMPubMessage aimPubMessage) {
                Log.e("imdev", "onSuccess: 发送消息成功" + aimPubMessage.toString());
                if (callback != null) {
                    // The sent AIMPubMessage arrives in the fifth (progress) argument and the
                    // object argument is null, so receivers must read the message from there.
                    callback.callback(EngineCode.MESSAGE.SEND, EngineCode.MESSAGE.SEND_SUCCESS, null, null, aimPubMessage);
                }
            }

            @Override
            public void onFailure(DPSError dpsError) {
                Log.e("imdev", "onFailure: 发送消息失败" + dpsError.toString());
                if (callback != null) {
                    // On failure the reason is passed twice, as msg and inside the entity, and the
                    // progress argument is null.
                    JXInfoEntity infoEntity = new JXInfoEntity(dpsError.code, dpsError.developerMessage, dpsError.reason, null, null);
                    callback.callback(EngineCode.MESSAGE.SEND, EngineCode.MESSAGE.SEND_FAILURE, dpsError.reason, infoEntity, null);
                }
            }
        }, null);
    }

    /**
     * 单聊conversationID
     */
    public static String generateSingleChatID(long fromUserId, long toUserId) {
        // Min and max make the ID the same whichever user sends. For example, (42, 7) and (7, 42)
        // both give "$1$7:42".
        StringBuilder builder = new StringBuilder();
        builder.append("$1$").append(Math.min(fromUserId, toUserId)).append(":").append(Math.max(fromUserId, toUserId));
        return builder.toString();
    }

    /**
     * 自定义单聊conversationID
     */
    public static String generateCustomSingleChatID(long fromUserId) {
        // Only one user ID goes into the ID. For example, 15 gives "$3$15".
        StringBuilder builder = new StringBuilder();
        builder.append("$3$").append(fromUserId);
        return builder.toString();
    }

    public static String generateCustomSingleChatID(String fromUserId) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric input.
        return generateCustomSingleChatID(Long.parseLong(fromUserId));
    }


    /**
     * 单聊conversationID
     */
    public static String generateSingleChatID(String fromUserId, String toUserId) {
        // Both strings must parse as longs, otherwise NumberFormatException is thrown before any
        // ID is built.
        return generateSingleChatID(Long.parseLong(fromUserId), Long.parseLong(toUserId));
    }


    /**
     * cid
     */
    public String getAppCid() {
        // Requires mCurrentConversation to be set, or a NullPointerException follows.
        return mCurrentConversation.appCid;
    }


    @Override
    public AIMPubMsgContent createTextContent(String message) {
        return messageFeature.createTextContent(message);
    }

    @Override
    public AIMPubMsgContent createAudioContent(String path, long duration) {
        return messageFeature.createAudioContent(path, duration);

    }

    @Override
    public AIMPubMsgContent createImgContent(String path) {
        return messageFeature.createImgContent(path);

    }

    @Override
    public AIMPubMsgContent createGeoContent(String poiId, double latitude, double longitude) {
        return messageFeature.createGeoContent(poiId, latitude, longitude);

    }

    @Override
    public AIMPubMsgContent createCustomContent(String customMsg) {
        return messageFeature.createCustomContent(customMsg);

    }
}
