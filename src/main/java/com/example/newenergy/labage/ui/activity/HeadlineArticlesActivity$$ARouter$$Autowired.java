/*
 * Copies the int extras "type" and "cid" from the launching Intent into the same-named fields of a
 * HeadlineArticlesActivity; when an extra is absent the field's current value is kept, because
 * that value is passed as the default.
 */
package com.example.newenergy.labage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeadlineArticlesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call, before the target is touched.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadlineArticlesActivity substitute = (HeadlineArticlesActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.cid = substitute.getIntent().getIntExtra("cid", substitute.cid);
  }
}
