/*
 * Copies the "clueId" int extra from the launching Intent into ClueDetailActivity.clueId when
 * ARouter injects that activity, which initData does first.
 */
package com.example.newenergy.labage.ui.clue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClueDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClueDetailActivity substitute = (ClueDetailActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 for a fresh activity.
    substitute.clueId = substitute.getIntent().getIntExtra("clueId", substitute.clueId);
  }
}
