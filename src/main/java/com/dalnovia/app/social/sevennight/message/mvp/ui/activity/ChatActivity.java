/*
 * Shows one chat, converts messages between the IM engine's AIMPubMessage and the adapter's rows,
 * and passes every send, delete and card answer to ChatPresenter. initData works out the appCid
 * and builds the list, input bar and panel sheet. It then opens the conversation at once, or after
 * fetching an IM token and starting the engine. Outgoing messages are built by newOutgoing and
 * handed to the presenter, which reports back through onStartSend, sendChatSucc, sendChatFail and
 * updateMsgId; incoming ones arrive through receiveMessage and are converted by toItem. The
 * adapter's data list holds every row; findRow matches a message to its row by server id, local id
 * or send id. The socket and card-change listeners are global, so onResume takes them back when
 * another screen has replaced them and onDestroy releases them only if they are still this
 * screen's.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgSendStatus;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.ConversationEntity;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.AbsChatAction;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.SingleChatAction;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.adapter.CommonFragmentPagerAdapter;
import com.dalnovia.app.social.sevennight.base.customview.chat.ChatDetector;
import com.dalnovia.app.social.sevennight.base.customview.chat.FaceTextTranform;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomAttachTopPopupCopyDel;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomAttachTopPopupDelMsg;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomChatReportBottomPopup;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomMapFullScreenPopup;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.di.component.DaggerChatComponent;
import com.dalnovia.app.social.sevennight.message.mvp.contract.ChatContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CardEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCardMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCopyOptionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusDelMsgOptionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusGifMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusLocationMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPicMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPullBlackFriendBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusReportFriendBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusSetFriendViewBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusTargetInfoBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusTextMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusVoiceMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.ChatPresenter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.MessageChatAdapter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.fragment.ChatFaceContainerFragment;
import com.dalnovia.app.social.sevennight.message.mvp.ui.fragment.ChatFunnctionFragment;
import com.dalnovia.app.social.sevennight.message.mvp.ui.fragment.MapBottomSheetFragment;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.VideoAudioCallHelper;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;
import com.dalnovia.app.social.vectorcore.utils.ClipboardUtil;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.dalnovia.app.social.vectorcore.utils.GeneratID;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 单聊页面
 * <br> One conversation, by its appCid: the session_id extra, or for a friend "$1$small:big" made
 * from both ids. Text, GIF, picture and voice messages go through ChatPresenter to the chat
 * socket, which knows only the conversations it has sent session information for (the
 * customer-service chats); location messages go through the IM engine. The history of a
 * customer-service chat comes a page at a time from the server, the first page on opening and older
 * pages when the list is pulled past its top. The face panel and the "more" panel share the sheet under the input bar.
 */
@Route(path = "/Message/chat_activity")
public class ChatActivity extends SNBaseActivity<ChatPresenter> implements ChatContract.View, UserDetailsContract.View {

    private static final String TAG = "ChatActivity";
    /**
     * Messages per history page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Matched in onActivityResult to recognise the album's answer.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0xa5;
    /**
     * Address of an uploaded file: this prefix and its object key.
     */
    private static final String IMAGE_HOST = "https://images.example/";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenuMore;
    @BindView(R.id.chat_parent_layout)
    LinearLayout chatParentLayout;
    @BindView(R.id.message_chat_rv)
    RecyclerView mChatRv;
    @BindView(R.id.chat_sheet_send_pic_tv)
    TextView sendPicTv;
    @BindView(R.id.chat_sheet_look_pic_tv)
    TextView lookPicTv;
    @BindView(R.id.chat_sheet_send_qrcode_tv)
    TextView sendQrcodeTv;
    @BindView(R.id.message_chat_voice)
    ImageView voiceImg;
    @BindView(R.id.message_chat_face_btn)
    ImageView faceImg;
    @BindView(R.id.message_chat_plus)
    ImageView plusImg;
    @BindView(R.id.message_chat_et)
    TextInputEditText mChatEt;
    @BindView(R.id.message_chat_sheet_viewpager)
    ViewPager viewpager;
    @BindView(R.id.chat_sheet_layout)
    ConstraintLayout sheetLayout;
    @BindView(R.id.chat_sheet_voice_layout)
    ConstraintLayout voicelayout;
    @BindView(R.id.message_chat_sheet_face_layout)
    RelativeLayout sheetBottonLayout;

    // Route extras, filled by ChatActivity$$ARouter$$Autowired when the activity is created.
    @Autowired(name = "friend_name")
    String trans_name;
    @Autowired(name = "session_id")
    String sessionId = "";
    @Autowired(name = "target_id")
    String targetId = "";
    /**
     * 1 when the other side is a customer-service account.
     */
    @Autowired(name = "user_type")
    int targetUserType;
    @Autowired(name = "is_user_black")
    boolean isBlack;
    @Autowired(name = "target_avatar")
    String targetAvatar;
    @Autowired(name = "target_nickname")
    String targetNickName;
    @Autowired(name = "session_type")
    int mSessionType;

    @Inject
    UserDetailsPresenter mUserDetailsPresenter;

    /**
     * Carries upload completions onto the main thread; onDestroy removes whatever is still queued.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MessageChatAdapter mAdapter;
    /**
     * Set in initSheet; onBackPressed asks it first so an open panel closes before the screen
     * does.
     */
    private ChatDetector mChatDetector;
    /**
     * Stays null until openConversation succeeds, which is why onResume, onPause, onDestroy,
     * loadOlderMessages and sendLocation check it.
     */
    private ConversationModule mConversationModule;
    /**
     * Stays null when targetId is empty, not numeric, or createSession returns another kind of
     * action; location messages refuse to send then.
     */
    private SingleChatAction mSingleChatAction;
    /**
     * At most one voice plays at a time; stopVoice releases the player and resets the row that was
     * playing.
     */
    private MediaPlayer mVoicePlayer;
    private ItemChatMessageEntity mPlayingVoice;

    /**
     * Empty until initData runs. When it stays empty, openConversation reports the error and opens
     * nothing.
     */
    private String mAppCid = "";
    private String mSelfId;
    private String mSelfAvatar;
    private String mSelfNickName;
    /**
     * Whether the other side may see this user's photos (the menu's photo-wall switch).
     */
    private boolean isSwitchFriendView;
    /**
     * Set by each history page from the presenter's flag; false stops loadOlderMessages.
     */
    private boolean mHasMore;
    /**
     * True while an older page is being fetched, so repeated scroll events do not start a second
     * request.
     */
    private boolean mLoadingMore;
    /**
     * Set once the first page is asked for, so a second openConversation call does not load it
     * again.
     */
    private boolean mHistoryRequested;
    /**
     * The listeners this screen registered, to tell them from those of a screen opened later.
     */
    private JXResultCallback mSocketCallback;
    /**
     * The card-change callback captured in listen; isListening compares it and onDestroy removes
     * it.
     */
    private JXResultCallback<JXInfoEntity> mChangeCallback;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The same component injects ChatPresenter and UserDetailsPresenter; this activity is the
        // view for both.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .viewUserInfo(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Own id, avatar and name are read once; every outgoing row and the side of each incoming
        // message use them.
        UserInfo self = GlobalInfoCenter.getInstance().getUserInfo();
        mSelfId = self.getUserId();
        mSelfAvatar = self.getAvatarimg();
        mSelfNickName = self.getNickname();
        // The route can hand over null. targetId is used without null checks later, e.g. in
        // buildTargetInfo and getTargetId, so it is turned into an empty string.
        if (targetId == null) {
            targetId = "";
        }
        // Must come before initSheet and openConversation, since buildTargetInfo puts mAppCid into
        // the call info and openConversation needs it.
        mAppCid = resolveAppCid();

        // Title order: nickname from the route, then friend_name, then the bare id; onLoadUserInfo
        // can still replace an empty nickname later.
        String title = !TextUtils.isEmpty(targetNickName) ? targetNickName : !TextUtils.isEmpty(trans_name) ? trans_name : targetId;
        tvTitle.setText(title);
        ivBack.setOnClickListener(v -> killMyself());
        ivMenuMore.setOnClickListener(v -> showReportMenu());

        // The adapter is created first, since every later step that adds a row goes through it.
        initMessageList();
        initInputBar();
        initSheet();

        // The profile gives the title, avatar, block state and photo switch when the route did
        // not carry them.
        if (!TextUtils.isEmpty(targetId) && mUserDetailsPresenter != null) {
            mUserDetailsPresenter.requestUserBasicInfo(targetId);
        }

        // When the engine is not ready, onHasLoadIMData starts it and then calls openConversation.
        if (JXIMEngine.getInstance().isInit()) {
            openConversation();
        } else {
            // The engine is normally up since the welcome screen; otherwise it is started here
            // and the conversation opens once it is.
            mPresenter.getIMToken();
        }
    }

    /**
     * The session_id extra, else the single-chat id of the two users, else "".
     */
    private String resolveAppCid() {
        // A session_id extra wins, as the customer-service chats arrive with one.
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        try {
            // Builds the id from both user ids, e.g. 12 and 7 give "$1$7:12". Non-numeric ids
            // throw, which leaves the cid empty.
            return AbsChatAction.generateSingleChatID(mSelfId, targetId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "resolveAppCid: " + mSelfId + " / " + targetId);
            return "";
        }
    }

    private void initMessageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mChatRv.setLayoutManager(layoutManager);
        // The adapter is told whether this account is customer service when it is created.
        mAdapter = new MessageChatAdapter(new ArrayList<>(), isCustomServiceAccout());
        mAdapter.bindToRecyclerView(mChatRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onRowChildClick(view, position));
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> showMessageMenu(position));
        // Older messages load when the list is dragged past its first row.
        mChatRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires when a drag or fling starts while the list cannot move further up, i.e.
                // its first row is visible. The guards in loadOlderMessages stop repeated
                // requests.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });
    }

    private void initInputBar() {
        mChatEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // With a plain text input class the keyboard offers the send action set above instead of a
        // newline.
        mChatEt.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mChatEt.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter sends a key down and a key up; acting only on ACTION_DOWN sends the
            // text once.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEND || enter) {
                sendInputText();
                // Returning true consumes the action so the editor does not also handle it.
                return true;
            }
            return false;
        });
        // Asking to see the other side's photos makes sense only between two users.
        boolean withService = targetUserType == 1 || isCustomServiceAccout();
        lookPicTv.setVisibility(withService ? View.GONE : View.VISIBLE);
        // The contact-card entry has no sending behind it.
        sendQrcodeTv.setVisibility(View.GONE);
    }

    /**
     * The face panel (page 0) and the "more" panel (page 1), and the detector that moves between
     * them, the keyboard and voice input.
     */
    private void initSheet() {
        ChatFaceContainerFragment faceFragment = ChatFaceContainerFragment.newInstance();
        // The face panel writes the emojis it picks into the input field.
        faceFragment.attachToEditText(mChatEt);
        ChatFunnctionFragment functionFragment = new ChatFunnctionFragment();
        // Built once here, so the channel id in the call info stays the same for the whole screen.
        functionFragment.setTargetInfo(buildTargetInfo());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(faceFragment);
        fragments.add(functionFragment);
        // Page order matters: the detector expects the face panel at index 0 and the "more" panel
        // at index 1.
        viewpager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        // The detector owns how the keyboard, both panels and the voice layout show and hide; the
        // send-card slot is the look-at-photos entry.
        mChatDetector = ChatDetector.with(this)
                .bindToContent(mChatRv)
                .bindToChatSheet(sheetLayout)
                .setEmotionView(sheetBottonLayout)
                .setViewPager(viewpager)
                .bindToEditText(mChatEt)
                .bindToEmotionButton(faceImg)
                .bindToPlusButton(plusImg)
                .bindToVoiceButton(voiceImg)
                .bindToVoiceLayout(voicelayout)
                .bindToSendPic(sendPicTv)
                .bindToSendCard(lookPicTv)
                .build();
    }

    /**
     * The other side as the call screen wants it from the caller: id the callee, from* this
     * user, a fresh numeric channel.
     */
    private TargetUserInfo buildTargetInfo() {
        TargetUserInfo info = new TargetUserInfo();
        info.setId(targetId);
        info.setName(!TextUtils.isEmpty(targetNickName) ? targetNickName : targetId);
        info.setAvatar(targetAvatar);
        info.setSessionID(mAppCid);
        // Keeps the last nine digits of the generated id, e.g. 12345678901234 gives 678901234,
        // which stays below 10^9 and fits an int.
        info.setChannelID(String.valueOf(GeneratID.getGeneratID() % 1000000000L));
        info.setFromID(mSelfId);
        info.setFromName(mSelfNickName);
        info.setActor(0);
        // The call info records whether the other side is a customer-service account (user_type
        // 1).
        info.setService(targetUserType == 1);
        return info;
    }

    // ---------------------------------------------------------------- conversation

    /**
     * Opens the IM side of the conversation (location messages, card changes), listens for the
     * chat socket's messages and loads the first page of history.
     */
    private void openConversation() {
        // Without an appCid nothing is registered, mConversationModule stays null and the user
        // sees the no-session message.
        if (TextUtils.isEmpty(mAppCid)) {
            showMessage(ArmsUtils.getString(this, R.string.msg_chat_no_sesssionid));
            return;
        }
        mConversationModule = ConversationModule.getInstance();
        if (!TextUtils.isEmpty(targetId)) {
            try {
                // Creating the session needs a numeric targetId, hence the catch; an empty
                // targetId skips it, leaving no single-chat action.
                AbsChatAction action = mConversationModule.createSession(mAppCid, new ConversationEntity(targetId));
                if (action instanceof SingleChatAction) {
                    mSingleChatAction = (SingleChatAction) action;
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "openConversation: user ids must be numeric: " + mSelfId + " / " + targetId);
            }
        }
        // Marks this cid as the one on screen; onPause and onDestroy clear it only while it still
        // points here.
        mConversationModule.setActive(mAppCid);
        listen();
        // The server keeps the history of the customer-service chats only; for any other chat it
        // would answer this user's chat with the service.
        if (!mHistoryRequested && mAppCid.startsWith("$3$")) {
            mHistoryRequested = true;
            // 0 is passed where older pages pass the oldest row's time, and the last flag is true
            // only for this first page.
            mPresenter.getFirstPreviousLocalMsgs(mConversationModule, mAppCid, 0, PAGE_SIZE, true);
        }
    }

    /**
     * Listens to the chat socket's messages and to card changes. Both have one listener at a
     * time, so a screen opened over this one takes them and this one takes them back on resuming.
     */
    private void listen() {
        // Registers through the presenter, then reads back the callbacks that are now installed,
        // so the identity checks in isListening and onDestroy compare against exactly these
        // objects.
        mPresenter.registerP2PMsgService(mConversationModule);
        mSocketCallback = MessageDataHelper._recvMsgCall;
        mPresenter.registerMsgChangeService(mConversationModule);
        mChangeCallback = mConversationModule.getMsgChangeCallback();
    }

    private boolean isListening() {
        // Identity, not equality: if another screen has registered its own listener, the check
        // fails and onResume registers again.
        return MessageDataHelper._recvMsgCall == mSocketCallback
                && mConversationModule.getMsgChangeCallback() == mChangeCallback;
    }

    private void loadOlderMessages() {
        // Nothing is fetched when no older page remains, a request is still running, no row gives
        // an oldest time, or the conversation was never opened.
        if (!mHasMore || mLoadingMore || mAdapter.getData().isEmpty() || mConversationModule == null) {
            return;
        }
        // Cleared again by getMoreMessageList or getMoreMessageListFail.
        mLoadingMore = true;
        // Row 0 is the oldest because pages are inserted at the top, so its date marks where the
        // next page starts.
        long oldest = mAdapter.getData().get(0).getDate();
        mPresenter.getFirstPreviousLocalMsgs(mConversationModule, mAppCid, oldest, PAGE_SIZE, false);
    }

    /**
     * The server's uid of this chat: the user's when this account is the service, else 0 (the
     * presenter then uses the user's own id).
     */
    private int sessionUid() {
        // Index 1 of the session info is read as the uid, e.g. an entry "345" gives 345; a missing
        // entry or one that will not parse gives 0.
        ArrayList info = MessageDataHelper.getSessionInfo(mAppCid);
        if (info != null && info.size() > 1) {
            try {
                return Integer.parseInt(String.valueOf(info.get(1)));
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Text, GIF, picture and voice go through the chat socket, which needs the session the server
     * announced for this conversation.
     */
    private boolean canSendThroughSocket() {
        // Besides returning false, the user is told there is no session; callers just return.
        if (MessageDataHelper.getSessionInfo(mAppCid) == null) {
            showMessage(ArmsUtils.getString(this, R.string.msg_chat_no_sesssionid));
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- sending

    private ItemChatMessageEntity newOutgoing(ChatMessageType type, ItemChatMessageEntity.Content content) {
        // New rows start with send status 0 and as outgoing; sendChatSucc sets 1 and sendChatFail
        // sets 2.
        ItemChatMessageEntity entity = new ItemChatMessageEntity(type, System.currentTimeMillis(), content,
                findItemTypeId(type, true), 0, true);
        entity.setAppCid(mAppCid);
        entity.setUserId(mSelfId);
        entity.setNickname(mSelfNickName);
        entity.setAvatar(mSelfAvatar);
        // The local id lets findRow match the server's echo of this message before it has a server
        // id.
        entity.setLocalId(String.valueOf(GeneratID.getGeneratID()));
        return entity;
    }

    private void sendInputText() {
        // getText can return null; that case is treated like an empty field.
        String text = mChatEt.getText() == null ? "" : mChatEt.getText().toString();
        // Text that is empty after trimming is not sent, but non-empty text goes out with its
        // spaces untouched.
        if (TextUtils.isEmpty(text.trim()) || !canSendThroughSocket()) {
            return;
        }
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        content.text = text;
        mPresenter.sendTextP2PMessage(mConversationModule, mSingleChatAction, newOutgoing(ChatMessageType.Text, content), false);
        // Cleared only after the text has been handed to the presenter.
        mChatEt.setText("");
    }

    /**
     * Compresses the picture, stores it with the file service and sends its address; the local
     * file is what this side shows.
     */
    private void sendPicture(String path) {
        // A missing file or missing session ends the send quietly here; only the session case
        // shows a message.
        if (TextUtils.isEmpty(path) || !new File(path).exists() || !canSendThroughSocket()) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size; no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        content.picUrl = path;
        // decodeFile leaves -1 when it cannot read the file, so a bad file becomes 0 by 0 instead
        // of a negative size.
        content.originalWidth = Math.max(bounds.outWidth, 0);
        content.originalHeight = Math.max(bounds.outHeight, 0);
        // newOutgoing runs inside the upload callback, so the row appears only once the upload has
        // finished.
        upload(path, key -> {
            // The sent address is IMAGE_HOST plus the object key; the thumbnail uses the same
            // address.
            content.originalDownloadUrl = IMAGE_HOST + key;
            content.thumbnailDownloadUrl = content.originalDownloadUrl;
            content.aLiImgFileName = key;
            mPresenter.sendPicP2PMessage(mConversationModule, mSingleChatAction, newOutgoing(ChatMessageType.Picture, content), false);
        });
    }

    private void sendVoice(String path, long durationMs) {
        if (TextUtils.isEmpty(path) || !new File(path).exists() || !canSendThroughSocket()) {
            return;
        }
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        content.voiceFilepath = path;
        // Milliseconds, as recorded; onVoiceMessage has already dropped anything under 1000.
        content.voiceTime = durationMs;
        upload(path, key -> {
            content.originalDownloadUrl = IMAGE_HOST + key;
            content.voiceDownloadUrl = content.originalDownloadUrl;
            mPresenter.sendAudioP2PMessage(mConversationModule, mSingleChatAction, newOutgoing(ChatMessageType.Voice, content), false);
        });
    }

    private interface UploadDone {
        void uploaded(String objectKey);
    }

    /**
     * Uploads the file; done runs on the main thread with the object key once it is stored.
     */
    private void upload(String path, UploadDone done) {
        AliQuickStrategy strategy = new AliQuickStrategy();
        // The object key is derived from the "chat" folder name and the local path.
        String key = strategy.generateObjectKey("chat", path);
        strategy.uploadFileSync(key, path, new AliQuickStrategy.OSSUploadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onComplete(String objectKey) {
                // Completion may arrive off the main thread, so it is posted to mHandler. The
                // check drops it when the screen has been closed in the meantime.
                mHandler.post(() -> {
                    if (!isFinishing() && !isDestroyed() && mPresenter != null) {
                        done.uploaded(key);
                    }
                });
            }
        });
    }

    private void sendLocation(EventBusLocationMessageBean bean) {
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        content.lat = bean.getmLatitude();
        content.lng = bean.getmLongitude();
        content.title = bean.getAddrName() == null ? "" : bean.getAddrName();
        content.addr = bean.getAddr() == null ? "" : bean.getAddr();
        // Location goes through the IM engine, so it needs the module and the single-chat action
        // rather than the socket session.
        if (mConversationModule == null || mSingleChatAction == null) {
            showMessage(ArmsUtils.getString(this, R.string.msg_chat_no_sesssionid));
            return;
        }
        mPresenter.sendGeoP2PMessage(mConversationModule, mSingleChatAction, newOutgoing(ChatMessageType.Location, content), false);
    }

    // ---------------------------------------------------------------- events from the panels

    /**
     * The face panel's send button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextMessage(EventBusTextMessageBean bean) {
        // Sends whatever is in the input field; the event's own content is not read.
        sendInputText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGifMessage(EventBusGifMessageBean bean) {
        if (TextUtils.isEmpty(bean.gifKeyName) || !canSendThroughSocket()) {
            return;
        }
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        // A GIF is sent as its key name in the text field; toItem turns a text matching a key of
        // EMOTION_GIF_MAP back into a GIF row.
        content.text = bean.gifKeyName;
        mPresenter.sendGifP2PMessage(mConversationModule, mSingleChatAction, newOutgoing(ChatMessageType.GIF, content), false);
    }

    /**
     * With a path (camera or album of the "more" panel) the picture is sent; without one (the
     * bar's picture button) the album opens first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicMessage(EventBusPicMessageBean bean) {
        if (TextUtils.isEmpty(bean.getPicFilePath())) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
            pickIntent.setType("image/*");
            // The chosen picture comes back in onActivityResult, which compresses it before
            // sending.
            startActivityForResult(pickIntent, REQUEST_CODE_PICK_IMAGE);
            return;
        }
        sendPicture(bean.getPicFilePath());
    }

    /**
     * Recordings shorter than a second are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceMessage(EventBusVoiceMessageBean bean) {
        // Shorter recordings are dropped without telling the user.
        if (bean.getVoiceTime() < 1000) {
            return;
        }
        sendVoice(bean.getFilepath(), bean.getVoiceTime());
    }

    /**
     * Type 0 opens the place picker; type 1 sends the picked place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationMessage(EventBusLocationMessageBean bean) {
        // Any other type is ignored.
        if (bean.getType() == 0) {
            MapBottomSheetFragment.getInstance().show(getSupportFragmentManager(), "chat_map");
        } else if (bean.getType() == 1) {
            sendLocation(bean);
        }
    }

    /**
     * Ask to see the other user's photos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardMessage(EventBusCardMessageBean bean) {
        // parseId returns 0 for an empty or non-numeric id, and 0 means no request is sent.
        int id = parseId(targetId);
        if (id != 0) {
            mPresenter.requestLookPic(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyMessage(EventBusCopyOptionBean bean) {
        // getItem gives null for a position that is no longer in the list, e.g. after rows changed
        // while the menu was open.
        ItemChatMessageEntity item = mAdapter.getItem(bean.pos);
        if (item != null && item.getContent() != null) {
            ClipboardUtil.copy(this, item.getContent().text);
        }
    }

    /**
     * A location message lives with the IM engine and is deleted there; the socket's messages
     * have no delete on the server and leave this screen only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMessage(EventBusDelMsgOptionBean bean) {
        ItemChatMessageEntity item = mAdapter.getItem(bean.pos);
        if (item == null) {
            return;
        }
        if (item.getMessageType() == ChatMessageType.Location && mConversationModule != null) {
            // A location message with a server id is deleted on the server; one that never got a
            // server id is deleted locally by its local id.
            if (!TextUtils.isEmpty(item.getServiceMessageId())) {
                mPresenter.deleteMessage(mConversationModule, mAppCid, item.getServiceMessageId(), bean.pos);
            } else {
                mPresenter.deleteLocalMessage(mConversationModule, mAppCid, item.getLocalId(), bean.pos);
            }
        } else {
            // Everything else is only removed from the adapter.
            deleteMessage(bean.pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportFriend(EventBusReportFriendBean bean) {
        int id = parseId(targetId);
        if (id != 0) {
            ARouter.getInstance()
                    .build("/Main/report")
                    .withInt("trans_id", id)
                    .withInt("trans_value", 0)
                    .navigation();
        }
    }

    /**
     * The event carries the state before the tap; the server toggles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPullBlackFriend(EventBusPullBlackFriendBean bean) {
        int id = parseId(targetId);
        if (id != 0) {
            // The bean's state is not read; setUserBlackResult sets isBlack from the server's
            // answer.
            mPresenter.setUserBlack(id);
        }
    }

    /**
     * The event carries the photo-wall state before the tap; the opposite is asked for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetFriendView(EventBusSetFriendViewBean bean) {
        int id = parseId(targetId);
        if (id != 0) {
            // The opposite of the current state is asked for, e.g. photos currently shown (true)
            // asks for 0.
            mPresenter.lookMEImageStatus(id, bean.isSwitchFriendView ? 0 : 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetInfo(EventBusTargetInfoBean bean) {
        openProfile(targetId);
    }

    private static int parseId(String id) {
        try {
            // Integer.parseInt throws for null too, so null, "" and "abc" all give 0, and "42"
            // gives 42.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void openProfile(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            ARouter.getInstance().build("/User/user_details").withString("trans_id", userId).navigation();
        }
    }

    // ---------------------------------------------------------------- rows

    private void onRowChildClick(View view, int position) {
        ItemChatMessageEntity item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        // Own avatars open this user's profile; a card header on the own side counts only when the
        // card is outgoing.
        if (id == R.id.item_me_text_header_iv || id == R.id.item_me_pic_header_iv || id == R.id.item_me_gif_header_iv
                || id == R.id.item_me_voice_header_iv || id == R.id.item_chat_me_location_header_iv
                || (id == R.id.item_me_card_header_iv && item.isOutGoing())) {
            openProfile(mSelfId);
        } else if (id == R.id.item_you_text_header_iv || id == R.id.item_you_pic_header_iv || id == R.id.item_you_gif_header_iv
                || id == R.id.item_you_voice_header_iv || id == R.id.item_chat_you_location_header_iv
                || id == R.id.item_you_card_header_iv) {
            // Avatars of a customer-service account open nothing.
            if (targetUserType != 1) {
                openProfile(targetId);
            }
        } else if (id == R.id.item_me_voice_speaker_layout || id == R.id.item_you_voice_speaker_layout) {
            playVoice(item, position);
        } else if (id == R.id.item_chat_me_location_map_iv || id == R.id.item_chat_you_location_map_iv) {
            new XPopup.Builder(this)
                    .asCustom(new CustomMapFullScreenPopup(this, item.getContent().lat, item.getContent().lng,
                            item.getContent().title, item.getContent().addr))
                    .show();
        } else if (id == R.id.message_chat_you_vcard_layout) {
            // A card with userId 0 names nobody, so tapping it does nothing.
            if (item.getContent().userId != 0) {
                openProfile(String.valueOf(item.getContent().userId));
            }
        } else if (id == R.id.message_chat_vcard_forword_tv) {
            answerCard(item, position, true);
        } else if (id == R.id.message_chat_vcard_refuse_tv) {
            answerCard(item, position, false);
        }
    }

    /**
     * The card's buttons. 102 friend and 103 date requests are first passed on or refused by the
     * service, then agreed or refused by the receiver; 104 photo and 106 new-card requests are
     * answered directly. Agree is 1, refuse 2.
     */
    private void answerCard(ItemChatMessageEntity item, int position, boolean agree) {
        ItemChatMessageEntity.Content card = item.getContent();
        int status = agree ? 1 : 2;
        int cardId = parseId(card.cardId);
        // The applicant is the card's id when it is numeric, otherwise its sender, e.g. cardId
        // "58" gives 58 and cardId "" gives cardSenderId.
        int applicant = cardId != 0 ? cardId : card.cardSenderId;
        boolean service = isCustomServiceAccout();
        switch (card.cardType) {
            case ChatPresenter.CARDTYPE_ADD_FRIEND:
                if (service) {
                    mPresenter.adminVerifyFriend(status, applicant, position);
                } else {
                    // The card's nickname becomes the friend's remark, or an empty string when
                    // there is none.
                    String remark = !TextUtils.isEmpty(card.cardNickName) ? card.cardNickName : "";
                    mPresenter.userVerifyFriend(status, applicant, remark, position);
                }
                break;
            case ChatPresenter.CARDTYPE_INVITE_FRIEND:
                if (service) {
                    mPresenter.setSignupStatus(status, applicant, "", position);
                } else {
                    mPresenter.updateSignupStatus(status, applicant, "", position);
                }
                break;
            case ChatPresenter.CARDTYPE_LOOK_PIC:
                // Photo and new-card answers pass the card id on as the string it is, not the
                // parsed applicant.
                mPresenter.updateLookPic(status, card.cardId, position);
                break;
            case ChatPresenter.CARDTYPE_REQUEST_FLOP:
                mPresenter.refreshRecommendInfo(status, card.cardId, card.cardSenderId, position);
                break;
            default:
                break;
        }
    }

    /**
     * Text rows offer copy and delete, the others delete only.
     */
    private boolean showMessageMenu(int position) {
        ItemChatMessageEntity item = mAdapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item.getMessageType() == ChatMessageType.Text) {
            new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true)
                    .asCustom(new CustomAttachTopPopupCopyDel(this, position)).show();
        } else {
            new XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true)
                    .asCustom(new CustomAttachTopPopupDelMsg(this, position)).show();
        }
        // Returning true consumes the long click so no plain click follows it.
        return true;
    }

    private void showReportMenu() {
        // The menu gets the same service check as the input bar, plus the current block and
        // photo-wall states.
        boolean withService = targetUserType == 1 || isCustomServiceAccout();
        new XPopup.Builder(this)
                .asCustom(new CustomChatReportBottomPopup(this, withService, isBlack, isSwitchFriendView))
                .show();
    }

    /**
     * Plays the voice message, or stops it when it is the one playing. The local file is used
     * when there is one, else the stored address.
     */
    private void playVoice(ItemChatMessageEntity item, int position) {
        // Read before stopVoice, which clears mPlayingVoice; a second tap on the playing row
        // therefore only stops it.
        boolean same = item == mPlayingVoice;
        stopVoice();
        if (same) {
            return;
        }
        // The local file is used only if it still exists; otherwise the download address is
        // streamed.
        String source = !TextUtils.isEmpty(item.getContent().voiceFilepath) && new File(item.getContent().voiceFilepath).exists()
                ? item.getContent().voiceFilepath : item.getContent().voiceDownloadUrl;
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            mVoicePlayer = new MediaPlayer();
            mVoicePlayer.setDataSource(source);
            mVoicePlayer.setOnCompletionListener(mp -> stopVoice());
            mVoicePlayer.setOnPreparedListener(MediaPlayer::start);
            // Prepares without blocking the main thread; playback starts from the prepared
            // listener.
            mVoicePlayer.prepareAsync();
            mPlayingVoice = item;
            // 1 marks the row as playing; stopVoice sets 2.
            item.getContent().voicePlayStatus = 1;
            mAdapter.notifyItemChanged(position);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "playVoice: " + e);
            stopVoice();
        }
    }

    private void stopVoice() {
        if (mVoicePlayer != null) {
            try {
                // stop fails when the player never got to play, e.g. a stop during prepareAsync;
                // release still runs.
                mVoicePlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            mVoicePlayer.release();
            mVoicePlayer = null;
        }
        if (mPlayingVoice != null) {
            mPlayingVoice.getContent().voicePlayStatus = 2;
            // Looked up again because the row's position can have moved since playback started.
            int index = mAdapter.getData().indexOf(mPlayingVoice);
            mPlayingVoice = null;
            if (index >= 0) {
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    // ---------------------------------------------------------------- messages to rows

    /**
     * The row for a message, or null for messages this screen does not show (no content, custom
     * messages that are neither calls nor cards).
     */
    private ItemChatMessageEntity toItem(AIMPubMessage message) {
        // Null means no row; toItems and appendRow skip it.
        if (message == null || message.content == null || message.content.contentType == null) {
            return null;
        }
        // A message is outgoing only when its sender equals this user's id; an empty sender counts
        // as incoming.
        boolean outGoing = !TextUtils.isEmpty(message.sender) && message.sender.equals(mSelfId);
        AIMPubMsgContent pubContent = message.content;
        ItemChatMessageEntity.Content content = new ItemChatMessageEntity.Content();
        ChatMessageType type;
        switch (pubContent.contentType) {
            case CONTENT_TYPE_TEXT: {
                String text = pubContent.textContent != null && pubContent.textContent.text != null ? pubContent.textContent.text : "";
                // A text that exactly matches a GIF key becomes a GIF row; any other text stays
                // text.
                type = FaceTextTranform.EMOTION_GIF_MAP.containsKey(text) ? ChatMessageType.GIF : ChatMessageType.Text;
                content.text = text;
                // A pushPage extension turns the text into a link-like row that remembers the page
                // to open.
                if (message.extension != null && message.extension.containsKey("pushPage")) {
                    content.isRouteText = true;
                    content.routeTag = message.extension.get("pushPage");
                }
                break;
            }
            case CONTENT_TYPE_IMAGE: {
                if (pubContent.imageContent == null) {
                    return null;
                }
                type = ChatMessageType.Picture;
                String local = pubContent.imageContent.localPath;
                content.originalDownloadUrl = pubContent.imageContent.originalUrl;
                // Until the file is here the picture is drawn from its address.
                content.picUrl = !TextUtils.isEmpty(local) && new File(local).exists() ? local
                        : pubContent.imageContent.originalUrl == null ? "" : pubContent.imageContent.originalUrl;
                content.originalWidth = pubContent.imageContent.width;
                content.originalHeight = pubContent.imageContent.height;
                break;
            }
            case CONTENT_TYPE_AUDIO: {
                if (pubContent.audioContent == null) {
                    return null;
                }
                type = ChatMessageType.Voice;
                String local = pubContent.audioContent.localPath;
                // An empty path makes playVoice fall back to the download address.
                content.voiceFilepath = !TextUtils.isEmpty(local) && new File(local).exists() ? local : "";
                content.voiceDownloadUrl = pubContent.audioContent.url;
                content.voiceTime = pubContent.audioContent.duration;
                break;
            }
            case CONTENT_TYPE_GEO: {
                if (pubContent.geoContent == null) {
                    return null;
                }
                type = ChatMessageType.Location;
                content.lat = pubContent.geoContent.latitude;
                content.lng = pubContent.geoContent.longitude;
                content.title = pubContent.geoContent.locationName == null ? "" : pubContent.geoContent.locationName;
                // The street name is read from the extension, then from the local extension when
                // the first has none.
                String road = message.extension != null ? message.extension.get("road") : null;
                if (TextUtils.isEmpty(road) && message.localExtension != null) {
                    road = message.localExtension.get("road");
                }
                content.addr = road == null ? "" : road;
                break;
            }
            case CONTENT_TYPE_CUSTOM: {
                if (pubContent.customContent == null) {
                    return null;
                }
                int customType = pubContent.customContent.type;
                // Custom type 1000 is a call record. Its bytes are decoded with the platform
                // charset and kept raw in extra and extra2.
                if (customType == 1000 && pubContent.customContent.binaryData != null) {
                    type = ChatMessageType.AudioVideo;
                    String ext = new String(pubContent.customContent.binaryData);
                    content.extra2 = ext;
                    content.extra = ext;
                    try {
                        // The visible line depends on which side placed the call; if building it
                        // throws, the row shows empty text.
                        content.text = VideoAudioCallHelper.generateContent(outGoing, ext);
                    } catch (RuntimeException e) {
                        content.text = "";
                    }
                } else if (customType >= 101 && customType <= 106) {
                    type = ChatMessageType.Card;
                    if (!fillCard(content, customType, message)) {
                        return null;
                    }
                } else {
                    return null;
                }
                break;
            }
            default:
                return null;
        }
        // A message without a creation time is dated now.
        long date = message.createdAt > 0 ? message.createdAt : System.currentTimeMillis();
        // Incoming rows are always shown as sent (1); outgoing ones count as sent only in
        // SEND_STATUS_SENT_SUCCESS, otherwise 0.
        int sendStatus = message.status == AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS || !outGoing ? 1 : 0;
        ItemChatMessageEntity item = new ItemChatMessageEntity(type, date, content, findItemTypeId(type, outGoing), sendStatus, outGoing);
        item.setMsgId(message.mid);
        // The server id fills both msgId and the service id, so findRow and the delete paths can
        // use either.
        item.setServiceMessageId(message.mid);
        item.setAppCid(message.appCid);
        item.setLocalId(message.localid);
        item.setUserId(message.sender);
        item.setAvatar(outGoing ? mSelfAvatar : targetAvatar);
        item.setNickname(outGoing ? mSelfNickName : targetNickName);
        return item;
    }

    /**
     * A card message carries its whole JSON in the summary: type, status, sender (sid), receiver
     * (rid), its id (tag) and the described user (ext.info).
     */
    private boolean fillCard(ItemChatMessageEntity.Content content, int cardType, AIMPubMessage message) {
        String summary = message.content.customContent.summary;
        if (TextUtils.isEmpty(summary)) {
            return false;
        }
        // A summary that transformCardInfo cannot read drops the whole message.
        CardEntity card = MessageDataHelper.transformCardInfo(summary, message.localid);
        if (card == null) {
            return false;
        }
        content.cardType = cardType;
        content.cardStatus = card.status;
        content.cardSenderId = card.sid;
        content.cardReciverId = card.rid;
        content.cardId = card.id == null ? "" : card.id;
        try {
            JSONObject json = new JSONObject(summary);
            // tag wins over id, e.g. {"tag":"a1","id":5} gives "a1"; with neither, the id from
            // transformCardInfo stays.
            if (json.has("tag")) {
                content.cardId = json.getString("tag");
            } else if (json.has("id")) {
                content.cardId = String.valueOf(json.get("id"));
            }
            content.text = json.optString("text", "");
            JSONObject ext = json.optJSONObject("ext");
            String info = ext != null ? ext.optString("info", "") : "";
            if (!TextUtils.isEmpty(info)) {
                // ext.info is itself a JSON string, so it is parsed a second time to read the sex.
                content.cardSex = new JSONObject(info).optInt("sex", 0);
            }
        } catch (JSONException e) {
            // On a JSON error the values already taken from CardEntity stay.
            Log.e(TAG, "fillCard: " + e);
        }
        // A status in the message extension overrides the summary's, since updateCardStatus
        // delivers later changes the same way.
        if (message.extension != null && !TextUtils.isEmpty(message.extension.get("status"))) {
            content.cardStatus = parseId(message.extension.get("status"));
        }
        if (card.info != null) {
            content.userId = card.info.userid;
            content.cardAvatar = card.info.avatar;
            content.cardNickName = card.info.nickname;
            content.cardCity = card.info.city;
            // No birthday means age 0 instead of calling DateUtils.
            content.cardOld = TextUtils.isEmpty(card.info.birthday) ? 0 : DateUtils.getAge(card.info.birthday);
        }
        return true;
    }

    private List<ItemChatMessageEntity> toItems(List<AIMPubMessage> messages) {
        List<ItemChatMessageEntity> items = new ArrayList<>();
        // A null list yields an empty one; unreadable messages are skipped, so the result can be
        // shorter than the input.
        if (messages != null) {
            for (AIMPubMessage message : messages) {
                ItemChatMessageEntity item = toItem(message);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private void appendRow(ItemChatMessageEntity item) {
        // Skipping null lets callers pass toItem's result directly.
        if (item == null) {
            return;
        }
        mAdapter.insertItem(item);
        scrollToBottom();
    }

    private void scrollToBottom() {
        int count = mAdapter.getItemCount();
        if (count > 0) {
            // Jumps without animation to the newest row.
            mChatRv.scrollToPosition(count - 1);
        }
    }

    private int indexOf(ItemChatMessageEntity entity) {
        return mAdapter.getData().indexOf(entity);
    }

    private void refreshRow(ItemChatMessageEntity entity) {
        int index = indexOf(entity);
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * The row for this message: same server id, same local id, or the id this screen gave it when
     * sending (local extension "msgId").
     */
    private ItemChatMessageEntity findRow(AIMPubMessage message) {
        // The id this screen gave the message when sending, if the engine kept it in the local
        // extension.
        String sentId = message.localExtension != null ? message.localExtension.get("msgId") : null;
        for (ItemChatMessageEntity item : mAdapter.getData()) {
            // Any one of the three ids is enough; the first matching row wins.
            if ((!TextUtils.isEmpty(message.mid) && message.mid.equals(item.getServiceMessageId()))
                    || (!TextUtils.isEmpty(sentId) && sentId.equals(item.getMsgId()))
                    || (!TextUtils.isEmpty(message.localid) && message.localid.equals(item.getLocalId()))) {
                return item;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- ChatContract.View

    @Override
    public void onHasLoadIMData(IMTokenEntity imTokenEntity) {
        // Without a token the engine is not started and the conversation stays closed.
        if (imTokenEntity == null) {
            showMessage(ArmsUtils.getString(this, R.string.msg_chat_no_sesssionid));
            return;
        }
        EngineSetting.Builder builder = new EngineSetting.Builder()
                .context(getApplicationContext())
                .appName(ArmsUtils.getString(getApplicationContext(), R.string.app_name))
                .appVersion(String.valueOf(DeviceInfoUtils.getVersionCode(getApplicationContext())))
                .appRTMId("YOUR_RTM_APP_ID")
                .appRTMKey("YOUR_RTM_APP_KEY")
                .deviceID(DeviceInfoUtils.getPhoneSign(getApplicationContext()))
                .deviceName(DeviceInfoUtils.getDeviceName())
                .deviceType(DeviceInfoUtils.getDeviceType())
                .currentUserID(mSelfId)
                .initCallback(new JXResultCallback<JXInfoEntity>() {
                    @Override
                    public void callback(int type, int code, String message, JXInfoEntity content, Object extObj) {
                        Log.i("-----", "ChatActivity AIM login callback: type: " + type + " code: " + code + " message: " + message);
                        // Only a successful local login is recorded, under "aiminitsuccess" in
                        // Hawk; other callbacks are only logged.
                        if (type == EngineCode.Login_2000.AUTH && code == EngineCode.Login_2000.ON_LOCAL_LOGIN) {
                            Hawk.put("aiminitsuccess", true);
                        }
                    }
                });
        builder.refreshToken(imTokenEntity.getRefreshToken());
        builder.token(imTokenEntity.getAccessToken());
        JXIMEngine.getInstance().init(builder.build());
        // Runs right after init returns, not from the init callback.
        openConversation();
    }

    @Override
    public void receiveMessage(AIMPubMessage message) {
        appendRow(toItem(message));
        // Every received message marks the chat read on the server, with the uid from sessionUid.
        mPresenter.setMsgReaded(sessionUid());
    }

    @Override
    public void onStartSend(ItemChatMessageEntity message, boolean IsMessageInDB) {
        // The presenter reports the start of each send, which is when the outgoing row appears.
        appendRow(message);
    }

    @Override
    public void sendChatSucc(ItemChatMessageEntity message, AIMPubMessage pubMessage) {
        message.setSendStatus(1);
        // The server id is kept when the engine returns one, so later deletes and echoes can find
        // this row.
        if (pubMessage != null && !TextUtils.isEmpty(pubMessage.mid)) {
            message.setServiceMessageId(pubMessage.mid);
        }
        refreshRow(message);
    }

    @Override
    public void sendChatFail(ItemChatMessageEntity message, AIMPubMessage pubMessage) {
        // Status 2 marks the row as failed.
        message.setSendStatus(2);
        refreshRow(message);
    }

    @Override
    public void updateMsgId(AIMPubMessage message) {
        ItemChatMessageEntity item = findRow(message);
        // An echo with no matching row is ignored.
        if (item != null) {
            item.setServiceMessageId(message.mid);
            item.setSendStatus(1);
            refreshRow(item);
        }
    }

    @Override
    public String getSessionId() {
        return mAppCid;
    }

    /**
     * A card's status travels in its message's extension ("status").
     */
    @Override
    public void updateCardStatus(AIMPubMessage pubMessage) {
        ItemChatMessageEntity item = findRow(pubMessage);
        // Ignored unless the matching row is a card.
        if (item == null || item.getMessageType() != ChatMessageType.Card) {
            return;
        }
        String status = pubMessage.extension != null ? pubMessage.extension.get("status") : null;
        // An empty status leaves the row unchanged; a non-numeric one becomes 0 through parseId.
        if (!TextUtils.isEmpty(status)) {
            item.getContent().cardStatus = parseId(status);
            refreshRow(item);
        }
    }

    @Override
    public String getTargetId() {
        return targetId;
    }

    /**
     * The first page (oldest first) replaces the rows; the second argument says whether older
     * messages remain on the server.
     */
    @Override
    public List<ItemChatMessageEntity> getMessageList(List<AIMPubMessage> pubMessages, boolean isHandUpdate) {
        // The presenter's flag says whether older pages remain; loadOlderMessages reads it.
        mHasMore = isHandUpdate;
        List<ItemChatMessageEntity> items = toItems(pubMessages);
        // Rows sent while the page was loading stay below it.
        List<ItemChatMessageEntity> rows = new ArrayList<>(items);
        // Rows already on screen, e.g. messages sent while the page loaded, are kept after the
        // page.
        rows.addAll(mAdapter.getData());
        mAdapter.setNewData(rows);
        scrollToBottom();
        return items;
    }

    /**
     * An older page goes above the rows already shown.
     */
    @Override
    public List<ItemChatMessageEntity> getMoreMessageList(List<AIMPubMessage> pubMessages, boolean isHandUpdate) {
        // Clearing mLoadingMore here lets the next pull past the top fetch the next page.
        mHasMore = isHandUpdate;
        mLoadingMore = false;
        List<ItemChatMessageEntity> items = toItems(pubMessages);
        if (!items.isEmpty()) {
            // Inserted in place at the top instead of replacing the data; notifyItemRangeInserted
            // tells the list how many rows moved down.
            mAdapter.getData().addAll(0, items);
            mAdapter.notifyItemRangeInserted(0, items.size());
        }
        return items;
    }

    @Override
    public void getMessageListFail() {
        showMessage(ArmsUtils.getString(this, R.string.app_request_fail));
    }

    @Override
    public void getMoreMessageListFail() {
        // Only the flag is cleared, so the next pull past the top tries again; the user sees
        // nothing.
        mLoadingMore = false;
    }

    @Override
    public int findItemTypeId(ChatMessageType type, boolean IsSendDirectional) {
        return MessageChatAdapter.findItemTypeId(type, IsSendDirectional);
    }

    /**
     * position is 0 when the change was accepted, 1 otherwise; imgState the state asked for.
     */
    @Override
    public void setFriendViewImgResult(int position, int imgState) {
        if (position == 0) {
            // The new state is the one asked for, e.g. imgState 1 means the photos are now shown.
            isSwitchFriendView = imgState == 1;
            showMessage(isSwitchFriendView ? "照片墙已对对方开启" : "照片墙已对对方关闭");
        } else {
            showMessage(ArmsUtils.getString(this, R.string.app_request_fail));
        }
    }

    @Override
    public void sendCardMsg(AIMPubMessage pubMessage) {
        // Only added when no row already matches, so a card this screen is already showing is not
        // doubled.
        if (findRow(pubMessage) == null) {
            appendRow(toItem(pubMessage));
        }
    }

    @Override
    public void deleteMessage(int position) {
        ItemChatMessageEntity item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The player is stopped before the row goes, so playback does not outlive its row.
        if (item == mPlayingVoice) {
            stopVoice();
        }
        mAdapter.remove(position);
    }

    @Override
    public boolean isCustomServiceAccout() {
        return GlobalInfoCenter.getInstance().isCustomService();
    }

    /**
     * targetUserId is 0 when the server accepted the change and 1 otherwise; status is the block
     * state now (1 blocked, 0 not).
     */
    @Override
    public void setUserBlackResult(int targetUserId, int status) {
        if (targetUserId == 0) {
            // status 1 means blocked now; the next report menu uses this value.
            isBlack = status == 1;
            showMessage(isBlack ? "已拉黑" : "已取消拉黑");
        } else {
            showMessage(ArmsUtils.getString(this, R.string.app_request_fail));
        }
    }

    @Override
    public void mediaCallback(ItemChatMessageEntity message) {
        // Redraws the row in place, e.g. after its media has changed.
        refreshRow(message);
    }

    /**
     * cardId is the answer's code, status the card kind, senderId the row and position the
     * status asked for (the order the presenter passes them in). A request the service passes on
     * waits for its receiver (-1).
     */
    @Override
    public void cardOptionResult(int cardId, int status, int senderId, int position) {
        // senderId is used as the row index, as the comment above says.
        ItemChatMessageEntity item = mAdapter.getItem(senderId);
        if (item == null) {
            return;
        }
        // Only the service agreeing to a friend or date request leaves the card waiting (-1); any
        // other answer stores the status itself, e.g. a user refusing stores 2.
        boolean passedOn = isCustomServiceAccout() && position == 1
                && (status == ChatPresenter.CARDTYPE_ADD_FRIEND || status == ChatPresenter.CARDTYPE_INVITE_FRIEND);
        item.getContent().cardStatus = passedOn ? -1 : position;
        mAdapter.notifyItemChanged(senderId);
    }

    // ---------------------------------------------------------------- UserDetailsContract.View

    @Override
    public void onLoadUserInfo(UserInfoEntity entity) {
        if (entity == null) {
            return;
        }
        // Route values win; the profile only fills a nickname or avatar that is still empty.
        if (TextUtils.isEmpty(targetNickName) && !TextUtils.isEmpty(entity.getNickname())) {
            targetNickName = entity.getNickname();
            tvTitle.setText(targetNickName);
        }
        if (TextUtils.isEmpty(targetAvatar) && !TextUtils.isEmpty(entity.getAvatarimg())) {
            targetAvatar = entity.getAvatarimg();
            // Incoming rows built before the profile arrived get the avatar too.
            for (ItemChatMessageEntity item : mAdapter.getData()) {
                if (!item.isOutGoing()) {
                    item.setAvatar(targetAvatar);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Block and photo-wall states always come from the profile, replacing the route's
        // is_user_black.
        isBlack = entity.isIsblack();
        isSwitchFriendView = entity.isFriendlookmeimage();
    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> userInfo) {
    }

    // ---------------------------------------------------------------- IView and lifecycle

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages are shown as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until the conversation has been opened, so nothing is registered before that.
        if (mConversationModule != null) {
            mConversationModule.setActive(mAppCid);
            // A screen opened over this one can have replaced the listeners; they are registered
            // again only in that case.
            if (!isListening()) {
                listen();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The active cid is cleared only while it is still this one, so a screen that has already
        // set its own stays active.
        if (mConversationModule != null && mAppCid.equals(mConversationModule.getActive())) {
            mConversationModule.setActive("");
        }
        // Leaving the screen stops playback.
        stopVoice();
    }

    @Override
    public void onBackPressed() {
        // A panel or keyboard that the detector closes consumes the press.
        if (mChatDetector != null && mChatDetector.interceptBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The album's answer to the bar's picture button: the picture is compressed and sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = realPathOf(data.getData());
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Compressed copies go into the app's private files under "compress".
        File compressDir = new File(getFilesDir(), "compress");
        if (!compressDir.exists()) {
            compressDir.mkdirs();
        }
        // Luban leaves files under 100 KB as they are.
        Luban.with(this).load(path).ignoreBy(100).setTargetDir(compressDir.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        sendPicture(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(TAG, "compress: " + e);
                        // If compression fails, the original file is sent.
                        sendPicture(path);
                    }
                }).launch();
    }

    private String realPathOf(Uri uri) {
        // A file URI already holds the path; other URIs are looked up in MediaStore's DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "realPathOf: " + e);
        }
        // Null when the provider has no row, no path, or fails; onActivityResult then sends
        // nothing.
        return null;
    }

    /**
     * Stops listening to the chat socket and for card changes, unless a later screen has taken
     * them over. The IM message listener is the app's (calls and notices arrive through it), so
     * it is left registered.
     */
    @Override
    protected void onDestroy() {
        stopVoice();
        // Only unregistered while the socket listener is still this screen's own.
        if (mSocketCallback != null && MessageDataHelper._recvMsgCall == mSocketCallback) {
            MessageDataHelper.registerP2PMsgCallback(null);
        }
        if (mConversationModule != null) {
            // Removes this screen's own callback object, found through the reference captured in
            // listen.
            mConversationModule.removeMsgChangeService(mChangeCallback);
            if (mAppCid.equals(mConversationModule.getActive())) {
                mConversationModule.setActive("");
            }
        }
        // Drops upload completions still queued, so no send runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
