package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgCustomContent;
import com.alibaba.dingpaas.aim.AIMMsgSendStatus;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgTextContent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CustomAIMPubConversationEntity;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomAttachTopPopupDelConv;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.message.di.component.DaggerMessageComponent;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MessageContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCustomServiceSessionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusDelConversationOptionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusRefreshCustomServiceBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.MessagePresenter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.MyFriendListActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.ConversationListAdapter;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 tab: 会话列表
 * <br> Conversations come from two places and are merged by appCid: the customer-service chats
 * the chat socket keeps in MessageDataHelper, and the user's IM conversations
 * (ConversationModule). Rows are newest first; names and avatars are fetched for the people in
 * them. A tap opens the chat (ConversationListAdapter), a long press offers to delete the row,
 * and the contact icon opens the friend list.
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.message_chat_conversation_contact_iv)
    ImageView contactIv;
    @BindView(R.id.message_chat_conversation_rv)
    RecyclerView mConversationRv;

    /**
     * How many conversations one load asks for.
     */
    private static final int CONVERSATION_LIMIT = 100;
    private static final String CUSTOM_SERVICE_PREFIX = "$3$";

    private ConversationListAdapter mAdapter;
    /**
     * Rows by appCid, whatever their source.
     */
    private final Map<String, ItemConversation> mItems = new LinkedHashMap<>();
    /**
     * Names and avatars already known, by user id.
     */
    private final Map<String, ItemConversation.UserInfo> mUsers = new HashMap<>();
    /**
     * User ids asked for and not answered yet, so a reload does not ask again.
     */
    private final Set<String> mRequestedUsers = new HashSet<>();
    /**
     * Deleted rows by appCid with the time of deletion. A row comes back only with a newer message.
     */
    private final Map<String, Long> mRemoved = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mImListening;
    private String mSelfId;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSelfId = GlobalInfoCenter.getInstance().getUserInfo().getUserId();
        mConversationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConversationListAdapter(R.layout.item_conversation_list, new ArrayList<>());
        mAdapter.bindToRecyclerView(mConversationRv);
        // The adapter sets only the rows' click listener, so the long press is put on each row as
        // it is attached.
        mConversationRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> showDeleteMenu(mConversationRv.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnLongClickListener(null);
            }
        });

        contactIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyFriendListActivity.class)));

        MessageDataHelper.registerConvLastMsgChangeCallback(mSocketConversationCallback);
        // A service account is itself the service, so it has no entry of its own to refresh.
        if (!GlobalInfoCenter.getInstance().isCustomService()) {
            mPresenter.getMyCustomService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    /**
     * Reads both sources again. The IM side is listened to from the first load after the engine
     * is up (the home screen loads again once its engine is in).
     */
    public void loadConversations() {
        MessageDataHelper.getInstance().fetchConversationHistory(0, CONVERSATION_LIMIT,
                new JXResultCallback<List<CustomAIMPubConversationEntity>>() {
                    @Override
                    public void callback(int type, int subType, String msg, List<CustomAIMPubConversationEntity> list, Object extra) {
                        if (subType == 0 && list != null) {
                            runOnMain(() -> mergeConversations(list));
                        }
                    }
                });
        if (JXIMEngine.getInstance().isInit()) {
            if (!mImListening) {
                ConversationModule.getInstance().registerConversationService(mImConversationCallback);
                mImListening = true;
            }
            ConversationModule.getInstance().listConversations(0, CONVERSATION_LIMIT, mImConversationCallback);
        }
    }

    /**
     * Customer-service conversations from the chat socket: (3040, 3041) with the whole list.
     */
    private final JXResultCallback<JXInfoEntity> mSocketConversationCallback = new JXResultCallback<JXInfoEntity>() {
        @Override
        public void callback(int type, int subType, String msg, JXInfoEntity info, Object list) {
            if (type == EngineCode.MESSAGE.CONVERSATIONLISTENER && subType == EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED && list instanceof List) {
                runOnMain(() -> mergeConversations(castList(list)));
            }
        }
    };

    /**
     * IM conversations: (3040, 3041/3042) with changed conversations, (3040, 3043) with removed
     * appCids.
     */
    private final JXResultCallback<JXInfoEntity> mImConversationCallback = new JXResultCallback<JXInfoEntity>() {
        @Override
        public void callback(int type, int subType, String msg, JXInfoEntity info, Object list) {
            if (type != EngineCode.MESSAGE.CONVERSATIONLISTENER || !(list instanceof List)) {
                return;
            }
            if (subType == EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED || subType == EngineCode.MESSAGE.CONVERSATIONUNREADCOUNTCHANGED) {
                runOnMain(() -> mergeConversations(castList(list)));
            } else if (subType == EngineCode.MESSAGE.CONVERSATIONCLEARMSG) {
                List<?> cids = (List<?>) list;
                runOnMain(() -> {
                    for (Object cid : cids) {
                        mItems.remove(String.valueOf(cid));
                    }
                    refreshRows();
                });
            }
        }
    };

    @SuppressWarnings("unchecked")
    private static List<CustomAIMPubConversationEntity> castList(Object list) {
        List<CustomAIMPubConversationEntity> result = new ArrayList<>();
        for (Object o : (List<Object>) list) {
            if (o instanceof CustomAIMPubConversationEntity) {
                result.add((CustomAIMPubConversationEntity) o);
            }
        }
        return result;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    /**
     * Puts the conversations into the rows. Those without a last message are left out (the
     * adapter draws nothing for them), and so are deleted ones until a newer message arrives.
     */
    private void mergeConversations(List<CustomAIMPubConversationEntity> conversations) {
        if (mAdapter == null || conversations == null) {
            return;
        }
        for (CustomAIMPubConversationEntity entity : conversations) {
            AIMPubConversation conversation = entity.getAimPubConversation();
            if (conversation == null || TextUtils.isEmpty(conversation.appCid)) {
                continue;
            }
            if (!conversation.hasLastMsg || conversation.lastMsg == null || conversation.lastMsg.content == null) {
                continue;
            }
            Long removedAt = mRemoved.get(conversation.appCid);
            if (removedAt != null) {
                if (timeOf(conversation) <= removedAt) {
                    continue;
                }
                mRemoved.remove(conversation.appCid);
            }
            ItemConversation item = mItems.get(conversation.appCid);
            if (item == null) {
                item = new ItemConversation();
                mItems.put(conversation.appCid, item);
            }
            item.aimPubConversation = conversation;
            item.targetId = targetOf(conversation);
            item.type = conversation.appCid.startsWith(CUSTOM_SERVICE_PREFIX) ? 1 : 0;
            item.userInfo = userInfoOf(item.targetId);
        }
        refreshRows();
        requestMissingUsers();
    }

    private static long timeOf(AIMPubConversation conversation) {
        if (conversation.lastMsg != null && conversation.lastMsg.createdAt > 0) {
            return conversation.lastMsg.createdAt;
        }
        return conversation.modifyTime;
    }

    /**
     * The other member of the conversation: the first member id that is not the user's own, else
     * the service id a customer-service conversation names, else the id in the appCid.
     */
    private String targetOf(AIMPubConversation conversation) {
        if (conversation.userids != null) {
            for (String id : conversation.userids) {
                if (!TextUtils.isEmpty(id) && !id.equals(mSelfId)) {
                    return id;
                }
            }
        }
        if (conversation.extension != null && !TextUtils.isEmpty(conversation.extension.get("serviceid"))
                && !conversation.extension.get("serviceid").equals(mSelfId)) {
            return conversation.extension.get("serviceid");
        }
        String cid = conversation.appCid;
        if (cid.startsWith(CUSTOM_SERVICE_PREFIX)) {
            return cid.substring(CUSTOM_SERVICE_PREFIX.length());
        }
        if (cid.startsWith("$1$") && cid.contains(":")) {
            String[] ids = cid.substring(3).split(":");
            for (String id : ids) {
                if (!id.equals(mSelfId)) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Known name and avatar of the user, or a stand-in row carrying only the id (shown as the
     * title and enough to open the chat) until they arrive.
     */
    private ItemConversation.UserInfo userInfoOf(String userId) {
        ItemConversation.UserInfo info = mUsers.get(userId);
        if (info != null) {
            return info;
        }
        ItemConversation.UserInfo placeholder = new ItemConversation.UserInfo();
        placeholder.userid = TextUtils.isEmpty(userId) ? null : userId;
        return placeholder;
    }

    private void requestMissingUsers() {
        List<String> ids = new ArrayList<>();
        for (ItemConversation item : mItems.values()) {
            String id = item.targetId;
            if (!TextUtils.isEmpty(id) && !mUsers.containsKey(id) && !mRequestedUsers.contains(id)) {
                mRequestedUsers.add(id);
                ids.add(id);
            }
        }
        if (!ids.isEmpty()) {
            mPresenter.getUsers(ids);
        }
    }

    private void refreshRows() {
        if (mAdapter == null) {
            return;
        }
        List<ItemConversation> rows = new ArrayList<>(mItems.values());
        Collections.sort(rows, (a, b) -> Long.compare(timeOf(b.aimPubConversation), timeOf(a.aimPubConversation)));
        mAdapter.setNewData(rows);
    }

    private boolean showDeleteMenu(int position) {
        ItemConversation item = mAdapter != null ? mAdapter.getItem(position) : null;
        if (item == null || item.aimPubConversation == null || getActivity() == null) {
            return false;
        }
        new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomAttachTopPopupDelConv(getActivity(), item.aimPubConversation.appCid))
                .show();
        return true;
    }

    // ---------------------------------------------------------------- events

    /**
     * A customer-service row was tapped: the chat opens once the service is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomServiceSession(EventBusCustomServiceSessionBean bean) {
        mPresenter.gotoCustomService();
    }

    /**
     * From the row menu and from the friend list when a friend is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteConversation(EventBusDelConversationOptionBean bean) {
        mPresenter.deleteConversation(bean.appCid);
    }

    /**
     * The service changed (system notice 113).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomService(EventBusRefreshCustomServiceBean bean) {
        if (!GlobalInfoCenter.getInstance().isCustomService()) {
            mPresenter.getMyCustomService();
        }
    }

    // ---------------------------------------------------------------- MessageContract.View

    @Override
    public void updateUserInfo(Map<String, ItemConversation.UserInfo> users) {
        mRequestedUsers.removeAll(users.keySet());
        for (Map.Entry<String, ItemConversation.UserInfo> entry : users.entrySet()) {
            ItemConversation.UserInfo info = entry.getValue();
            if (info == null) {
                continue;
            }
            if (TextUtils.isEmpty(info.userid)) {
                info.userid = entry.getKey();
            }
            mUsers.put(entry.getKey(), info);
        }
        for (ItemConversation item : mItems.values()) {
            item.userInfo = userInfoOf(item.targetId);
        }
        refreshRows();
    }

    /**
     * The ids may be asked for again on the next load.
     */
    @Override
    public void updateUserInfoFail() {
        mRequestedUsers.clear();
    }

    /**
     * Keeps the service's name and avatar for its row, and gives the user a row to reach the
     * service even before the chat socket has sent one.
     */
    @Override
    public void updateCustomServiceInfo(MyCustomServiceEntity serviceEntity) {
        String serviceId = String.valueOf(serviceEntity.serviceid);
        ItemConversation.UserInfo info = new ItemConversation.UserInfo();
        info.userid = serviceId;
        info.nickname = serviceEntity.nickname;
        info.avatarimg = serviceEntity.avatarimg;
        info.usertype = 1;
        mUsers.put(serviceId, info);

        String appCid = TextUtils.isEmpty(serviceEntity.appcid) ? CUSTOM_SERVICE_PREFIX + mSelfId : serviceEntity.appcid;
        if (!mItems.containsKey(appCid) && !mRemoved.containsKey(appCid)) {
            ItemConversation item = new ItemConversation();
            item.aimPubConversation = serviceEntry(appCid, serviceId, serviceEntity.online ? "" : serviceEntity.offlinemsg);
            item.targetId = serviceId;
            item.type = 1;
            mItems.put(appCid, item);
        }
        for (ItemConversation item : mItems.values()) {
            item.userInfo = userInfoOf(item.targetId);
        }
        refreshRows();
    }

    /**
     * A conversation with the service whose last message is the given text from the service.
     */
    private AIMPubConversation serviceEntry(String appCid, String serviceId, String text) {
        AIMPubMsgTextContent textContent = new AIMPubMsgTextContent();
        textContent.text = text == null ? "" : text;
        AIMPubMsgContent content = new AIMPubMsgContent();
        content.contentType = AIMMsgContentType.CONTENT_TYPE_TEXT;
        content.textContent = textContent;
        content.customContent = new AIMMsgCustomContent();
        AIMPubMessage message = new AIMPubMessage();
        message.appCid = appCid;
        message.sender = serviceId;
        message.content = content;
        message.extension = new HashMap<>();
        message.localExtension = new HashMap<>();
        message.status = AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS;
        AIMPubConversation conversation = new AIMPubConversation();
        conversation.appCid = appCid;
        conversation.userids = new ArrayList<>();
        conversation.userids.add(mSelfId);
        conversation.userids.add(serviceId);
        conversation.extension = new HashMap<>();
        conversation.extension.put("serviceid", serviceId);
        conversation.hasLastMsg = true;
        conversation.lastMsg = message;
        return conversation;
    }

    @Override
    public void updateCustomServiceInfoFail() {
        KLog.d("CCY_MSG", "MessageFragment: 获取客服信息失败");
    }

    /**
     * Opens the chat with the service the same way the other customer-service entries do.
     */
    @Override
    public void gotoCustomServiceChat(MyCustomServiceEntity serviceEntity) {
        ARouter.getInstance()
                .build("/Message/chat_activity")
                .withString("target_id", String.valueOf(serviceEntity.serviceid))
                .withString("session_id", serviceEntity.appcid)
                .withInt("user_type", 1)
                .withString("target_avatar", serviceEntity.avatarimg)
                .withString("target_nickname", serviceEntity.nickname)
                .withInt("session_type", 0)
                .navigation();
    }

    @Override
    public void gotoCustomServiceChatFail() {
        if (getActivity() != null) {
            showMessage(ArmsUtils.getString(getActivity(), R.string.app_request_fail));
        }
    }

    /**
     * targetId may be either the conversation's appCid (what the delete events carry) or the
     * other member's id; every row matching either goes.
     */
    @Override
    public void deleteConversation(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, ItemConversation>> iterator = mItems.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ItemConversation> entry = iterator.next();
            if (targetId.equals(entry.getKey()) || targetId.equals(entry.getValue().targetId)) {
                mRemoved.put(entry.getKey(), now);
                iterator.remove();
            }
        }
        // An appCid with no row yet (a friend removed before the chat was listed) is remembered
        // too, so a later load does not bring back its old messages.
        if (targetId.startsWith("$")) {
            mRemoved.putIfAbsent(targetId, now);
        }
        refreshRows();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (MessageDataHelper._convLastMsgChangeCall == mSocketConversationCallback) {
            MessageDataHelper.registerConvLastMsgChangeCallback(null);
        }
        if (mImListening) {
            ConversationModule.getInstance().removeConversationService();
            mImListening = false;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
