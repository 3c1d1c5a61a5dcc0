/*
 * Fills MPAndroidChart bar and pie charts from parallel lists, where index i of the labels goes
 * with index i of the values. Both methods also set the chart's look (axes, legend, description).
 * Each then starts an 800 ms Y animation after setting the data.
 */
package com.example.newenergy.labage.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报表图表（柱状图、饼状图）
 */
public class ChartUtils {
    /** 饼状图配色，图例按同样的顺序取色 */
    public static final int[] PIE_COLORS = {
            Color.parseColor("#0086F1"), Color.parseColor("#FE3950"), Color.parseColor("#FFB400"),
            Color.parseColor("#2BC38D"), Color.parseColor("#8C6CF5"), Color.parseColor("#FF7E3B"),
            Color.parseColor("#3BC6FF"), Color.parseColor("#F56CB7"), Color.parseColor("#A5D63F"),
            Color.parseColor("#999999")};
    /**
     * Used for every bar when no colors array is passed.
     */
    private static final int BAR_COLOR = Color.parseColor("#0086F1");

    /** 单组柱状图：x 轴标签与数值按下标对应；colors 为空时用默认色 */
    public static void setBarChart(BarChart chart, List<String> xValues, List<Integer> yValues, String label,
                                   float valueTextSize, int[] colors) {
        List<BarEntry> entries = new ArrayList<>();
        // The x position of each bar is its list index, which is how IndexAxisValueFormatter below
        // finds its label; a null value is drawn as a zero-height bar.
        for (int i = 0; i < yValues.size(); i++) {
            Integer v = yValues.get(i);
            entries.add(new BarEntry(i, v == null ? 0 : v));
        }
        BarDataSet set = new BarDataSet(entries, label);
        // With a non-empty colors array the bars take those colours in order; a null or empty
        // array falls back to BAR_COLOR.
        if (colors != null && colors.length > 0) set.setColors(colors); else set.setColor(BAR_COLOR);
        set.setValueTextSize(valueTextSize);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values are counts, so the float is cut to an int for the label, e.g. 12.0 shows
                // as 12.
                return String.valueOf((int) value);
            }
        });
        BarData data = new BarData(Collections.<IBarDataSet>singletonList(set));
        // Bar width is in x units, so each bar fills half the step between neighbouring bars.
        data.setBarWidth(0.5f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 plus a label count equal to the list size stops fractional ticks, so each
        // bar gets exactly its own label.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        // The left axis starts at zero so bar heights stay proportional to their values, and the
        // right axis is hidden.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setFitBars(true);
        chart.setData(data);
        chart.animateY(800);
    }

    /** 饼状图：标签与数值按下标对应；hideLegend 为 true 时不画自带图例 */
    public static void setPieChartData(PieChart chart, List<String> labels, List<Float> values, boolean hideLegend) {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // A value without a matching label gets an empty label, and extra labels are ignored.
            entries.add(new PieEntry(values.get(i), i < labels.size() ? labels.get(i) : ""));
        }
        PieDataSet set = new PieDataSet(entries, "");
        // Slices take PIE_COLORS in order, and the library reuses the colours from the start when
        // there are more than ten slices.
        set.setColors(PIE_COLORS);
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(11f);
        // Slice values are shown as percentages of the total rather than as raw numbers.
        chart.setUsePercentValues(true);
        chart.setDrawHoleEnabled(false);
        chart.setDrawEntryLabels(hideLegend); // without the side legend, the slices name their cars
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(!hideLegend);
        chart.setData(new PieData(set));
        chart.animateY(800);
    }
}
