/*
 * Reads call-signalling messages and drives the RTC channel and the call screens from them.
 * maybeCall parses a message's custom content as JSON into a CallExtensionExtEntity and picks a
 * branch by message state and trans_key. Accept rejoins the channel named in the message, refuse,
 * cancel and hang-up leave the channel and close the call activity, and an invite opens the call
 * screen through ARouter. sendCallMessage sends such messages, tagging each with the trans_key
 * that maybeCall reads. Also builds call-record tip text and checks or requests the overlay
 * permission behind a confirm popup, with REQUEST_CODE as the result code.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.helper;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.fastjson.JSON;
import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.integration.AppManager;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.ConversationEntity;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.AbsChatAction;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CallExtensionExtEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ISendNotify;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.SingleChatAction;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.media.RTCSingleton;
import com.dalnovia.app.social.sevennight.base.customview.scroll.card.utils.ScreenUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.WelcomeActivity;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * 视频通话管理
 */

public class VideoAudioCallHelper {

    public static boolean isInCall = false;

    PlayRingHelper mRingHelper;

    public void setRingHelper(PlayRingHelper ringHelper) {
        this.mRingHelper = ringHelper;
    }

    // 根据通话信令消息处理接听、拒绝、取消、语音与视频切换、邀请和挂断
    public static void maybeCall(AIMPubMessage message, boolean isSystem, boolean isHangUp, String whichContext, Callback callback) {

        // The raw bytes are decoded with the platform default charset, and every field is read up
        // front so each branch below can use them.
        String contentString = new String(message.content.customContent.binaryData);
        CallExtensionExtEntity ext = JSON.parseObject(contentString, CallExtensionExtEntity.class);
        String rtcType = ext.getRtcType();//0语音或1视频
        String rtcMsgState = ext.getRtcMsgState();//0邀请或1取消或2接听或3拒绝或4挂断或5切换
        String rtcDuration = ext.getRtcDuration();//视频/语音时长
        String channelID = ext.getChannelID();
        String inviteName = ext.getInviteName();
        String targetId = ext.getTargetId();
        String headImageUrl = ext.getHeadImageUrl();

        // The system path handles every state. The non-system path further down handles only
        // refuse, cancel and hang-up.
        if (isSystem) {                     //系统信息系列版本的接收。

            Log.i("-----","System message : ext.getRtcMsgState():" + ext.getRtcMsgState());
            Log.i("-----","System message : localid:" + message.localid + " mid:" + message.mid +" appCid:" + message.appCid);
            // An empty type or state falls back to 0 ("" becomes 0, "1" becomes 1). Non-numeric
            // text makes Integer.parseInt throw NumberFormatException.
            int type = TextUtils.isEmpty(rtcType) ? 0 : Integer.parseInt(rtcType);
            int msg_state = TextUtils.isEmpty(rtcMsgState) ? 0 : Integer.parseInt(rtcMsgState);
            // trans_key is set by sendCallMessage on the sending side. TextUtils.equals treats a
            // missing key (null) as not matching, so the state code alone decides in that case.
            String trans_key = message.extension.get("trans_key");
            // Branches are tested in order, so a message whose state is accept takes this branch
            // even if its trans_key says refuse.
            if (msg_state == ISendNotify.RECEIPT) {     //接听
                if (callback != null) callback.callback(msg_state, type,contentString);

                // The channel changes only while a VideoAudioCallActivity is open. Leaving any
                // current channel before joining keeps this side in a single channel, and remote
                // streams are subscribed with video only when the type is video.
                if (judgeExistCurrentCallActivity()) {

                    KLog.e("对方已经接通");
                    //取消视频 或者 语音 拨号
                    RTCSingleton.getInstance().quitChannel();
                    Log.i("-----","接听："+channelID);
                    RTCSingleton.getInstance().joinChannel(channelID);
                    RTCSingleton.getInstance().subscribeAllRemoteMediaStreams(type == ISendNotify.RTCType.VIDEO, true);
                }
            } else if (TextUtils.equals(trans_key, "$trans_refuse$") || (msg_state == ISendNotify.REFUSE)) {    //拒绝的型号

                KLog.e("挂掉");
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            } else if (TextUtils.equals(trans_key, "$trans_cancel$") || (msg_state == ISendNotify.CANCEL)) {   //取消的信号
                Log.i("xuly", "System message : close" + rtcMsgState);
                //取消视频 或者 语音 拨号
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            } else if (TextUtils.equals(trans_key, "$trans_switch$") || (msg_state == ISendNotify.SWITCH)) {        //切换语音与视频
                if (callback != null) callback.callback(msg_state, type,contentString);
            } else if (msg_state == ISendNotify.INVITE) {
                // The session id combines the inviter's id (targetId) with the local user's id.
                // The info records the local user as id and the inviter as sender, with actor 0.
                String sessionID = AbsChatAction.generateSingleChatID(targetId, GlobalInfoCenter.getInstance().getUserInfo().getUserId());
                TargetUserInfo info = new TargetUserInfo();
                info.setId(GlobalInfoCenter.getInstance().getUserInfo().getUserId());
                info.setAvatar(headImageUrl);
                info.setName(inviteName);
                info.setSessionID(sessionID);
                info.setChannelID(channelID);
                info.setFromName(targetId);
                info.setFromID(targetId);
                info.setMessageID(message.getMid());
                info.setActor(0);
                info.setType(type);

                Log.i("xuly", "system接受端关闭INVITE active appcid :" + message.appCid);
                // The active conversation is cleared before the call screen can open.
                ConversationModule.getInstance().setActive("");

                Log.i("-----", "System message :CALL_ACTIVITY isHangUp:" + String.valueOf(isHangUp) + " once_activity：false");

                // When isHangUp is true, no screen opens and no state is saved, but the callback
                // below still runs.
                if (!isHangUp) {

                    Log.i("-----", "System message :CALL_ACTIVITY diao ARouter");
                    // The invite is saved under four Hawk keys before navigating: a flag set to
                    // true, plus the user info, call type and inviter id.
                    Hawk.put("singleinstance_resume",true);
                    Hawk.put("singleinstance_resume_userinfo",info);
                    Hawk.put("singleinstance_resume_rtctype",type);
                    Hawk.put("singleinstance_resume_targetid",targetId);
                    // trans_extra is 2 for this incoming-invite path, and page_tag passes on the
                    // caller's context name.
                    ARouter.getInstance().build("/Message/video_audio_activity").withObject("trans_value", info).withBoolean("is_video", type == ISendNotify.RTCType.VIDEO).withInt("trans_extra", 2).withString("trans_id", targetId).withString("page_tag", whichContext).navigation();
                }
                if (callback != null) callback.callback(msg_state, type,contentString);
            } else if ((Integer.parseInt(rtcMsgState) == ISendNotify.REFUSE)) {
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            } else if ((Integer.parseInt(rtcMsgState) == ISendNotify.HANGUP)) {
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
                // The two-second sleep blocks the calling thread. If it is interrupted, the catch
                // skips setActive(""), so the active conversation stays set.
                try {
                    Thread.sleep(2000);

                    Log.i("xuly", "system接受端关闭HANGUP active appcid :" + message.appCid);
                    ConversationModule.getInstance().setActive("");

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // This runs after whichever branch matched, and whichContext must not be null or
            // equals throws.
            if (whichContext.equals("welcome")){
                closeWelcomeActivity();
            }

        } else {                     //消息信息版本的接收

            // Invite, accept and switch messages fall through here with no action and no callback.
            // An empty or null state throws NumberFormatException.
            Log.i("-----","not System appcid :" + message.getAppCid());
            Log.i("-----","System not system : ext.getRtcMsgState():" + ext.getRtcMsgState());
            if (Integer.parseInt(rtcMsgState) == ISendNotify.REFUSE){
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            } else if (Integer.parseInt(rtcMsgState) == ISendNotify.CANCEL){
                Log.i("xuly", "System not system : close" + rtcMsgState);
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            } else if (Integer.parseInt(rtcMsgState) == ISendNotify.HANGUP){
                RTCSingleton.getInstance().quitChannel();
                closeCurrentCallActivity();
            }

        }
    }


    // 延迟一秒发送通话信令消息
    public static void sendCallMessage(String sessionId, String userId, String transKey, String content, ConversationModule module) {
        // The session must be a SingleChatAction or the cast throws. The trans_key in extMap is
        // what maybeCall on the receiving side matches against.
        SingleChatAction singleChatAction = (SingleChatAction) module.createSession(sessionId, new ConversationEntity(userId));
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("trans_key", transKey);
        // new Handler() binds to the calling thread's Looper, so the caller needs one. The send
        // runs 1000 ms later, and its result is only logged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                module.sendMessage(singleChatAction, singleChatAction.createCustomContent(content), new HashMap<String, String>(), extMap, new JXResultCallback<JXInfoEntity>() {
                    @Override
                    public void callback(int errCode, int errInfo, String message, JXInfoEntity jxInfoEntity, Object object) {
                        KLog.e("message = " + message);
                    }
                });
            }
        }, 1000);

    }

    /**
     * Scans the AppManager activity list and finishes only the first VideoAudioCallActivity found,
     * doing nothing if none is open.
     */
    public static void closeCurrentCallActivity() {

        List<Activity> activityList = AppManager.getAppManager().getActivityList();

        KLog.d("-----", "System people : list" + String.valueOf(activityList.size()));

        for (Activity activity : activityList) {
            KLog.d("-----", "System people : " + activity.getClass().getSimpleName());
            if (activity instanceof VideoAudioCallActivity) {
                KLog.d("-----", "System people : " + activity.getClass().getSimpleName());
                activity.finish();
                break;
            }
        }
    }

    /**
     * Finishes only the first WelcomeActivity in the AppManager list, doing nothing if none is
     * open.
     */
    public static void closeWelcomeActivity() {

        List<Activity> activityList = AppManager.getAppManager().getActivityList();

        KLog.d("-----", "System people : list" + String.valueOf(activityList.size()));

        for (Activity activity : activityList) {
            KLog.d("-----", "System people : " + activity.getClass().getSimpleName());
            if (activity instanceof WelcomeActivity) {
                KLog.d("-----", "System people : " + activity.getClass().getSimpleName());
                activity.finish();
                break;
            }
        }
    }

    /**
     * Returns true on the first VideoAudioCallActivity in the list. The accept branch of maybeCall
     * uses this to decide whether to rejoin the channel.
     */
    public static boolean judgeExistCurrentCallActivity() {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();

        for (Activity activity : activityList) {
            if (activity instanceof VideoAudioCallActivity) {
                KLog.d("-----", "System people : " + activity.getClass().getSimpleName());
                return true;
            }
        }
        return false;
    }

    public interface Callback {
        /**
         * Receives the parsed state and type, plus the raw JSON so the listener can read any other
         * field.
         */
        void callback(int rtcMsgState, int rtcType,String contentString);
    }

    /**
     * Both alert methods pass this code to startActivityForResult, so the returning
     * overlay-settings result can be matched by it.
     */
    public final static int REQUEST_CODE = 1099;

    /**
     * Returns "" when the JSON parses to null or has no rtcType. Otherwise both type and state
     * must be numeric, or Integer.parseInt throws, and the text comes from generateTip.
     */
    public static String generateContent(boolean isLocal, String content) {
        CallExtensionExtEntity ext = JSON.parseObject(content, CallExtensionExtEntity.class);
        KLog.e(" --- " + isLocal);
        if (ext != null && ext.getRtcType() != null) {
            String rtcType = ext.getRtcType();//0语音或1视频
            int type = Integer.parseInt(rtcType);
            String rtcMsgState = ext.getRtcMsgState();//0邀请或1取消或2接听或3拒绝或4挂断或5切换
            int state = Integer.parseInt(rtcMsgState);
            String rtcDuration = ext.getRtcDuration();//视频/语音时长
            return generateTip(isLocal, type, rtcDuration);

        } else {
            return "";
        }
    }

    private static String generateTip(boolean isLocal, int type, String time) {
        // A duration of exactly "00:00" counts as cancelled. For example, a local record gives
        // "已取消" and a remote one gives "对方已取消".
        if (TextUtils.equals("00:00", time)) {
            return isLocal ? "已取消" : "对方已取消";
        }
        // Only the AUDIO type gets the voice wording, and every other type gets the video wording.
        // For example, AUDIO with "01:05" gives "语音通话时间 01:05".
        return type == ISendNotify.RTCType.AUDIO ? "语音通话时间 " + time : "视频通话时间 " + time;
    }

    /**
     * 检测是否有悬浮窗权限
     */
    public static boolean checkFloatPermission(Context context) {
        // Below KITKAT the method reports permission without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        // Because of the return above, this branch in practice covers KITKAT up to, but not
        // including, M. Any reflection failure returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // 6.0 版本之前 通过反射调用 AppOpsManager 检查
            try {
                Class<?> cls = Class.forName("android.content.Context");
                Field f = cls.getDeclaredField("APP_OPS_SERVICE");
                f.setAccessible(true);
                // The field is static, so get() ignores its argument. A non-String value means no
                // usable service name, and the method returns false.
                Object obj = f.get(cls);

                if (!(obj instanceof String)) {
                    return false;
                }
                String str = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, str);
                cls = Class.forName("android.app.AppOpsManager");
                Field f2 = cls.getDeclaredField("MODE_ALLOWED");
                f2.setAccessible(true);
                Method method = cls.getMethod("checkOp", int.class, int.class, String.class);
                // The op result is compared with AppOpsManager.MODE_ALLOWED, also read by
                // reflection, and only an exact match counts as granted.
                int result = (int) method.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == f2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // Android M
            // From M up to, but not including, O, the Settings overlay check alone decides.
            return Settings.canDrawOverlays(context);
        } else { // AndroidO
            // On O and later, a missing AppOpsManager gives false. Otherwise either the Settings
            // check or an allowed app-op mode is enough.
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (null == appOpsMgr) {
                return false;
            }
            int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            return Settings.canDrawOverlays(context) || mode == AppOpsManager.MODE_ALLOWED;
        }
    }

    /**
     * 跳转到系统的悬浮窗权限设置页面
     */
    public static void requestFloatPermission(Activity activity, int requestCode) {
        // The package URI opens the overlay setting for this app, and the result returns to the
        // activity under requestCode.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);

    }

    public interface OnPermissionCallback{
        /**
         * Runs right away when permission is already held.
         */
        void onHasPermission(); // 有
        /**
         * Runs only when the user taps cancel in the popup. Tapping confirm calls neither method.
         */
        void callback();    // 没有权限 或取消
    }

    /**
     * 检测是否有悬浮窗权限 并弹窗提示 是否授权
     */
    public static void checkFloatPermissionWithAlert(Activity activity,OnPermissionCallback callback){
        // The popup is 70% of the screen width, for example 756 px on a 1080 px screen. Confirm
        // opens the overlay settings and dismisses the popup, and cancel calls callback() before
        // dismissing.
        if (!checkFloatPermission(activity)) {
            View contentView = View.inflate(activity, R.layout.alert_dialog_confirm, null);
            PopupLayout popupLayout = PopupLayout.init(activity, contentView);
            popupLayout.setWidth(ScreenUtils.getScreenWidth(activity) * 7 / 10, false);

            TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v -> {
                requestFloatPermission(activity, REQUEST_CODE);
                popupLayout.dismiss();
            });

            tv_cancel.setOnClickListener(v -> {
                if (callback != null) callback.callback();
                popupLayout.dismiss();
            });

            popupLayout.show(PopupLayout.POSITION_CENTER);
        } else {
            // 已经授权
            if (callback != null) callback.onHasPermission();
        }
    }


    /**
     * Uses the same overlay check, popup, settings request and callbacks as
     * checkFloatPermissionWithAlert.
     */
    public static void checkAudioPermissionWithAlert(Activity activity,OnPermissionCallback callback){
        if (!checkFloatPermission(activity)) {
            View contentView = View.inflate(activity, R.layout.alert_dialog_confirm, null);
            PopupLayout popupLayout = PopupLayout.init(activity, contentView);
            popupLayout.setWidth(ScreenUtils.getScreenWidth(activity) * 7 / 10, false);

            TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v -> {
                requestFloatPermission(activity, REQUEST_CODE);
                popupLayout.dismiss();
            });

            tv_cancel.setOnClickListener(v -> {
                if (callback != null) callback.callback();
                popupLayout.dismiss();
            });

            popupLayout.show(PopupLayout.POSITION_CENTER);
        } else {
            // 已经授权
            if (callback != null) callback.onHasPermission();
        }
    }


}
