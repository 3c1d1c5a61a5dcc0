/*
 * Adds nothing to SwitchCompat beyond the two usual constructors, so checked state, listeners and
 * styling all come from the base class.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off toggle of a settings row; a tap flips it, SettingView reads it with isChecked.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
