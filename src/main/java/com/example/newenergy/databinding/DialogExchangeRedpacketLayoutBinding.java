/*
 * Binds the dialog_exchange_redpacket_layout tree, a LinearLayout root, to ten typed children held
 * in final fields: an EditText, two ImageViews, two LinearLayouts, a RelativeLayout and four
 * TextViews. inflate creates the tree and passes it to bind. bind looks up the ten IDs one after
 * another and stops at the first one not found. Because the binding is created only when all ten
 * succeed, every field can be read without a null check.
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

public final class DialogExchangeRedpacketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRedpacketnum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRedpacketNum;

  /**
   * Takes the root and ten children in the same order bind finds them; only bind calls this, so no
   * argument here is null.
   */
  private DialogExchangeRedpacketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRedpacketnum, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlRedPacket, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvIntegral, @NonNull TextView tvRedpacketNum) {
    this.rootView = rootView;
    this.edtRedpacketnum = edtRedpacketnum;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.llHint = llHint;
    this.llTitle = llTitle;
    this.rlRedPacket = rlRedPacket;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIntegral = tvIntegral;
    this.tvRedpacketNum = tvRedpacketNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view unattached and then calling addView only when requested makes
    // attachToParent true with a null parent fail at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exchange_redpacket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeRedpacketLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Each findViewById walks the subtree under rootView, so an ID may sit in a nested container
    // such as the RelativeLayout and still be found.
    missingId: {
      id = R.id.edt_redpacketnum;
      EditText edtRedpacketnum = rootView.findViewById(id);
      if (edtRedpacketnum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Worked case: if rl_red_packet is absent, the five lookups before it succeed, id is left as
      // R.id.rl_red_packet, and the four TextViews after it are never searched.
      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = rootView.findViewById(id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_num;
      TextView tvRedpacketNum = rootView.findViewById(id);
      if (tvRedpacketNum == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException after all ten children were found.
      return new DialogExchangeRedpacketLayoutBinding((LinearLayout) rootView, edtRedpacketnum,
          ivDelete, ivImage, llHint, llTitle, rlRedPacket, tvCancel, tvConfirm, tvIntegral,
          tvRedpacketNum);
    }
    // id names the single failed lookup, and getResourceName gives its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
