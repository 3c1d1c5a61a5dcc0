/*
 * Holds final references to the tab indicator, included title bar and ViewPager of the
 * activity_marketingtool_more_video layout. inflate inflates that layout without attaching it,
 * attaches it by hand when asked, and passes the root to bind. bind finds the three ids in order,
 * throws a NullPointerException naming the first one missing, and wraps the title include in an
 * IncludeBlueTitleBinding instead of keeping the raw view.
 */
package com.example.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.newenergy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMarketingtoolMoreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicationActionTab;

  /**
   * Nested binding for the included title layout, built in bind from the view with the title id.
   */
  @NonNull
  public final IncludeBlueTitleBinding title;

  @NonNull
  public final ViewPager vp;

  private ActivityMarketingtoolMoreVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicationActionTab, @NonNull IncludeBlueTitleBinding title,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicationActionTab = indicationActionTab;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingtoolMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingtoolMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; attachToParent true
    // therefore needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_marketingtool_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingtoolMoreVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block and is reported below.
    int id;
    missingId: {
      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      id = R.id.title;
      // Only checked for presence as a plain View, then passed to IncludeBlueTitleBinding.bind so
      // callers get a typed nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Created before vp is looked up, so when vp is missing this nested binding is discarded and
      // the thrown message names vp.
      IncludeBlueTitleBinding binding_title = IncludeBlueTitleBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, the type getRoot returns.
      return new ActivityMarketingtoolMoreVideoBinding((LinearLayout) rootView, indicationActionTab,
          binding_title, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
