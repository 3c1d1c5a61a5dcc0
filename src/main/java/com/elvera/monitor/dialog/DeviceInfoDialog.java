/*
 * Shows a dialog of screen metrics for the device. When it is created, it fills eight text views
 * with values taken from Utils. The screen diagonal and the decor view size are measured on the
 * top activity, and the other values on the dialog's own context. When started, it resizes its
 * window to 85% of the screen width.
 */
package com.elvera.monitor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvera.monitor.R;
import com.elvera.monitor.see.ActivityManger;
import com.elvera.monitor.utils.Utils;

public class DeviceInfoDialog extends Dialog {
  public DeviceInfoDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The diagonal and the decor view size depend on whichever activity ActivityManger reports as
    // top at the moment the dialog is created.
    Activity activity = ActivityManger.getTopActivity();
    setContentView(R.layout.dialog_device_info);
    TextView tvWidthHeight = findViewById(R.id.height_width);
    TextView tvWidthHeightDecor = findViewById(R.id.decor_height_width);
    TextView tvStatusBarHeight = findViewById(R.id.status_bar_height);
    TextView tvNavigationBarHeight = findViewById(R.id.navigation_bar_height);
    TextView tvDensity = findViewById(R.id.density);
    TextView tvScaledDensity = findViewById(R.id.scaled_density);
    TextView tvDensityDpi = findViewById(R.id.density_dpi);
    TextView tvDiagonalLength = findViewById(R.id.diagonal_length);

    tvDiagonalLength.setText(String.valueOf(Utils.getScreenInch(activity)));
    // Sizes are shown as "widthxheight", for example "1080x2340".
    tvWidthHeight.setText(String.format("%sx%s", Utils.getScreenWidth(getContext()), Utils.getScreenHeight(getContext())));
    tvWidthHeightDecor.setText(String.format("%sx%s", Utils.getDecorViewWidth(activity), Utils.getDecorViewHeight(activity)));

    tvStatusBarHeight.setText(String.valueOf(Utils.getStatusBarHeight(getContext())));
    tvNavigationBarHeight.setText(String.valueOf(Utils.getNavigationBarHeight(getContext())));
    tvDensity.setText(String.valueOf(Utils.getScreenDensity(getContext())));
    tvScaledDensity.setText(String.valueOf(Utils.getScreenScaledDensity(getContext())));
    tvDensityDpi.setText(String.valueOf(Utils.getScreenDensityDpi(getContext())));


  }

  @Override
  protected void onStart() {
    super.onStart();
    Window window = getWindow();
    DisplayMetrics metrics = new DisplayMetrics();
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // For example, a 1080 px wide screen gives (int) (0.85 * 1080) = 918 px, and the height wraps
    // the content.
    attributes.width = (int) (0.85 * Utils.getScreenWidth(getContext()));
    window.setAttributes(attributes);
  }
}
