/*
 * Binds the fifteen child views of layout_personinfo, under a LinearLayout root, to public final
 * fields so callers reach them without their own lookups. The children are a circular head image,
 * two EditTexts, two arrow images, two divider views, two RelativeLayouts, four SettingViews and
 * two TextViews. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up every ID in a fixed order and hands the results to the private constructor. If any lookup
 * fails, no instance is created and a NullPointerException names the missing view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.SettingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPersoninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlVx;

  @NonNull
  public final SettingView svName;

  @NonNull
  public final SettingView svPhone;

  @NonNull
  public final SettingView svPosition;

  @NonNull
  public final SettingView svWorkYear;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvVx;

  @NonNull
  public final TextView wordPublic;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutPersoninfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull EditText etAutograph,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1, @NonNull View line,
      @NonNull View line1, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlVx,
      @NonNull SettingView svName, @NonNull SettingView svPhone, @NonNull SettingView svPosition,
      @NonNull SettingView svWorkYear, @NonNull TextView tvSave, @NonNull EditText tvVx,
      @NonNull TextView wordPublic) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.etAutograph = etAutograph;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.line = line;
    this.line1 = line1;
    this.rlHead = rlHead;
    this.rlVx = rlVx;
    this.svName = svName;
    this.svPhone = svPhone;
    this.svPosition = svPosition;
    this.svWorkYear = svWorkYear;
    this.tvSave = tvSave;
    this.tvVx = tvVx;
    this.wordPublic = wordPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use the root's layout methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static LayoutPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout parameters
    // until some later container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent. Attaching, when asked for, happens on the next lines; attachToParent true with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_personinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersoninfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block therefore leaves
    // id naming the first view that was not found. Lookups run in this order and stop at the first
    // miss.
    missingId: {
      id = R.id.civ_head_img;
      CircleImageView civHeadImg = rootView.findViewById(id);
      if (civHeadImg == null) {
        break missingId;
      }

      // For example, if civ_head_img is found but et_autograph is not, the break here leaves id
      // equal to R.id.et_autograph. The remaining thirteen lookups are skipped, and the message
      // names et_autograph's entry.
      id = R.id.et_autograph;
      EditText etAutograph = rootView.findViewById(id);
      if (etAutograph == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      // line and line1 are looked up as plain View, so any widget type with these IDs satisfies
      // the check.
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

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_vx;
      RelativeLayout rlVx = rootView.findViewById(id);
      if (rlVx == null) {
        break missingId;
      }

      id = R.id.sv_name;
      SettingView svName = rootView.findViewById(id);
      if (svName == null) {
        break missingId;
      }

      id = R.id.sv_phone;
      SettingView svPhone = rootView.findViewById(id);
      if (svPhone == null) {
        break missingId;
      }

      id = R.id.sv_position;
      SettingView svPosition = rootView.findViewById(id);
      if (svPosition == null) {
        break missingId;
      }

      id = R.id.sv_work_year;
      SettingView svWorkYear = rootView.findViewById(id);
      if (svWorkYear == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      EditText tvVx = rootView.findViewById(id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.word_public;
      TextView wordPublic = rootView.findViewById(id);
      if (wordPublic == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutPersoninfoBinding((LinearLayout) rootView, civHeadImg, etAutograph, ivArrow,
          ivArrow1, line, line1, rlHead, rlVx, svName, svPhone, svPosition, svWorkYear, tvSave,
          tvVx, wordPublic);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
