/*
 * Receives callbacks from the Getui push SDK and forwards the useful ones to the app. Message
 * payloads, the client id and the online state become strings, and sendMessage posts them to
 * PushSender's main-thread handler, tagged with a PushSender code. Command results are dispatched
 * on their action code to private per-type handlers. Notification arrival and click events are
 * only logged.
 */
package com.dalnovia.app.social.sevennight.base.push;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public class PushIntentService extends GTIntentService {
	private static final String TAG = "GetuiSdkDemo";
    private static int cnt;

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.d(TAG, "onReceiveServicePid -> " + pid);
	}
	
	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		byte[] payload = msg.getPayload();
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();
		// A null payload is logged and dropped. Otherwise the bytes are decoded with the platform
		// default charset and forwarded as RECEIVE_MESSAGE_DATA.
		if (payload == null) {
			Log.e(TAG, "receiver payload = null");
		} else {
			sendMessage(new String(payload), PushSender.RECEIVE_MESSAGE_DATA);
		}
	}
	
	@Override
	public void onReceiveClientId(Context context, String clientid) {
		sendMessage(clientid, PushSender.RECEIVE_CLIENT_ID);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
		// The flag travels as the text "true" or "false", because every forwarded value is carried
		// as a String in Message.obj.
		sendMessage(String.valueOf(online), PushSender.RECEIVE_ONLINE_STATE);
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {	
		Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
		// The action code alone picks the concrete GTCmdMessage subclass for each cast below, so a
		// code must be matched with its own type. Codes outside the four checked are only logged
		// by the line above.
		int action = cmdMessage.getAction();
		// set tag result
		if(action == 10009){
			setTagResult((SetTagCmdMessage) cmdMessage);
		// bind alias result
		}else if(action == 10010) {
			bindAliasResult((BindAliasCmdMessage) cmdMessage);
		// unbind alias result
		}else if (action == 10011){
			unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
		// third-party feedback
		}else if(action == 10006){
			feedbackResult((FeedbackCmdMessage) cmdMessage);
		}
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();
		String title = msg.getTitle();
		String content = msg.getContent();
		Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
				+ "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
	}
	
	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();
		String title = msg.getTitle();
		String content = msg.getContent();
		Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
				+ "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
	}
	
	 private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
    }
 
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();
    }
 
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
    }
 
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
        // Feedback results are only logged, together with the push SDK's own timestamp.
        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

	/**
	 * Message.obtain takes a pooled Message rather than allocating one. The what field selects the
	 * branch in PushSender's handler and obj carries the string. The message is queued on the main
	 * looper, whatever thread this callback runs on.
	 */
	private void sendMessage(String data, int what) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = data;
		PushSender.getInstance().sendMessage(msg);
	}
}
