/*
 * Runs CreativePosterFragment's picker body as an around closure: run ignores its arguments and
 * passes the fragment and join point held in state.
 */
package com.example.newenergy.labage.ui.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakeVideoAndPhotoClosure extends AroundClosure {
    public TakeVideoAndPhotoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreativePosterFragment.takeVideoAndPhotoBody((CreativePosterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
