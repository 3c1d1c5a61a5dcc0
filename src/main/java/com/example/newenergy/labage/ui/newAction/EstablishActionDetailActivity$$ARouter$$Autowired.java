/*
 * Copies the type, status and id fields of EstablishActionDetailActivity from int extras of its
 * launching Intent, keyed by that activity's DEFAULT_* constants. A missing extra leaves the field
 * as it was, so id stays -1 when no id is passed.
 */
package com.example.newenergy.labage.ui.newAction;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EstablishActionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EstablishActionDetailActivity substitute = (EstablishActionDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra(EstablishActionDetailActivity.DEFAULT_TYPE, substitute.type);
    substitute.status = substitute.getIntent().getIntExtra(EstablishActionDetailActivity.DEFAULT_STATUS, substitute.status);
    substitute.id = substitute.getIntent().getIntExtra(EstablishActionDetailActivity.DEFAULT_TUAN_ID, substitute.id);
  }
}
