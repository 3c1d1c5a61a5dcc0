/*
 * A type with no fields or methods, so an instance carries no data beyond its class.
 */
package com.example.newenergy.labage.bean;

public class TuanShareImageBean {
}
