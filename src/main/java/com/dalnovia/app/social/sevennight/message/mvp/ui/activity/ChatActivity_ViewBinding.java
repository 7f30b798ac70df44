/*
 * Binds ChatActivity's view fields to layout views by id and clears them again on unbind. The
 * constructor looks up every field at once, so the activity's layout must already hold each id
 * with the matching view type. unbind nulls the same set of fields, detaches the binding, and may
 * run only once.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnovia.app.social.sevennight.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Uses the window's decor view as the root, so this must run after the content view is set or
   * every lookup fails.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is of another class, so a layout change fails here at
    // bind time rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field \'ivBack\'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.ivMenuMore = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field \'ivMenuMore\'", ImageView.class);
    target.chatParentLayout = Utils.findRequiredViewAsType(source, R.id.chat_parent_layout, "field \'chatParentLayout\'", LinearLayout.class);
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.message_chat_rv, "field \'mChatRv\'", RecyclerView.class);
    target.sendPicTv = Utils.findRequiredViewAsType(source, R.id.chat_sheet_send_pic_tv, "field \'sendPicTv\'", TextView.class);
    target.lookPicTv = Utils.findRequiredViewAsType(source, R.id.chat_sheet_look_pic_tv, "field \'lookPicTv\'", TextView.class);
    target.sendQrcodeTv = Utils.findRequiredViewAsType(source, R.id.chat_sheet_send_qrcode_tv, "field \'sendQrcodeTv\'", TextView.class);
    target.voiceImg = Utils.findRequiredViewAsType(source, R.id.message_chat_voice, "field \'voiceImg\'", ImageView.class);
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.message_chat_face_btn, "field \'faceImg\'", ImageView.class);
    target.plusImg = Utils.findRequiredViewAsType(source, R.id.message_chat_plus, "field \'plusImg\'", ImageView.class);
    // The view at message_chat_et must be a TextInputEditText or a subclass of it, or binding
    // throws.
    target.mChatEt = Utils.findRequiredViewAsType(source, R.id.message_chat_et, "field \'mChatEt\'", TextInputEditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.message_chat_sheet_viewpager, "field \'viewpager\'", ViewPager.class);
    target.sheetLayout = Utils.findRequiredViewAsType(source, R.id.chat_sheet_layout, "field \'sheetLayout\'", ConstraintLayout.class);
    target.voicelayout = Utils.findRequiredViewAsType(source, R.id.chat_sheet_voice_layout, "field \'voicelayout\'", ConstraintLayout.class);
    // Field names and ids do not line up one to one (message_chat_sheet_face_layout binds to
    // sheetBottonLayout), so match edits by id.
    target.sheetBottonLayout = Utils.findRequiredViewAsType(source, R.id.message_chat_sheet_face_layout, "field \'sheetBottonLayout\'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; this list must stay in step
    // with the fields bound in the constructor.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenuMore = null;
    target.chatParentLayout = null;
    target.mChatRv = null;
    target.sendPicTv = null;
    target.lookPicTv = null;
    target.sendQrcodeTv = null;
    target.voiceImg = null;
    target.faceImg = null;
    target.plusImg = null;
    target.mChatEt = null;
    target.viewpager = null;
    target.sheetLayout = null;
    target.voicelayout = null;
    target.sheetBottonLayout = null;
  }
}
