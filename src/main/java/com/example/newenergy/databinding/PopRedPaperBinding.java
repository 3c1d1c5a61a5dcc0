/*
 * Binds the pop_red_paper layout, exposing one FrameLayout, three ImageViews, two RelativeLayouts
 * and four TextViews, with the root RelativeLayout returned by getRoot. inflate creates the tree
 * from the resource and passes it to bind. bind looks each id up in a fixed order and either
 * builds an instance holding all ten views or throws a NullPointerException naming the first id
 * that was not found. Fields are final and set once in the private constructor, which bind alone
 * calls, so each reference stays as bound for the instance's lifetime.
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

public final class PopRedPaperBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedPaper;

  @NonNull
  public final ImageView ivRedPaperDetail;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRedPacketDetail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvRedPaperNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every view is found, so every parameter is non-null when it runs.
   */
  private PopRedPaperBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivRedPaper,
      @NonNull ImageView ivRedPaperDetail, @NonNull RelativeLayout rlRedPacket,
      @NonNull RelativeLayout rlRedPacketDetail, @NonNull TextView tvInfo, @NonNull TextView tvInfo1,
      @NonNull TextView tvRedPaperNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivRedPaper = ivRedPaper;
    this.ivRedPaperDetail = ivRedPaperDetail;
    this.rlRedPacket = rlRedPacket;
    this.rlRedPacketDetail = rlRedPacketDetail;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
    this.tvRedPaperNum = tvRedPaperNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false derives layout params from it while still returning the layout's
    // own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.pop_red_paper, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_paper;
      ImageView ivRedPaper = rootView.findViewById(id);
      if (ivRedPaper == null) {
        break missingId;
      }

      id = R.id.iv_red_paper_detail;
      ImageView ivRedPaperDetail = rootView.findViewById(id);
      if (ivRedPaperDetail == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = rootView.findViewById(id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail;
      RelativeLayout rlRedPacketDetail = rootView.findViewById(id);
      if (rlRedPacketDetail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_info1 is a distinct id from tv_info, so the layout must declare both for bind to
      // succeed.
      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_num;
      TextView tvRedPaperNum = rootView.findViewById(id);
      if (tvRedPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three ImageViews, two RelativeLayouts and four TextViews share types, so the order must
      // match the constructor exactly or views are stored in the wrong fields.
      return new PopRedPaperBinding((RelativeLayout) rootView, flContent, ivClose, ivRedPaper,
          ivRedPaperDetail, rlRedPacket, rlRedPacketDetail, tvInfo, tvInfo1, tvRedPaperNum,
          tvTitle);
    }
    // The resource name comes from the id of the failed lookup; for example, a layout lacking
    // iv_close is reported by that name even though fl_content was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
