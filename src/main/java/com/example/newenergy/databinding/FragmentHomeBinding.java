/*
 * Collects the twenty-eight required child views of the fragment_home layout, under a
 * ConstraintLayout root, into typed final fields. inflate builds the hierarchy, attaches it to the
 * parent only if asked, and passes the root to bind. bind searches for every ID in a fixed order
 * and stops at the first one missing with a NullPointerException naming it. Otherwise it hands all
 * the found views to the private constructor. Because many fields share a type, the order of
 * arguments between bind and the constructor is what maps each ID to its field.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.newenergy.R;
import com.example.newenergy.labage.view.HomeTitleHeadLayout;
import com.example.newenergy.labage.widget.ArcView;
import com.example.newenergy.other.BannerRoundOrLineIndication;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which getRoot returns; it is the only field that is not found
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcBg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 classifyViewpager;

  /**
   * htlArticle, htlPoster and htlVideo share one type, so only their IDs and their argument
   * positions in the constructor call tell them apart.
   */
  @NonNull
  public final HomeTitleHeadLayout htlArticle;

  @NonNull
  public final HomeTitleHeadLayout htlPoster;

  @NonNull
  public final HomeTitleHeadLayout htlVideo;

  @NonNull
  public final BannerRoundOrLineIndication indicator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final BLImageView ivMessageRedPoint;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Despite the prefix, rootHsv and rootLl are ordinary children found by ID; the binding's root
   * is rootView.
   */
  @NonNull
  public final HorizontalScrollView rootHsv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTime;

  /**
   * Bound from R.id.tv_up_time_1, which is separate from tv_up_time behind tvUpTime.
   */
  @NonNull
  public final TextView tvUpTime1;

  @NonNull
  public final TextView videoLeftTv;

  @NonNull
  public final TextView videoRightTv;

  /**
   * Parameters are positional and many share a type: six TextViews, three ImageViews, four
   * LinearLayouts, two RelativeLayouts and three HomeTitleHeadLayouts. Swapping two of the same
   * type still compiles but binds the wrong views, so any change here must match the call in bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcBg,
      @NonNull Banner banner, @NonNull ViewPager2 classifyViewpager,
      @NonNull HomeTitleHeadLayout htlArticle, @NonNull HomeTitleHeadLayout htlPoster,
      @NonNull HomeTitleHeadLayout htlVideo, @NonNull BannerRoundOrLineIndication indicator,
      @NonNull ImageView ivMessage, @NonNull BLImageView ivMessageRedPoint,
      @NonNull RelativeLayout layoutMessage, @NonNull ImageView leftIv, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llVideoContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightIv,
      @NonNull RelativeLayout rlTop, @NonNull HorizontalScrollView rootHsv,
      @NonNull LinearLayout rootLl, @NonNull RecyclerView rv, @NonNull NestedScrollView scrollview,
      @NonNull TitleBar tbTitle, @NonNull TextView tvMessageNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvUpTime, @NonNull TextView tvUpTime1, @NonNull TextView videoLeftTv,
      @NonNull TextView videoRightTv) {
    this.rootView = rootView;
    this.arcBg = arcBg;
    this.banner = banner;
    this.classifyViewpager = classifyViewpager;
    this.htlArticle = htlArticle;
    this.htlPoster = htlPoster;
    this.htlVideo = htlVideo;
    this.indicator = indicator;
    this.ivMessage = ivMessage;
    this.ivMessageRedPoint = ivMessageRedPoint;
    this.layoutMessage = layoutMessage;
    this.leftIv = leftIv;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llVideoContent = llVideoContent;
    this.refreshLayout = refreshLayout;
    this.rightIv = rightIv;
    this.rlTop = rlTop;
    this.rootHsv = rootHsv;
    this.rootLl = rootLl;
    this.rv = rv;
    this.scrollview = scrollview;
    this.tbTitle = tbTitle;
    this.tvMessageNumber = tvMessageNumber;
    this.tvTitle = tvTitle;
    this.tvUpTime = tvUpTime;
    this.tvUpTime1 = tvUpTime1;
    this.videoLeftTv = videoLeftTv;
    this.videoRightTv = videoRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is returned detached and without parent-derived layout
    // params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. parent only informs the root's layout
    // params, and the check below attaches it by hand, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it names exactly the
    // view that was not found. Views are searched in field order and later ones are skipped after
    // the first miss. findViewById covers rootView and every descendant.
    missingId: {
      id = R.id.arc_bg;
      // findViewById returns its generic result cast to the declared type, so a view that has this
      // ID but a different class throws ClassCastException here rather than breaking out.
      ArcView arcBg = rootView.findViewById(id);
      if (arcBg == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classify_viewpager;
      ViewPager2 classifyViewpager = rootView.findViewById(id);
      if (classifyViewpager == null) {
        break missingId;
      }

      id = R.id.htl_article;
      HomeTitleHeadLayout htlArticle = rootView.findViewById(id);
      if (htlArticle == null) {
        break missingId;
      }

      id = R.id.htl_poster;
      HomeTitleHeadLayout htlPoster = rootView.findViewById(id);
      if (htlPoster == null) {
        break missingId;
      }

      id = R.id.htl_video;
      HomeTitleHeadLayout htlVideo = rootView.findViewById(id);
      if (htlVideo == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerRoundOrLineIndication indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_red_point;
      BLImageView ivMessageRedPoint = rootView.findViewById(id);
      if (ivMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.layout_message;
      RelativeLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_video_content;
      LinearLayout llVideoContent = rootView.findViewById(id);
      if (llVideoContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.root_hsv;
      HorizontalScrollView rootHsv = rootView.findViewById(id);
      if (rootHsv == null) {
        break missingId;
      }

      id = R.id.root_ll;
      LinearLayout rootLl = rootView.findViewById(id);
      if (rootLl == null) {
        break missingId;
      }

      // R.id.rv and R.id.tb_title are also used by other layouts in this package. Lookups stay
      // under rootView, so each binding still gets its own instance.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_number;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = rootView.findViewById(id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.tv_up_time_1;
      TextView tvUpTime1 = rootView.findViewById(id);
      if (tvUpTime1 == null) {
        break missingId;
      }

      id = R.id.video_left_tv;
      TextView videoLeftTv = rootView.findViewById(id);
      if (videoLeftTv == null) {
        break missingId;
      }

      id = R.id.video_right_tv;
      TextView videoRightTv = rootView.findViewById(id);
      if (videoRightTv == null) {
        break missingId;
      }

      // Reached only once all twenty-eight lookups succeed. The cast to ConstraintLayout fails
      // with ClassCastException if the layout's root is another type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arcBg, banner, classifyViewpager,
          htlArticle, htlPoster, htlVideo, indicator, ivMessage, ivMessageRedPoint, layoutMessage,
          leftIv, llLeft, llRight, llVideoContent, refreshLayout, rightIv, rlTop, rootHsv, rootLl,
          rv, scrollview, tbTitle, tvMessageNumber, tvTitle, tvUpTime, tvUpTime1, videoLeftTv,
          videoRightTv);
    }
    // For example, if arc_bg, banner and classify_viewpager are found but htl_article is not, id
    // is R.id.htl_article and the message ends with "<package>:id/htl_article".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
