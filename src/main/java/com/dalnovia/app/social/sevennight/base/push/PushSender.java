/*
 * A process-wide singleton that moves push messages onto a Handler bound to the main Looper. Only
 * RECEIVE_CLIENT_ID is acted on: the id is persisted through Hawk. Other codes reach the handler
 * and are ignored.
 */
package com.dalnovia.app.social.sevennight.base.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.hawk.Hawk;

public class PushSender{
	
	public static final int RECEIVE_MESSAGE_DATA = 0; //接收消息
	public static final int RECEIVE_CLIENT_ID = 1;    //获取Client Id
	public static final int RECEIVE_ONLINE_STATE = 2; //在线状态
	public static final int SHOW_TOAST = 3;
	private static PushSender mInstance;
	/**
	 * Static and created once by the first constructor call. Every sendMessage goes through this
	 * single main-thread handler.
	 */
	private static Handler mHandler;

	private PushSender(){
		if(mHandler == null){
			mHandler = new SNBaseHandler(Looper.getMainLooper());
		}
	}

	private static final class SNBaseHandler extends Handler{

		public SNBaseHandler(Looper looper){
			super(looper);
		}

		@Override
		public void handleMessage(Message msg){
			switch(msg.what){
				case RECEIVE_CLIENT_ID:
					//获取Client Id
					Hawk.put("jx_sn_push_client_id", (String)msg.obj);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Lazily creates the instance on first use, with a class-level lock guarding construction.
	 */
	public static PushSender getInstance(){
		if(mInstance == null){
			synchronized(PushSender.class){
				if(mInstance == null){
					mInstance = new PushSender();
				}
			}
		}
		return mInstance;
	}
	
	public void sendMessage(Message msg){
		mHandler.sendMessage(msg);
	}
}
