/*
 * Wraps a plain ListView of strings in a dialog. The list and its ArrayAdapter are built in the
 * constructor, so callers can add headers, footers, rows and a click listener before showing it.
 * onCreate then installs the list as the content and attaches the adapter, and onStart sets the
 * width to 85% of the screen.
 */
package com.elvera.monitor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvera.monitor.utils.Utils;

public class ListDialog extends Dialog {
  private ListView mListView;
  private ArrayAdapter<String> mAdapter;

  public ListDialog(Context context) {
    super(context);
    // Built here rather than in onCreate so that addData, clear and the header and footer calls
    // work on a dialog that has not been shown yet.
    mAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
    mListView = new ListView(getContext());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(mListView);
    // Headers and footers added before show are already on the list when the adapter is attached
    // here.
    mListView.setAdapter(mAdapter);
  }


  public ListView getListView() {
    return mListView;
  }

  public void addHeaderView(View v) {
    mListView.addHeaderView(v);
  }

  public void removeHeaderView(View v) {
    mListView.removeHeaderView(v);
  }

  public void addFooterView(View v) {
    mListView.addFooterView(v);
  }

  public void removeFooterView(View v) {
    mListView.removeFooterView(v);
  }

  public void addData(String data) {
    mAdapter.add(data);
  }

  public void clear() {
    mAdapter.clear();
  }

  /**
   * Positions passed to the listener count header rows, so with one header the first data row
   * arrives at position 1.
   */
  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    mListView.setOnItemClickListener(listener);
  }

  @Override
  protected void onStart() {
    super.onStart();
    Window window = getWindow();
    DisplayMetrics metrics = new DisplayMetrics();
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.width = (int) (0.85 * Utils.getScreenWidth(getContext()));
    window.setAttributes(attributes);
  }
}
