/*
 * Reads the "trans_value" string extra of the launching intent and turns it into a UserInfoEntity
 * on the target activity's mEntity field, using the SerializationService that ARouter supplies.
 * Without that service the field stays unset and only an error is logged.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

public class UserDocActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached, so each activity
    // instance gets whatever ARouter returns at that moment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDocActivity substitute = (UserDocActivity)target;
    if (null != serializationService) {
      // TypeWrapper's anonymous subclass keeps the generic UserInfoEntity type at runtime, so the
      // parser knows the target class of the JSON-like string extra.
      substitute.mEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("trans_value"), new TypeWrapper<UserInfoEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEntity' in class 'UserDocActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
