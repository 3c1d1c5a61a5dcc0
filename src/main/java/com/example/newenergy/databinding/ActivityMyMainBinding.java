/*
 * Gives typed access to the main screen: a NoScrollViewPager, a bottom bar, four LinearLayout
 * entries named clue, find, home and mine with their four ImageViews, and a CircleImageView for
 * the clue entry. bind resolves the ten child views in order and stops at the first absent one
 * with a NullPointerException naming its id, so a returned binding has every field set.
 * activityMain and the private rootView are the same object, namely the root itself.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.newenergy.R;
import com.example.newenergy.utils.NoScrollViewPager;
import com.elvera.monitor.widget.CircleImageView;

public final class ActivityMyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: it is the root, and it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout appBottom;

  @NonNull
  public final CircleImageView civClueRedPoint;

  @NonNull
  public final ImageView ivClue;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llClue;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout appBottom,
      @NonNull CircleImageView civClueRedPoint, @NonNull ImageView ivClue, @NonNull ImageView ivFind,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull LinearLayout llClue,
      @NonNull LinearLayout llFind, @NonNull LinearLayout llHome, @NonNull LinearLayout llMine,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBottom = appBottom;
    this.civClueRedPoint = civClueRedPoint;
    this.ivClue = ivClue;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.llClue = llClue;
    this.llFind = llFind;
    this.llHome = llHome;
    this.llMine = llMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added to parent below only when requested. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as activityMain directly, so no lookup for it can fail. A root of any
      // other type fails at this cast with ClassCastException.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // From here on, each child id is stored in id before its lookup, so the exception names the
      // view that broke the chain.
      id = R.id.app_bottom;
      LinearLayout appBottom = rootView.findViewById(id);
      if (appBottom == null) {
        break missingId;
      }

      id = R.id.civ_clue_red_point;
      CircleImageView civClueRedPoint = rootView.findViewById(id);
      if (civClueRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_clue;
      ImageView ivClue = rootView.findViewById(id);
      if (ivClue == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_clue;
      LinearLayout llClue = rootView.findViewById(id);
      if (llClue == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayout llFind = rootView.findViewById(id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is passed twice, once as rootView and
      // once as activityMain.
      return new ActivityMyMainBinding((RelativeLayout) rootView, activityMain, appBottom,
          civClueRedPoint, ivClue, ivFind, ivHome, ivMine, llClue, llFind, llHome, llMine,
          viewPager);
    }
    // getResourceName gives the full resource name of the missing id. For example, a missing
    // view_pager produces a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
