// Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on confirm with the chosen index of each column (unused columns give 0); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
