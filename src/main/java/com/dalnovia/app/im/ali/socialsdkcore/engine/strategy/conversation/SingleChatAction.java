/*
 * Manages one-to-one conversations: getConversation first looks up a conversation by its cid and,
 * if that lookup fails, createSingleSession creates it with the same arguments. On success either
 * path stores the result as this action's current conversation and caches this action in
 * ActionCachePool under the cid. The cid is the given appCid, or one generated from the two user
 * ids when appCid is empty.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.dingpaas.aim.AIMPubConvCreateSingleConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvCreateSingleConvParam;
import com.alibaba.dingpaas.aim.AIMPubConvGetSingleConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvService;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public class SingleChatAction extends AbsChatAction {
    /**
     * The module's service, or the one given to the two-argument constructor. The conversation
     * calls below depend on it.
     */
    private AIMPubConvService convService;


    public SingleChatAction(AIMPubModule aimPubModule) {
        super(aimPubModule);
        this.convService = aimPubModule.getConvService();
    }

    /**
     * Runs the one-argument constructor first, then replaces the module's conversation service
     * with the given one.
     */
    public SingleChatAction(AIMPubConvService convService, AIMPubModule aimPubModule) {
        this(aimPubModule);
        this.convService = convService;
    }

    protected void createSingleSession(String appCid, String selfId, String calleeId) {

        ArrayList<String> ids = new ArrayList<>();
        ids.add(selfId);
        ids.add(calleeId);
        AIMPubConvCreateSingleConvParam param = new AIMPubConvCreateSingleConvParam();
        // Both ids are parsed even when appCid is given, so a non-numeric id throws
        // NumberFormatException before any request is made.
        long minID = Long.parseLong(selfId);
        long maxID = Long.parseLong(calleeId);
        param.appCid = TextUtils.isEmpty(appCid) ? generateSingleChatID(minID, maxID) : appCid;
        param.uids = ids;
        // The listener captures param, so the cache key in onSuccess is the same cid sent in the
        // request.
        convService.createSingleConversation(param, new AIMPubConvCreateSingleConvListener() {
            @Override
            public void onSuccess(AIMPubConversation aimPubConversation) {
                Log.e("JX_IM_ENGINE", "onSuccess: 创建会话成功");
                Log.e("JX_IM_ENGINE", "创建会话的成功后的返回线程 id " + Thread.currentThread().getId());
                SingleChatAction.this.mCurrentConversation = aimPubConversation;
                ActionCachePool.getInstance().put(param.appCid, SingleChatAction.this);
            }

            @Override
            public void onFailure(DPSError dpsError) {
                Log.e("JX_IM_ENGINE", "onFailure: 创建会话失败" + dpsError.code + dpsError.reason + dpsError.developerMessage);
            }
        });
    }

    public void getConversation(String appcid, String selfID, String uid) {
        long minID = Long.parseLong(selfID);
        long maxID = Long.parseLong(uid);
        // Computed the same way as in createSingleSession, so a fallback create after a failed
        // lookup targets the same cid.
        String cid = TextUtils.isEmpty(appcid) ? generateSingleChatID(minID, maxID) : appcid;
        convService.getConversation(cid, new AIMPubConvGetSingleConvListener() {
            @Override
            public void onSuccess(AIMPubConversation aimPubConversation) {
                Log.e("JX_IM_ENGINE", "onSuccess: 创建会话成功");
                Log.e("JX_IM_ENGINE", "创建会话的成功后的返回线程 id " + Thread.currentThread().getId());
                SingleChatAction.this.mCurrentConversation = aimPubConversation;
                //"$3$" 开头的会话重置成员 id 列表
                if (cid.startsWith("$3$")) {
                    SingleChatAction.this.mCurrentConversation.userids.clear();
                    SingleChatAction.this.mCurrentConversation.userids.add(selfID);
                    SingleChatAction.this.mCurrentConversation.userids.add(uid);
                }
                ActionCachePool.getInstance().put(cid, SingleChatAction.this);

            }

            @Override
            public void onFailure(DPSError dpsError) {
                // Any lookup error, not only a missing conversation, triggers a create attempt;
                // errors from that create are only logged.
                createSingleSession(appcid, selfID, uid);
            }
        });
    }

    /**
     * 创建一对一的单聊会话
     *
     * @param selfId   用户自己在平台上的唯一标识
     * @param calleeId 另一个用户在平台上的唯一标识id
     */
    public void createSingleSession(String selfId, String calleeId) {

        // An empty appCid makes the protected overload generate the cid from the two ids.
        createSingleSession("", selfId, calleeId);
    }
}
