/*
 * Creates a group conversation through the module's group service and, once the SDK reports
 * success, stores it as this action's current conversation. Member entries are built from each
 * GroupMemberInfo's uid, nickname and extension; title and icon are copied as given.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import android.util.Log;

import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubGroupCreateGroupConvListener;
import com.alibaba.dingpaas.aim.AIMPubGroupCreateGroupConvParam;
import com.alibaba.dingpaas.aim.AIMPubGroupService;
import com.alibaba.dingpaas.aim.AIMPubGroupUserInfo;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.base.DPSError;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class MultiChatAction extends AbsChatAction {

    public MultiChatAction(AIMPubModule aimPubModule) {
        super(aimPubModule);
    }

    /**
     * @param icon 群聊图标
     */
    public void createMultiSession(String sessionCaption, String icon, List<GroupMemberInfo> userIDs) {
        AIMPubGroupService groupService = module.getGroupService();
        // With no group service the call returns silently; no listener fires and the current
        // conversation is left unchanged.
        if (groupService == null) return;
        AIMPubGroupCreateGroupConvParam createConvParam = new AIMPubGroupCreateGroupConvParam();
        createConvParam.userInfos = new ArrayList<>();
        // A null or empty member list still sends a request, with an empty userInfos list.
        if (userIDs != null && !userIDs.isEmpty()) {
            for (GroupMemberInfo userid : userIDs) {
                AIMPubGroupUserInfo userInfo = new AIMPubGroupUserInfo(userid.getUid(),
                        userid.getNickName(), userid.getExtension());
                createConvParam.userInfos.add(userInfo);
            }
        }
        createConvParam.icon = icon;
        createConvParam.title = sessionCaption;
        // Creation is asynchronous: mCurrentConversation changes only inside onSuccess, so code
        // reading it right after this call still sees the previous value.
        groupService.createGroupConversation(createConvParam, new AIMPubGroupCreateGroupConvListener() {
            @Override
            public void onSuccess(AIMPubConversation aimPubConversation) {
                Log.e("JX_IM_ENGINE", "onSuccess: 创建群聊成功");
                Log.e("JX_IM_ENGINE", "创建会话的成功后的返回线程 id " + Thread.currentThread().getId());
                mCurrentConversation = aimPubConversation;
            }

            @Override
            public void onFailure(DPSError dpsError) {
                // Failure is only logged; the caller gets no notice.
                Log.e("JX_IM_ENGINE", "onFailure: 创建群聊失败" + dpsError.code + dpsError.reason + dpsError.developerMessage);
            }
        });
    }
}
