/*
 * Shows a logged error: the title holds the log's message and the body lists the stack frames of
 * its exception, one per line.
 */
package com.elvera.monitor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.elvera.monitor.R;
import com.elvera.monitor.see.LogBean;

public class ErrorDialog extends Dialog {
  private TextView tvErrorMsg, tvTitle;

  public ErrorDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_error);
    tvErrorMsg = findViewById(R.id.tv_error_message);
    tvTitle = findViewById(R.id.tv_title);
    // Lets a long message scroll inside the title view instead of being cut off.
    tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
  }

  /**
   * onCreate must have run first (the dialog must already be shown), since both text views are
   * looked up there, and the log must carry an exception.
   */
  public void bindData(LogBean log) {
    tvTitle.setText(log.getMessage());

    StringBuilder builder = new StringBuilder();
    StackTraceElement[] stackTraceElements = log.getException().getStackTrace();
    for (StackTraceElement stackTraceElement : stackTraceElements) {
      builder.append(stackTraceElement).append("\n");
    }
    tvErrorMsg.setText(builder.toString());
  }
}
