// Stand-in for SuperTextView shape views (not served by any registry): only the members this app calls.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;
import com.allen.library.helper.ShapeBuilder;

/** A button; getShapeBuilder() gives it a rounded coloured background. */
public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder mShapeBuilder = new ShapeBuilder();

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here; SuperTextView builds the background from them.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return mShapeBuilder;
    }
}
