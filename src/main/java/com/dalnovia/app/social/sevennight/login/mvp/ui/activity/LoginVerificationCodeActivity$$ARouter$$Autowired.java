/*
 * Copies launch extras into a LoginVerificationCodeActivity's fields when ARouter injects it. Each
 * field keeps its current value when its extra is missing. The three string fields also keep their
 * values when the intent carries no extras bundle at all.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginVerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginVerificationCodeActivity substitute = (LoginVerificationCodeActivity)target;
    // getIntExtra uses the current type as its default, so an absent key leaves the field's
    // initial value, 0 in the activity.
    substitute.type = substitute.getIntent().getIntExtra("veri_code_activity_type", substitute.type);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("veri_code_phone", substitute.phone);
    substitute.textType = substitute.getIntent().getExtras() == null ? substitute.textType : substitute.getIntent().getExtras().getString("veri_code_phone_type", substitute.textType);
    substitute.wxOpenid = substitute.getIntent().getExtras() == null ? substitute.wxOpenid : substitute.getIntent().getExtras().getString("wxopenid", substitute.wxOpenid);
  }
}
