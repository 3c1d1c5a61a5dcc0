// Stand-in for MPAndroidChart 3.1 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** Text drawn at the chart's bottom right while enabled. */
public class Description extends ComponentBase {
    /**
     * Empty by default, while the library's default text is "Description Label".
     */
    private String mText = "";

    public void setText(String text) { mText = text; }
    public String getText() { return mText; }
}
