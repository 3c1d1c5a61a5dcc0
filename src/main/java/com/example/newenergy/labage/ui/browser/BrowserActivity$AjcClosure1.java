/*
 * Wraps the state captured by ToScan so that, when the permission aspect proceeds, run calls
 * BrowserActivity.doToScan with the stored activity and join point.
 */
package com.example.newenergy.labage.ui.browser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrowserActivity$AjcClosure1 extends AroundClosure {
    public BrowserActivity$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrowserActivity.doToScan((BrowserActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
