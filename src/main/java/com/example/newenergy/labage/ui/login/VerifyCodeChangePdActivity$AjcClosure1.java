/*
 * AspectJ around-closure that unpacks the activity and join point from its state array and runs
 * the empty checkWrite body when proceeded; it always returns null.
 */
package com.example.newenergy.labage.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyCodeChangePdActivity$AjcClosure1 extends AroundClosure {
    public VerifyCodeChangePdActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            // state[0] is the activity and state[1] the join point, in the order checkWrite builds
            // the array.
            VerifyCodeChangePdActivity activity = (VerifyCodeChangePdActivity)state[0];
            {
                VerifyCodeChangePdActivity.checkWrite_aroundBody0(activity,(JoinPoint)state[1]);
            }
        }
        return null;
    }
}
