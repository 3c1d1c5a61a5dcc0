/*
 * Binds the activity_exchangerule_layout resource, whose top element is a RelativeLayout, to nine
 * typed view fields. These include a FrameLayout container, a MagicIndicator and four numbered
 * ImageViews. inflate builds the tree and passes it to bind. bind resolves each id in a fixed
 * order and throws, naming the first id it cannot find, so an instance exists only when every view
 * was present.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExchangeruleLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings; bind's cast
   * fails with ClassCastException if the layout's top element changes type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final MagicIndicator indicationActionTab;

  @NonNull
  public final ImageView ivActionHint1;

  @NonNull
  public final ImageView ivActionHint2;

  @NonNull
  public final ImageView ivActionHint3;

  @NonNull
  public final ImageView ivActionHint4;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvActionHint;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityExchangeruleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContain, @NonNull MagicIndicator indicationActionTab,
      @NonNull ImageView ivActionHint1, @NonNull ImageView ivActionHint2,
      @NonNull ImageView ivActionHint3, @NonNull ImageView ivActionHint4,
      @NonNull TitleBar tbTitle, @NonNull TextView tvActionHint, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.indicationActionTab = indicationActionTab;
    this.ivActionHint1 = ivActionHint1;
    this.ivActionHint2 = ivActionHint2;
    this.ivActionHint3 = ivActionHint3;
    this.ivActionHint4 = ivActionHint4;
    this.tbTitle = tbTitle;
    this.tvActionHint = tvActionHint;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeruleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeruleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done separately below, so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_exchangerule_layout, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeruleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the id that failed.
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      // The four numbered hint images are checked one after another, so a gap in the sequence is
      // reported at the lowest missing number.
      id = R.id.iv_action_hint1;
      ImageView ivActionHint1 = rootView.findViewById(id);
      if (ivActionHint1 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint2;
      ImageView ivActionHint2 = rootView.findViewById(id);
      if (ivActionHint2 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint3;
      ImageView ivActionHint3 = rootView.findViewById(id);
      if (ivActionHint3 == null) {
        break missingId;
      }

      id = R.id.iv_action_hint4;
      ImageView ivActionHint4 = rootView.findViewById(id);
      if (ivActionHint4 == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_hint;
      TextView tvActionHint = rootView.findViewById(id);
      if (tvActionHint == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityExchangeruleLayoutBinding((RelativeLayout) rootView, flContain,
          indicationActionTab, ivActionHint1, ivActionHint2, ivActionHint3, ivActionHint4, tbTitle,
          tvActionHint, tvTwo);
    }
    // For example, if only iv_action_hint3 is absent, the lookups for hint1 and hint2 succeed, and
    // the message names iv_action_hint3. hint4 and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
