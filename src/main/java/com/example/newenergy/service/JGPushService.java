/*
 * Subclasses JPush's JCommonService without adding anything, so all its behaviour is inherited.
 */
package com.example.newenergy.service;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {

}
