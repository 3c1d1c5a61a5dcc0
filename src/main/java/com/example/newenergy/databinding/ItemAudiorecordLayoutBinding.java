/*
 * Binds the item_audiorecord_layout tree, rooted at a LinearLayoutCompat, and exposes twelve child
 * views: an AppCompatCheckBox, a FrameLayout, an AppCompatImageView, an ImageView, two
 * RelativeLayouts, a SeekBar and five TextViews. The two inflate overloads feed into bind, which
 * looks up every child by ID and builds the holder only when all twelve are present. The holder
 * keeps the views but no playback or selection state, so any progress or time shown is set by
 * whoever uses the fields.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;

public final class ItemAudiorecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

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

  private ItemAudiorecordLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull FrameLayout flMore,
      @NonNull AppCompatImageView ivMore, @NonNull ImageView ivPlayIcon,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
      @NonNull SeekBar trackSeekBar, @NonNull TextView tvAllTime, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flMore = flMore;
    this.ivMore = ivMore;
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
  public static ItemAudiorecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiorecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from the parent without attaching the root. A
    // caller whose container attaches the view later must leave attachToParent false; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audiorecord_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudiorecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field-name order, from cb_select to tv_title. Each null check
    // breaks out with id holding the ID just tried, so the exception reports the earliest missing
    // view and the remaining lookups are skipped. For example, a tree without track_seek_bar stops
    // there, leaving the five text views unsearched.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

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
      // The seek bar is only located here; bind does not change its range or progress.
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

      // The root cast requires a LinearLayoutCompat. Any other root type throws
      // ClassCastException, even after all twelve lookups have succeeded.
      return new ItemAudiorecordLayoutBinding((LinearLayoutCompat) rootView, cbSelect, flMore, ivMore, ivPlayIcon, rlBottom, rlMain, trackSeekBar, tvAllTime, tvCurrentTime, tvDate, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
