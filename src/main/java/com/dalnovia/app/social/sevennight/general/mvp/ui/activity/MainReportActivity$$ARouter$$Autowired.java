/*
 * Copies the integer extras "trans_id" and "trans_value" from the launching intent into reportID
 * and type. Each read passes the field's current value as the default, so a missing extra leaves
 * the field unchanged, e.g. an unset int stays 0.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainReportActivity substitute = (MainReportActivity) target;
    substitute.reportID = substitute.getIntent().getIntExtra("trans_id", substitute.reportID);
    substitute.type = substitute.getIntent().getIntExtra("trans_value", substitute.type);
  }
}
