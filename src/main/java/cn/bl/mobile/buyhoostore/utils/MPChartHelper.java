/*
 * Fills an MPAndroidChart CombinedChart with one bar series and one line series that share the
 * same x positions, then redraws it.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * MPAndroidChart 图表设置
 */
public class MPChartHelper {

    /**
     * 柱状图与折线图组合：第 i 个柱和点的 x 轴标签为 xAxisValues 的第 i 项
     */
    public static void setCombineChart(CombinedChart combineChart, List<String> xAxisValues, List<Float> barValues, List<Float> lineValues, String barTitle, String lineTitle) {
        // Entry x values are list indexes, and IndexAxisValueFormatter maps index i back to
        // xAxisValues.get(i). For example, with labels [Mon, Tue] the bar at x 1 is labelled Tue.
        // The label list should therefore cover every index used by the longer of the two value
        // lists.
        combineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            // The bar and line lists are indexed on their own, so value i of each series lands at
            // the same x even if the lists differ in length.
            barEntries.add(new BarEntry(i, barValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, barTitle);
        barDataSet.setColor(Color.parseColor("#9CA4A7"));

        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < lineValues.size(); i++) {
            lineEntries.add(new Entry(i, lineValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, lineTitle);
        lineDataSet.setColor(Color.parseColor("#1CA4FC"));

        // Bar and line data are set separately on one CombinedData, and invalidate forces a redraw
        // once the chart holds the new data.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(new BarData(barDataSet));
        combinedData.setData(new LineData(lineDataSet));
        combineChart.setData(combinedData);
        combineChart.invalidate();
    }
}
