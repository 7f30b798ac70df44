/*
 * Shows a small draggable overlay window above other apps during an RTC call. A tap on it returns
 * to VideoAudioCallActivity or swaps which camera feed the overlay renders. onCreate builds the
 * window parameters, adds the inflated layout to the WindowManager, looks up its views and binds
 * the local camera preview into the container. onStartCommand then reads the call details from the
 * intent and chooses whether the title text or the video container is visible. Touches go through
 * FloatingListener, which moves the window and snaps it to a screen edge after a drag, while a
 * plain tap reaches the click listener; onDestroy removes the overlay.
 */
package com.dalnovia.app.social.sevennight.base.customview.media;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alivc.rtc.AliRtcEngine;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;
import com.dalnovia.app.social.vectorcore.utils.DisplayUtils;

import org.webrtc.sdk.SophonSurfaceView;

public class FloatWindowService extends Service {
  /**
   * 浮动窗口视图布局
   */
  private View mFloatingLayout;

  /**
   * 浮动窗口布局参数
   */
  private WindowManager.LayoutParams wmParams;

  /**
   * 浮动窗口管理器
   */
  private WindowManager mWindowManager;

  /**
   * 充气器
   */
  private LayoutInflater inflater;

  /**
   * Root of the preview; it receives both the click listener and the drag listener, and holds the
   * container below.
   */
  private LinearLayout smallSizePreviewLayout;
  /**
   * Holds one SophonSurfaceView at a time; each place that adds a surface first calls
   * removeAllViews.
   */
  private FrameLayout mLocalViewContainer;

  private TextView mTitleView;

  /**
   * Copied from the start intent; together with isVideo it decides whether a tap swaps video feeds
   * or just returns to the call screen.
   */
  private boolean isInCall;
  /**
   * Becomes true only on ACTION_UP after the finger travelled beyond touch slop; onTouch returns
   * it, so a drag consumes the release and no click fires.
   */
  private boolean isMove;

  /**
   * 屏幕宽度
   */
  private int screenWidth;

  /**
   * 浮动窗口距左边的距离
   */
  private int leftDistance;

  /**
   * Raw screen positions at finger down and finger up; their difference separates a drag from a
   * tap.
   */
  private int mStartX;
  private int mStopX;
  private int mStartY;
  private int mStopY;

  /**
   * The start pair is moved forward after every ACTION_MOVE, so each move event applies only the
   * delta since the previous one.
   */
  private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;

  /**
   * The three strings are replaced only when the intent carries a non-empty value, so a later
   * start command without them keeps the earlier ones.
   */
  String mTitle;
  private String userID;
  String mTargetID;
  boolean isVideo;
  /**
   * Read from the "mActor" extra with -1 as default; onStartCommand branches on 0 and 2, openMedia
   * on 10 and 11.
   */
  private int mActor;

  /**
   * Starts true; each foreground openMedia call sets it to the opposite of the branch it took, so
   * successive taps alternate between the two feeds.
   */
  private boolean clickbool = true;

  /**
   * Each bind gets a new MyBinder, through which the client reaches this running service instance.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return new MyBinder();
  }

  /**
   * Order matters: initWindow creates mFloatingLayout before initFloating looks up views in it,
   * and initSurfaceView needs the container found by initFloating.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // 初始化浮动窗口
    initWindow();
    initFloating();
    Log.e("----", "onCreate: ");
    initSurfaceView();
  }

  /**
   * Unlike the strings, isVideo, isInCall and mActor are overwritten on every command, with false,
   * false and -1 when the extras are missing.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (!TextUtils.isEmpty(intent.getStringExtra("title"))){
        mTitle = intent.getStringExtra("title");
      }
      if (!TextUtils.isEmpty(intent.getStringExtra("userID"))){
        userID = intent.getStringExtra("userID");
      }
      if (!TextUtils.isEmpty(intent.getStringExtra("targetID"))){
        mTargetID = intent.getStringExtra("targetID");
      }
      isVideo = intent.getBooleanExtra("isVideo", false);
      isInCall = intent.getBooleanExtra("isInCall", false);
      mActor = intent.getIntExtra("mActor", -1);
    }
    // For any mActor other than 0 or 2, no visibility is changed, so the views keep their previous
    // state.
    if (isInCall){
      if (mActor == 0){
        if (isVideo){
          mTitleView.setVisibility(View.GONE);
          mLocalViewContainer.setVisibility(View.VISIBLE);
        }else {
          mTitleView.setVisibility(View.VISIBLE);
          mTitleView.setText(mTitle);
          mLocalViewContainer.setVisibility(View.GONE);
        }
      }else if (mActor == 2){
        if (isVideo){
          mTitleView.setVisibility(View.GONE);
          mLocalViewContainer.setVisibility(View.VISIBLE);
        }else {
          mTitleView.setVisibility(View.VISIBLE);
          mTitleView.setText(mTitle);
          mLocalViewContainer.setVisibility(View.INVISIBLE);
        }
      }
    }else {
      if (mActor == 0){
        if (isVideo){
          mTitleView.setVisibility(View.GONE);
          mLocalViewContainer.setVisibility(View.VISIBLE);
        }else {
          mTitleView.setVisibility(View.VISIBLE);
          mTitleView.setText(mTitle);
          mLocalViewContainer.setVisibility(View.GONE);
        }
      }else if (mActor == 2){
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(mTitle);
        mLocalViewContainer.setVisibility(View.INVISIBLE);
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Without removeView the overlay would stay attached to the WindowManager after the service
   * stops.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mFloatingLayout != null) {
      mWindowManager.removeView(mFloatingLayout);
    }
  }

  /**
   * 初始化浮动窗口
   */
  private void initWindow() {

    /**
     * 获取WindowManager
     */
    mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    // getParams_2 also assigns wmParams itself, so this assignment stores the same object.
    wmParams = getParams_2();
    wmParams.gravity = Gravity.START | Gravity.TOP; //调整悬浮窗口到左上角

    //以屏幕左上角为原点，设置x、y初始值
    wmParams.x = 70;
    wmParams.y = 210;

    // 充气器
    inflater = LayoutInflater.from(getApplicationContext());
    // Inflated with a null parent, so the XML root's layout params are ignored and wmParams sizes
    // the window instead.
    mFloatingLayout = inflater.inflate(R.layout.flow_window, null);

    //将悬浮窗控件添加到WindowManager
    mWindowManager.addView(mFloatingLayout, wmParams);
    // Captured once here; ACTION_UP compares against half of this width to choose the snap side.
    screenWidth = DisplayUtils.getScreenWidth(this);
  }

  /**
   * 获取浮动窗口布局参数
   *
   * @return WindowManager.LayoutParams
   */
  private WindowManager.LayoutParams getParams_2() {
    wmParams = new WindowManager.LayoutParams();
    // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
    // Both need the draw-over-other-apps permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    // NOT_FOCUSABLE leaves keys and back presses with the app underneath, NOT_TOUCH_MODAL passes
    // touches outside the window to windows behind, and LAYOUT_IN_SCREEN measures x and y against
    // the full screen.
    wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
    // WRAP_CONTENT keeps the window only as large as the preview, so the rest of the screen stays
    // usable.
    wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    return wmParams;
  }

  /**
   * 初始化浮动窗口
   */
  private void initFloating() {

    smallSizePreviewLayout=mFloatingLayout.findViewById(R.id.small_size_preview);
    mLocalViewContainer = smallSizePreviewLayout.findViewById(R.id.small_size_surface_container);
    mTitleView = mFloatingLayout.findViewById(R.id.small_size_title);

    // During a video call a tap calls openMedia with the current clickbool; voice calls and the
    // not-in-call state go to backActivity.
    smallSizePreviewLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isInCall){
          Log.i("----", "clickbool: "+clickbool);
          if (isVideo){
            openMedia(userID,mTargetID,clickbool);
          }else {
            backActivity();
          }
        }else {
          backActivity();
        }

      }
    });

    // After a drag, onTouch returns true on release, so the view's own handling never sees
    // ACTION_UP and the click listener does not fire.
    smallSizePreviewLayout.setOnTouchListener(new FloatingListener());
  }

  /**
   * Registers a new surface as the engine's local camera canvas and enables local video, so the
   * overlay shows the camera from creation onward.
   */
  private void initSurfaceView() {
    SophonSurfaceView local = new SophonSurfaceView(this);
    AliRtcEngine.getInstance(this).enableLocalVideo(true);
    local.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    local.setZOrderOnTop(false);
    local.setZOrderMediaOverlay(false);
    AliRtcEngine.AliRtcVideoCanvas cavasLocal = new AliRtcEngine.AliRtcVideoCanvas();
    cavasLocal.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
    cavasLocal.view = local;
    mLocalViewContainer.removeAllViews();
    mLocalViewContainer.addView(local);
    AliRtcEngine.getInstance(this).setLocalViewConfig(cavasLocal, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
  }

  /**
   * The activity is launched with NEW_TASK, which a service context requires, and the service then
   * stops so the overlay disappears. If the call activity is already on top, nothing happens and
   * the overlay stays.
   */
  private void backActivity(){
    Log.e("xuly", "backActivity: " );
    Intent showIntent = new Intent(this,VideoAudioCallActivity.class);
    showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (!isActivityTop(VideoAudioCallActivity.class,this)){
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, showIntent, 0);
      try {
        pendingIntent.send();
        // Reached only when send succeeds; on CanceledException the service keeps running.
        stop(this);
      } catch (PendingIntent.CanceledException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Compares the class name of the top activity in the first task returned with cls; get(0) throws
   * if the returned list is empty.
   */
  public boolean isActivityTop(Class cls, Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
    ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
    String cmpNameTemp = runningTaskInfo.topActivity.getClassName();
    if (cmpNameTemp.equals(cls.getName())) {
      return true;
    }
    return false;
  }

  private void addIntoSmallSizePreviewLayout(SophonSurfaceView videoView) {
    smallSizePreviewLayout.addView(videoView);
  }

  /**
   * Stopping through an explicit intent leads to onDestroy, which removes the overlay view.
   */
  private void stop(Context context) {
    context.stopService(new Intent(context, FloatWindowService.class));
  }


  private class FloatingListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          isMove = false;
          mTouchStartX = (int) event.getRawX();
          mTouchStartY = (int) event.getRawY();
          //为了判断滑动还是点击
          mStartX = (int) event.getRawX();
          mStartY = (int) event.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:

          mTouchCurrentX = (int) event.getRawX();
          mTouchCurrentY = (int) event.getRawY();
          // Example: the down event at raw x 100 and a move to 130 add 30 to wmParams.x;
          // mTouchStartX then becomes 130, so the next move adds only further travel.
          wmParams.x += mTouchCurrentX - mTouchStartX;
          wmParams.y += mTouchCurrentY - mTouchStartY;
          // Finger x plus half the preview width; finger at 500 with a 200 px wide preview gives
          // 600, which decides the snap side on release.
          leftDistance = (int) event.getRawX() + smallSizePreviewLayout.getMeasuredWidth() / 2;
          mWindowManager.updateViewLayout(mFloatingLayout, wmParams);

          mTouchStartX = mTouchCurrentX;
          mTouchStartY = mTouchCurrentY;
          break;
        case MotionEvent.ACTION_UP:
          mStopX = (int) event.getRawX();
          mStopY = (int) event.getRawY();
          // Uses screen coordinates, so movement beyond the system touch slop counts as a drag
          // and snaps the window to a side; smaller jitter stays a tap.
          int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
          if (Math.abs(mStartX - mStopX) > touchSlop || Math.abs(mStartY - mStopY) > touchSlop) {
            isMove = true;
            // Example: with screenWidth 1080 and leftDistance 600, 600 > 540 puts the window at x
            // 1080; a value of 540 or less puts it at 0.
            if (leftDistance > screenWidth / 2) {
              wmParams.x = screenWidth;
            } else {
              wmParams.x = 0;
            }
            mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
          }
          break;
      }
      return isMove;
    }

  }

  public class MyBinder extends Binder {
    public FloatWindowService getService() {
      return FloatWindowService.this;
    }
  }

  /**
   * Acts only while the call activity is on top. With fromLocal set, it renders a remote camera
   * (userId for actor 10, targetId for actor 11, none otherwise) and broadcasts key "local".
   * Otherwise it renders the local camera and broadcasts key "remote" with both ids and the actor,
   * limited to this package. Either way the overlay container is emptied first.
   */
  public void openMedia(String userId,String targetId,boolean fromLocal){
    Log.e("xuly", "openMedia: " );
    if (isActivityTop(VideoAudioCallActivity.class,this)){

      SophonSurfaceView surfaceView = new SophonSurfaceView(this);
      surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
      surfaceView.setZOrderOnTop(false);
      surfaceView.setZOrderMediaOverlay(true);

      AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
      canvas.view = surfaceView;
      canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
      if (fromLocal){
        mLocalViewContainer.removeAllViews();
        mLocalViewContainer.addView(surfaceView);
        Log.i("----", "mActor: "+mActor);
        Log.i("----", "userId: "+userId);
        Log.i("----", "targetID: "+targetId);
       if (mActor == 10){
          AliRtcEngine.getInstance(this).setRemoteViewConfig(canvas,userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }else if (mActor == 11){

          AliRtcEngine.getInstance(this).setRemoteViewConfig(canvas,targetId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
        Intent intent = new Intent();
        intent.putExtra("key","local");
        intent.setAction("service.reportsucc"); // 设置发送的Action
        sendBroadcast(intent); // 发送广播

        clickbool = false;
      }else {
        mLocalViewContainer.removeAllViews();
        mLocalViewContainer.addView(surfaceView);
        AliRtcEngine.getInstance(this).setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        Intent intent = new Intent();
        intent.putExtra("key","remote");
        intent.putExtra("userId",userId);
        intent.putExtra("targetId",targetId);
        intent.putExtra("actor",mActor);
        intent.setAction("service.reportsucc"); // 设置发送的Action
        intent.setPackage(getPackageName());
        sendBroadcast(intent); // 发送广播
        clickbool = true;
      }

    }else {// activity不在前台

      Intent showIntent = new Intent(this,VideoAudioCallActivity.class);
      showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, showIntent, 0);
      try {
        pendingIntent.send();
        stop(this);
      } catch (PendingIntent.CanceledException e) {
        e.printStackTrace();
      }

    }
  }

}
