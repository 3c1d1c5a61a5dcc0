/*
 * Subtype of UserBean that adds no members and only gives it a distinct type.
 */
package com.example.newenergy.labage.bean;

public class CardUserBean extends UserBean {
}
