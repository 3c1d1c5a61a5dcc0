/*
 * Copies the "type" and "cid" int extras from the launching Intent into a
 * MarketingToolMoreVideoActivity, reached through ARouter's inject in its initData. A missing
 * extra keeps the field's current value, which for these uninitialised ints is 0.
 */
package com.example.newenergy.labage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketingToolMoreVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketingToolMoreVideoActivity substitute = (MarketingToolMoreVideoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.cid = substitute.getIntent().getIntExtra("cid", substitute.cid);
  }
}
