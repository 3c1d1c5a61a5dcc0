/*
 * Runs the body of initPicSelector for the around advice. run unpacks the closure state in a fixed
 * order: activity, isCamera, width, height, join point. It always returns null.
 */
package com.example.newenergy.labage.ui.newAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EstablishActionDetailActivity$AjcClosure1 extends AroundClosure {
    public EstablishActionDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices must line up with the state array that initPicSelector builds. Otherwise the
        // casts fail or the arguments end up swapped.
        EstablishActionDetailActivity.initPicSelector_aroundBody0((EstablishActionDetailActivity)state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
