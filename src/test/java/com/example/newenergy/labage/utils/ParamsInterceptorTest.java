/*
 * Checks the query parameters every API call carries. A MockWebServer takes the stub server's
 * port, a token is saved and one call is made. The recorded URL must then hold that token and a
 * sign equal to md5(token + timestamp).
 */
package com.example.newenergy.labage.utils;

import static org.junit.Assert.assertEquals;

import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.Token;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ParamsInterceptorTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Every API call carries the saved token, a timestamp and sign = md5(token + timestamp). */
    @Test
    public void callsCarryTheSavedTokenAndItsSign() throws Exception {
        // Stopping the stub server frees the port the API client is built for, so the mock server
        // receives the request.
        StubServer.stop();
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"mobile\":\"13800000004\"}}"));
        server.start(Integer.getInteger("stub.port", 8089));
        Token token = new Token();
        token.setToken("tk-42");
        SharedPreferencesUtils.getInstance().saveToken(LabageApp.app(), token);

        RetrofitUtil.Api().getUserInfo().blockingFirst();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("tk-42", url.queryParameter("token"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("tk-42" + url.queryParameter("timestamp")).getBytes("UTF-8"));
        // %032x pads to 32 hex digits, so a digest whose first byte is 0x0f still prints as 0f…
        // rather than as 31 digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.queryParameter("sign"));
    }
}
