/*
 * Binds the activity_creative_posters tree, a LinearLayout root holding a MagicIndicator, a
 * ViewPager and an included layout under R.id.title. Instead of storing the included view
 * directly, bind wraps it in its own IncludeBlueTitleBinding, so callers reach the included views
 * through title. As in the other bindings, inflate feeds bind, which throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityCreativePostersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicationActionTab;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.title.
   */
  @NonNull
  public final IncludeBlueTitleBinding title;

  @NonNull
  public final ViewPager vp;

  private ActivityCreativePostersBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreativePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creative_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativePostersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indication_action_tab;
      MagicIndicator indicationActionTab = rootView.findViewById(id);
      if (indicationActionTab == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before vp is looked up, so it is called even when vp turns out to be missing.
      IncludeBlueTitleBinding binding_title = IncludeBlueTitleBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast to hold.
      return new ActivityCreativePostersBinding((LinearLayout) rootView, indicationActionTab,
          binding_title, vp);
    }
    // The id still holds whichever of indication_action_tab, title or vp was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
