/*
 * Copies launch extras from the activity's Intent into ChatActivity fields when inject runs,
 * keeping each field's current value whenever its key is absent. The keys match those
 * MyFriendListActivity sets when it routes to "/Message/chat_activity" ("target_id", "session_id",
 * "user_type", "target_avatar", "target_nickname" and "session_type"). "friend_name" and
 * "is_user_black" are not set on that route, so those fields keep their defaults there.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ChatActivity.
    ChatActivity substitute = (ChatActivity)target;
    // getExtras() is null when the Intent carries no extras at all, so each string line checks it
    // first. The int and boolean lines use getIntExtra and getBooleanExtra, which fall back to the
    // given default on their own.
    substitute.trans_name = substitute.getIntent().getExtras() == null ? substitute.trans_name : substitute.getIntent().getExtras().getString("friend_name", substitute.trans_name);
    substitute.sessionId = substitute.getIntent().getExtras() == null ? substitute.sessionId : substitute.getIntent().getExtras().getString("session_id", substitute.sessionId);
    substitute.targetId = substitute.getIntent().getExtras() == null ? substitute.targetId : substitute.getIntent().getExtras().getString("target_id", substitute.targetId);
    substitute.targetUserType = substitute.getIntent().getIntExtra("user_type", substitute.targetUserType);
    substitute.isBlack = substitute.getIntent().getBooleanExtra("is_user_black", substitute.isBlack);
    substitute.targetAvatar = substitute.getIntent().getExtras() == null ? substitute.targetAvatar : substitute.getIntent().getExtras().getString("target_avatar", substitute.targetAvatar);
    substitute.targetNickName = substitute.getIntent().getExtras() == null ? substitute.targetNickName : substitute.getIntent().getExtras().getString("target_nickname", substitute.targetNickName);
    substitute.mSessionType = substitute.getIntent().getIntExtra("session_type", substitute.mSessionType);
  }
}
