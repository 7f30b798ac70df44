/*
 * Wires the call screen's views into a VideoAudioCallActivity. The constructor looks up each view
 * by id under a root view and stores typed references in the activity's fields. It also attaches
 * listeners that forward taps to the activity's onClick and checkbox toggles to its onCheckChange.
 * The nine View fields keep only the views that received listeners, so unbind can detach them
 * later. Construct it once after the layout exists, and call unbind once: unbind clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class VideoAudioCallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VideoAudioCallActivity target;

  /**
   * These hold the views that got a listener, only so unbind can remove it. call_bomb_switch and
   * call_audio_video_switch are held here as well as in the activity's typed fields.
   */
  private View scaleScreenView;
  private View cancelView;
  private View hangupView;
  private View micSwitchView;
  private View videoAudioSwitchView;
  private View cameraSwitchView;
  private View testView;
  private View bombSwitchView;
  private View audioVideoSwitchView;

  public VideoAudioCallActivity_ViewBinding(VideoAudioCallActivity target) {
    // Uses the window's decor view as root, so every id below must already be in the activity's
    // content when this runs, for example after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAudioCallActivity_ViewBinding(final VideoAudioCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.call_scale_screen_btn, "field 'mScaleScreenBtn' and method 'onClick'");
    target.mScaleScreenBtn = Utils.castView(view, R.id.call_scale_screen_btn, "field 'mScaleScreenBtn'", ImageView.class);
    scaleScreenView = view;
    // The debouncing listener drops a tap that follows another before the main thread has moved
    // on, so a double tap reaches onClick once. onClick has to tell the buttons apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCallStatusMeter = Utils.findRequiredViewAsType(source, R.id.call_status_meter, "field 'mCallStatusMeter'", Chronometer.class);
    target.mCallStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'mCallStatus'", TextView.class);
    target.mCallName = Utils.findRequiredViewAsType(source, R.id.call_name, "field 'mCallName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.call_avatar, "field 'mAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_cancel, "field 'mCallCancel' and method 'onClick'");
    target.mCallCancel = Utils.castView(view, R.id.call_cancel, "field 'mCallCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_hangup, "field 'mCallHangup' and method 'onClick'");
    target.mCallHangup = Utils.castView(view, R.id.call_hangup, "field 'mCallHangup'", TextView.class);
    hangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The mic and video/audio toggles report to onCheckChange with the new checked state. Because
    // the listener is on the checked change, a setChecked call from the activity that changes the
    // state also reaches onCheckChange.
    view = Utils.findRequiredView(source, R.id.call_mic_switch, "field 'mCallMicSwitch' and method 'onCheckChange'");
    target.mCallMicSwitch = Utils.castView(view, R.id.call_mic_switch, "field 'mCallMicSwitch'", CheckBox.class);
    micSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChange(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_video_audio_switch, "field 'mCallVideoAudioSwitch' and method 'onCheckChange'");
    target.mCallVideoAudioSwitch = Utils.castView(view, R.id.call_video_audio_switch, "field 'mCallVideoAudioSwitch'", CheckBox.class);
    videoAudioSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChange(button, isChecked);
      }
    });
    // These two checkboxes are only stored here; their listeners are attached further down,
    // through a second lookup of the same ids.
    target.mCallAudioVideoSwitch = Utils.findRequiredViewAsType(source, R.id.call_audio_video_switch, "field 'mCallAudioVideoSwitch'", CheckBox.class);
    target.mCallBombSwitch = Utils.findRequiredViewAsType(source, R.id.call_bomb_switch, "field 'mCallBombSwitch'", CheckBox.class);
    // The camera switch is a CheckBox but is bound to onClick, so the activity sees the tap rather
    // than the new checked state.
    view = Utils.findRequiredView(source, R.id.call_camera_switch, "field 'mSwitchCamera' and method 'onClick'");
    target.mSwitchCamera = Utils.castView(view, R.id.call_camera_switch, "field 'mSwitchCamera'", CheckBox.class);
    cameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSurfaceViewContainer = Utils.findRequiredViewAsType(source, R.id.call_viewport_space_container, "field 'mSurfaceViewContainer'", FrameLayout.class);
    target.mAvatarContainer = Utils.findRequiredViewAsType(source, R.id.call_avatar_container, "field 'mAvatarContainer'", LinearLayout.class);
    target.mCallContainer = Utils.findRequiredViewAsType(source, R.id.call_container, "field 'mCallContainer'", LinearLayout.class);
    target.mCallMask = Utils.findRequiredViewAsType(source, R.id.call_mask, "field 'mCallMask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_test_btn, "field 'mCallTest' and method 'onClick'");
    target.mCallTest = Utils.castView(view, R.id.call_test_btn, "field 'mCallTest'", ImageView.class);
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Second lookup of call_bomb_switch, for the listener only. The cast to CompoundButton holds
    // because the id resolves to the CheckBox found above.
    view = Utils.findRequiredView(source, R.id.call_bomb_switch, "method 'onCheckChange'");
    bombSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChange(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_audio_video_switch, "method 'onCheckChange'");
    audioVideoSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChange(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoAudioCallActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScaleScreenBtn = null;
    target.mCallStatusMeter = null;
    target.mCallStatus = null;
    target.mCallName = null;
    target.mAvatar = null;
    target.mCallCancel = null;
    target.mCallHangup = null;
    target.mCallMicSwitch = null;
    target.mCallVideoAudioSwitch = null;
    target.mCallAudioVideoSwitch = null;
    target.mCallBombSwitch = null;
    target.mSwitchCamera = null;
    target.mSurfaceViewContainer = null;
    target.mAvatarContainer = null;
    target.mCallContainer = null;
    target.mCallMask = null;
    target.mCallTest = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    scaleScreenView.setOnClickListener(null);
    scaleScreenView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    hangupView.setOnClickListener(null);
    hangupView = null;
    ((CompoundButton) micSwitchView).setOnCheckedChangeListener(null);
    micSwitchView = null;
    ((CompoundButton) videoAudioSwitchView).setOnCheckedChangeListener(null);
    videoAudioSwitchView = null;
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;
    testView.setOnClickListener(null);
    testView = null;
    ((CompoundButton) bombSwitchView).setOnCheckedChangeListener(null);
    bombSwitchView = null;
    ((CompoundButton) audioVideoSwitchView).setOnCheckedChangeListener(null);
    audioVideoSwitchView = null;
  }
}
