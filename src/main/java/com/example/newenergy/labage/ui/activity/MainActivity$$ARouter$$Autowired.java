/*
 * Copies the "first" and "fragment_flag" int extras from the launching Intent into a MainActivity,
 * and MainActivity.initView reaches it through ARouter's inject. A missing extra keeps the field's
 * current value, so fragmentFlag stays -1.
 */
package com.example.newenergy.labage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.first = substitute.getIntent().getIntExtra("first", substitute.first);
    substitute.fragmentFlag = substitute.getIntent().getIntExtra("fragment_flag", substitute.fragmentFlag);
  }
}
