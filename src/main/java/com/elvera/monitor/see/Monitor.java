/*
 * Two static methods take an id and method strings; both bodies are empty, so calls have no
 * effect.
 */
package com.elvera.monitor.see;

public class Monitor {

    public static void showNormal(int id, String... method) {
    }

    public static void showError(int id, String... method) {

    }
}
