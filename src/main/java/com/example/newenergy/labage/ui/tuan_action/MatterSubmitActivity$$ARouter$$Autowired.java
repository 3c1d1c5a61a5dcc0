/*
 * Copies the launching intent's "tuan_id" string extra into MatterSubmitActivity.tuan_id when
 * initData calls ARouter.getInstance().inject(this).
 */
package com.example.newenergy.labage.ui.tuan_action;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatterSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatterSubmitActivity substitute = (MatterSubmitActivity)target;
    // A missing extra leaves tuan_id null.
    substitute.tuan_id = substitute.getIntent().getStringExtra("tuan_id");
  }
}
