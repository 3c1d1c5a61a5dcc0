/*
 * Carries the activity and join point in its state array; run passes them to
 * MainActivity.toTakeVideoAndPhoto_aroundBody0, the camera-launch body, and returns null.
 */
package com.example.newenergy.labage.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure1 extends AroundClosure {
    public MainActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.toTakeVideoAndPhoto_aroundBody0((MainActivity) state[0], (JoinPoint) state[1]);

        return null;
    }

}
