/*
 * Runs one chat screen. It sends text, GIF, picture, audio and location messages through the IM
 * layer, and it listens for new and changed messages of the current session. It loads history
 * pages with their media and calls the server for card actions, blacklisting, image visibility,
 * the IM token and read state. IM callbacks reach the view through a main-looper Handler, and most
 * of them test mRootView for null first. HTTP calls go through mModel in Rx chains that run on io,
 * show and hide loading on the main thread and are bound to the view's lifecycle. History flows
 * getFirstPreviousLocalMsgs → getMsgList → the view's list builder → downloadMedia, which reports
 * each file path through mediaCallback.
 */
package com.dalnovia.app.social.sevennight.message.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.MessageCallbackEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CustomAIMPubMessageEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.SingleChatAction;
import com.dalnovia.app.social.sevennight.Constants;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.mvp.contract.ChatContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.dalnovia.app.social.vectorcore.utils.GeneratID;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-scoped, so Dagger gives one instance per activity component. The model and view come
 * from BasePresenter, and this class adds the main-thread Handler and the injected members below.
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {

    /**
     * Card kinds passed as the second argument of cardOptionResult, so the view can tell which
     * card a server result is for. ADD_FRIEND comes from both verify-friend calls, INVITE_FRIEND
     * from both signup-status calls, LOOK_PIC from updateLookPic and REQUEST_FLOP from
     * refreshRecommendInfo.
     */
    public static final int CARDTYPE_ADD_FRIEND = 102;
    public static final int CARDTYPE_INVITE_FRIEND = 103;
    public static final int CARDTYPE_LOOK_PIC = 104;
    public static final int CARDTYPE_REQUEST_FLOP = 106;

    /**
     * Injected by Dagger after construction. onDestroy sets these to null, so only code that runs
     * before destruction may rely on them; the subscribers read mErrorHandler when they are built.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Handler on the main looper. IM SDK callbacks hand their results to the view through it, so
     * view methods run on the UI thread whatever thread the callback arrived on. It is set once in
     * the constructor and never replaced.
     */
    Handler handler;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Runnables already queued on handler are not removed here, so they can still run after
        // this point; that is why each posted block tests mRootView before using it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends a text message through MessageDataHelper.sendP2PMsg. The order is fixed: a new
     * GeneratID id is stored on the item, the view shows the item as sending (insertToDb is passed
     * through as given), and only then is the payload built and sent. Only the code pair SEND with
     * SEND_SUCCESS or SEND_FAILURE reaches the view; any other pair is dropped.
     */
    public void sendTextP2PMessage(ConversationModule conversationModule, SingleChatAction singleChatAction, final ItemChatMessageEntity itemChatMessageEntity, boolean insertToDb) {
        try {
            // The numeric id is turned into a string once, so the item and the payload's mid carry
            // the same value.
            String messageId = String.valueOf(GeneratID.getGeneratID());
            itemChatMessageEntity.setMsgId(messageId);
            // Runs before the payload exists, so the row appears at once. If a put below throws,
            // the empty catch ends the method, and this item then gets neither sendChatSucc nor
            // sendChatFail.
            mRootView.onStartSend(itemChatMessageEntity, insertToDb);
            JSONObject json = new JSONObject();
            // Payload fields. msg_type is 10 in each JSON sender of this class. contentType 1
            // marks text, while GIF uses 10, picture 2 and audio 3. fid here is the current time
            // in milliseconds, and mid repeats the item's id.
            json.put("msg_type", 10);
            json.put("text", itemChatMessageEntity.getContent().text);
            json.put("contentType", 1);
            json.put("fid", System.currentTimeMillis());
            json.put("mid", messageId);

            MessageDataHelper.getInstance();
            MessageDataHelper.sendP2PMsg(itemChatMessageEntity, json, new JXResultCallback<JXInfoEntity>() {

                @Override
                public void callback(int code, int subCode, String description, JXInfoEntity info, final Object aimPubMessageObj) {
                    // Cast without a check. The last callback argument must be an AIMPubMessage or
                    // null; any other type throws ClassCastException on the callback's thread.
                    final AIMPubMessage aimPubMessage = (AIMPubMessage) aimPubMessageObj;
                    // Both branches require code SEND. Each result is posted to handler so
                    // sendChatSucc or sendChatFail runs on the main thread, and the null test
                    // skips it once the view is gone.
                    if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_SUCCESS) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatSucc(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    } else if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_FAILURE) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatFail(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    }
                }
            });
        } catch (JSONException ex) {
        }
    }

    /**
     * Same steps as sendTextP2PMessage. Only contentType differs (10 instead of 1); the GIF is
     * carried in getContent().text exactly as text is.
     */
    public void sendGifP2PMessage(ConversationModule conversationModule, SingleChatAction singleChatAction, final ItemChatMessageEntity itemChatMessageEntity, boolean insertToDb) {
        try {
            String messageId = String.valueOf(GeneratID.getGeneratID());
            itemChatMessageEntity.setMsgId(messageId);
            mRootView.onStartSend(itemChatMessageEntity, insertToDb);
            JSONObject json = new JSONObject();
            json.put("msg_type", 10);
            json.put("text", itemChatMessageEntity.getContent().text);
            // This value is the only field that separates a GIF payload from a text one.
            json.put("contentType", 10);
            json.put("fid", System.currentTimeMillis());
            json.put("mid", messageId);

            MessageDataHelper.getInstance();
            MessageDataHelper.sendP2PMsg(itemChatMessageEntity, json, new JXResultCallback<JXInfoEntity>() {

                @Override
                public void callback(int code, int subCode, String description, JXInfoEntity info, final Object aimPubMessageObj) {
                    final AIMPubMessage aimPubMessage = (AIMPubMessage) aimPubMessageObj;
                    // Result handling is identical to the text sender: only SEND with SEND_SUCCESS
                    // or SEND_FAILURE is posted to the view.
                    if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_SUCCESS) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatSucc(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    } else if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_FAILURE) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatFail(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    }
                }
            });
        } catch (JSONException ex) {
        }
    }

    /**
     * Sends a picture. The payload text is the remote URL from originalDownloadUrl, and localPath
     * is the on-device file from picUrl, so the item must hold both before the call. The id and
     * onStartSend come before the try, so they happen even if the JSON cannot be built.
     */
    public void sendPicP2PMessage(ConversationModule conversationModule, SingleChatAction singleChatAction, final ItemChatMessageEntity itemChatMessageEntity, boolean insertToDb) {
        String messageId = String.valueOf(GeneratID.getGeneratID());
        itemChatMessageEntity.setMsgId(messageId);
        mRootView.onStartSend(itemChatMessageEntity, insertToDb);
        String localPath = itemChatMessageEntity.getContent().picUrl;
        String remoteUrl = itemChatMessageEntity.getContent().originalDownloadUrl;
        // Here fid is a string: the current user id followed directly by the time in milliseconds.
        // For example, user id 42 at 1000 ms gives "421000". It reads JXIMEngine's current
        // setting, so the engine must be set up before sending.
        String fid = JXIMEngine.getInstance().getCurrentSetting().getUserID() + System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put("msg_type", 10);
            json.put("text", remoteUrl);
            json.put("localPath", localPath);
            // contentType 2 marks a picture; the text field holds a URL rather than message text.
            json.put("contentType", 2);
            json.put("fid", fid);
            json.put("mid", messageId);
            MessageDataHelper.getInstance();
            MessageDataHelper.sendP2PMsg(itemChatMessageEntity, json, new JXResultCallback<JXInfoEntity>() {

                @Override
                public void callback(int code, int subCode, String description, JXInfoEntity info, final Object aimPubMessageObj) {
                    final AIMPubMessage aimPubMessage = (AIMPubMessage) aimPubMessageObj;
                    // Same SEND success and failure routing as the other senders, posted to the
                    // main thread.
                    if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_SUCCESS) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatSucc(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    } else if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_FAILURE) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatFail(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    }
                }
            });
        } catch (JSONException ex) {
        }
    }

    /**
     * Sends a voice note the way a picture is sent. It uses voiceFilepath as localPath,
     * contentType 3, and an extra ext object that holds the duration. It differs from the other
     * JSON senders in that a JSONException is logged instead of silently ignored.
     */
    public void sendAudioP2PMessage(ConversationModule conversationModule, SingleChatAction singleChatAction, final ItemChatMessageEntity itemChatMessageEntity, boolean insertToDb) {
        String messageId = String.valueOf(GeneratID.getGeneratID());
        itemChatMessageEntity.setMsgId(messageId);
        mRootView.onStartSend(itemChatMessageEntity, insertToDb);
        String localPath = itemChatMessageEntity.getContent().voiceFilepath;
        String remoteUrl = itemChatMessageEntity.getContent().originalDownloadUrl;
        // Same fid format as the picture sender: user id and millisecond time joined as strings.
        String fid = JXIMEngine.getInstance().getCurrentSetting().getUserID() + System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put("msg_type", 10);
            json.put("text", remoteUrl);
            json.put("localPath", localPath);
            json.put("contentType", 3);
            json.put("fid", fid);
            json.put("mid", messageId);
            JSONObject ext = new JSONObject();
            // duration is copied from voiceTime unchanged, in whatever unit the item stores.
            ext.put("duration", itemChatMessageEntity.getContent().voiceTime);
            json.put("ext", ext);
            MessageDataHelper.getInstance();
            MessageDataHelper.sendP2PMsg(itemChatMessageEntity, json, new JXResultCallback<JXInfoEntity>() {

                @Override
                public void callback(int code, int subCode, String description, JXInfoEntity info, final Object aimPubMessageObj) {
                    final AIMPubMessage aimPubMessage = (AIMPubMessage) aimPubMessageObj;
                    if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_SUCCESS) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatSucc(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    } else if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_FAILURE) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView != null) {
                                    mRootView.sendChatFail(itemChatMessageEntity, aimPubMessage);
                                }
                            }
                        });
                    }
                }
            });
        } catch (JSONException ex) {
            // Only the log line runs here, and the item stays as onStartSend left it.
            Log.e("CCY_MSG", "sendAudioP2PMessage err : " + ex.toString());
        }
    }

    /**
     * Sends a location through the ConversationModule directly instead of MessageDataHelper.
     * createGeoContent builds the content from the item's title, lat and lng, and two string maps
     * go with it. The callback handling is the same as in the other senders.
     */
    public void sendGeoP2PMessage(ConversationModule conversationModule, SingleChatAction singleChatAction, final ItemChatMessageEntity itemChatMessageEntity, boolean insertToDb) {
        String messageId = String.valueOf(GeneratID.getGeneratID());
        itemChatMessageEntity.setMsgId(messageId);
        mRootView.onStartSend(itemChatMessageEntity, insertToDb);
        // The first map holds msgId (the new id) and road (the address from addr). The second map
        // holds road alone. Both are passed to sendMessage in that order.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("msgId", messageId);
        map.put("road", itemChatMessageEntity.getContent().addr);
        HashMap<String, String> map1 = new HashMap<String, String>();
        map1.put("road", itemChatMessageEntity.getContent().addr);
        // singleChatAction both chooses the chat for sendMessage and builds the geo content, so it
        // must belong to the current conversation.
        conversationModule.sendMessage(singleChatAction, singleChatAction.createGeoContent(itemChatMessageEntity.getContent().title, itemChatMessageEntity.getContent().lat, itemChatMessageEntity.getContent().lng), map, map1, new JXResultCallback<JXInfoEntity>() {
            @Override
            public void callback(int code, int subCode, String description, JXInfoEntity info, final Object aimPubMessageObj) {
                final AIMPubMessage aimPubMessage = (AIMPubMessage) aimPubMessageObj;
                if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_SUCCESS) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRootView != null) {
                                mRootView.sendChatSucc(itemChatMessageEntity, aimPubMessage);
                            }
                        }
                    });
                } else if (code == EngineCode.MESSAGE.SEND && subCode == EngineCode.MESSAGE.SEND_FAILURE) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRootView != null) {
                                mRootView.sendChatFail(itemChatMessageEntity, aimPubMessage);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Listens for extension changes on messages and sends the custom-content messages of this chat
     * to updateCardStatus. Only MSG_CHANGE with MSG_CHANGE_EXTENSION is handled. The listener
     * argument is cast to MessageCallbackEntity without a check.
     */
    public void registerMsgChangeService(ConversationModule conversationModule) {
        conversationModule.registerMsgChangeService(new JXResultCallback() {
            @Override
            public void callback(int code, int subCode, String description, Object info, Object listener) {
                MessageCallbackEntity obj = (MessageCallbackEntity) listener;
                if (code == EngineCode.MESSAGE.MSG_CHANGE && subCode == EngineCode.MESSAGE.MSG_CHANGE_EXTENSION) {
                    // The double cast turns the raw list into a typed one without a check; an
                    // element that is not an AIMPubMessage fails when the loop reads it.
                    for (final AIMPubMessage message : (ArrayList<AIMPubMessage>) (ArrayList) obj.getMessageList()) {
                        // A missing view ends the whole batch, not just this message.
                        if (mRootView == null) return;
                        // Messages of other conversations are skipped by comparing the app
                        // conversation id with the view's session id. Because equals is called on
                        // getAppCid, that id must be non-null.
                        if (!message.getAppCid().equals(mRootView.getSessionId()))
                            continue;
                        // Only custom-content messages are passed on; changes to text, media or
                        // location messages are ignored.
                        if (message.content.contentType != AIMMsgContentType.CONTENT_TYPE_CUSTOM)
                            continue;
                        // message is final per iteration, so each posted runnable updates the card
                        // of its own message.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mRootView != null){
                                    mRootView.updateCardStatus(message);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Registers a receive listener on MessageDataHelper and routes each newly added message of
     * this chat by sender and content type. For the user's own messages, custom or server-sent
     * text goes to sendCardMsg after a short delay and the rest goes to updateMsgId. For the
     * peer's messages, images and audio are downloaded first and then passed to receiveMessage
     * with a local path. Text, geo and custom messages go straight to receiveMessage, and other
     * content types are dropped.
     */
    public void registerP2PMsgService(ConversationModule conversationModule) {
        MessageDataHelper.getInstance();
        MessageDataHelper.registerP2PMsgCallback(new JXResultCallback() {
            @Override
            public void callback(int code, int subCode, String description, Object info, Object listener) {
                // Only subCode is tested, so any code that comes with RECEIVE_ADDED passes. The
                // listener argument is then cast to a list of CustomAIMPubMessageEntity.
                if (subCode != EngineCode.MESSAGE.RECEIVE_ADDED) {
                    return;
                }
                KLog.d("CCY_MSG", "ChatPresenter 监听收到消息");
                List<CustomAIMPubMessageEntity> messageList = (List<CustomAIMPubMessageEntity>) listener;
                // A null or empty list does nothing.
                if (messageList != null && messageList.size() > 0) {

                    for (final CustomAIMPubMessageEntity customEntity : messageList) {
                        KLog.d("CCY_MSG", "ChatPresenter 监听收到一条消息");
                        // As in the change listener, a detached view stops the rest of the batch.
                        if (mRootView == null) return;
                        // Same session filter as registerMsgChangeService, applied to the wrapped
                        // message's app conversation id.
                        if (!customEntity.getAimPubMessage().msg.getAppCid().equals(mRootView.getSessionId()))
                            continue;
                        // The sender is compared with the logged-in user id from JXIMEngine.
                        // equals is called on sender, so sender must be non-null.
                        if (customEntity.getAimPubMessage().msg.sender.equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())) {
                            //收到自己的消息


                            if ((customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_CUSTOM)) {//是服务器代发的自定义消息
                                KLog.d("CCY_MSG", "ChatPresenter[服务器代发自定义消息]: msg type is CUSTOM");
                                // Shown 30 ms later through postDelayed. Text cards below wait 50
                                // ms, so a custom card posted at the same moment as a text card
                                // runs first.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.sendCardMsg(customEntity.getAimPubMessage().msg);
                                        }
                                    }
                                }, 30);
                            } else if ((customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_TEXT) &&
                                    (customEntity.getAimPubMessage().msg.getLocalExtension() == null ||
                                            TextUtils.isEmpty(customEntity.getAimPubMessage().msg.getLocalExtension().get("msgId")))) {//是服务器代发的文本消息或路由消息
                                // Reached for the user's own text message when its local extension
                                // is null or holds no non-empty msgId. An own text message that
                                // does carry a msgId goes to updateMsgId instead.
                                KLog.d("CCY_MSG", "ChatPresenter[服务器代发文本消息或路由消息]: msg type is TEXT");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.sendCardMsg(customEntity.getAimPubMessage().msg);
                                        }
                                    }
                                }, 50);
                            } else {//其他消息（同步UI中保存的msgId）
                                // Own messages of any other type, and own text carrying a msgId,
                                // are passed to updateMsgId at once on the listener's thread, not
                                // through handler.
                                if (mRootView != null) {
                                    mRootView.updateMsgId(customEntity.getAimPubMessage().msg);
                                }
                            }
                        } else {
                            // An image from the peer is stored as <localid>.jpg under the storage
                            // path plus PATH_CHAT_IMAGE. The message reaches the view only after
                            // its download succeeds.
                            if (customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_IMAGE) {
                                KLog.d("CCY_MSG", "ChatPresenter msg receive: msg type is img");
                                String rPath = JXIMEngine.getInstance().getCurrentSetting().getStorage() + Constants.PATH_CHAT_IMAGE;
                                File rDir = new File(rPath);
                                // The folder is created on demand; an existing folder is left as
                                // it is.
                                if (!rDir.exists()) {
                                    rDir.mkdirs();
                                }
                                // The file name comes from the message's local id, so the same
                                // message always maps to the same file.
                                String rName = customEntity.getAimPubMessage().msg.getLocalid() + ".jpg";
                                String rootPath = File.separator;
                                // The object key is what follows the storage's address.
                                String relativePath = customEntity.getAimPubMessage().msg.content.imageContent.originalUrl.substring(AliQuickStrategy.OSS_URL_PREFIX.length());
                                // Each download gets its own AliQuickStrategy instance.
                                AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                                aliQuickStrategy.downLoadFile(relativePath, rPath, rName, new JXResultCallback() {
                                    @Override
                                    public void callback(int code, int subCode, String description, Object info, Object listener) {
                                        // Only PULL with PULL_SUCCESS is acted on. Any other
                                        // result leads to no view call, so that image is never
                                        // added to the list.
                                        if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_SUCCESS) {
                                            //listener是filePath
                                            KLog.d("CCY_MSG", "download pic success:" + listener);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The path is written inside the posted runnable, on
                                                    // the main thread, just before receiveMessage reads
                                                    // the message. The listener value is cast to String.
                                                    customEntity.getAimPubMessage().msg.content.imageContent.localPath = (String) listener;
                                                    if (mRootView != null) {
                                                        mRootView.receiveMessage(customEntity.getAimPubMessage().msg);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                                continue;
                            } else if (customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_AUDIO) {
                                // Audio from the peer follows the image steps, with
                                // PATH_CHAT_AUDIO, a .amr file name and audioContent's url. The
                                // downloaded path goes into audioContent.localPath.
                                KLog.d("CCY_MSG", "ChatPresenter msg receive: msg type is AUDIO");
                                String rPath = JXIMEngine.getInstance().getCurrentSetting().getStorage() + Constants.PATH_CHAT_AUDIO;
                                File rDir = new File(rPath);
                                if (!rDir.exists()) {
                                    rDir.mkdirs();
                                }
                                String rName = customEntity.getAimPubMessage().msg.getLocalid() + ".amr";
                                String url = customEntity.getAimPubMessage().msg.content.audioContent.url;
                                // Same prefix rule as for images: the url must start with
                                // OSS_URL_PREFIX and be at least that long.
                                String relativePath = url.substring(AliQuickStrategy.OSS_URL_PREFIX.length());
                                AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                                aliQuickStrategy.downLoadFile(relativePath, rPath, rName, new JXResultCallback() {
                                    @Override
                                    public void callback(int code, int subCode, String description, Object info, Object listener) {
                                        if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_SUCCESS) {
                                            //listener是filePath
                                            KLog.d("CCY_MSG", "download audio success:" + listener);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // As with images, the local path is set on the main
                                                    // thread before the view receives the message.
                                                    customEntity.getAimPubMessage().msg.content.audioContent.localPath = (String) listener;
                                                    if (mRootView != null) {
                                                        mRootView.receiveMessage(customEntity.getAimPubMessage().msg);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                                continue;
                            } else if (customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_TEXT) {
                                // Peer text needs no download and is posted straight to
                                // receiveMessage. Geo and custom messages below are handled the
                                // same way.
                                KLog.d("CCY_MSG", "ChatPresenter msg receive: msg type is TEXT");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.receiveMessage(customEntity.getAimPubMessage().msg);
                                        }
                                    }
                                });
                                continue;
                            } else if (customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_GEO) {
                                KLog.d("CCY_MSG", "ChatPresenter msg receive: msg type is GEO");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.receiveMessage(customEntity.getAimPubMessage().msg);
                                        }
                                    }
                                });
                                continue;
                            } else if (customEntity.getAimPubMessage().msg.content.contentType == AIMMsgContentType.CONTENT_TYPE_CUSTOM) {
                                KLog.d("CCY_MSG", "ChatPresenter msg receive: msg type is CUSTOM");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.receiveMessage(customEntity.getAimPubMessage().msg);
                                        }
                                    }
                                });
                                continue;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A null module is ignored; otherwise the module's removeMsgService is called.
     */
    public void removeP2PMsgService(ConversationModule conversationModule) {
        if (conversationModule != null) {
            conversationModule.removeMsgService();
        }
    }

    /**
     * Loads one page of history for appCid from the server and hands it to the view. The peer user
     * id comes from item 1 of MessageDataHelper.getSessionInfo, parsed as an int, and is 0 when no
     * session info exists. isFirstLoad chooses getMessageList or getMoreMessageList, and their
     * fail methods; the entities the view returns then go to downloadMedia.
     */
    public void getFirstPreviousLocalMsgs(final ConversationModule conversationModule, final String appCid, long time, final int limit, final boolean isFirstLoad) {
        MessageDataHelper.getInstance();
        ArrayList orderMap = MessageDataHelper.getSessionInfo(appCid);
        int uid = 0;
        if (orderMap != null) {
            // Item 1 must be a numeric String. A non-numeric value throws NumberFormatException,
            // and a shorter list throws IndexOutOfBoundsException, before any request is made.
            uid = Integer.parseInt((String) orderMap.get(1));
        }
        // time is sent as the page parameter and limit as the page size; see getMsgList for how
        // hasMore is worked out.
        getMsgList(appCid, time, limit, uid, new JXResultCallback() {
            @Override
            public void callback(int code, int subCode, String description, Object info, Object listener) {
                Log.i("CCY_MSG", "ccy callback list ------ " + info);
                if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_SUCCESS) {
                    // On success, info is the parsed message list and listener is the Boolean
                    // hasMore; both are captured before posting.
                    final ArrayList aimPubMessages = (ArrayList) info;
                    final boolean hasMore = (boolean) listener;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRootView != null) {
                                // The view builds its entity list from the raw messages and
                                // returns it. Media fetching then works on those same objects, so
                                // mediaCallback updates the rows the view shows.
                                if (isFirstLoad) {
                                    List<ItemChatMessageEntity> list = mRootView.getMessageList(aimPubMessages, hasMore);
                                    //下载媒体文件
                                    downloadMedia(conversationModule, list);
                                } else {
                                    List<ItemChatMessageEntity> list = mRootView.getMoreMessageList(aimPubMessages, hasMore);
                                    //下载媒体文件
                                    downloadMedia(conversationModule, list);
                                }
                            }
                        }
                    });
                } else if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_FAILURE) {
                    // Failure is reported without handler. getMsgList calls back from its
                    // subscriber, which is observed on the main thread, so the view call already
                    // runs there.
                    KLog.d("jiang", "listPreviousLocalMsgs api err");
                    if (mRootView != null) {
                        if (isFirstLoad) {
                            mRootView.getMessageListFail();
                        } else {
                            mRootView.getMoreMessageListFail();
                        }
                    }
                }
            }
        });
        // Runs right after the request is started, without waiting for the result. A uid of 0 is
        // replaced by the current user's id inside setMsgReaded.
        setMsgReaded(uid);
    }

    /**
     * Fills in local file paths for picture and voice entities. It reuses a file already on disk
     * and downloads one otherwise, and each entity that gets a path is passed to mediaCallback.
     * Other message types, and a null list, do nothing. Cached files are reported at once,
     * downloaded ones later through handler.
     */
    private void downloadMedia(ConversationModule conversationModule, final List<ItemChatMessageEntity> list) {
        if (list == null) return;
        for (final ItemChatMessageEntity entity : list) {
            if (entity.getMessageType() == ChatMessageType.Picture) {
                // Same folder rule as the receive path: storage path plus PATH_CHAT_IMAGE, created
                // when missing.
                String rPath = JXIMEngine.getInstance().getCurrentSetting().getStorage() + Constants.PATH_CHAT_IMAGE;
                File rDir = new File(rPath);
                if (!rDir.exists()) {
                    rDir.mkdirs();
                }
                String rNameOrg = entity.getLocalId();
                // A missing local id is replaced with a freshly generated id and stored back on
                // the entity. The next load then builds the same name and finds the cached file.
                if (rNameOrg == null) {
                    rNameOrg = String.valueOf(GeneratID.getGeneratID());
                    entity.setLocalId(rNameOrg);
                }
                String rName = rNameOrg + ".jpg";
                // filePath joins rPath and rName exactly as given, the same pair later handed to
                // downLoadFile, so the cache test looks for the name a download would write.
                String filePath = rPath + rName;
                File file = new File(filePath);
                // The file's existence is the only test; when it exists, no network request is
                // made for this entity.
                if (file.exists()) {
                    entity.getContent().picUrl = filePath;
                    if (mRootView != null) {
                        mRootView.mediaCallback(entity);
                    }
                    continue;
                }
                String downUrl = entity.getContent().originalDownloadUrl;
                // An entity without a remote URL gets no picture path and no mediaCallback.
                if (downUrl == null) continue;
                // The object key, as in the receive path.
                String relativePath = downUrl.substring(AliQuickStrategy.OSS_URL_PREFIX.length());
                AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                aliQuickStrategy.downLoadFile(relativePath, rPath, rName, new JXResultCallback() {
                    @Override
                    public void callback(int code, int subCode, String description, Object info, Object listener) {
                        if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_SUCCESS) {
                            //listener是filePath
                            KLog.d("CCY_MSG", "download pic success:" + listener);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // picUrl is set to the path the download reports, not to
                                    // filePath, before the view is told.
                                    entity.getContent().picUrl = (String) listener;
                                    if (mRootView != null) {
                                        mRootView.mediaCallback(entity);
                                    }
                                }
                            });
                        }
                    }
                });
            } else if (entity.getMessageType() == ChatMessageType.Voice) {
                // Voice entities follow the picture steps with PATH_CHAT_AUDIO, a .amr name,
                // voiceDownloadUrl and voiceFilepath.
                String rPath = JXIMEngine.getInstance().getCurrentSetting().getStorage() + Constants.PATH_CHAT_AUDIO;
                File rDir = new File(rPath);
                if (!rDir.exists()) {
                    rDir.mkdirs();
                }
                String rNameOrg = entity.getLocalId();
                // As for pictures, the generated id is stored on the entity so a later load finds
                // the same file.
                if (rNameOrg == null) {
                    rNameOrg = String.valueOf(GeneratID.getGeneratID());
                    entity.setLocalId(rNameOrg);
                }
                String rName = rNameOrg + ".amr";
                String filePath = rPath + rName;
                File file = new File(filePath);
                if (file.exists()) {
                    // A cached voice file is reported synchronously, just like a cached picture.
                    entity.getContent().voiceFilepath = filePath;
                    if (mRootView != null) {
                        mRootView.mediaCallback(entity);
                    }
                    continue;
                }
                // Unlike pictures, voice downloads read voiceDownloadUrl; a null value skips the
                // entity.
                String url = entity.getContent().voiceDownloadUrl;
                if (url == null) continue;
                String relativePath = url.substring(AliQuickStrategy.OSS_URL_PREFIX.length());
                AliQuickStrategy aliQuickStrategy = new AliQuickStrategy();
                aliQuickStrategy.downLoadFile(relativePath, rPath, rName, new JXResultCallback() {
                    @Override
                    public void callback(int code, int subCode, String description, Object info, Object listener) {
                        if (code == EngineCode.MESSAGE.PULL && subCode == EngineCode.MESSAGE.PULL_SUCCESS) {
                            //listener是filePath
                            KLog.d("CCY_MSG", "download audio success:" + listener);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The downloaded path is set on the main thread before
                                    // mediaCallback.
                                    entity.getContent().voiceFilepath = (String) listener;
                                    if (mRootView != null) {
                                        mRootView.mediaCallback(entity);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }


    /**
     * Deletes one message through the module. On DELETE with DELETE_SUCCESS it removes row pos
     * from the view on the main thread; other results are ignored. pos is fixed when the call
     * starts, so if rows shift before the callback, it points at whatever row is at that index
     * then.
     */
    public void deleteMessage(ConversationModule conversationModule, String conversationId, String messageId, final int pos) {
        ArrayList<String> list = new ArrayList<>();
        list.add(messageId);
        conversationModule.deleteMessage(conversationId, list, new JXResultCallback() {
            @Override
            public void callback(int code, int subCode, String description, Object info, Object arg) {
                // Only a successful delete changes the view, so on failure the row stays.
                if (code == EngineCode.MESSAGE.DELETE && subCode == EngineCode.MESSAGE.DELETE_SUCCESS) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRootView != null) {
                                mRootView.deleteMessage(pos);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as deleteMessage but calls the module's deleteLocalMessage; the view update is
     * identical.
     */
    public void deleteLocalMessage(ConversationModule conversationModule, String conversationId, String messageId, final int pos) {
        ArrayList<String> list = new ArrayList<>();
        list.add(messageId);
        conversationModule.deleteLocalMessage(conversationId, list, new JXResultCallback() {
            @Override
            public void callback(int code, int subCode, String description, Object info, Object arg) {
                if (code == EngineCode.MESSAGE.DELETE && subCode == EngineCode.MESSAGE.DELETE_SUCCESS) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRootView != null) {
                                mRootView.deleteMessage(pos);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the server about viewing userId's photos. The body is {"targetid": userId}, and param
     * holds a Content-Type entry that is handed to the model with it. On success with data equal
     * to "1", it opens the user details route with trans_id set to the id. Success with any other
     * data does nothing, and a failed response or an error shows a snackbar.
     */
    public void requestLookPic(final int userId) {
        Map<String, Object> param = new HashMap<>();
        param.put("Content-Type", "application/json");
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("targetid", userId);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        // The same JSON media type and RequestBody building is repeated in each POST method below.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        // This chain is shared by the HTTP calls in this class. The first subscribeOn puts the
        // request on io, and retryWhen allows one retry after a 5-second delay. The second
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread, and
        // observeOn delivers results there. doFinally hides loading on completion, error or
        // disposal, and bindToLifecycle disposes the request with the view's lifecycle.
        mModel.requestLookPic(param, requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            if (!TextUtils.isEmpty(stringResponseVo.getData())) {
                                // Only the exact string "1" triggers navigation; an empty or
                                // different value leaves the screen as it is.
                                if (stringResponseVo.getData().equals("1")){
                                    ARouter.getInstance()
                                            .build("/User/user_details")
                                            .withString("trans_id", String.valueOf(userId))
                                            .navigation();
                                }
                            }
                        } else {
                            // A null response or one that is not a success shows this snackbar,
                            // the same as the error path.
                            ArmsUtils.snackbarText("请求查看对方照片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("请求查看对方照片失败");
                    }
                });
    }

    /**
     * Sends status and tag for a photo-view card. On success it reports the response code with
     * CARDTYPE_LOOK_PIC, pos and status to cardOptionResult; otherwise it shows a snackbar.
     */
    public void updateLookPic(final int status, String tag, final int pos) {
        Map<String, Object> param = new HashMap<>();
        param.put("Content-Type", "application/json");
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("tag", tag);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.updateLookPic(param, requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            // pos and status are the caller's values, passed back unchanged so the
                            // view can find the card and apply the state it asked for.
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_LOOK_PIC, pos, status);
                        } else {
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Signup-status call with status, id and reason, reported as CARDTYPE_INVITE_FRIEND.
     * updateSignupStatus sends the same body to the model's updateSignupStatus and reports the
     * same way.
     */
    public void setSignupStatus(final int status, int uid, final String reason, final int pos) {
        Map<String, Object> param = new HashMap<>();
        param.put("Content-Type", "application/json");
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("id", uid);
            jsonObject.put("reason", reason);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.setSignupStatus(param, requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_INVITE_FRIEND, pos, status);
                        } else {
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Same as setSignupStatus except for the model method it calls.
     */
    public void updateSignupStatus(final int status, int uid, final String reason, final int pos) {
        Map<String, Object> param = new HashMap<>();
        param.put("Content-Type", "application/json");
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("id", uid);
            jsonObject.put("reason", reason);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.updateSignupStatus(param, requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_INVITE_FRIEND, pos, status);
                        } else {
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Friend verification that sends only status and id and passes no header map to the model. The
     * result is reported as CARDTYPE_ADD_FRIEND.
     */
    public void adminVerifyFriend(final int status, int uid, final int pos) {
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("id", uid);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.adminVerifyFriend(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_ADD_FRIEND, pos, status);
                        } else {
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Friend verification that adds BeizhuName under the reason key. Unlike the other card calls,
     * a non-success response also calls cardOptionResult with the response's code before the
     * snackbar, so the view hears about both outcomes.
     */
    public void userVerifyFriend(final int status, int uid, final String BeizhuName, final int pos) {
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("id", uid);
            jsonObject.put("reason", BeizhuName);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.userVerifyFriend(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_ADD_FRIEND, pos, status);
                        } else {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_ADD_FRIEND, pos, status);
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Sends status, tag and userid; on success it reports CARDTYPE_REQUEST_FLOP with pos and
     * status.
     */
    public void refreshRecommendInfo(final int status, String tag, int userId, final int pos) {
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("status", status);
            jsonObject.put("tag", tag);
            jsonObject.put("userid", userId);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.refreshRecommendInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.cardOptionResult(stringResponseVo.getCode(), CARDTYPE_REQUEST_FLOP, pos, status);
                        } else {
                            ArmsUtils.snackbarText("操作卡片失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ArmsUtils.snackbarText("操作卡片失败");
                    }
                });
    }

    /**
     * Blacklists blackUid. setUserBlackResult gets 0 and the response data on success, 1 and the
     * data on a failed response, and 1 with -1 on a network error, so -1 marks the case where
     * there is no server answer.
     */
    public void setUserBlack(int blackUid) {
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("black_userid", blackUid);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.setUserBlack(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<Integer> response) {
                        if (response != null && response.isSuccess()) {
                            mRootView.setUserBlackResult(0, response.getData());
                        } else {
                            mRootView.setUserBlackResult(1, response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setUserBlackResult(1, -1);
                    }
                });
    }

    /**
     * Sets whether friend fid may view images. The view gets 0 on success or 1 otherwise, each
     * time with the status that was requested.
     */
    public void lookMEImageStatus(int fid, final int status) {
        JSONObject jsonObject = new JSONObject();
        final String val;
        try {
            jsonObject.put("friendid", fid);
            jsonObject.put("status", status);
        } catch (JSONException ex) {
        }
        val = jsonObject.toString();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, val);
        mModel.lookMEImageStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> stringResponseVo) {
                        if (stringResponseVo != null && stringResponseVo.isSuccess()) {
                            mRootView.setFriendViewImgResult(0, status);
                        } else {
                            mRootView.setFriendViewImgResult(1, status);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setFriendViewImgResult(1, status);
                    }
                });
    }

    /**
     * Fetches the IM token for this device, with deviceid taken from the current activity. The
     * view receives the token entity, or null when the response fails or carries no data. A
     * network error goes only to the error handler, so onHasLoadIMData is not called in that case.
     */
    public void getIMToken() {
        Map<String, Object> params = new HashMap<>();
        // Reads the activity through the static AppManager.getAppManager rather than the injected
        // mAppManager field.
        params.put("deviceid", DeviceInfoUtils.getPhoneSign(AppManager.getAppManager().getCurrentActivity()));
        mModel.visitIMToken(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<IMTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<IMTokenEntity> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.onHasLoadIMData(response.getData());
                            } else {
                                mRootView.onHasLoadIMData(null);
                            }
                        } else {
                            mRootView.onHasLoadIMData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches one page of messages and reports through callback with IM-style codes. It sends
     * PULL_SUCCESS with the parsed list and hasMore, or PULL_FAILURE with an empty string and
     * false. Each failed response calls back once, but a network error reaches only the error
     * handler and does not call back.
     */
    public void getMsgList(final String appCid, long lastMsgTime, final int pageSize, int uid, final JXResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // lastMsgTime is sent as page.
        params.put("page", lastMsgTime);
        params.put("limit", pageSize);
        params.put("user_id", uid);
        // Gson writes the map as a JSON object, keeping numbers numeric. For example, page 2,
        // limit 20 and user_id 0 become three numeric fields.
        Gson gson = new Gson();
        String temp = gson.toJson(params);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, temp);
        mModel.getMsgList(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> response) {
                        boolean hasMore = false;
                        if (response != null && response.isSuccess()) {
                            String data = response.getData();
                            KLog.e("ccy msg list --------- " + data);
                            if (data != null) {
                                try {
                                    JSONObject json = new JSONObject(data);
                                    // getInt throws JSONException when total is missing, which
                                    // leads to the failure callback with hasMore false.
                                    int total = json.getInt("total");
                                    // hasMore compares total with the page size only. Total 45
                                    // with pageSize 20 gives true and total 20 gives false,
                                    // whatever page was asked for.
                                    if(total > pageSize){
                                        hasMore = true;
                                    }
                                    JSONArray jsonArray = json.getJSONArray("list");
                                    MessageDataHelper.getInstance();
                                    // parseMsgList turns the list array into messages for appCid.
                                    // The callback then runs on the main thread, since onNext is
                                    // observed there.
                                    ArrayList msgList = MessageDataHelper.parseMsgList(appCid, jsonArray);
                                    callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_SUCCESS, "获取消息列表成功", msgList, hasMore);
                                } catch (JSONException e) {
                                    // A parse error reports failure with hasMore false, even if
                                    // total was read above.
                                    callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_FAILURE, "获取消息列表失败", "", false);
                                }
                            } else {
                                callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_FAILURE, "获取消息列表失败", "", hasMore);
                            }
                        } else {
                            callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_FAILURE, "获取消息列表失败", "", hasMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Marks messages as read for uid on the server. A uid of 0 means the current user, whose id is
     * parsed from JXIMEngine's setting; a non-numeric id throws NumberFormatException before any
     * request is made. The view is not told the result.
     */
    public void setMsgReaded(int uid) {
        if (uid == 0) {
            uid = Integer.parseInt(JXIMEngine.getInstance().getCurrentSetting().getUserID());
        }
        final int userId = uid;
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        Gson gson = new Gson();
        String temp = gson.toJson(params);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, temp);
        mModel.setMsgReaded(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<String> response) {
                        if (response != null && response.isSuccess()) {
                            String data = response.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
