/*
 * Attaches the views of a user profile screen to a UserDocActivity and sends their clicks back to
 * it. The constructor looks up each view by id under a root view, casts it to the field's type and
 * stores it on the activity. For the thirteen clickable views it also keeps the view here and
 * installs a debouncing listener that calls target.onClick. unbind undoes both halves: it clears
 * the activity's sixteen view fields and removes each stored listener, and it can run only once
 * per binding.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;

public class UserDocActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected and rejected.
   */
  private UserDocActivity target;

  /**
   * Each view field like this one is held only so unbind can remove the click listener set on it;
   * the activity's own field for the same view is cleared separately.
   */
  private View viewSaveActionBtn;

  private View viewSelectAvatarTv;

  private View viewNickNameTv;

  private View viewBirthTv;

  private View viewHeightTv;

  private View viewWeightTv;

  private View viewLocationTv;

  private View viewFeelingTv;

  private View viewLetterTv;

  private View viewWechatTv;

  private View viewJobTv;

  private View viewCarTv;

  private View viewCupTv;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs;
   * otherwise the required lookups below fail.
   */
  public UserDocActivity_ViewBinding(UserDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if a view id is absent under source, or its view has a different
   * class than the field, the butterknife Utils call throws, naming the field from the description
   * string.
   */
  public UserDocActivity_ViewBinding(final UserDocActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for this id points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tl_action_btn, "field 'mSaveActionBtn' and method 'onClick'");
    target.mSaveActionBtn = Utils.castView(view, R.id.tl_action_btn, "field 'mSaveActionBtn'", Button.class);
    viewSaveActionBtn = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been posted back through the main loop, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method, so target.onClick has to tell the views
        // apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_select_avatar, "field 'mSelectAvatarTv' and method 'onClick'");
    target.mSelectAvatarTv = Utils.castView(view, R.id.user_doc_basic_select_avatar, "field 'mSelectAvatarTv'", SNIconTextView.class);
    viewSelectAvatarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_nick, "field 'mNickNameTv' and method 'onClick'");
    target.mNickNameTv = Utils.castView(view, R.id.user_doc_basic_nick, "field 'mNickNameTv'", SNIconTextView.class);
    viewNickNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_birth, "field 'mBirthTv' and method 'onClick'");
    target.mBirthTv = Utils.castView(view, R.id.user_doc_basic_birth, "field 'mBirthTv'", SNIconTextView.class);
    viewBirthTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_height, "field 'mHeightTv' and method 'onClick'");
    target.mHeightTv = Utils.castView(view, R.id.user_doc_basic_height, "field 'mHeightTv'", SNIconTextView.class);
    viewHeightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_weight, "field 'mWeightTv' and method 'onClick'");
    target.mWeightTv = Utils.castView(view, R.id.user_doc_basic_weight, "field 'mWeightTv'", SNIconTextView.class);
    viewWeightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_location, "field 'mLocationTv' and method 'onClick'");
    target.mLocationTv = Utils.castView(view, R.id.user_doc_basic_location, "field 'mLocationTv'", SNIconTextView.class);
    viewLocationTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_feeling, "field 'mFeelingTv' and method 'onClick'");
    target.mFeelingTv = Utils.castView(view, R.id.user_doc_basic_feeling, "field 'mFeelingTv'", SNIconTextView.class);
    viewFeelingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_letter, "field 'mLetterTv' and method 'onClick'");
    target.mLetterTv = Utils.castView(view, R.id.user_doc_basic_letter, "field 'mLetterTv'", SNIconTextView.class);
    viewLetterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_wechat, "field 'mWechatTv' and method 'onClick'");
    target.mWechatTv = Utils.castView(view, R.id.user_doc_basic_wechat, "field 'mWechatTv'", SNIconTextView.class);
    viewWechatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_job, "field 'mJobTv' and method 'onClick'");
    target.mJobTv = Utils.castView(view, R.id.user_doc_basic_job, "field 'mJobTv'", SNIconTextView.class);
    viewJobTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_car, "field 'mCarTv' and method 'onClick'");
    target.mCarTv = Utils.castView(view, R.id.user_doc_basic_car, "field 'mCarTv'", SNIconTextView.class);
    viewCarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_doc_basic_cup, "field 'mCupTv' and method 'onClick'");
    target.mCupTv = Utils.castView(view, R.id.user_doc_basic_cup, "field 'mCupTv'", SNIconTextView.class);
    viewCupTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only found and typed; no listener is set, so unbind clears their
    // fields but keeps no view for them.
    target.mSignatureInput = Utils.findRequiredViewAsType(source, R.id.user_details_signature_input_ed, "field 'mSignatureInput'", AppCompatEditText.class);
    target.mSignatureInputCount = Utils.findRequiredViewAsType(source, R.id.user_details_signature_input_count, "field 'mSignatureInputCount'", TextView.class);
    target.mTagsRv = Utils.findRequiredViewAsType(source, R.id.user_doc_tags_rv, "field 'mTagsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after the binding is marked as
    // cleared on the next lines.
    UserDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released after unbind; any code reading
    // these fields afterwards gets null.
    target.mSaveActionBtn = null;
    target.mSelectAvatarTv = null;
    target.mNickNameTv = null;
    target.mBirthTv = null;
    target.mHeightTv = null;
    target.mWeightTv = null;
    target.mLocationTv = null;
    target.mFeelingTv = null;
    target.mLetterTv = null;
    target.mWechatTv = null;
    target.mJobTv = null;
    target.mCarTv = null;
    target.mCupTv = null;
    target.mSignatureInput = null;
    target.mSignatureInputCount = null;
    target.mTagsRv = null;

    // The constructor set each stored view, so none is null here; removing the listener stops late
    // clicks from reaching the unbound activity.
    viewSaveActionBtn.setOnClickListener(null);
    viewSaveActionBtn = null;
    viewSelectAvatarTv.setOnClickListener(null);
    viewSelectAvatarTv = null;
    viewNickNameTv.setOnClickListener(null);
    viewNickNameTv = null;
    viewBirthTv.setOnClickListener(null);
    viewBirthTv = null;
    viewHeightTv.setOnClickListener(null);
    viewHeightTv = null;
    viewWeightTv.setOnClickListener(null);
    viewWeightTv = null;
    viewLocationTv.setOnClickListener(null);
    viewLocationTv = null;
    viewFeelingTv.setOnClickListener(null);
    viewFeelingTv = null;
    viewLetterTv.setOnClickListener(null);
    viewLetterTv = null;
    viewWechatTv.setOnClickListener(null);
    viewWechatTv = null;
    viewJobTv.setOnClickListener(null);
    viewJobTv = null;
    viewCarTv.setOnClickListener(null);
    viewCarTv = null;
    viewCupTv.setOnClickListener(null);
    viewCupTv = null;
  }
}
