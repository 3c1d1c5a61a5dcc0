/*
 * Holds one process-wide user type in a single eagerly created instance that starts as COMMON;
 * callers read and replace it through getInstance, with no locking.
 */
package com.example.newenergy.labage.bean;

/**
 * 当前用户类型
 */
public class UserType {

    private static UserType instance = new UserType();
    private Type currentType;

    private UserType() {
        currentType = Type.COMMON;
    }

    public static UserType getInstance() {
        return instance;
    }

    public Type getCurrentType() {
        return currentType;
    }

    public void setCurrentType(Type currentType) {
        this.currentType = currentType;
    }

    public enum Type {
        MZD,
        MZDINNER,
        COMMON          //普通用户
    }
}
