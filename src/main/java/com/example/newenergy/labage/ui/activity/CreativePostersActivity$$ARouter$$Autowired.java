/*
 * Fills CreativePostersActivity's type and cid from the launching intent's int extras when
 * ARouter.inject is called on it. Each field's current value serves as the default, so a missing
 * extra leaves the field unchanged.
 */
package com.example.newenergy.labage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreativePostersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreativePostersActivity substitute = (CreativePostersActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.cid = substitute.getIntent().getIntExtra("cid", substitute.cid);
  }
}
