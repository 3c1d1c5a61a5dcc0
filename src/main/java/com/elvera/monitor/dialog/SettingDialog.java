/*
 * Offers three debug views from one menu dialog. Tapping a label opens a list of the activities
 * ActivityManger holds, a list of its fragments with a filter row, or the device info dialog. Both
 * lists are ListDialogs created on the top activity, each given a header view before it is shown.
 * The fragment list is refilled from ActivityManger each time the filter changes, so it shows the
 * fragments at that moment rather than when the list was opened.
 */
package com.elvera.monitor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvera.monitor.R;
import com.elvera.monitor.see.ActivityManger;
import com.elvera.monitor.utils.Utils;

import java.util.List;

/**
 * The dialog is itself the click listener for all three menu labels, and onClick tells them apart
 * by view id.
 */
public class SettingDialog extends Dialog implements View.OnClickListener {

  public SettingDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_setting);
    TextView btnActivity = findViewById(R.id.tv_activity);
    TextView btnFragments = findViewById(R.id.tv_fragments);
    TextView btnDeviceInfo = findViewById(R.id.tv_devices_info);
    btnActivity.setOnClickListener(this);
    btnFragments.setOnClickListener(this);
    btnDeviceInfo.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Lists each held activity by the full class name of its component, in the order getActivitys
    // returns them.
    if (id == R.id.tv_activity) {
      ListDialog dialog = new ListDialog(ActivityManger.getTopActivity());
      // Inflated from the same layout the rows use, so the header looks like a row; it is then
      // coloured black.
      TextView title = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
      title.setText("Activity");
      title.setTextColor(Color.BLACK);
      dialog.addHeaderView(title);
      List<Activity> activitys = ActivityManger.getActivitys();
      for (int i = 0; i < activitys.size(); i++) {
        dialog.addData(activitys.get(i).getComponentName().getClassName());
      }
      dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        }
      });
      dialog.show();
    }
    if (id == R.id.tv_fragments) {
      Utils.dpToPx(getContext(), 15);
      int padding = Utils.dpToPx(getContext(), 8);
      ListDialog dialog = new ListDialog(ActivityManger.getTopActivity());
      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      TextView title = (TextView) View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
      title.setText("Fragment");
      title.setTextColor(Color.BLACK);
      linearLayout.addView(title);
      // The horizontal scroller keeps the four filter buttons on one row even when they are wider
      // than the dialog.
      HorizontalScrollView filterRow = new HorizontalScrollView(getContext());
      filterRow.setHorizontalScrollBarEnabled(false);
      RadioGroup radioGroup = new RadioGroup(getContext());
      filterRow.addView(radioGroup);
      radioGroup.setPadding(padding, 0, padding, 0);
      radioGroup.setOrientation(LinearLayout.HORIZONTAL);
      RadioButton radioAll = new RadioButton(getContext());
      radioAll.setText("全部");
      radioGroup.addView(radioAll);
      RadioButton radioHidden = new RadioButton(getContext());
      radioHidden.setText("已隐藏");
      radioGroup.addView(radioHidden);
      RadioButton radioShown = new RadioButton(getContext());
      radioShown.setText("已显示");
      radioGroup.addView(radioShown);
      RadioButton radioVisible = new RadioButton(getContext());
      radioVisible.setText("已可见");
      radioGroup.addView(radioVisible);
      // Registered before the initial check below, so checking "all" fills the list straight away.
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
          List<Fragment> fragments = ActivityManger.getFragments();
          // Cleared first so that each filter change replaces the rows instead of appending to
          // them.
          dialog.clear();
          Log.d(this.getClass().getName(), "onCheckedChanged:checkedId " + checkedId);
          if (checkedId == radioAll.getId()) {
            for (int i = 0; i < fragments.size(); i++) {
              dialog.addData(fragments.get(i).getClass().getName());
            }
          }
          // Hidden and shown are complements, so every fragment falls into exactly one of them.
          // Visible uses Fragment.isVisible, which also requires the fragment to be added, not
          // hidden, and to have an attached, visible view.
          if (checkedId == radioHidden.getId()) {
            for (int i = 0; i < fragments.size(); i++) {
              Fragment fragment = fragments.get(i);
              if (fragment.isHidden()) {
                dialog.addData(fragment.getClass().getName());
              }
            }
          }
          if (checkedId == radioShown.getId()) {
            for (int i = 0; i < fragments.size(); i++) {
              Fragment fragment = fragments.get(i);
              if (!fragment.isHidden()) {
                dialog.addData(fragment.getClass().getName());
              }
            }
          }
          if (checkedId == radioVisible.getId()) {
            for (int i = 0; i < fragments.size(); i++) {
              Fragment fragment = fragments.get(i);
              if (fragment.isVisible()) {
                dialog.addData(fragment.getClass().getName());
              }
            }
          }
        }
      });
      linearLayout.addView(filterRow);
      // Fires the listener above, so the list opens showing every fragment.
      radioGroup.check(radioAll.getId());
      // The title and the filter row form a single header, so they scroll together with the list.
      dialog.addHeaderView(linearLayout);
      dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        }
      });
      dialog.show();
    }
    if (id == R.id.tv_devices_info) {
      // Unlike the two lists, the device info dialog is built on this dialog's own context.
      DeviceInfoDialog dialog = new DeviceInfoDialog(getContext());
      dialog.show();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Window window = getWindow();
    DisplayMetrics metrics = new DisplayMetrics();
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Sized like the other dialogs: 85% of the screen width, with the height wrapping the content.
    attributes.width = (int) (0.85 * Utils.getScreenWidth(getContext()));
    window.setAttributes(attributes);
  }
}
