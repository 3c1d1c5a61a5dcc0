/*
 * Binds the pop_bind_success_layout tree to four TextView fields and its root LinearLayout.
 * inflate builds the tree and calls bind. bind looks up each id in turn and either returns a
 * complete instance or throws a NullPointerException naming the id that was not found.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class PopBindSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClueDetail;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceList;

  private PopBindSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClueDetail, @NonNull TextView tvIntro, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceList) {
    this.rootView = rootView;
    this.tvClueDetail = tvClueDetail;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.tvVoiceList = tvVoiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater always returns the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.pop_bind_success_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_clue_detail;
      TextView tvClueDetail = rootView.findViewById(id);
      if (tvClueDetail == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_list;
      TextView tvVoiceList = rootView.findViewById(id);
      if (tvVoiceList == null) {
        break missingId;
      }

      // All four views are TextViews, so a reordering here would compile yet swap which view each
      // field holds.
      return new PopBindSuccessLayoutBinding((LinearLayout) rootView, tvClueDetail, tvIntro,
          tvTitle, tvVoiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
