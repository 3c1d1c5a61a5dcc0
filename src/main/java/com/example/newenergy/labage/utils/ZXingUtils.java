/*
 * Declares ZXingUtils, a class that has no fields or methods.
 */
package com.example.newenergy.labage.utils;

public class ZXingUtils {
}
