/*
 * Immutable menu entry: title and enabled flag are set once by the constructor and have no
 * setters.
 */
package com.example.newenergy.labage.bean;

public class MenuBean {
    private String title;
    private boolean enabled;

    public MenuBean(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
