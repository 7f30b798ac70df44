/*
 * Copies navigation extras from the launching intent into UserDetailsActivity's fields for
 * ARouter. The "trans_id" string goes to mUserId only when extras exist, and the "trans_value"
 * boolean goes to mIsReverse. In both cases the field's current value is the fallback when the
 * extra is absent.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailsActivity substitute = (UserDetailsActivity)target;
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("trans_id", substitute.mUserId);
    substitute.mIsReverse = substitute.getIntent().getBooleanExtra("trans_value", substitute.mIsReverse);
  }
}
