/*
 * Gives the logged-in user's chat features through one shared instance. Most calls look up the AIM
 * module of the user the engine holds now, take its conversation or message service, and turn the
 * SDK's asynchronous results into JXResultCallback calls carrying a category code, a sub code, a
 * text and a payload in the last argument. Register methods remember the module and listener they
 * attached, so the matching remove detaches from the same service even after the user changes;
 * these methods lock on the instance. Messages handed upward pass through normalize first. The
 * conversation set with setActive has its unread count cleared when it is opened and when a
 * message for it arrives.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.dingpaas.aim.AIMConvServiceCompleteListener;
import com.alibaba.dingpaas.aim.AIMMediaService;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgCustomContent;
import com.alibaba.dingpaas.aim.AIMMsgDeleteLocalMsgListener;
import com.alibaba.dingpaas.aim.AIMMsgDeleteMsgListener;
import com.alibaba.dingpaas.aim.AIMPubConvChangeListener;
import com.alibaba.dingpaas.aim.AIMPubConvGetConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvListListener;
import com.alibaba.dingpaas.aim.AIMPubConvService;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubGroupService;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.aim.AIMPubMsgChangeListener;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgListener;
import com.alibaba.dingpaas.aim.AIMPubMsgService;
import com.alibaba.dingpaas.aim.AIMPubNewMessage;
import com.alibaba.dingpaas.aim.AIMTraceService;
import com.alibaba.dingpaas.base.DPSError;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.ConversationEntity;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.MessageCallbackEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.AbsProcessModule;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 会话模块, 当前登录用户的会话与消息入口
 * <br> 建立单聊会话、发消息、删消息, 以及把 SDK 的消息/消息变化/会话变化监听转成 JXResultCallback 回调:
 * <br> 新消息 (3010, 3011, ArrayList&lt;CustomAIMPubMessageEntity&gt;), 删除 (3010, 3012) 与存储 (3010, 3013) 的消息
 * (ArrayList&lt;AIMPubMessage&gt;); 消息扩展变化 (3060, 3062) 与本地扩展变化 (3060, 3061) (MessageCallbackEntity);
 * 会话列表 (3040, 3041 最后一条消息变化 / 3042 未读数变化 / 3043 会话被移除, 列表放在最后一个参数)。
 * <br> 每种监听只保留一个回调: 再次注册会替换前一个。SDK 在哪个线程回调, 这里就在哪个线程转发。
 */
public class ConversationModule extends AbsProcessModule implements ISessionService {
    private static final String TAG = "JX_IM_ENGINE";

    /**
     * Custom content type of call signalling, and the extension key and values that also mark a
     * cancelled or hung-up call.
     */
    private static final int CUSTOM_TYPE_CALL = 1000;
    private static final String TRANS_KEY = "trans_key";
    private static final String TRANS_CANCEL = "$trans_cancel$";
    private static final String TRANS_HANGUP = "$trans_hangup$";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built instance.
     */
    private static volatile ConversationModule mInstance;

    /**
     * The module each listener was added to, so it can be removed from the same user's services
     * after the engine has dropped its setting (logout).
     */
    private AIMPubModule mMsgModule;
    private AIMPubMsgListener mMsgListener;
    private AIMPubModule mMsgChangeModule;
    private AIMPubMsgChangeListener mMsgChangeListener;
    /**
     * Kept only so removeMsgChangeService(callback) can tell whether the caller's callback is
     * still the registered one.
     */
    private JXResultCallback<JXInfoEntity> mMsgChangeCallback;
    /**
     * One module serves both conversation listeners, so they are added together and removed
     * together.
     */
    private AIMPubModule mConvModule;
    private AIMPubConvListListener mConvListListener;
    private AIMPubConvChangeListener mConvChangeListener;

    /**
     * appCid of the conversation on screen, "" when none is open.
     */
    private volatile String mActiveAppCid = "";

    private ConversationModule() {
        super();
    }

    /**
     * The first, unlocked check skips the lock once the instance exists; the second, inside the
     * lock, stops two threads that both saw null from building two instances.
     */
    public static ConversationModule getInstance() {
        if (mInstance == null) {
            synchronized (ConversationModule.class) {
                if (mInstance == null) {
                    mInstance = new ConversationModule();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void init() {
        Log.e(TAG, "init: ConversationModule初始化成功");
    }

    /**
     * The AIM module of the user the engine is logged in as, or null while no user is set.
     */
    private AIMPubModule currentModule() {
        // Read on every call rather than cached, so the module follows whichever user the engine
        // holds now; an empty id means no user is set.
        String userId = fetchSetting().getUserID();
        if (TextUtils.isEmpty(userId)) {
            Log.e(TAG, "ConversationModule: 引擎没有登录用户");
            return null;
        }
        return createIMModuleByID(userId);
    }

    /**
     * A null error still yields an info object, with FAILURE and "unknown", so failure callbacks
     * can read info.reason without a null check.
     */
    private static JXInfoEntity toInfo(DPSError error) {
        if (error == null) {
            return new JXInfoEntity(EngineCode.FAILURE, "unknown", "unknown", null, null);
        }
        return new JXInfoEntity(error.code, error.developerMessage, error.reason, error.extraInfo, error.scope);
    }

    // ---------------------------------------------------------------- sessions and sending

    /**
     * 建立(或取回)与 entity 中用户的单聊会话
     * <br> appCid 为空时用双方 id 生成 "$1$小id:大id"。已缓存的会话直接返回; 否则新建的 SingleChatAction
     * 先取会话, 取不到再创建, 成功后才能发消息 (SDK 可能异步回调)。
     *
     * @return the chat action, or null while no user is logged in
     */
    public AbsChatAction createSession(String appCid, ConversationEntity entity) {
        // The own id is read once and used both for the conversation id and for picking the
        // module, so both refer to the same user.
        String selfId = fetchSetting().getUserID();
        if (entity == null || TextUtils.isEmpty(entity.getUserId()) || TextUtils.isEmpty(selfId)) {
            Log.e(TAG, "createSession: 缺少会话双方的 id");
            return null;
        }
        // A given appCid is used unchanged; only an empty one is derived from the two user ids.
        String cid = TextUtils.isEmpty(appCid) ? AbsChatAction.generateSingleChatID(selfId, entity.getUserId()) : appCid;
        AIMPubModule module = createIMModuleByID(selfId);
        if (module == null) {
            return null;
        }
        // A cached action is reused only if it belongs to the user now logged in.
        AbsChatAction cached = ActionCachePool.getInstance().get(cid);
        if (cached != null && cached.module == module) {
            return cached;
        }
        SingleChatAction action = new SingleChatAction(createService(module), module);
        // The action is returned before the fetch or create finishes, so its mCurrentConversation
        // can still be null, and sendMessage reports failure until the SDK has answered.
        action.getConversation(cid, selfId, entity.getUserId());
        return action;
    }

    /**
     * 在 action 的会话中发送一条消息, 结果经 callback 返回: (3000, 3002) 进度, (3000, 3001) 成功并带回
     * AIMPubMessage, (3000, -3001) 失败。会话还没建立好时直接回调失败。
     */
    public void sendMessage(AbsChatAction action, AIMPubMsgContent content, HashMap<String, String> localExtension,
                            HashMap<String, String> extension, JXResultCallback<JXInfoEntity> callback) {
        // The reason names the first missing piece in this order: no action, then no content, then
        // no conversation yet.
        if (action == null || content == null || action.mCurrentConversation == null) {
            String reason = action == null ? "会话不存在" : content == null ? "消息内容为空" : "会话尚未建立";
            Log.e(TAG, "sendMessage: " + reason);
            if (callback != null) {
                callback.callback(EngineCode.MESSAGE.SEND, EngineCode.MESSAGE.SEND_FAILURE, reason,
                        new JXInfoEntity(EngineCode.FAILURE, reason, reason, null, null), null);
            }
            return;
        }
        // Null extension maps are replaced by new empty ones, so the action is never handed a null
        // map.
        action.sendMessage(content,
                localExtension != null ? localExtension : new HashMap<>(),
                extension != null ? extension : new HashMap<>(), callback);
    }

    /**
     * 删除消息 (服务端), 结果 (3030, 3031) 成功 / (3030, 3032) 失败
     */
    public void deleteMessage(String appCid, ArrayList<String> msgIds, JXResultCallback callback) {
        // Without a logged-in user the failure goes through deleteFailed with a null error, so its
        // reason is "unknown"; on success the callback gets back the same id list that was passed
        // in.
        AIMPubModule module = currentModule();
        if (module == null) {
            deleteFailed(callback, null);
            return;
        }
        createMsgService(module).deleteMessage(appCid, msgIds, new AIMMsgDeleteMsgListener() {
            @Override
            public void onSuccess() {
                deleteDone(callback, msgIds);
            }

            @Override
            public void onFailure(DPSError error) {
                deleteFailed(callback, error);
            }
        });
    }

    /**
     * 删除本地消息, 结果同 deleteMessage
     */
    public void deleteLocalMessage(String appCid, ArrayList<String> localIds, JXResultCallback callback) {
        AIMPubModule module = currentModule();
        if (module == null) {
            deleteFailed(callback, null);
            return;
        }
        createMsgService(module).deleteLocalMessage(appCid, localIds, new AIMMsgDeleteLocalMsgListener() {
            @Override
            public void onSuccess() {
                deleteDone(callback, localIds);
            }

            @Override
            public void onFailure(DPSError error) {
                deleteFailed(callback, error);
            }
        });
    }

    /**
     * Success carries no info object; the deleted ids are the last argument.
     */
    @SuppressWarnings("unchecked")
    private static void deleteDone(JXResultCallback callback, ArrayList<String> ids) {
        if (callback != null) {
            callback.callback(EngineCode.MESSAGE.DELETE, EngineCode.MESSAGE.DELETE_SUCCESS, "删除消息成功", null, ids);
        }
    }

    @SuppressWarnings("unchecked")
    private static void deleteFailed(JXResultCallback callback, DPSError error) {
        if (callback != null) {
            // info.reason is the SDK's reason, or "unknown" when no error was given.
            JXInfoEntity info = toInfo(error);
            callback.callback(EngineCode.MESSAGE.DELETE, EngineCode.MESSAGE.DELETE_FAILURE, info.reason, info, null);
        }
    }

    // ---------------------------------------------------------------- new messages

    /**
     * 监听当前用户收到的消息, 替换之前注册的回调
     */
    public synchronized void registerMsgService(final JXResultCallback<JXInfoEntity> callback) {
        // The old listener is removed before any check, so calling with a null callback, or while
        // no user is set, simply leaves nothing registered.
        removeMsgService();
        AIMPubModule module = currentModule();
        if (module == null || callback == null) {
            return;
        }
        AIMPubMsgListener listener = new AIMPubMsgListener() {
            @Override
            public void onAddedMessages(ArrayList<AIMPubNewMessage> msgs) {
                // A null or empty batch produces no callback at all.
                if (msgs == null || msgs.isEmpty()) {
                    return;
                }
                ArrayList<CustomAIMPubMessageEntity> list = new ArrayList<>();
                for (AIMPubNewMessage newMessage : msgs) {
                    if (newMessage == null || newMessage.msg == null) {
                        continue;
                    }
                    // normalize changes the SDK's message object itself, so anyone else holding
                    // the same object sees the filled-in maps too.
                    normalize(newMessage.msg);
                    CustomAIMPubMessageEntity entity = new CustomAIMPubMessageEntity();
                    entity.setAimPubMessage(newMessage);
                    entity.setIsHangUpAndCancel(isHangUpOrCancel(newMessage.msg));
                    list.add(entity);
                    // Runs once per message: a batch of three messages for the open conversation
                    // sends three clearRedPoint requests, while messages for other conversations
                    // return early inside.
                    clearActiveRedPoint(newMessage.msg.appCid);
                }
                // If every entry was null or had no msg, nothing is reported.
                if (!list.isEmpty()) {
                    callback.callback(EngineCode.MESSAGE.RECEIVE, EngineCode.MESSAGE.RECEIVE_ADDED, "接受到新的消息", null, list);
                }
            }

            @Override
            public void onRemovedMessages(ArrayList<AIMPubMessage> msgs) {
                // Removed and stored batches are passed on even when empty and without normalize;
                // a null list becomes an empty one.
                callback.callback(EngineCode.MESSAGE.RECEIVE, EngineCode.MESSAGE.RECEIVE_REMOVED, "消息被删除", null,
                        msgs != null ? msgs : new ArrayList<AIMPubMessage>());
            }

            @Override
            public void onStoredMessages(ArrayList<AIMPubMessage> msgs) {
                callback.callback(EngineCode.MESSAGE.RECEIVE, EngineCode.MESSAGE.RECEIVE_STORED, "消息已存储", null,
                        msgs != null ? msgs : new ArrayList<AIMPubMessage>());
            }
        };
        // Module and listener are stored only after the listener is added, so removeMsgService
        // later detaches from this exact service.
        createMsgService(module).addMsgListener(listener);
        mMsgModule = module;
        mMsgListener = listener;
    }

    /**
     * 取消 registerMsgService 注册的消息监听
     */
    public synchronized void removeMsgService() {
        // The stored module is used, not currentModule, so the listener comes off the user it was
        // added to even if the engine has since changed or dropped its user.
        if (mMsgModule != null && mMsgListener != null) {
            AIMPubMsgService msgService = createMsgService(mMsgModule);
            if (msgService != null) {
                msgService.removeMsgListener(mMsgListener);
            }
        }
        mMsgModule = null;
        mMsgListener = null;
    }

    /**
     * The app reads customContent.type of every message it is handed (text and location
     * included), the way MessageDataHelper builds them, so a message without custom content gets
     * an empty one of type 0.
     */
    private static void normalize(AIMPubMessage msg) {
        // A message with null content keeps null content; only an existing content gets the empty
        // custom content.
        if (msg.content != null && msg.content.customContent == null) {
            msg.content.customContent = new AIMMsgCustomContent();
        }
        // Missing extension maps become empty ones, so isHangUpOrCancel and the app can call get
        // on them directly.
        if (msg.extension == null) {
            msg.extension = new HashMap<>();
        }
        if (msg.localExtension == null) {
            msg.localExtension = new HashMap<>();
        }
    }

    /**
     * True for call signalling (custom type 1000) whose state is 1 (cancel) or 4 (hang up), or
     * whose extension names a cancel or hang-up.
     */
    private static boolean isHangUpOrCancel(AIMPubMessage msg) {
        // Text, location and custom messages of any other type never count as a call end.
        if (msg.content == null || msg.content.contentType != AIMMsgContentType.CONTENT_TYPE_CUSTOM
                || msg.content.customContent == null || msg.content.customContent.type != CUSTOM_TYPE_CALL) {
            return false;
        }
        // The extension marker is checked first, so the binary payload is parsed only when no
        // marker is present.
        String transKey = msg.extension != null ? msg.extension.get(TRANS_KEY) : null;
        if (TRANS_CANCEL.equals(transKey) || TRANS_HANGUP.equals(transKey)) {
            return true;
        }
        byte[] data = msg.content.customContent.binaryData;
        if (data == null) {
            return false;
        }
        try {
            // optString gives "" when rtcMsgState is missing and turns a numeric 4 into "4", so
            // {"rtcMsgState":4} counts while {} does not; a payload that is not a JSON object
            // lands in the catch and yields false.
            String state = new JSONObject(new String(data)).optString("rtcMsgState");
            return "1".equals(state) || "4".equals(state);
        } catch (JSONException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- message changes

    /**
     * 监听当前用户消息的变化 (扩展、本地扩展), 替换之前注册的回调
     */
    public synchronized void registerMsgChangeService(final JXResultCallback<JXInfoEntity> callback) {
        // As with new messages, the previous listener and callback are dropped first, so a null
        // callback only unregisters.
        removeMsgChangeService();
        AIMPubModule module = currentModule();
        if (module == null || callback == null) {
            return;
        }
        AIMPubMsgChangeListener listener = new AIMPubMsgChangeListener() {
            // Status, unread-count and recall changes reach this listener but are not forwarded.
            @Override
            public void onMsgStatusChanged(ArrayList<AIMPubMessage> msgs) {
            }

            @Override
            public void onMsgExtensionChanged(ArrayList<AIMPubMessage> msgs) {
                callback.callback(EngineCode.MESSAGE.MSG_CHANGE, EngineCode.MESSAGE.MSG_CHANGE_EXTENSION,
                        "消息扩展变化", null, changed(msgs));
            }

            @Override
            public void onMsgLocalExtensionChanged(ArrayList<AIMPubMessage> msgs) {
                callback.callback(EngineCode.MESSAGE.MSG_CHANGE, EngineCode.MESSAGE.MSG_CHANGE_LOCAL_EXTENSION,
                        "消息本地扩展变化", null, changed(msgs));
            }

            @Override
            public void onMsgUnreadCountChanged(ArrayList<AIMPubMessage> msgs) {
            }

            @Override
            public void onMsgRecalled(ArrayList<AIMPubMessage> msgs) {
            }
        };
        createMsgService(module).addMsgChangeListener(listener);
        mMsgChangeModule = module;
        mMsgChangeListener = listener;
        // The callback is stored next to the listener so the identity check in
        // removeMsgChangeService(callback) has something to compare against.
        mMsgChangeCallback = callback;
    }

    /**
     * The callback registerMsgChangeService registered last, or null.
     */
    public synchronized JXResultCallback<JXInfoEntity> getMsgChangeCallback() {
        return mMsgChangeCallback;
    }

    /**
     * Null messages are skipped and the rest normalized; the entity is returned even when the list
     * ends up empty, so the callback never gets a null payload.
     */
    private MessageCallbackEntity changed(ArrayList<AIMPubMessage> msgs) {
        ArrayList<AIMPubMessage> list = new ArrayList<>();
        if (msgs != null) {
            for (AIMPubMessage msg : msgs) {
                if (msg != null) {
                    normalize(msg);
                    list.add(msg);
                }
            }
        }
        MessageCallbackEntity entity = new MessageCallbackEntity(this);
        entity.setMessageList(list);
        return entity;
    }

    /**
     * 取消 registerMsgChangeService 注册的监听
     */
    public synchronized void removeMsgChangeService() {
        if (mMsgChangeModule != null && mMsgChangeListener != null) {
            AIMPubMsgService msgService = createMsgService(mMsgChangeModule);
            if (msgService != null) {
                msgService.removeMsgChangeListener(mMsgChangeListener);
            }
        }
        // All three fields are cleared even when nothing was attached, so getMsgChangeCallback
        // returns null afterwards.
        mMsgChangeModule = null;
        mMsgChangeListener = null;
        mMsgChangeCallback = null;
    }

    /**
     * Removes the message-change listener only if callback is the one registered now, so a screen
     * closing late does not take away the listener of the screen that registered after it.
     */
    public synchronized void removeMsgChangeService(JXResultCallback<JXInfoEntity> callback) {
        // Compared with ==, not equals, so only the very object that registered can remove the
        // listener; a null callback removes nothing.
        if (callback != null && callback == mMsgChangeCallback) {
            removeMsgChangeService();
        }
    }

    // ---------------------------------------------------------------- conversation list

    /**
     * 读取当前用户的会话 (最近活动在前), 结果 (3040, 3041, 列表) 或 (3040, -1) 失败。
     * 列表是 ArrayList&lt;CustomAIMPubConversationEntity&gt;, 放在最后一个参数。
     */
    public void listConversations(int offset, int count, final JXResultCallback<JXInfoEntity> callback) {
        // Both failure paths use EngineCode.FAILURE as the sub code, while success reuses the sub
        // code the change listener sends for last-message changes, so one handler can take both
        // kinds of list.
        AIMPubModule module = currentModule();
        if (module == null) {
            if (callback != null) {
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.FAILURE, "会话获取失败",
                        toInfo(null), null);
            }
            return;
        }
        // offset and count are passed to the SDK unchecked.
        createService(module).listLocalConversationsWithOffset(offset, count, new AIMPubConvGetConvListener() {
            @Override
            public void onSuccess(ArrayList<AIMPubConversation> conversations) {
                if (callback != null) {
                    callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                            "读取会话成功", null, wrap(conversations));
                }
            }

            @Override
            public void onFailure(DPSError error) {
                if (callback != null) {
                    JXInfoEntity info = toInfo(error);
                    callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.FAILURE, info.reason, info, null);
                }
            }
        });
    }

    /**
     * 监听当前用户会话列表的变化, 替换之前注册的回调: 新增、刷新或最后一条消息变化 (3040, 3041),
     * 未读数变化 (3040, 3042) 都带着变化的会话; 移除 (3040, 3043) 带着 appCid 列表。
     */
    public synchronized void registerConversationService(final JXResultCallback<JXInfoEntity> callback) {
        removeConversationService();
        AIMPubModule module = currentModule();
        if (module == null || callback == null) {
            return;
        }
        AIMPubConvListListener listListener = new AIMPubConvListListener() {
            @Override
            public void onAddedConversations(ArrayList<AIMPubConversation> conversations) {
                // Added, refreshed and last-message-changed events share one sub code, so a
                // handler cannot tell them apart by code.
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "新增会话", null, wrap(conversations));
            }

            @Override
            public void onRemovedConversations(ArrayList<String> appCids) {
                // Unlike the other events, this payload is an ArrayList of String appCids rather
                // than wrapped conversations, so the handler must choose the type by sub code.
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONCLEARMSG,
                        "会话被移除", null, appCids != null ? appCids : new ArrayList<String>());
            }

            @Override
            public void onRefreshedConversations(ArrayList<AIMPubConversation> conversations) {
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "会话刷新", null, wrap(conversations));
            }
        };
        AIMPubConvChangeListener changeListener = new AIMPubConvChangeListener() {
            @Override
            public void onConvLastMessageChanged(ArrayList<AIMPubConversation> conversations) {
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "最后一条消息改变", null, wrap(conversations));
            }

            @Override
            public void onConvUnreadCountChanged(ArrayList<AIMPubConversation> conversations) {
                callback.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONUNREADCOUNTCHANGED,
                        "未读数改变", null, wrap(conversations));
            }
        };
        // Both listeners go on one service instance, matching the single stored module.
        AIMPubConvService convService = createService(module);
        convService.addConvListener(listListener);
        convService.addConvChangeListener(changeListener);
        mConvModule = module;
        mConvListListener = listListener;
        mConvChangeListener = changeListener;
    }

    /**
     * 取消 registerConversationService 注册的监听
     */
    public synchronized void removeConversationService() {
        // Each listener is removed after its own null check; the fields are cleared either way.
        if (mConvModule != null) {
            AIMPubConvService convService = createService(mConvModule);
            if (convService != null) {
                if (mConvListListener != null) {
                    convService.removeConvListener(mConvListListener);
                }
                if (mConvChangeListener != null) {
                    convService.removeConvChangeListener(mConvChangeListener);
                }
            }
        }
        mConvModule = null;
        mConvListListener = null;
        mConvChangeListener = null;
    }

    /**
     * 从当前用户的会话列表移除一个会话 (对方的会话和消息不受影响), 结果 (3030, 3035) 成功 / (3030, 3036) 失败
     */
    public void removeConversation(String appCid, final JXResultCallback<JXInfoEntity> callback) {
        AIMPubModule module = currentModule();
        // No user or an empty appCid fails at once without calling the SDK, and the info object
        // then carries "unknown".
        if (module == null || TextUtils.isEmpty(appCid)) {
            if (callback != null) {
                callback.callback(EngineCode.MESSAGE.DELETE, EngineCode.MESSAGE.HIDE_FAILURE, "会话不存在", toInfo(null), null);
            }
            return;
        }
        createService(module).remove(appCid, new AIMConvServiceCompleteListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    // Success and failure both pass the appCid as the last argument, so the
                    // handler knows which conversation the result belongs to.
                    callback.callback(EngineCode.MESSAGE.DELETE, EngineCode.MESSAGE.HIDE_SUCCESS, "移除会话成功", null, appCid);
                }
            }

            @Override
            public void onFailure(DPSError error) {
                if (callback != null) {
                    JXInfoEntity info = toInfo(error);
                    callback.callback(EngineCode.MESSAGE.DELETE, EngineCode.MESSAGE.HIDE_FAILURE, info.reason, info, appCid);
                }
            }
        });
    }

    /**
     * Null entries are dropped and each remaining conversation's last message normalized; a null
     * input gives an empty list, never null.
     */
    private static ArrayList<CustomAIMPubConversationEntity> wrap(ArrayList<AIMPubConversation> conversations) {
        ArrayList<CustomAIMPubConversationEntity> list = new ArrayList<>();
        if (conversations != null) {
            for (AIMPubConversation conversation : conversations) {
                if (conversation == null) {
                    continue;
                }
                if (conversation.lastMsg != null) {
                    normalize(conversation.lastMsg);
                }
                CustomAIMPubConversationEntity entity = new CustomAIMPubConversationEntity();
                entity.setAimPubConversation(conversation);
                list.add(entity);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- open conversation

    /**
     * 标记正在查看的会话 ("" 表示没有), 它的未读数清零, 之后收到的消息也不再计入未读
     */
    public void setActive(String appCid) {
        // null is stored as "" so the equals check in clearActiveRedPoint never meets null.
        mActiveAppCid = appCid == null ? "" : appCid;
        // Opening a conversation clears its unread count at once; setting "" clears nothing.
        clearActiveRedPoint(mActiveAppCid);
    }

    public String getActive() {
        return mActiveAppCid;
    }

    private void clearActiveRedPoint(String appCid) {
        // Only the open conversation is cleared: with "c1" active, a message for "c2" returns here
        // and keeps its unread count.
        if (TextUtils.isEmpty(appCid) || !appCid.equals(mActiveAppCid)) {
            return;
        }
        AIMPubModule module = currentModule();
        if (module == null) {
            return;
        }
        // Success is ignored and failure only logged, so a failed clear leaves the unread count
        // unchanged and no callback hears of it.
        createService(module).clearRedPoint(appCid, new AIMConvServiceCompleteListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(DPSError error) {
                Log.e(TAG, "clearRedPoint: " + (error != null ? error.reason : "") + " " + appCid);
            }
        });
    }

    /**
     * 退出时调用: 移除全部监听, 忘记正在查看的会话
     */
    public void release() {
        // Not synchronized itself; each remove call takes the lock in turn and detaches through
        // its own stored module.
        removeMsgService();
        removeMsgChangeService();
        removeConversationService();
        mActiveAppCid = "";
    }

    // ---------------------------------------------------------------- ISessionService

    @Override
    public AIMPubGroupService getCurrentSessionGroupService() {
        // Each of the three service getters returns null while no user is set, so callers must
        // check.
        AIMPubModule module = currentModule();
        return module != null ? module.getGroupService() : null;
    }

    @Override
    public AIMMediaService getCurrentSessionMediaService() {
        AIMPubModule module = currentModule();
        return module != null ? module.getMediaService() : null;
    }

    @Override
    public AIMTraceService getCurrentSessionTraceService() {
        AIMPubModule module = currentModule();
        return module != null ? module.getTraceService() : null;
    }
}
