/*
 * Grouped bar chart helpers on a view-bound screen. setTwoBarChart styles a BarChart's axes,
 * legend and description, and sets the left axis range from the two value lists. It then hands off
 * to setTwoBarChartData, which either creates two data sets or refreshes existing ones, and groups
 * each pair of bars side by side. Finally it animates the chart and redraws it. The data helper
 * also sets the x axis bounds, so the axis range comes from both methods together.
 */
package com.example.newenergy.labage.ceshi;

import android.graphics.Color;
import android.view.View;

import com.example.newenergy.databinding.ActivityTest1Binding;
import com.example.newenergy.labage.common.AppActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Test1Activity extends AppActivity {

    private ActivityTest1Binding mBinding;
    private ArrayList<Float> chartList;

    @Override
    protected View getLayoutView() {
        mBinding = ActivityTest1Binding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        List<String> label = new ArrayList<>();
        label.add("分享了");
        label.add("分享了");
        label.add("分享了");
        label.add("分享了");
        //设置xy值
        List<Integer> xValue = new ArrayList<>();
        List<Integer> yValue = new ArrayList<>();

        xValue.add(600);
        xValue.add(222);
        xValue.add(333);
        xValue.add(444);
        yValue.add(666);
        yValue.add(222);
        yValue.add(55);
        yValue.add(11);
    }

    private void initChatView() {
    }

    /**
     * 设置两个柱形图
     */
    public void setTwoBarChart(BarChart barChart, List<Integer> xlsList, List<Float> yList1, List<Float> yList2, String label1, String label2) {
        //（#2）不显示描述
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(false);
        //（#3）启用图表缩放到pinch缩放。如果为false，x轴和y轴可以独立放大。如果为true，轴一起扩展。默认值:false
        barChart.setPinchZoom(true);
        //（#4）设置额外的偏移图表的底部，默认值为0
        barChart.setExtraBottomOffset(10.0F);
        barChart.setExtraTopOffset(30.0F);

        XAxis xAxis = barChart.getXAxis();
        //（#5）把X轴的标签放在底边
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //（#6）没有轴滚动网格
        xAxis.setDrawGridLines(false);
        //（#7）数字间隔1
        xAxis.setGranularity(1f);
        // One label per group, matching the number of x values.
        xAxis.setLabelCount(xlsList.size());
        //（#8）X轴标签居中
        xAxis.setCenterAxisLabels(true);
        //（#9）为X轴值设置格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are truncated to int for labels; for example 600.7 shows as "600".
                return String.valueOf((int) value);
            }
        });


        YAxis leftAxis = barChart.getAxisLeft();
        //（#10）Y轴标签显示在图表外
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //（#11）没有轴滚动网格
        leftAxis.setDrawGridLines(false);
        //（#12）设置值不显示数字
        leftAxis.setDrawLabels(false);
        //（#13）移除图表y轴的最左端一条线
        leftAxis.setDrawAxisLine(false);
        //(#14)配置最小值和最大值，取两个集合中的最大值和最小值
        Float minData = Collections.min(yList1) < Collections.min(yList2) ? Collections.min(yList1) : Collections.min(yList2);
        Float maxData = Collections.max(yList1) > Collections.max(yList2) ? Collections.max(yList1) : Collections.max(yList2);
        // The axis runs from 10% of the smallest value in either list to 110% of the largest. For
        // example, values from 50 to 400 give a range of 5 to 440. Collections.min and max throw
        // on an empty list, so both lists need at least one element.
        float minLeft = Double.valueOf(minData * 0.1).floatValue();
        float maxLeft = Double.valueOf(maxData * 1.1).floatValue();
        leftAxis.setAxisMaximum(maxLeft);
        leftAxis.setAxisMinimum(minLeft);
        //（#16）不显示右侧的y轴
        barChart.getAxisRight().setEnabled(false);
        //（#17）不显示图例
        barChart.getLegend().setEnabled(false);
        //（#18）加入数据到BarChart
        setTwoBarChartData(barChart, xlsList, yList1, yList2, label1, label2);
        //（#19）设置动画
        barChart.animateY(1500);
        //（#20）刷新数据
        barChart.invalidate();
    }

    /**
     * 加入数据
     *
     * @param xlsList 数字集合
     * @param yList1    第一条柱形图数据集合
     * @param yList2    第二条柱形图数据集合
     */
    private void setTwoBarChartData(BarChart barChart, List<Integer> xlsList, List<Float> yList1, List<Float> yList2, String label1, String label2) {
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> values2 = new ArrayList<BarEntry>();
        // The loop length comes from yList1 only, and xlsList and yList2 are read at the same
        // index, so both must be at least as long as yList1 or get throws.
        int size = yList1.size();
        for (int i = 0; i < size; i++) {
            values1.add(new BarEntry(xlsList.get(i), yList1.get(i)));
            values2.add(new BarEntry(xlsList.get(i), yList2.get(i)));
        }
        BarDataSet set1, set2;

        //已有数据时更新数据，否则创建新数据
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // The reuse path needs two BarDataSets at indexes 0 and 1, as the else branch creates.
            // Here label1 and label2 are ignored and only the values change. notifyDataChanged
            // recomputes the data bounds, and notifyDataSetChanged refreshes the chart.
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            //创建DataSet对象
            set1 = new BarDataSet(values1, label1);
            set2 = new BarDataSet(values2, label2);

            //柱子颜色
            set1.setColor(Color.rgb(129, 216, 200));
            set2.setColor(Color.rgb(181, 194, 202));

            List<IBarDataSet> dataSetList = new ArrayList<>();
            dataSetList.add(set1);
            dataSetList.add(set2);

            //创建BarData对象
            BarData data = new BarData(dataSetList);
            data.setValueTextSize(12f);
            //#19.1设置柱形图的宽度
            data.setBarWidth(0.9f);
            //往chart塞数据
            barChart.setData(data);
        }
        //分组柱形图的间距
        float groupSpace = 0.04f;
        float barSpace = 0.03f; // x2 dataset
        // Resetting the width to 0.45 on both paths overrides the 0.9 set above and makes the
        // grouping arithmetic fit: group width = 2 × (0.45 + 0.03) + 0.04 = 1.0 x unit per group.
        barChart.getBarData().setBarWidth(0.45f);
        barChart.getXAxis().setAxisMinimum(xlsList.get(0));
        // The axis maximum is the first x plus one group width per group. For example, a first x
        // of 600 and four groups give an axis from 600 to 604.
        barChart.getXAxis().setAxisMaximum(xlsList.get(0) + barChart.getBarData().getGroupWidth(groupSpace, barSpace) * xlsList.size());
        // groupBars lays the groups out one group width apart, starting at xlsList.get(0). Bar
        // positions therefore follow list order, not the later x values.
        barChart.groupBars(xlsList.get(0), groupSpace, barSpace);
    }

}
