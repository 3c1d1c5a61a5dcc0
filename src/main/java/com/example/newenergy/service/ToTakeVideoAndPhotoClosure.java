/*
 * Carries the receiver, context and join point captured by toTakeVideoAndPhoto. When the advice
 * proceeds, it runs the camera-launching body with them and returns null.
 */
package com.example.newenergy.service;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToTakeVideoAndPhotoClosure extends AroundClosure {
    public ToTakeVideoAndPhotoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured state, not the args passed to run, so positions 0 to 2 must keep the
        // order built in toTakeVideoAndPhoto.
        JGPushReceiver.toTakeVideoAndPhotoImpl( (JGPushReceiver) state[0],  (Context) state[1],  (JoinPoint) state[2]);
        return null;
    }
}
