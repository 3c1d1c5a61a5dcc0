/*
 * Copies the "qr_code" and "account" string extras from the launching intent into the matching
 * fields of a VerifyCodeChangePdActivity when ARouter injects it.
 */
package com.example.newenergy.labage.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyCodeChangePdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeChangePdActivity substitute = (VerifyCodeChangePdActivity)target;
    // getStringExtra returns null for an absent extra, so either field can end up null.
    substitute.qrCode = substitute.getIntent().getStringExtra("qr_code");
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
