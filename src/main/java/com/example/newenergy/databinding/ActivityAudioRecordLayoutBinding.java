/*
 * Binds the audio-record layout to public final fields: a FrameLayout root holding fifteen
 * required child views, including a custom WaveView, a list RecyclerView and several TextViews.
 * inflate produces the tree and hands it to bind. bind resolves the views one by one in a fixed
 * order and throws on the first missing ID; otherwise the constructor stores them all, so callers
 * read views through fields rather than repeated lookups.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.WaveView;
import com.hjq.bar.TitleBar;

public final class ActivityAudioRecordLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout rlAudioList;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView textHintTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView wave;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityAudioRecordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llContain, @NonNull RelativeLayout rlAudioList,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHint,
      @NonNull RecyclerView rvAudioList, @NonNull TitleBar tbTitle, @NonNull TextView textHintTv,
      @NonNull TextView tvDelete, @NonNull TextView tvDeleteBtn, @NonNull TextView tvFinish,
      @NonNull TextView tvRecordTime, @NonNull TextView tvTitle, @NonNull WaveView wave) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.ivPlay = ivPlay;
    this.llContain = llContain;
    this.rlAudioList = rlAudioList;
    this.rlBottom = rlBottom;
    this.rlHint = rlHint;
    this.rvAudioList = rvAudioList;
    this.tbTitle = tbTitle;
    this.textHintTv = textHintTv;
    this.tvDelete = tvDelete;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvFinish = tvFinish;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
    this.wave = wave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so the inflater only uses parent for layout params. The
    // conditional addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: any null lookup breaks out with id still set to that
    // view's ID, skipping the constructor.
    missingId: {
      id = R.id.fl_background;
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_contain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rl_audio_list;
      RelativeLayout rlAudioList = rootView.findViewById(id);
      if (rlAudioList == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rv_audio_list;
      RecyclerView rvAudioList = rootView.findViewById(id);
      if (rvAudioList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, and the first absent view
      // stops the search. A layout missing both text_hint_tv and wave reports only text_hint_tv.
      id = R.id.text_hint_tv;
      TextView textHintTv = rootView.findViewById(id);
      if (textHintTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = rootView.findViewById(id);
      if (tvDeleteBtn == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // WaveView is found through the same generic findViewById, so a view with this ID of another
      // type would fail with ClassCastException at the assignment.
      id = R.id.wave;
      WaveView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast to FrameLayout assumes the layout's top element is
      // one.
      return new ActivityAudioRecordLayoutBinding((FrameLayout) rootView, flBackground, ivPlay,
          llContain, rlAudioList, rlBottom, rlHint, rvAudioList, tbTitle, textHintTv, tvDelete,
          tvDeleteBtn, tvFinish, tvRecordTime, tvTitle, wave);
    }
    // getResourceName converts the leftover id to a package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
