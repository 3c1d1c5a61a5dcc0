/*
 * Single-series bar chart on a view-bound screen. initData makes four random values with fixed
 * category names and passes them to setBarChart. setBarChart styles any given BarChart and
 * delegates the data to setBarChartData. Bars sit at x = 0, 1, 2, … by list index, and
 * IndexAxisValueFormatter maps each index to the name at the same position, so both lists must
 * stay in step.
 */
package com.example.newenergy.labage.ceshi;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.newenergy.R;
import com.example.newenergy.databinding.ActivityTestBinding;
import com.example.newenergy.labage.common.AppActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppActivity {


    private ActivityTestBinding mBinding;
    private List<String> xAxisValues;
    private List<Float> yAxisValues;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityTestBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        xAxisValues = new ArrayList<>();
        yAxisValues = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Math.random is in [0, 1), so each value falls in [20, 1020).
            yAxisValues.add((float) (20 + Math.random() * 1000));
        }

        xAxisValues.add("分享量");
        xAxisValues.add("访问量");
        xAxisValues.add("线索量");
        xAxisValues.add("订单量");


        mBinding.barchart.setTouchEnabled(false);
        // An empty label and a null color make setBarChartData use the default color resource.
        setBarChart(mBinding.barchart, xAxisValues, yAxisValues, "", 15f, null);

    }

    public static void setBarChart(BarChart barChart, List<String> xAxisValues, List<Float> yAxisValues, String label, float textSize, Integer barColor) {
        //（#2）不显示描述
        barChart.getDescription().setEnabled(false);
        //（#3）启用图表缩放到pinch缩放。如果为false，x轴和y轴可以独立放大。如果为true，轴一起扩展。默认值:false
        barChart.setPinchZoom(true);
        //（#5）设置标记视图
        barChart.setMarker(barChart.getMarker());
        XAxis xAxis = barChart.getXAxis();
        //（#6）把X轴的标签放在底边
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //（#7）没有轴滚动网格
        xAxis.setDrawGridLines(false);
        //（#8）数字间隔1
        xAxis.setGranularity(1f);
        // The label at x index i is xAxisValues.get(i); indexes outside the list show an empty
        // label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setTextSize(textSize);
        // One label per category, so every bar gets its name.
        xAxis.setLabelCount(xAxisValues.size());

        YAxis leftAxis = barChart.getAxisLeft();
        //（#9）Y轴标签显示在图表外
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //（#10）设置最小值
        leftAxis.setAxisMinimum(0);
        //（#11）没有轴滚动网格
        leftAxis.setDrawGridLines(false);
        //（#12）设置值不显示数字
        leftAxis.setDrawLabels(false);
        //（#13）移除图表y轴的最左端一条线
        leftAxis.setDrawAxisLine(false);
        //（#14）不显示右侧的y轴
        barChart.getAxisRight().setEnabled(false);
        //（#15）不显示图例
        barChart.getLegend().setEnabled(false);
        //（#16）加入数据到BarChart
        setBarChartData(barChart, yAxisValues, label, barColor);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30f);
        // Fit-bars pads the x range by half a bar width, so the first and last bars are not
        // clipped at the edges.
        barChart.setFitBars(true);
    }

    private static void setBarChartData(BarChart barChart, List<Float> yAxisValues, String label, Integer color) {
        ArrayList<BarEntry> values = new ArrayList<>();
        //循环yVals集合，并加入到 BarEntry集合中
        int size = yAxisValues.size();
        for (int i = 0; i < size; i++) {
            // Using the list index as x keeps each bar under the label the formatter gives that
            // index.
            values.add(new BarEntry(i, yAxisValues.get(i)));
        }
        // When the chart already has data, only the first data set's values are replaced; label
        // and color are ignored on this path.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            //获取BarDataSet对象
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            //创建DataSet对象
            BarDataSet set1 = new BarDataSet(values, label);
            // A null color falls back to R.color.color_396FE6, resolved through the chart's own
            // context.
            if (color == null) {
                set1.setColor(ContextCompat.getColor(barChart.getContext(), R.color.color_396FE6));
            } else {
                set1.setColor(color);
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            //创建BarData对象
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Each bar takes 0.9 of an x unit, leaving a 0.1 gap between neighbouring bars.
            data.setBarWidth(0.9f);
            //往chart塞数据
            barChart.setData(data);
        }
    }

}
