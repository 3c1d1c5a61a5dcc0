/*
 * Binds the views of the item_clue_follow_audio_layout resource, whose root is a
 * LinearLayoutCompat, to typed fields. inflate builds the tree and passes it to bind, which
 * resolves nine required children by id in a fixed order and fails on the first one absent. The
 * resulting object holds only final references taken at bind time and never queries the tree
 * again. Callers reach the play icon, seek bar and time labels through its fields.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemClueFollowAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * bind assigns the result of looking up track_seek_bar to a SeekBar, so a different widget class
   * under that id fails with a ClassCastException at that assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final SeekBar trackSeekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemClueFollowAudioLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPlayIcon, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull SeekBar trackSeekBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.trackSeekBar = trackSeekBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueFollowAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays detached and its root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueFollowAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the root's layout_* attributes against it
    // without attaching; the conditional addView then attaches only on request, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_follow_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueFollowAudioLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.track_seek_bar;
      SeekBar trackSeekBar = rootView.findViewById(id);
      if (trackSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayoutCompat is only checked here, so a layout with another
      // root type fails with ClassCastException after all nine lookups succeed.
      return new ItemClueFollowAudioLayoutBinding((LinearLayoutCompat) rootView, ivPlayIcon,
          rlBottom, rlMain, trackSeekBar, tvAllTime, tvCurrentTime, tvDate, tvTime, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // tv_date is absent, the message ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
