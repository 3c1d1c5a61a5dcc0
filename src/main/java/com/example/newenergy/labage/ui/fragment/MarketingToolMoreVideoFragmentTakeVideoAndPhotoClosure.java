/*
 * Holds the fragment and join point for an AspectJ around advice. When the advice proceeds, run
 * calls the fragment's static takeVideoAndPhotoBody with them and ignores args.
 */
package com.example.newenergy.labage.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarketingToolMoreVideoFragmentTakeVideoAndPhotoClosure extends AroundClosure {
    public MarketingToolMoreVideoFragmentTakeVideoAndPhotoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the fragment and slot 1 holds the join point, in the order
        // toTakeVideoAndPhoto packed them.
        Object[] closureState = this.state;
        MarketingToolMoreVideoFragment.takeVideoAndPhotoBody((MarketingToolMoreVideoFragment) closureState[0], (JoinPoint) closureState[1]);
        // Always returns null; any result of the body is not passed back.
        return null;
    }
}
