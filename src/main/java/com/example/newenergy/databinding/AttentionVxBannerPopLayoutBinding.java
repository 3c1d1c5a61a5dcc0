/*
 * Binds the attention_vx_banner_pop_layout resource, a FrameLayout root holding a Banner with its
 * CircleIndicator, a FrameLayout named flDelete and three TextViews. inflate builds the tree and
 * passes it to bind. bind confirms each of the six ids before constructing the holder, so every
 * public field is non-null once a binding exists. The Banner and CircleIndicator types come from
 * the com.youth.banner library. This class only finds those views and does not configure them.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class AttentionVxBannerPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOpenVx;

  @NonNull
  public final TextView tvTitle;

  private AttentionVxBannerPopLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flDelete, @NonNull CircleIndicator indicator, @NonNull TextView tvIntro,
      @NonNull TextView tvOpenVx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flDelete = flDelete;
    this.indicator = indicator;
    this.tvIntro = tvIntro;
    this.tvOpenVx = tvOpenVx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionVxBannerPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionVxBannerPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's FrameLayout root. Passing the
    // parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.attention_vx_banner_pop_layout, parent, false);
    if (attachToParent) {
      // Calls addView on the parent directly, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionVxBannerPopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block ends with a return, so the code after it runs only when a break fired. id
    // then holds the failed id, for example R.id.indicator if banner and fl_delete were found but
    // indicator was not.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_open_vx;
      TextView tvOpenVx = rootView.findViewById(id);
      if (tvOpenVx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails at this cast after all lookups
      // succeed.
      return new AttentionVxBannerPopLayoutBinding((FrameLayout) rootView, banner, flDelete,
          indicator, tvIntro, tvOpenVx, tvTitle);
    }
    // The message uses the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
