/*
 * Binds the item_sourceaction_layout layout: a RelativeLayout root holding a plain View with id
 * line and TextViews tv_finish, tv_hint and tv_title. bind checks the ids in that order and throws
 * a NullPointerException naming the first one absent, so a returned binding always holds all four
 * views. Both inflate overloads end in bind.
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

public final class ItemSourceactionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ItemSourceactionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvFinish, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.item_sourceaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceactionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is looked up as a plain View, so any view type with that id passes.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Each lookup first sets id; if tv_hint is missing, id is R.id.tv_hint at the break and the
      // error names it.
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a RelativeLayout for the cast.
      return new ItemSourceactionLayoutBinding((RelativeLayout) rootView, line, tvFinish, tvHint,
          tvTitle);
    }
    // Gives the resource name of the id that failed for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
