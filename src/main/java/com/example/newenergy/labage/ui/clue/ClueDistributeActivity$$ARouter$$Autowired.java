/*
 * Fills ClueDistributeActivity's mClueList from the "clue_list" extra of its launching Intent when
 * ARouter injects into that activity.
 */
package com.example.newenergy.labage.ui.clue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClueDistributeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClueDistributeActivity substitute = (ClueDistributeActivity)target;
    // The extra is read as a Serializable and cast unchecked to ArrayList<String>; when the intent
    // lacks the extra, the field is set to null.
    substitute.mClueList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("clue_list");
  }
}
