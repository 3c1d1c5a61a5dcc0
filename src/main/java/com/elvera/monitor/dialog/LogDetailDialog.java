/*
 * Shows one network log entry: a header with its url and path, and a two-page ViewPager holding a
 * request view and a response view. The user switches pages by tapping the two tab labels or by
 * swiping. The labels and the pager stay in sync, with the selected label in red and the other in
 * black. The entry is read from the log field while the content is built, so setLog has to be
 * called before the dialog is first shown. On start, the window is made transparent and sized to
 * 85% of the screen width and 90% of its height.
 */
package com.elvera.monitor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvera.monitor.R;
import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.utils.Utils;
import com.elvera.monitor.view.RequestView;
import com.elvera.monitor.view.ResponseView;

public class LogDetailDialog extends Dialog {
  /**
   * Set through setLog and read only when the views and pages are built, so changing it afterwards
   * does not refresh views already created.
   */
  private LogBean log;
  private TextView mRequestTextView;
  private TextView mResponseTextView;

  public LogDetailDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_log_detail);
    ViewPager viewPager = findViewById(R.id.view_pager);
    TextView tvRequest = findViewById(R.id.tv_request);
    TextView tvResponse = findViewById(R.id.tv_response);

    // Tapping a label colours it and moves the pager; the page listener below repeats the
    // colouring when the page changes by swiping.
    tvRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tvRequest.setTextColor(Color.RED);
        tvResponse.setTextColor(Color.BLACK);
        viewPager.setCurrentItem(0);
      }
    });

    tvResponse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tvRequest.setTextColor(Color.BLACK);
        tvResponse.setTextColor(Color.RED);
        viewPager.setCurrentItem(1);
      }
    });

    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Position 0 is the request page; any other position is the response page.
        if (position == 0) {
          tvRequest.setTextColor(Color.RED);
          tvResponse.setTextColor(Color.BLACK);
        } else {
          tvRequest.setTextColor(Color.BLACK);
          tvResponse.setTextColor(Color.RED);
        }
      }
    });

    viewPager.setAdapter(new PagerAdapter() {
      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        RequestView requestView = new RequestView(getContext());
        requestView.bindData(log);
        container.addView(requestView);
        ResponseView responseView = new ResponseView(getContext());
        responseView.bindData(log);
        container.addView(responseView);

        // The returned view is the object that isViewFromObject matches and destroyItem later
        // removes for this position.
        if (position == 0)
          return requestView;
        else
          return responseView;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override
      public int getCount() {
        // Two pages: request at 0 and response at 1.
        return 2;
      }

      @Override
      public boolean isViewFromObject(View view, Object o) {
        return view == o;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return position == 0 ? "request" : "response";
      }
    });

    TextView tvUrl = findViewById(R.id.tv_url);
    TextView tvPath = findViewById(R.id.tv_path);
    findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // With no log set, the url and path keep whatever text the layout gives them.
    if (log != null) {
      tvUrl.setText(log.getUrl());
      tvPath.setText(log.getPath());
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    Window window = getWindow();
    DisplayMetrics metrics = new DisplayMetrics();
    // Clears the default window background, leaving only what the layout itself draws.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams attributes = window.getAttributes();
    // For example, on a 1080x2340 screen the window is (int) (0.85 * 1080) = 918 px wide and (int)
    // (0.9 * 2340) = 2106 px tall.
    attributes.height = (int) (0.9 * Utils.getScreenHeight(getContext()));
    attributes.width = (int) (0.85 * Utils.getScreenWidth(getContext()));
    window.setAttributes(attributes);

  }

  public void setLog(LogBean log) {
    this.log = log;
  }
}
