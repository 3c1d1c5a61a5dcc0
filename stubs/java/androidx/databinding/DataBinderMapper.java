// Stand-in for the androidx.databinding runtime (not served by any registry): only the members this app calls.
package androidx.databinding;

import android.view.View;

/** Maps a layout id and its inflated root to the binding class generated for that layout. */
public abstract class DataBinderMapper {
    /** Returns the binding for the root, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
