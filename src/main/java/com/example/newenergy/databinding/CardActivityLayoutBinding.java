/*
 * Binds the card screen's layout into one object that holds the root RelativeLayout and typed
 * references to twenty-three child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every view by id and calls the private constructor only when all of them are found. The fields
 * are final, so the references stay tied to the tree that was bound, and inflating the layout
 * again needs a new binding.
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
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * public and final, so callers read the fields directly but cannot reassign them.
 */
public final class CardActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView greatTimeTitle;

  @NonNull
  public final TextView infoTitle;

  /**
   * line and line1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlGreatInfo;

  @NonNull
  public final RelativeLayout rlGreatTime;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfo1;

  @NonNull
  public final RelativeLayout rlPersionInfo;

  @NonNull
  public final RelativeLayout rlShareInfo;

  @NonNull
  public final TextView shareTitle;

  /**
   * TitleBar comes from the com.hjq.bar library, not the Android framework.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVx;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private CardActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView greatTimeTitle,
      @NonNull TextView infoTitle, @NonNull View line, @NonNull View line1,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlGreatInfo,
      @NonNull RelativeLayout rlGreatTime, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlInfo1, @NonNull RelativeLayout rlPersionInfo,
      @NonNull RelativeLayout rlShareInfo, @NonNull TextView shareTitle,
      @NonNull TitleBar tbTitle, @NonNull TextView tvAddress, @NonNull TextView tvDealerName,
      @NonNull TextView tvInfo, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
      @NonNull TextView tvShareCard, @NonNull TextView tvUsername, @NonNull TextView tvVx,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.greatTimeTitle = greatTimeTitle;
    this.infoTitle = infoTitle;
    this.line = line;
    this.line1 = line1;
    this.rlCard = rlCard;
    this.rlGreatInfo = rlGreatInfo;
    this.rlGreatTime = rlGreatTime;
    this.rlInfo = rlInfo;
    this.rlInfo1 = rlInfo1;
    this.rlPersionInfo = rlPersionInfo;
    this.rlShareInfo = rlShareInfo;
    this.shareTitle = shareTitle;
    this.tbTitle = tbTitle;
    this.tvAddress = tvAddress;
    this.tvDealerName = tvDealerName;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvShareCard = tvShareCard;
    this.tvUsername = tvUsername;
    this.tvVx = tvVx;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no container to build LayoutParams from.
   */
  @NonNull
  public static CardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the inflated root, not the parent, which is
    // what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate always passes
    // false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere, as long as its root is a
   * RelativeLayout and it contains every id below with a compatible view type.
   */
  @NonNull
  public static CardActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so the failure path can name exactly the view that
      // was absent. For example, if civ_head is found but great_time_title is not, id still holds
      // great_time_title at the break, and no later lookups run.
      id = R.id.civ_head;
      // findViewById is generic, so assigning the result to CircleImageView casts it implicitly. A
      // view with this id but a different type throws ClassCastException instead of taking the
      // missing-view path.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.great_time_title;
      TextView greatTimeTitle = rootView.findViewById(id);
      if (greatTimeTitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      // Because line is declared as plain View, any view type under this id is accepted here.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_great_info;
      RelativeLayout rlGreatInfo = rootView.findViewById(id);
      if (rlGreatInfo == null) {
        break missingId;
      }

      id = R.id.rl_great_time;
      RelativeLayout rlGreatTime = rootView.findViewById(id);
      if (rlGreatTime == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_info1;
      RelativeLayout rlInfo1 = rootView.findViewById(id);
      if (rlInfo1 == null) {
        break missingId;
      }

      id = R.id.rl_persion_info;
      RelativeLayout rlPersionInfo = rootView.findViewById(id);
      if (rlPersionInfo == null) {
        break missingId;
      }

      id = R.id.rl_share_info;
      RelativeLayout rlShareInfo = rootView.findViewById(id);
      if (rlShareInfo == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = rootView.findViewById(id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      TextView tvVx = rootView.findViewById(id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded. The cast throws
      // ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CardActivityLayoutBinding((RelativeLayout) rootView, civHead, greatTimeTitle,
          infoTitle, line, line1, rlCard, rlGreatInfo, rlGreatTime, rlInfo, rlInfo1,
          rlPersionInfo, rlShareInfo, shareTitle, tbTitle, tvAddress, tvDealerName, tvInfo,
          tvPhone, tvPosition, tvShareCard, tvUsername, tvVx, tvYear);
    }
    // Turns the numeric id back into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time, not as a later null
    // dereference in the caller's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
