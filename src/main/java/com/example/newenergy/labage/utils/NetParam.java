/*
 * Builds the token, timestamp and sign trio that ParamsInterceptor and the H5 links attach. Each
 * call reads the token again and takes the current time, so calls made in different seconds give
 * different signs.
 */
package com.example.newenergy.labage.utils;

import com.example.newenergy.labage.base.LabageApp;
import com.example.newenergy.labage.bean.NetParamBean;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The common request parameters: the token saved at login, the current time in seconds and
 * sign = md5(token + timestamp) in lower-case hex.
 */
public class NetParam {

    public static NetParamBean getNetParam() {
        String token = SharedPreferencesUtils.getInstance().getToken(LabageApp.app()).getToken();
        // Seconds, not milliseconds, go into the sign.
        long timestamp = System.currentTimeMillis() / 1000;
        NetParamBean bean = new NetParamBean();
        bean.setToken(token);
        bean.setTimestamp(timestamp);
        bean.setSign(md5(token + timestamp));
        return bean;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 treats the digest as positive, and %032x pads with leading
            // zeros so the hex is always 32 characters, even when the first byte is small.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
