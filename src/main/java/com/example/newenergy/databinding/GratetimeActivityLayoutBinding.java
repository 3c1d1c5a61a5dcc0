/*
 * Binds the upload screen's layout to a ViewBinding, with fields for two upload areas, an image
 * list and a video list, a TitleBar, six numbered text views and a save text view. inflate creates
 * the layout and forwards its root to bind. bind requires each of these ids to be present under
 * the root and checks them in declaration order. On the first miss it throws with the resource
 * name of that id, so a returned binding never holds a null view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.hjq.bar.TitleBar;

/**
 * The root is a RelativeLayout and is reached through getRoot(). All other fields are the children
 * bind found by id.
 */
public final class GratetimeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlUploadImage;

  @NonNull
  public final RelativeLayout rlUploadVideo;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideo;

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
  public final TextView tv6;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so only bind creates instances, and only after every lookup returns non-null.
   */
  private GratetimeActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlUploadImage, @NonNull RelativeLayout rlUploadVideo,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvVideo, @NonNull TitleBar tbTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rlUploadImage = rlUploadImage;
    this.rlUploadVideo = rlUploadVideo;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.tbTitle = tbTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GratetimeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GratetimeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root. It is then added
    // to the parent manually when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gratetime_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GratetimeActivityLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the failing id when the block is left by
    // a break. For example, if tv_3 is missing, id equals R.id.tv_3 and tv_4 through tv_save are
    // never looked up.
    int id;
    missingId: {
      id = R.id.rl_upload_image;
      RelativeLayout rlUploadImage = rootView.findViewById(id);
      if (rlUploadImage == null) {
        break missingId;
      }

      id = R.id.rl_upload_video;
      RelativeLayout rlUploadVideo = rootView.findViewById(id);
      if (rlUploadVideo == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // Looked up with the TitleBar type, so the view carrying this id is expected to be of that
      // class.
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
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

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new GratetimeActivityLayoutBinding((RelativeLayout) rootView, rlUploadImage,
          rlUploadVideo, rvImage, rvVideo, tbTitle, tv1, tv2, tv3, tv4, tv5, tv6, tvSave);
    }
    // Maps the failing numeric id to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
