/*
 * Wraps the layout_regexedit_setting_item layout, a RelativeLayout holding a RegexEditText input
 * and a title TextView, in typed fields. Both inflate overloads produce a root and pass it to
 * bind. bind resolves the input first and then the title. It throws a NullPointerException naming
 * whichever of the two it could not find.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.RegexEditText;

public final class LayoutRegexeditSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegexEditText etInput;

  @NonNull
  public final TextView tvTitle;

  private LayoutRegexeditSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RegexEditText etInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegexeditSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegexeditSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root. Attaching to parent is done
    // below only when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_regexedit_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegexeditSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the shared failure path after the block reports the right
    // view. If et_input is missing, tv_title is never searched.
    missingId: {
      id = R.id.et_input;
      RegexEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new LayoutRegexeditSettingItemBinding((RelativeLayout) rootView, etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the entry name from getResourceName, for example the name behind
    // R.id.et_input when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
