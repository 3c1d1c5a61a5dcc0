/*
 * A draggable overlay panel with a list of network log rows on the left and a column of buttons on
 * the right: settings, clear, and one per loaded plugin. The list and its adapter are static, so
 * See can post entries whether or not a view exists, and every LogView shows the same entries.
 * Horizontal drags are intercepted and move the whole panel within its parent, while vertical
 * drags stay with the list for scrolling. Tapping a row opens a detail or error dialog on the top
 * activity.
 */
package com.elvera.monitor.see;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvera.monitor.DrawableUtils;
import com.elvera.monitor.dialog.ErrorDialog;
import com.elvera.monitor.dialog.LogDetailDialog;
import com.elvera.monitor.dialog.SettingDialog;
import com.elvera.monitor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LogView extends LinearLayout {

    /**
     * Shared by every LogView and by See; addLog may run before any view is built.
     */
    public static LogAdapter mLogAdapter = new LogAdapter();
    public static List<LogBean> sLogBeans = new ArrayList<>();
    /**
     * Static and reassigned by each constructor, so addLog scrolls the most recently built list.
     */
    private static RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    public static final int GREEN = Color.parseColor("#E655C456");
    /**
     * Touch-down point in this view's coordinates, recorded in onInterceptTouchEvent and reused by
     * onTouchEvent as the drag origin.
     */
    private int downX, downY;
    private float moveX, moveY;
    /**
     * Pixel sizes assigned only by the constructor; LogHolder reads mDp5, so row margins depend on
     * a LogView having been built.
     */
    private static int mDp12, mDp5, mDp2, dp45, dp50, dp75;
    public static final int TEXT_SIZE = 18;


    @SuppressLint("ClickableViewAccessibility")
    public LogView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setAdapter(mLogAdapter);
        // Reverse layout puts position 0 at the bottom, so entries appended at the end appear
        // higher up, and scrolling to the last position reveals the newest.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(Utils.dpToPx(context, 200), ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRecyclerView);

        LinearLayout operate = new LinearLayout(context);
        operate.setOrientation(VERTICAL);
        // One drawable instance shared by the settings and clear buttons.
        GradientDrawable gradientDrawable = DrawableUtils.createDrawable(DrawableUtils.RECTANGLE, Color.RED, 0, Color.TRANSPARENT, Utils.dpToPx(context, 6));
        mDp12 = Utils.dpToPx(context, 12);
        mDp5 = Utils.dpToPx(context, 5);
        mDp2 = Utils.dpToPx(context, 2);
        dp45 = Utils.dpToPx(context, 45);
        dp50 = Utils.dpToPx(context, 50);
        dp75 = Utils.dpToPx(context, 75);
        TextView settings = createTextView(context, "设置");
        settings.setBackground(gradientDrawable);
        settings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new SettingDialog(ActivityManger.getTopActivity()).show();
            }
        });
        operate.addView(settings);
        TextView clear = createTextView(context, "清空");
        ((MarginLayoutParams) clear.getLayoutParams()).topMargin = mDp5;
        clear.setBackground(gradientDrawable);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared list in place, so the adapter and any other holder of this
                // list see it empty.
                sLogBeans.clear();
                mLogAdapter.notifyDataSetChanged();
            }
        });
        operate.addView(clear);
        addView(operate);

        // Plugins are loaded each time a panel is built; SeePluginLoader appends on every call.
        List<Pair<CharSequence, Runnable>> pairs = SeePluginLoader.getAppPlugins();
        for (Pair<CharSequence, Runnable> pair : pairs) {
            TextView commonTool = createTextView(context, String.valueOf(pair.first));
            ((MarginLayoutParams) commonTool.getLayoutParams()).topMargin = mDp5;

            commonTool.setBackground(DrawableUtils.getShape(Color.BLUE, 6.0F));

            commonTool.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plugin may supply a label with no action, and tapping it then does
                    // nothing.
                    if (pair.second != null) {
                        pair.second.run();
                    }
                }
            });
            operate.addView(commonTool);
        }
    }

    /**
     * Builds a 75 by 50 dp button whose text shrinks with label length: up to 2 characters 18sp, 3
     * gives 16, 4 gives 15, 5 gives 14, and longer labels keep the default size.
     */
    private TextView createTextView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(dp75, dp50));
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.RED);
        if (text.length() <= 2) {
            textView.setTextSize(TEXT_SIZE);
        } else if (text.length() == 3) {
            textView.setTextSize(TEXT_SIZE - 2);
        } else if (text.length() == 4) {
            textView.setTextSize(TEXT_SIZE - 3);
        } else if (text.length() == 5) {
            textView.setTextSize(TEXT_SIZE - 4);
        }
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(dp75, dp50));
        return textView;
    }

    // 水平滑动时拦截事件，交给onTouchEvent()拖动
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            //当按下屏幕的时候,记录一下按下的位置。
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                //当屏幕按着移动的时候.一次或则多次。
                moveX = event.getX();
                moveY = event.getY();
                float distanceX = Math.abs(moveX - downX);
                float distanceY = Math.abs(moveY - downY);

                // Angle from the horizontal in degrees, asin(|dy| / distance): dx 30, dy 10 gives
                // about 18 (horizontal), and dx 10, dy 30 gives about 72 (vertical). With no
                // movement, 0/0 is NaN, Math.round yields 0, and neither horizontal branch matches
                // because both compare strictly.
                int direction = Math.round((float) (Math.asin(distanceY / Math.sqrt(distanceX * distanceX + distanceY * distanceY)) / Math.PI * 180));//计算移动角度

                // 竖直方向
                if (moveY < downY && direction > 45) {
                    Log.d("onTouch-ACTION_MOVE", "角度:" + direction + ", 动作:" + "上");
                } else if (moveY > downY && direction > 45) {
                    Log.d("onTouch-ACTION_MOVE", "角度:" + direction + ", 动作:" + "下");
                    //水平方向
                } else if (moveX < downX && direction <= 45) {
                    Log.d("onTouch-ACTION_MOVE", "角度:" + direction + ", 动作:" + "左");
                    // Returning true takes the gesture from the list, which receives a cancel;
                    // later moves go to onTouchEvent.
                    return true;
                } else if (moveX > downX && direction <= 45) {
                    Log.d("onTouch-ACTION_MOVE", "角度:" + direction + ", 动作:" + "右");
                    return true;
                }
                // Vertical moves fall through to false, so the RecyclerView keeps scrolling.
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // The parent's size bounds the drag.
        View viewGroup = (View) getParent();

        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Finger offset from the down point, both in this view's own coordinates, added to
                // the view's current position.
                int dx = x - downX;
                int dy = y - downY;
                float x1 = getX() + dx;
                float y1 = getY() + dy;
                // A horizontal step that would leave the parent rejects the whole event, including
                // its vertical part; the vertical bound is checked only after X is applied.
                if (x1 < 0 || x1 + getWidth() > viewGroup.getWidth()) {
                    return true;
                }
                setX(x1);

                if (y1 < 0 || y1 + getHeight() > viewGroup.getHeight()) {
                    return true;
                }
                setY(y1);
                break;
            case MotionEvent.ACTION_UP:
                if (downX == getX() && downY == getY()) {
                    performClick();
                }
                break;
        }
        // Always consumes, so these events never pass back to the parent.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public static class LogAdapter extends RecyclerView.Adapter<LogHolder> {

        public void setList(List<LogBean> list) {
            // Replaces the shared list, so later adds and binds use the new one; a null list makes
            // getItemCount report 0.
            sLogBeans = list;
        }

        /**
         * Adds or replaces an entry by id and scrolls to the end; it touches views, so it runs on
         * the main thread, which See ensures.
         */
        public void addLog(LogBean logBean) {
            // Caps the list at 50. The oldest entry is dropped before the id lookup, so even an
            // update to an existing row removes one when the list is full.
            if (sLogBeans.size() >= 50) {
                sLogBeans.remove(0);
                notifyItemRemoved(0);
            }
            int position = -1;
            // Linear scan by id. A successful call posts its id three times (pending, updated
            // request, final result), and only the first post inserts a row.
            for (int i = 0; i < sLogBeans.size(); i++) {
                if (sLogBeans.get(i).getId() == logBean.getId()) {
                    sLogBeans.set(i, logBean);
                    position = i;
                    break;
                }
            }
            if (position == -1) {
                sLogBeans.add(logBean);
                position = sLogBeans.size() - 1;
                notifyItemInserted(position);
            } else {
                notifyItemChanged(position);
            }
            if (mRecyclerView != null) {
                int itemCount = getItemCount();
                mRecyclerView.scrollToPosition(itemCount - 1);
            }
        }

        public List<LogBean> getList() {
            return sLogBeans;
        }

        @NonNull
        @Override
        public LogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout child = new LinearLayout(context);
            return new LogHolder(child);
        }

        @Override
        public void onBindViewHolder(@NonNull LogHolder holder, int position) {
            LogBean logBean = sLogBeans.get(position);
            int code;
            try {
                // A null or non-numeric status, as on a pending or failed call, throws
                // NumberFormatException and becomes 0, which colors the row gray.
                code = Integer.parseInt(logBean.getStatusCode());
            } catch (NumberFormatException e) {
                code = 0;
            }
            // 2xx is green, 0 is gray, and any other code is red.
            if (code >= 200 && code < 300) {
                holder.itemView.setBackgroundColor(GREEN);
            } else if (code == 0) {
                holder.itemView.setBackgroundColor(Color.GRAY);
            } else {
                holder.itemView.setBackgroundColor(Color.RED);
            }
            Throwable exception = logBean.getException();
            if (exception != null) {
                String message = exception.getMessage();
                // Copies the exception message into the bean, overwriting the response message
                // that the dialog later shows.
                logBean.setMessage(exception.getMessage());
                holder.tvSummary.setText(message);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ErrorDialog errorDialog = new ErrorDialog(ActivityManger.getTopActivity());
                        errorDialog.setCancelable(true);
                        errorDialog.show();
                        errorDialog.bindData(logBean);
                    }
                });
            } else {
                holder.tvSummary.setText(logBean.getPath());
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogDetailDialog logDetailDialog = new LogDetailDialog(ActivityManger.getTopActivity());
                        logDetailDialog.setLog(logBean);
                        logDetailDialog.show();
                    }
                });
            }
            holder.tvTitle.setText(logBean.getRequestTime());
        }

        @Override
        public int getItemCount() {
            // The null check covers a null list installed through setList.
            return sLogBeans == null ? 0 : sLogBeans.size();
        }
    }

    /**
     * Row view: a vertical LinearLayout holding a white title and a one-line summary that ends in
     * an ellipsis.
     */
    static class LogHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSummary;

        public LogHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout itemLayout = (LinearLayout) itemView;
            itemLayout.setBackgroundColor(GREEN);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // mDp5 stays 0 until a LogView constructor has run.
            lp.topMargin = mDp5;
            lp.leftMargin = mDp5;
            lp.rightMargin = mDp5;
            itemLayout.setPadding(mDp5, mDp5, mDp5, mDp5);
            itemLayout.setLayoutParams(lp);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            tvTitle = new TextView(itemView.getContext());
            tvTitle.setTextColor(Color.WHITE);
            itemLayout.addView(tvTitle);
            tvSummary = new TextView(itemView.getContext());
            tvSummary.setMaxLines(1);
            tvSummary.setEllipsize(TextUtils.TruncateAt.END);
            tvSummary.setTextColor(Color.WHITE);
            itemLayout.addView(tvSummary);
        }
    }

}
