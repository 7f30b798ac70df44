/*
 * Copies two launch extras into UserSelectAvatarActivity: "trans_id" into the int mSex and
 * "trans_value" into the string mSelectAvatarUrl. Each read uses the field's current value as its
 * default, so a missing extra leaves that field unchanged.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSelectAvatarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSelectAvatarActivity substitute = (UserSelectAvatarActivity)target;
    // Without "trans_id", mSex keeps its initial -1.
    substitute.mSex = substitute.getIntent().getIntExtra("trans_id", substitute.mSex);
    // The extras bundle is checked for null first, so an intent with no extras leaves
    // mSelectAvatarUrl as it was.
    substitute.mSelectAvatarUrl = substitute.getIntent().getExtras() == null ? substitute.mSelectAvatarUrl : substitute.getIntent().getExtras().getString("trans_value", substitute.mSelectAvatarUrl);
  }
}
