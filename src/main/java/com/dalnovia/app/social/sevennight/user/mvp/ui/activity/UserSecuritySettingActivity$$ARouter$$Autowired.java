/*
 * Fills the settings activity's mEntity from its launching intent for ARouter. When a
 * SerializationService is registered, inject reads the "trans_value" string extra and parses it
 * into a UserInfoEntity. A TypeWrapper is used so the full target type is kept. Without that
 * service it only logs an error and leaves mEntity as it was.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

public class UserSecuritySettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call rather than reused from an earlier one.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSecuritySettingActivity substitute = (UserSecuritySettingActivity)target;
    if (null != serializationService) {
      substitute.mEntity = serializationService.<UserInfoEntity>parseObject(substitute.getIntent().getStringExtra("trans_value"), new TypeWrapper<UserInfoEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEntity' in class 'UserSecuritySettingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
