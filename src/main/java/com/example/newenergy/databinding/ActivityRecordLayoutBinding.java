/*
 * Binds the activity_record_layout tree, rooted in a LinearLayout, to a holder with eight typed
 * children, among them the app's own WaveView and a TitleBar. Either inflate method builds the
 * tree and calls bind, which looks up each child by id and constructs the holder only once all are
 * present. A holder never rebinds: its fields are final and refer to the tree passed to bind.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.WaveView;
import com.hjq.bar.TitleBar;

public final class ActivityRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Typed as the app's WaveView, so the layout must declare wave as that class or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final WaveView wave;

  private ActivityRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlBottom,
      @NonNull TitleBar tbTitle, @NonNull TextView tvDelete, @NonNull TextView tvFinish,
      @NonNull TextView tvRecordTime, @NonNull WaveView wave) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rlAudio = rlAudio;
    this.rlBottom = rlBottom;
    this.tbTitle = tbTitle;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvRecordTime = tvRecordTime;
    this.wave = wave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_layout, parent, false);
    // Inflation above never attaches; when attachToParent is true the root is added here, which
    // fails on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and the first null one breaks out, so with iv_play and wave both
    // absent only iv_play is named.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; another root type fails on this cast with
      // ClassCastException.
      return new ActivityRecordLayoutBinding((LinearLayout) rootView, ivPlay, rlAudio, rlBottom,
          tbTitle, tvDelete, tvFinish, tvRecordTime, wave);
    }
    // Converts the failing id to its full resource name so the exception says which view is absent
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
