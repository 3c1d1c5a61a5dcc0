/*
 * Fills ModuleDetailActivity's fields from its launch Intent extras under the keys "id", "url",
 * "type", "width" and "height". A missing string extra leaves its field null.
 */
package com.example.newenergy.labage.ui.deliverCar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleDetailActivity substitute = (ModuleDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // A missing int extra keeps the field's current value. For example, with no "type" extra, type
    // stays 0, and initModule then shows the second template.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mPic_Width = substitute.getIntent().getIntExtra("width", substitute.mPic_Width);
    substitute.mPic_Height = substitute.getIntent().getIntExtra("height", substitute.mPic_Height);
  }
}
