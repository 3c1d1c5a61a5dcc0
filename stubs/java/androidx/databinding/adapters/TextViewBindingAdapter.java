// Stand-in for the androidx.databinding adapters (not served by any registry): only the members this app calls.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it already shows the same characters, so the cursor and spans stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Compares characters only; androidx compares Spanned text with equals, so there a change
        // of spans alone is applied.
        if (text != null && TextUtils.equals(text, old)) return;
        view.setText(text);
    }
}
