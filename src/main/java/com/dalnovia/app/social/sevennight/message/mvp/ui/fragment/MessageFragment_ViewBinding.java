/*
 * Connects two views of a fragment's layout to the fragment's fields, and later clears them. The
 * constructor looks up each view in the source view by id and casts it, failing with the quoted
 * field name if the view is missing. unbind() may run only once.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovia.app.social.sevennight.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.contactIv = Utils.findRequiredViewAsType(source, R.id.message_chat_conversation_contact_iv, "field 'contactIv'", ImageView.class);
    target.mConversationRv = Utils.findRequiredViewAsType(source, R.id.message_chat_conversation_rv, "field 'mConversationRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and set to null before the fields are cleared, so a second unbind() finds
    // null and throws instead of running again.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactIv = null;
    target.mConversationRv = null;
  }
}
