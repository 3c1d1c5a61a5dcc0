/*
 * Binds the activity_functionsetting resource, whose top element is a LinearLayout, to four
 * SettingView fields and one TextView. inflate creates the tree and passes it to bind. bind looks
 * up the five ids in order and throws, naming the first missing one, before any instance is built.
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
import com.example.newenergy.labage.view.SettingView;

public final class ActivityFunctionsettingBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot, fixed at construction from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingView svShareShow;

  @NonNull
  public final SettingView svSourceInfoShow;

  @NonNull
  public final SettingView svSourceTitleShow;

  @NonNull
  public final SettingView svTuanShow;

  @NonNull
  public final TextView tvSave;

  private ActivityFunctionsettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingView svShareShow, @NonNull SettingView svSourceInfoShow,
      @NonNull SettingView svSourceTitleShow, @NonNull SettingView svTuanShow,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.svShareShow = svShareShow;
    this.svSourceInfoShow = svSourceInfoShow;
    this.svSourceTitleShow = svSourceTitleShow;
    this.svTuanShow = svTuanShow;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root; attachment is handled by the next
    // step.
    View root = inflater.inflate(R.layout.activity_functionsetting, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionsettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early and skips the construction at its end.
    missingId: {
      id = R.id.sv_share_show;
      SettingView svShareShow = rootView.findViewById(id);
      if (svShareShow == null) {
        break missingId;
      }

      id = R.id.sv_sourceInfo_show;
      SettingView svSourceInfoShow = rootView.findViewById(id);
      if (svSourceInfoShow == null) {
        break missingId;
      }

      id = R.id.sv_sourceTitle_show;
      SettingView svSourceTitleShow = rootView.findViewById(id);
      if (svSourceTitleShow == null) {
        break missingId;
      }

      id = R.id.sv_tuan_show;
      SettingView svTuanShow = rootView.findViewById(id);
      if (svTuanShow == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new ActivityFunctionsettingBinding((LinearLayout) rootView, svShareShow,
          svSourceInfoShow, svSourceTitleShow, svTuanShow, tvSave);
    }
    // For example, if sv_sourceInfo_show is absent, sv_share_show passes and id stops at
    // R.id.sv_sourceInfo_show, so that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
