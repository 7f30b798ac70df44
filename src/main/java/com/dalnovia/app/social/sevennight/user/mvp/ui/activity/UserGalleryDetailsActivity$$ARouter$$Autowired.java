/*
 * Copies the intent extras that ARouter passes into the package-visible fields of
 * UserGalleryDetailsActivity: "trans_id" goes to id, "trans_value" to type and "trans_extra" to
 * cover. When an extra is absent, the field keeps the value it already holds.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserGalleryDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserGalleryDetailsActivity substitute = (UserGalleryDetailsActivity)target;
    // The extras bundle is null-checked before each string read. getIntExtra on the next line does
    // its own fallback to the default, so it needs no check.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("trans_id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("trans_value", substitute.type);
    substitute.cover = substitute.getIntent().getExtras() == null ? substitute.cover : substitute.getIntent().getExtras().getString("trans_extra", substitute.cover);
  }
}
