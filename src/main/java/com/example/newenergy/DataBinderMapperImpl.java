// Stands for the generated data-binding glue: maps the app's four data-binding layouts to their bindings.
package com.example.newenergy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.newenergy.databinding.ActivityMattersubmitLayoutBindingImpl;
import com.example.newenergy.databinding.ActivityOrderLayoutBindingImpl;
import com.example.newenergy.databinding.DialogVerifyinfoLayoutBindingImpl;
import com.example.newenergy.databinding.ItemOrderLayoutBindingImpl;

/**
 * Each branch needs both the layout id and the root tag to match. A matching id with a wrong tag
 * throws rather than falling through to the next branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_mattersubmit_layout && tagged(view, "activity_mattersubmit_layout")) {
            return new ActivityMattersubmitLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_order_layout && tagged(view, "activity_order_layout")) {
            return new ActivityOrderLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_verifyinfo_layout && tagged(view, "dialog_verifyinfo_layout")) {
            return new DialogVerifyinfoLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_order_layout && tagged(view, "item_order_layout")) {
            return new ItemOrderLayoutBindingImpl(component, view);
        }
        // Null means the id is none of these four layouts.
        return null;
    }

    /** The root of a data-binding layout carries the tag "layout/<name>_0"; anything else is a wrong view. */
    private static boolean tagged(View view, String name) {
        // tagged never returns false: it either returns true or throws, so the && in each branch
        // only ever short-circuits on the layout id.
        Object tag = view.getTag();
        // An untagged view is not a data-binding root at all and fails with a plain
        // RuntimeException.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The expected tag is built from the name, e.g. "item_order_layout" needs
        // "layout/item_order_layout_0". A view tagged "layout/activity_order_layout_0" passed with
        // the item_order_layout id throws IllegalArgumentException.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        return true;
    }
}
