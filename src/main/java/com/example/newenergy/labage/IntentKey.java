/*
 * Holds one shared string key, URL, for writers and readers alike.
 */
package com.example.newenergy.labage;

public final class IntentKey {
    public static final String URL = "URL";
}
