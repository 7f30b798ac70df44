/*
 * Fills MainFeedbackCommentActivity.mEntity from the launching intent. inject looks up a
 * SerializationService through the router. When one exists, the string extra "trans_value" is
 * parsed into a FeedbackEntity. Otherwise only an error is logged and mEntity keeps its previous
 * value.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;

public class MainFeedbackCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainFeedbackCommentActivity substitute = (MainFeedbackCommentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries FeedbackEntity as a runtime type, so the parser
      // knows which class to build from the string.
      substitute.mEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("trans_value"), new TypeWrapper<FeedbackEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEntity' in class 'MainFeedbackCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
