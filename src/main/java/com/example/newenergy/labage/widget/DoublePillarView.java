/*
 * Draws a grouped bar chart with one pair of bars per x label, taken from two integer series and
 * standing on a shared axis. It writes each bar's value above it and tops the pair with an up,
 * down or level icon plus the percentage change from the first value to the second. Styling comes
 * from attributes in init, setData supplies the series and derives the vertical scale, and onDraw
 * recomputes all geometry on each pass from the size cached in onLayout and from getWidth.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;
import com.example.newenergy.labage.utils.LogUtil;
import com.xrw.baseapp.base.AdapterScreenHelper;

import java.util.List;

public class DoublePillarView extends View {
    
    /**
     * 直线颜色
     */
    private int lineColor;
    private int leftColor;
    private int rightColor;
    /**
     * 两侧的间距
     */
    private int padding;
    /**
     * 轴线高度
     */
    private int lineHeight;
    /**
     * 文字大小
     */
    private int lineTextSize;
    private int lineTextColor;
    /**
     * 图表汉子大小
     */
    private int chartTextSize;
    private int chartTextColor;


    private Paint mChartPaint;
    /**
     * 对图形轴线的画笔
     */
    private Paint linePaint;
    /**
     * 图形文字画笔
     */
    private Paint mTextPaint;

    private int mWidth;
    private int mHeight;

    private Rect mBound;
    /**
     * y轴最大数值
     */
    private int maxNum;
    /**
     * 图表宽度
     */
    private int mChartWidth;
    /**
     * 开始的x轴位置
     */
    private int mStartWidth = padding;
    /**
     * 柱形可用的最大高度
     */
    private int maxChartHeight;
    /**
     * 画图部分的总宽度
     */
    private int lineWidth;
    /**
     * 文字部分的宽度
     */
    private int mTextTotaltWidth;
    private List<Integer> yValue1;
    private List<Integer> yValue2;
    private List<String> xValue;

    public DoublePillarView(Context context) {
        // Without attributes, init falls back to the default styled values.
        super(context);
        init(context, null);
    }

    public DoublePillarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DoublePillarView);

        // Attributes are read by index, and each falls back to a resource color or a pixel size
        // when it is absent.
        lineColor = array.getColor(4, ContextCompat.getColor(getContext(), R.color.color_333333));

        leftColor = array.getColor(3, ContextCompat.getColor(getContext(), R.color.color_ffFA8C16));

        rightColor = array.getColor(8, ContextCompat.getColor(getContext(), R.color.color_396FE6));

        padding = (int) array.getDimension(2, dp2px(34));

        lineHeight = (int) array.getDimension(5, dp2px(2));

        lineTextSize = (int) array.getDimension(7, 32);

        lineTextColor = array.getColor(6, ContextCompat.getColor(getContext(), R.color.color_333333));

        chartTextColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.color_333333));
        chartTextSize = (int) array.getDimension(7, 32);

        array.recycle();

        initPaint();
    }


    private void initPaint() {
        mChartPaint = new Paint();
        mChartPaint.setColor(Color.RED);
        mChartPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(lineTextSize);
        mTextPaint.setColor(lineTextColor);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineHeight);
        mBound = new Rect();
    }

    /**
     * 主要设置wrap_content的尺寸
     *
     * @param widthMeasureSpec  int
     * @param heightMeasureSpec int
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        // An EXACTLY spec keeps the given size; under AT_MOST or UNSPECIFIED the view takes half
        // the offered size, so 1080 becomes 540.
        setMeasuredDimension(widthModel == MeasureSpec.EXACTLY ? widthSize : widthSize / 2, heightModel == MeasureSpec.EXACTLY ? heightSize : heightSize / 2);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which uses these for the axis and label rows while taking the chart
        // width from getWidth directly.
        mWidth = getWidth();
        mHeight = getHeight();

    }

    /**
     * 具体绘图
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until all three lists are set, and only the three-argument setData sets
        // the two series.
        if (xValue == null || yValue1 == null || yValue2 == null) {
            return;
        }

        // 图表的宽度
        lineWidth = getWidth() - (padding * 2);
        // Each label gets an equal slot. For example, 600 px of chart width and 2 labels give 300
        // px slots, with labels centred at padding+150 and padding+450. The first label's bounds
        // set the vertical offset for all labels, so the list must not be empty.
        mTextTotaltWidth = lineWidth / xValue.size();
        mTextPaint.getTextBounds(xValue.get(0), 0, xValue.get(0).length(), mBound);
        mTextPaint.setColor(Color.parseColor("#333333"));
        for (int i = 0; i < xValue.size(); i++) {
            mTextPaint.setTextSize(lineTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xValue.get(i), padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i), mHeight - 60 + (mBound.height() / 2), mTextPaint);
        }


        //画轴线
        canvas.drawLine(padding, mHeight - 100, mWidth - padding, mHeight - 100, linePaint);
        // 单个柱形的宽度: 每组占6份(柱形及中间间隔3份, 组间距3份)
        mChartWidth = lineWidth / (xValue.size() * 6);

        // Bars stand on the axis drawn 100 px above the bottom edge, reduced by half its stroke so
        // they end at its top edge rather than its centre.
        maxChartHeight = mHeight - 100 - (lineHeight / 2);
        //第一个柱形的起点
        float startWidth = (float) (padding + (1.5 * mChartWidth));
        // Each group spans 6 units of mChartWidth: the first bar runs from 1.5 to 2.5 and the
        // second from 3.5 to 4.5, so the pair centres at 3 units, the middle of its label slot.
        // With 300 px slots a unit is 50 px, and group i's first bar starts at padding+75+300i.
        for (int i = 0; i < xValue.size(); i++) {
            // 最小高度2个象素点
            mChartPaint.setColor(leftColor);
            mChartPaint.setStyle(Paint.Style.FILL);
            if (0 != i) {
                // This advance plus the 2+1 added inside the loop moves each group 6 units on.
                startWidth += (mChartWidth * 3);
            }
            RectF rect = new RectF();
            rect.left = startWidth;
            // Heights are relative to maxNum: top = (maxChartHeight - 2) * (1 - value / maxNum).
            // With maxChartHeight 502 and a value of 100 against maxNum 170, the top is about 206;
            // a zero value keeps a 2 px stub above the base.
            rect.top = yValue1.get(i) == 0 ? maxChartHeight - 2 : (maxChartHeight - 2) * (1 - (float) yValue1.get(i) / maxNum);
            // Saved because rect is reused for the second bar, while the down and level markers
            // are placed from the first bar's top.
            float firstTop = rect.top;
            rect.right = mChartWidth + startWidth;
            rect.bottom = maxChartHeight;
            canvas.drawRect(rect, mChartPaint);

            mTextPaint.setColor(chartTextColor);
            canvas.drawText(yValue1.get(i) + "", startWidth + (mChartWidth / 2), rect.top - 20, mTextPaint);
            // 移动到第二个柱形的位置
            startWidth += (mChartWidth * 2);
            rect.left = startWidth;

            rect.top = yValue2.get(i) == 0 ? maxChartHeight - 2 : (maxChartHeight - 2) * (1 - (float) yValue2.get(i) / maxNum);;
            rect.right = mChartWidth + startWidth;

            mChartPaint.setColor(rightColor);
            canvas.drawRect(rect, mChartPaint);
            canvas.drawText(yValue2.get(i) + "", (mChartWidth / 2) + startWidth, rect.top - 20, mTextPaint);

            startWidth += mChartWidth;
            // The change is |first - second| / first as a rounded percentage, so 80 and 100 give
            // 25.5, which truncates to 25. When either value is zero the figure stays 100.
            int scale = 100;
            if (0 != yValue1.get(i) && 0!= yValue2.get(i)){
                LogUtil.e("current yValue1" + yValue1.get(i) + "current yValue2" + yValue2.get(i));
                scale = (int)((Math.abs(yValue1.get(i) - yValue2.get(i)) /((float) yValue1.get(i))) * 100 + 0.5);
            }
            // Marker and percentage are centred on the label slot. For a drop or a tie they are
            // placed from the first bar's top, and for a rise from the second, taller bar's top.
            // Icons sit 90 px plus their own height above that top, and text sits 60 px above it.
            if (yValue1.get(i) > yValue2.get(i)) {
                //显示向下的icon 和下跌百分比 是旧值和老值差的百分比
                Bitmap bitmapDown = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_chart_down);
                int bitWidth = bitmapDown.getWidth();
                int bitHeight = bitmapDown.getHeight();
                canvas.drawBitmap(bitmapDown, padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i) - (bitWidth / 2), firstTop - (bitHeight + 60 + 30), mChartPaint);
                mTextPaint.setColor(Color.parseColor("#169D5E"));
                canvas.drawText( scale + "%", padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i), firstTop - 60, mTextPaint);
            } else if (yValue1.get(i).equals(yValue2.get(i))) {
                //显示平的icon
                Bitmap bitmapBalance = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_chart_balance);
                int bitWidth = bitmapBalance.getWidth();
                int bitHeight = bitmapBalance.getHeight();
                canvas.drawBitmap(bitmapBalance, padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i) - (bitWidth / 2), firstTop - (bitHeight + 60 + 30), mChartPaint);
                mTextPaint.setColor(Color.parseColor("#919499"));
                // The level case draws a fixed label in grey instead of a percentage.
                canvas.drawText("\u6301\u5e73", padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i), firstTop - 60, mTextPaint);
            } else {
                //显示向上 的icon和上涨百分比 是新值和旧值差的 百分比
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_chart_up);
                int bitWidth = bitmap.getWidth();
                int bitHeight = bitmap.getHeight();
                canvas.drawBitmap(bitmap, padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i) - (bitWidth / 2), rect.top - (bitHeight + 60 + 30), mChartPaint);
                LogUtil.e("current scale " + scale);
                mTextPaint.setColor(Color.parseColor("#F35030"));
                canvas.drawText(scale + "%", padding + (mTextTotaltWidth / 2) + (mTextTotaltWidth * i), rect.top - 60, mTextPaint);
            }
        }

    }

    /**
     * 待用数值
     */
    public void setData(List<String> xValue) {
        // Replaces only the labels. Bars appear only if both series were set earlier, and those
        // series must cover the new label count.
        this.xValue = xValue;
        invalidate();
    }

    public void setData(List<String> xValue, List<Integer> yValue1, List<Integer> yValue2) {
        this.xValue = xValue;
        // The first series must hold at least one value, because the scan starts from its first
        // element.
        int max = yValue1.get(0);
        for (int i = 0; i < yValue1.size(); i++) {
            max = Math.max(max, yValue1.get(i));
        }
        LogUtil.e("current max " + max);
        for (int j = 0; j < yValue2.size(); j++) {
            max = Math.max(max, yValue2.get(j));
        }
        LogUtil.e("current max " + max);
        // The scale is 1.7 times the largest value across both series, so the tallest bar reaches
        // about 59% of the drawable height and the space above holds labels and markers; for
        // example, a max of 100 gives 170. A zero result is raised to 1 so the division in onDraw
        // stays defined.
        maxNum = (int) (max * 1.7);
        if (0 == maxNum) {
            maxNum = 1;
        }
        LogUtil.e("current max " + maxNum);
        this.yValue1 = yValue1;
        this.yValue2 = yValue2;
        invalidate();
    }

    /**
     * dp 转像素
     */
    private float dp2px(int dp) {
        return AdapterScreenHelper.dp2px(getContext(), dp);
    }

}
