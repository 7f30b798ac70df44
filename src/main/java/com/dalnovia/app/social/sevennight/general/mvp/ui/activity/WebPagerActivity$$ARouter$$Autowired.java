/*
 * ARouter injection for WebPagerActivity: inject casts the target and copies the "trans_value"
 * intent extra into mPageService, which the activity later passes to its presenter.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebPagerActivity substitute = (WebPagerActivity)target;
    // When the intent has no extras, or the key is absent, the field keeps the value it already
    // held.
    substitute.mPageService = substitute.getIntent().getExtras() == null ? substitute.mPageService : substitute.getIntent().getExtras().getString("trans_value", substitute.mPageService);
  }
}
