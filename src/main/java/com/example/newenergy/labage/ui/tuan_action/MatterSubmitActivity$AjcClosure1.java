/*
 * Holds the activity and its join point in the state array. When the around advice proceeds, run()
 * calls ToPhotoSelect_aroundBody0 with them and returns null because that body is void.
 */
package com.example.newenergy.labage.ui.tuan_action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSubmitActivity$AjcClosure1 extends AroundClosure {
    public MatterSubmitActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSubmitActivity.ToPhotoSelect_aroundBody0((MatterSubmitActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
