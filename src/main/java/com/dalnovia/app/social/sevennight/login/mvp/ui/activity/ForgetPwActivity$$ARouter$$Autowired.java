/*
 * Copies ForgetPwActivity's launch extras into its fields: the int under "forget_pw_activity_type"
 * goes into type and the string under "wxopenid" goes into wxOpenid, and each field keeps its
 * current value when its extra is absent.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwActivity substitute = (ForgetPwActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("forget_pw_activity_type", substitute.type);
    // getExtras() can return null when the intent carries no extras, so it is checked before the
    // string lookup; the int read above falls back to its default without this check.
    substitute.wxOpenid = substitute.getIntent().getExtras() == null ? substitute.wxOpenid : substitute.getIntent().getExtras().getString("wxopenid", substitute.wxOpenid);
  }
}
