/*
 * Binds the vxsharetitle_activity_layout tree, a RelativeLayout root with thirteen required
 * descendants. These are three AppCompatCheckBox views, one EditText, three TextViews, five
 * RelativeLayout sections and a com.hjq.bar TitleBar. inflate creates the tree and passes it to
 * bind, which resolves each id in alphabetical order of the id names and constructs the object
 * only after all succeed. Every public field is therefore non-null for the instance's lifetime.
 * The first missing id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

/**
 * ClassName: VxsharetitleActivityLayoutBinding
 */
public final class VxsharetitleActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectOne;

  @NonNull
  public final AppCompatCheckBox cbSelectThree;

  @NonNull
  public final AppCompatCheckBox cbSelectTwo;

  @NonNull
  public final EditText etAutograph;

  /**
   * Declared as TextView despite the et_ prefix; any TextView subclass, EditText included,
   * satisfies the lookup, but callers only get TextView methods without a cast.
   */
  @NonNull
  public final TextView etSize;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleFirst;

  @NonNull
  public final RelativeLayout rlTitleThree;

  @NonNull
  public final RelativeLayout rlTitleTwo;

  /**
   * The view under tb_title must be a TitleBar or subclass, or bind throws ClassCastException
   * before reaching the null check.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Parameters follow the alphabetical id order, which puts cbSelectThree before cbSelectTwo and
   * rlTitleThree before rlTitleTwo. Swapping same-typed arguments would still compile, but the
   * fields would be mixed up.
   */
  private VxsharetitleActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelectOne, @NonNull AppCompatCheckBox cbSelectThree,
      @NonNull AppCompatCheckBox cbSelectTwo, @NonNull EditText etAutograph,
      @NonNull TextView etSize, @NonNull RelativeLayout rlShow, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleFirst, @NonNull RelativeLayout rlTitleThree,
      @NonNull RelativeLayout rlTitleTwo, @NonNull TitleBar tbTitle, @NonNull TextView tvSave,
      @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.cbSelectOne = cbSelectOne;
    this.cbSelectThree = cbSelectThree;
    this.cbSelectTwo = cbSelectTwo;
    this.etAutograph = etAutograph;
    this.etSize = etSize;
    this.rlShow = rlShow;
    this.rlTitle = rlTitle;
    this.rlTitleFirst = rlTitleFirst;
    this.rlTitleThree = rlTitleThree;
    this.rlTitleTwo = rlTitleTwo;
    this.tbTitle = tbTitle;
    this.tvSave = tvSave;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VxsharetitleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VxsharetitleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.vxsharetitle_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VxsharetitleActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break reports the earliest missing view. For example, with
    // rl_show and tv_save both absent, the message names rl_show.
    missingId: {
      id = R.id.cb_select_one;
      AppCompatCheckBox cbSelectOne = rootView.findViewById(id);
      if (cbSelectOne == null) {
        break missingId;
      }

      id = R.id.cb_select_three;
      AppCompatCheckBox cbSelectThree = rootView.findViewById(id);
      if (cbSelectThree == null) {
        break missingId;
      }

      id = R.id.cb_select_two;
      AppCompatCheckBox cbSelectTwo = rootView.findViewById(id);
      if (cbSelectTwo == null) {
        break missingId;
      }

      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.et_size;
      TextView etSize = rootView.findViewById(id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      // rl_title, rl_title_first, rl_title_three and rl_title_two are distinct ids, each checked
      // separately, so the layout must contain all four.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_first;
      RelativeLayout rlTitleFirst = rootView.findViewById(id);
      if (rlTitleFirst == null) {
        break missingId;
      }

      id = R.id.rl_title_three;
      RelativeLayout rlTitleThree = rootView.findViewById(id);
      if (rlTitleThree == null) {
        break missingId;
      }

      id = R.id.rl_title_two;
      RelativeLayout rlTitleTwo = rootView.findViewById(id);
      if (rlTitleTwo == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = rootView.findViewById(id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; arguments must stay in the same
      // order as the constructor parameters.
      return new VxsharetitleActivityLayoutBinding((RelativeLayout) rootView, cbSelectOne,
          cbSelectThree, cbSelectTwo, etAutograph, etSize, rlShow, rlTitle, rlTitleFirst,
          rlTitleThree, rlTitleTwo, tbTitle, tvSave, tvTwoTitle);
    }
    // Converts the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
