/*
 * Shows a countdown split into day, hour, minute and second fields, which are inflated from a
 * layout and driven by an inner CountDownTimer that ticks once a second. initLeftTime starts a
 * fresh run from a number of seconds. Each tick stores the remaining milliseconds and rewrites the
 * four digit views. The finish callback shows dashes and notifies an optional Handler and an
 * optional listener. Detaching from the window pauses a running timer, and attaching resumes it
 * from the last stored remainder unless stopTimeCount was called in between.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.newenergy.R;
import com.example.newenergy.labage.utils.LogUtil;
import com.example.newenergy.labage.utils.TimeUtils;

import java.text.DecimalFormat;

public class CountDownTimeView extends LinearLayout {
    /**
     * 开始限时抢购倒计时
     */
    public static final int START_LIMIT_TIME_MSG = 0x111;
    /**
     * 完成限时抢购倒计时时间
     */
    public static final int END_LIMIT_TIME_MSG = 0x112;

    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    private TextView dayUnitView;
    private TextView hourUnitView;
    private TextView minuteUnitView;
    private TextView secondUnitView;

    /**
     * Milliseconds left, written on every tick. A new duration passed to initLeftTime replaces it.
     */
    private long leftTime;
    /**
     * Set only when detaching cancels a running timer; onAttachedToWindow consumes it, so one
     * attach restarts the countdown at most once.
     */
    private boolean resumeOnAttach;

    private long endTime;
    private LimitTimer mTimer;
    private LimitTimeListener listener = null;
    private Handler handler;
    private int currentStatus;// 当前状态
    private int beforeStatus;// 过往状态
    private boolean isFirst = true;

    public CountDownTimeView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int status) {
        // The old value is saved first, so getBeforeStatus returns whatever was current before the
        // latest call, even when it equals the new one.
        this.beforeStatus = this.currentStatus;
        this.currentStatus = status;
    }

    public int getBeforeStatus() {
        return beforeStatus;
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        inflate(context, R.layout.count_down_timer_layout, this);
        dayView = findViewById(R.id.tv_day);
        hourView = findViewById(R.id.tv_hour);
        minuteView = findViewById(R.id.tv_min);
        secondView = findViewById(R.id.tv_second);

        dayUnitView = findViewById(R.id.tv_day_unit);
        hourUnitView = findViewById(R.id.tv_hour_unit);
        minuteUnitView = findViewById(R.id.tv_min_unit);
        secondUnitView = findViewById(R.id.tv_second_unit);
    }


    public long getLeftTime() {
        return leftTime;
    }

    /**
     * @param time 秒
     */
    public void initLeftTime(long time) {
        // Converts seconds to milliseconds, so 90 becomes 90000. The same value seeds both the
        // timer and leftTime, so getLeftTime is meaningful before the first tick.
        long total = time * 1000L;
        // A running countdown is cancelled first so the earlier run stops writing into the same
        // views.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        this.endTime = total;
        this.leftTime = total;
        mTimer = new LimitTimer(total, 1000L);
        mTimer.start();

        if (null != handler) {
            handler.sendEmptyMessage(START_LIMIT_TIME_MSG);
        }
    }

    /**
     * 手动暂停计时器
     */
    public void stopTimeCount() {
        // Clearing the flag keeps a pause made here from being undone by the next attach.
        resumeOnAttach = false;
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Returns the handler passed to setHandler instead of the View's own, so it is null until one
     * is set.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private class LimitTimer extends CountDownTimer {

        public LimitTimer(long millisInFuture, long countDownInterval) {
            // The timer counts down from millisInFuture.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            leftTime = millisUntilFinished;
            // Integer division drops partial seconds. For example, 90061 seconds splits into 1
            // day, 1 hour, 1 minute and 1 second, and the day count has no upper bound.
            long second = millisUntilFinished / 1000;
            int sec = (int) (second % 60);
            int min = (int) ((second / 60) % 60);
            int hour = (int) ((second / 3600) % 24);
            int day = (int) (second / (3600 * 24));
            LogUtil.e("current totalSecond == >" + second);
            formatView(dayView, day);
            formatView(hourView, hour);
            formatView(minuteView, min);
            formatView(secondView, sec);
        }

        @Override
        public void onFinish() {
            // Cleared before notifying, so a stop or attach triggered from the callbacks sees no
            // running timer.
            mTimer = null;
            setEnd();
            if (null != handler) {
                handler.sendEmptyMessage(END_LIMIT_TIME_MSG);
            }
            if (null != listener) {
                listener.onTimeOver(true);
            }
        }

    }

    private void formatView(TextView textView, int time) {
        // The pattern pads to at least two digits, so 5 shows as 05 while 123 stays 123.
        DecimalFormat decimalFormat = new DecimalFormat("#00");
        textView.setText(decimalFormat.format(time));
    }

    public void setOnLimitTimeListener(LimitTimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes from the remainder stored by the last tick, or from the full duration if no tick
        // ran, and only after a detach paused it.
        if (resumeOnAttach && null == mTimer && leftTime > 0L) {
            mTimer = new LimitTimer(leftTime, 1000L);
            mTimer.start();
        }
        resumeOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.e("onDetachedFromWindow");
        // Pending start messages are dropped and the timer is paused until the view is attached
        // again.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
            resumeOnAttach = true;
        }
        if (null != handler) {
            // Only START messages are removed; an END message already queued is still delivered.
            handler.removeMessages(START_LIMIT_TIME_MSG);
        }
    }

    /**
     * Only the unit labels are recoloured; the digit views keep their own color.
     */
    public void setTextColor(int res) {
        dayUnitView.setTextColor(res);
        minuteUnitView.setTextColor(res);
        hourUnitView.setTextColor(res);
        secondUnitView.setTextColor(res);
    }

    public void setCurrentTime(long leftTime){
        // Expects at least four strings, applied in day, hour, minute, second order; it leaves the
        // running timer and leftTime untouched.
        String timeS[] = TimeUtils.getMillsTimeSt(leftTime);
        dayView.setText(timeS[0]);
        hourView.setText(timeS[1]);
        minuteView.setText(timeS[2]);
        secondView.setText(timeS[3]);
    }

    public void setEnd() {
        dayView.setText("--");
        minuteView.setText("--");
        hourView.setText("--");
        secondView.setText("--");
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public interface LimitTimeListener {
        void onTimeOver(boolean isTimeOver);
    }
}
