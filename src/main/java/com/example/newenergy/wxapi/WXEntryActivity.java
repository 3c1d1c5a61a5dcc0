/*
 * Takes WeChat SDK callbacks. onCreate hands the launching intent to a WXAPI handler with this
 * activity as its listener, then finishes at once. Only a subscribe-message response whose action
 * is "confirm" is passed on, as a MessageEvent on the default EventBus carrying the response's
 * openId.
 */
package com.example.newenergy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.newenergy.event.MessageEvent;
import com.example.newenergy.labage.EventBusConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers the app's requests through this screen (the WeChat SDK's convention). When the
 * user accepts the subscribe message that HomeFragment asks for, the openid goes to HomeFragment,
 * which follows the official account with it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
        // Finishing right after dispatch leaves no screen of this activity visible.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type, or a subscribe action other than "confirm", posts nothing.
        if (resp instanceof SubscribeMessage.Resp && "confirm".equals(((SubscribeMessage.Resp) resp).action)) {
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.DEFAULT_GETVXAUTHOR, resp.openId));
        }
    }
}
