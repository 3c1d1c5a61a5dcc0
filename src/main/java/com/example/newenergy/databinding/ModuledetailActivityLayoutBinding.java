/*
 * Wraps the view tree of moduledetail_activity_layout and exposes its 23 child views, plus the
 * root RelativeLayout, as final fields so callers don't repeat lookups. Either inflate overload
 * builds the tree from the layout resource and hands it to bind. bind can also be called on its
 * own for a tree inflated elsewhere. bind resolves every id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. Because the
 * constructor is private, an instance never holds a null view, and its references stay fixed once
 * bind returns.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

public final class ModuledetailActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCarType;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtShopper;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final NestedScrollView nsvAll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way in; it receives views that were already checked for null and
   * only stores them.
   */
  private ModuledetailActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCarType, @NonNull EditText edtName, @NonNull EditText edtShopper,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAddImg, @NonNull ImageView ivAddLogo,
      @NonNull NestedScrollView nsvAll, @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlAddImg, @NonNull TitleBar tbTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv7, @NonNull TextView tv9,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtCarType = edtCarType;
    this.edtName = edtName;
    this.edtShopper = edtShopper;
    this.flContent = flContent;
    this.ivAddImg = ivAddImg;
    this.ivAddLogo = ivAddLogo;
    this.nsvAll = nsvAll;
    this.rl = rl;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlAddImg = rlAddImg;
    this.tbTitle = tbTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere, for example through setContentView.
   */
  @NonNull
  public static ModuledetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuledetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left false here and done by hand below, so bind receives the inflated root itself in
    // both cases.
    View root = inflater.inflate(R.layout.moduledetail_activity_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id anywhere under rootView, then casts rootView to RelativeLayout, so a
   * root of another type raises ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static ModuledetailActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block can't fall
    // through because it ends in a return.
    missingId: {
      id = R.id.edt_car_type;
      EditText edtCarType = rootView.findViewById(id);
      if (edtCarType == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_shopper;
      EditText edtShopper = rootView.findViewById(id);
      if (edtShopper == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_add_logo;
      ImageView ivAddLogo = rootView.findViewById(id);
      if (ivAddLogo == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      NestedScrollView nsvAll = rootView.findViewById(id);
      if (nsvAll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = rootView.findViewById(id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      // This field is found by R.id.tv1 while its neighbours use underscored ids such as
      // R.id.tv_2, so the field name alone does not give the id to keep in the layout.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. Arguments must follow the constructor
      // order, since many share a type and a swapped pair would still compile but store the wrong
      // view.
      return new ModuledetailActivityLayoutBinding((RelativeLayout) rootView, edtCarType, edtName,
          edtShopper, flContent, ivAddImg, ivAddLogo, nsvAll, rl, rl1, rl2, rl4, rl5, rl6, rlAddImg,
          tbTitle, tv1, tv2, tv3, tv4, tv5, tv7, tv9, tvSave);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tb_title reports that id's full resource name, not the first id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
