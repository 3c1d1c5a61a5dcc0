/*
 * Checks that the transformHttp transformer of AppActivity, MyActivity and JetPackMyActivity turns
 * a refused server reply into a ResultException carrying the server's status and message. It also
 * checks that the loading dialog opened by transformHttp(true) closes again on that failure. Each
 * test starts the test server, builds a real screen with Robolectric, composes an API call through
 * that screen's transformer and passes it to failure, which waits for the single error and returns
 * it.
 */
package com.example.newenergy.labage.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.JetPackCommon.JetPackMyActivity;
import com.example.newenergy.labage.base.ResultException;
import com.example.newenergy.labage.module.order.ui.OrderActivity;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.ui.login.NewLoginActivity;
import com.example.newenergy.labage.ui.mine.ChangeAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class TransformHttpTest {

    /**
     * Subscribes a TestObserver, waits until the asynchronous reply has produced exactly one error
     * and requires that no item came before it. The error is then cast, so an error of another
     * type fails the test with a ClassCastException.
     */
    private static <T> ResultException failure(Observable<HttpData<T>> call) {
        TestObserver<HttpData<T>> t = call.test();
        AppTestSupport.waitUntil(() -> t.errorCount() == 1);
        t.assertNoValues();
        return (ResultException) t.errors().get(0);
    }

    /** A refused reply (AppActivity: login lost; MyActivity: status "1") fails with the server's status and message. */
    @Test
    public void refusedRepliesReachTheCallerAsResultException() {
        AppTestSupport.startServer();
        AppActivity app = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // No login is made in this test, and the reply is expected to carry HttpData.LOGIN_LOST.
        ResultException lost = failure(RetrofitUtil.Api().getUserInfo().compose(app.transformHttp()));
        assertEquals(HttpData.LOGIN_LOST, lost.getStatus());
        assertEquals("登录已失效，请重新登录", lost.getMessage());

        MyActivity my = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "13800000004");
        map.put("password", "wrong123");
        ResultException refused = failure(RetrofitUtil.Api().Login(map).compose(my.transformHttp()));
        assertEquals("1", refused.getStatus());
        assertEquals("账号或密码错误", refused.getMessage());
    }

    /** The loading dialog a request opens closes again when the reply is refused. */
    @Test
    public void aRefusedReplyClosesTheLoadingDialog() {
        AppTestSupport.startServer();
        AppActivity app = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Passing true makes the request open a loading dialog; the assertion after the failure
        // checks that it is no longer shown.
        failure(RetrofitUtil.Api().getUserInfo().compose(app.transformHttp(true)));
        assertFalse(app.isShowDialog());

        Map<String, String> map = new HashMap<>();
        map.put("mobile", "13800000004");
        map.put("password", "wrong123");
        MyActivity my = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        failure(RetrofitUtil.Api().Login(map).compose(my.transformHttp(true)));
        assertFalse(my.isShowDialog());

        AppTestSupport.loginAs("13800000004");
        // OrderActivity is opened only after loginAs, and settle lets its own startup work run
        // before the request is made.
        JetPackMyActivity<?> jetPack = Robolectric.buildActivity(OrderActivity.class).setup().get();
        AppTestSupport.settle();
        failure(RetrofitUtil.Api().Login(map).compose(jetPack.transformHttp(true)));
        // This screen is checked through the last dialog Robolectric recorded rather than through
        // an isShowDialog flag.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
