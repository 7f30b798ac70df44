/*
 * Copies the two intent extras named by SetPasswordActivity's @Autowired fields into that activity
 * when ARouter injects it.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRequestBodyEntity;

public class SetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPasswordActivity substitute = (SetPasswordActivity)target;
    // The field's current value is the fallback, so type stays 0 when the extra is missing; body
    // becomes null when "request_body" is absent.
    substitute.type = substitute.getIntent().getIntExtra("set_forget_pw_activity_type", substitute.type);
    substitute.body = (LoginRequestBodyEntity) substitute.getIntent().getSerializableExtra("request_body");
  }
}
