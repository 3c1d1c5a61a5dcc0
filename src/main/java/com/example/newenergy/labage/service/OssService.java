/*
 * Service that only logs its creation and returns null from onBind, so clients cannot bind to it.
 */
package com.example.newenergy.labage.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.newenergy.labage.utils.LogUtil;

public class OssService extends Service {
    public OssService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("ceshi", "onCreate == >");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
