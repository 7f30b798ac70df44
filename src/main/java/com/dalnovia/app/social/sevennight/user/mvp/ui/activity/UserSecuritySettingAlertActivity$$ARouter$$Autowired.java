/*
 * Fills the activity's mEntity field from its launching intent. inject looks up a
 * SerializationService through ARouter, then parses the string extra "trans_value" into a
 * UserInfoEntity. When no such service is registered, the field is left untouched and only an
 * error is logged, so mEntity keeps whatever value it already had.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

public class UserSecuritySettingAlertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSecuritySettingAlertActivity substitute = (UserSecuritySettingAlertActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the target type to the parser at runtime, so
      // the returned object has the entity's type.
      substitute.mEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("trans_value"), new TypeWrapper<UserInfoEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEntity' in class 'UserSecuritySettingAlertActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
