/*
 * Holds the fragment, map and join point as AroundClosure state. When the permission advice
 * proceeds, it passes them to LoginFragment.checkNetLogin and ignores run's own arguments.
 */
package com.example.newenergy.labage.ui.login;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginFragmentLoginClosure extends AroundClosure {
    public LoginFragmentLoginClosure(Object[] args) {super(args);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginFragment.checkNetLogin((LoginFragment)state[0],(Map<String,String>)state[1],(JoinPoint)state[2]);
        return null;
    }

}
