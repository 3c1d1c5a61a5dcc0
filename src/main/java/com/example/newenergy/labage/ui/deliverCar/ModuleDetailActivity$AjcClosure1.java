/*
 * Holds the arguments of one initPicSelector call so PermissionsAspect can decide when the real
 * picker body runs. run unboxes the state array in a fixed order (activity, crop flag, width,
 * height, join point) and calls initPicSelector_aroundBody0.
 */
package com.example.newenergy.labage.ui.deliverCar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModuleDetailActivity$AjcClosure1 extends AroundClosure {
    public ModuleDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        ModuleDetailActivity activity = (ModuleDetailActivity) state[0];
        boolean isCrop = Conversions.booleanValue(state[1]);
        int width = Conversions.intValue(state[2]);
        int height = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];

        ModuleDetailActivity.initPicSelector_aroundBody0(activity, isCrop, width, height, joinPoint);

        return null;
    }
}
