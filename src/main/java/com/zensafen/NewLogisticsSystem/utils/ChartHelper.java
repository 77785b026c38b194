/*
 * Static helpers that turn the app's count entities into MPAndroidChart data and push it into a
 * line, pie or bar chart the caller passes in. Each setter follows the same path: it builds a list
 * of x-axis or slice labels and a list of entries whose x index is the loop index, so labels and
 * values stay aligned. It then wraps the entries in a data set with colours, sets the data,
 * animates and invalidates. Counts arrive as strings and go through Float.parseFloat, so a null or
 * non-numeric count throws before setData runs. Every setter except setDateLineData clears the
 * chart and shows a no-data text for a null or empty list.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.DateNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;

import java.util.ArrayList;
import java.util.List;

public class ChartHelper {


    /**
     * 折线图 多类产量（个数）走势
     *
     * @param lineChart
     * @param shopCapacityList
     */
    public static void setLineData(LineChart lineChart, List<ShopCapacityEntity.ContentBean> shopCapacityList) {
        // A null or empty list clears any data already set on the chart, sets the no-data text and
        // redraws.
        if (shopCapacityList == null || shopCapacityList.isEmpty()) {
            lineChart.setData(null);
            lineChart.setNoDataText("\u6682\u65e0\u8f66\u95f4\u4ea7\u80fd\u4fe1\u606f");
            lineChart.invalidate();
            return;
        }

        // x轴日期标识
        List<String> dateList = new ArrayList<>();
        // Only the first workshop's children supply the x labels. Point i of any workshop is
        // therefore drawn under the first workshop's i-th date, whatever date that workshop's own
        // child i holds.
        for (int i = 0; i < shopCapacityList.get(0).getChildcontent().size(); i++) {
            dateList.add(shopCapacityList.get(0).getChildcontent().get(i).getDate());
        }

        // y轴量值
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // Builds one LineDataSet per workshop. For example, two workshops with three children each
        // give two series of three entries at x indexes 0, 1 and 2, and both series share the
        // three date labels built above.
        for (int j = 0; j < shopCapacityList.size(); j++) {
            List<Entry> entryList = new ArrayList<>();
            for (int i = 0; i < shopCapacityList.get(j).getChildcontent().size(); i++) {
                // The child's count string becomes the y value and the loop index the x index. A
                // null count throws NullPointerException and a non-numeric one throws
                // NumberFormatException; either way the chart keeps its old data, because setData
                // has not run yet.
                Entry entry = new Entry(Float.parseFloat(shopCapacityList.get(j).getChildcontent().get(i).getNum()), i);
                entryList.add(entry);
            }
            // The workshop name labels the series in the legend. Its colour value is applied to
            // both the line and the point circles, so each workshop keeps a single colour.
            LineDataSet dataSet = new LineDataSet(entryList, shopCapacityList.get(j).getWorkshopname());
            dataSet.setColor(shopCapacityList.get(j).getColor());
            dataSet.setCircleColor(shopCapacityList.get(j).getColor());
            dataSet.setLineWidth(2f);
            dataSet.setDrawValues(false);
            lineDataSets.add(dataSet);
        }
        // The date labels and all the series go into the chart together. animateXY then draws the
        // lines in over 800 ms on both axes, and invalidate requests the redraw.
        LineData lineData = new LineData(dateList, lineDataSets);
        lineChart.setData(lineData);
        lineChart.animateXY(800, 800);
        lineChart.invalidate();
    }

    /**
     * 饼状图  城市级占比
     *
     * @param pieChart
     * @param cityNumEntityList
     */
    public static void setCityPieData(PieChart pieChart, List<CityNumEntity> cityNumEntityList) {

        // A null or empty list removes any earlier slices and shows this chart's no-data text. The
        // early return skips building an empty PieData.
        if (cityNumEntityList == null || cityNumEntityList.isEmpty()) {
            pieChart.setData(null);
            pieChart.setNoDataText("\u6682\u65e0\u5e02\u7ea7\u5360\u6bd4\u4fe1\u606f");
            pieChart.invalidate();
            return;
        }

        // This list holds city names used as slice labels. Label, entry and
        // colour are all added at the same index i, so the three lists stay aligned slice for
        // slice.
        List<String> labelList = new ArrayList<>();
        List<Entry> entryList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < cityNumEntityList.size(); i++) {
            labelList.add(cityNumEntityList.get(i).getCity());
            // The parsed count sets the slice size. Index i ties the slice to labelList[i] and
            // colors[i], so the city at position i gets its own name and colour.
            Entry entry = new Entry(Float.parseFloat(cityNumEntityList.get(i).getNum()), i);
            entryList.add(entry);
            colors.add(cityNumEntityList.get(i).getColor());
        }

        // The empty label gives the data set no title. The colour list is in the same order as
        // entryList because both are filled in one loop.
        PieDataSet pieDataSet = new PieDataSet(entryList, "");
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(labelList, pieDataSet);
        // PercentFormatter adds a percent sign to each slice value. However, the value text colour
        // set below has zero alpha, so those numbers are drawn fully transparent and do not show.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.parseColor("#00000000"));

        pieChart.setData(pieData);
        // The slices animate in along Y over 1400 ms with ease-in-out easing.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChart.invalidate();
    }

    /**
     * 饼状图  品类占比
     *
     * @param pieChart
     * @param kindNumEntityList
     */
    public static void setKindPieData(PieChart pieChart, List<KindNumEntity> kindNumEntityList) {
        // This method uses if/else instead of an early return, so the single invalidate at the end
        // redraws both the cleared chart and the filled one.
        if (kindNumEntityList == null || kindNumEntityList.isEmpty()) {
            pieChart.setData(null);
            pieChart.setNoDataText("\u6682\u65e0\u4ea7\u54c1\u5360\u6bd4\u4fe1\u606f");
        } else {
            List<String> labelList = new ArrayList<>();
            List<Entry> entryList = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (int i = 0; i < kindNumEntityList.size(); i++) {
                // Product kind names label the slices. Label, entry and colour share index i here,
                // as in setCityPieData.
                labelList.add(kindNumEntityList.get(i).getName());
                Entry entry = new Entry(Float.parseFloat(kindNumEntityList.get(i).getNum()), i);
                entryList.add(entry);
                colors.add(kindNumEntityList.get(i).getColor());
            }

            PieDataSet pieDataSet = new PieDataSet(entryList, "");
            pieDataSet.setColors(colors);

            PieData pieData = new PieData(labelList, pieDataSet);
            pieData.setValueFormatter(new PercentFormatter());
            pieData.setValueTextSize(10f);
            pieData.setValueTextColor(Color.parseColor("#00000000"));

            pieChart.setData(pieData);
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
        // This line runs on both branches, so a redraw is requested whether the chart was cleared
        // or filled.
        pieChart.invalidate();
    }

    /**
     * 饼状图 省级占比
     *
     * @param pieChart
     * @param provinceNumEntityList
     */
    public static void setProvincePieData(PieChart pieChart, List<ProvinceNumEntity> provinceNumEntityList) {

        // Follows the same steps as setCityPieData, but uses province names as slice labels and
        // has its own no-data text.
        if (provinceNumEntityList == null || provinceNumEntityList.isEmpty()) {
            pieChart.setData(null);
            pieChart.setNoDataText("\u6682\u65e0\u7701\u7ea7\u5360\u6bd4\u4fe1\u606f");
            pieChart.invalidate();
            return;
        }

        List<String> labelList = new ArrayList<>();
        List<Entry> entryList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < provinceNumEntityList.size(); i++) {
            labelList.add(provinceNumEntityList.get(i).getProvince());
            // As in the other pie setters, a null or non-numeric count throws here, before the
            // chart is touched.
            Entry entry = new Entry(Float.parseFloat(provinceNumEntityList.get(i).getNum()), i);
            entryList.add(entry);
            colors.add(provinceNumEntityList.get(i).getColor());
        }

        PieDataSet pieDataSet = new PieDataSet(entryList, "");
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(labelList, pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.parseColor("#00000000"));

        pieChart.setData(pieData);
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChart.invalidate();
    }

    /**
     * 饼状图  车间占比
     *
     * @param pieChart
     * @param shopCapacityList
     */
    public static void setWorkshopPieData(PieChart pieChart, List<ShopCapacityEntity.ContentBean> shopCapacityList) {

        // Takes the same list type as setLineData, but reads each workshop's total from
        // getSumnum() instead of its per-date children. One slice therefore stands for one
        // workshop's whole count.
        if (shopCapacityList == null || shopCapacityList.isEmpty()) {
            pieChart.setData(null);
            pieChart.setNoDataText("\u6682\u65e0\u8f66\u95f4\u5360\u6bd4\u4fe1\u606f");
        } else {
            List<String> labelList = new ArrayList<>();
            List<Entry> entryList = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (int i = 0; i < shopCapacityList.size(); i++) {
                labelList.add(shopCapacityList.get(i).getWorkshopname());
                // A workshop whose total parses to 0 still adds a label, an entry and a colour at
                // its index, which keeps the three lists aligned.
                Entry entry = new Entry(Float.parseFloat(shopCapacityList.get(i).getSumnum()), i);
                entryList.add(entry);
                colors.add(shopCapacityList.get(i).getColor());
            }
            PieDataSet pieDataSet = new PieDataSet(entryList, "");
            pieDataSet.setColors(colors);

            PieData pieData = new PieData(labelList, pieDataSet);
            pieData.setValueFormatter(new PercentFormatter());
            pieData.setValueTextSize(10f);
            pieData.setValueTextColor(Color.parseColor("#00000000"));

            pieChart.setData(pieData);
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
        pieChart.invalidate();
    }

    /**
     * 柱状图 某类产量（个数）走势
     *
     * @param barChart
     * @param dateNumEntityList
     */
    public static void setBarData(BarChart barChart, List<DateNumEntity> dateNumEntityList) {

        // An empty list clears any bars already set and changes the no-data text.
        if (dateNumEntityList == null || dateNumEntityList.isEmpty()) {
            barChart.setData(null);
            barChart.setNoDataText("\u6682\u65e0\u4ea7\u54c1\u4fe1\u606f");
        } else {
            // x轴日期标识
            List<String> dateList = new ArrayList<>();
            // y轴量值
            List<BarEntry> entryList = new ArrayList<>();
            // Dates and bars are filled in the same loop, so bar i sits under date i. For counts
            // "5", "0" and "12" this gives bars of height 5, 0 and 12 at x indexes 0, 1 and 2.
            for (int i = 0; i < dateNumEntityList.size(); i++) {
                dateList.add(dateNumEntityList.get(i).getDate());
                BarEntry entry = new BarEntry(Float.parseFloat(dateNumEntityList.get(i).getNum()), i);
                entryList.add(entry);
            }

            BarDataSet kindBarDataSet = new BarDataSet(entryList, "");
            // Every bar gets one fixed colour because there is only one series, and the value
            // labels above the bars are turned off.
            kindBarDataSet.setColor(Color.parseColor("#5ddffe"));
            kindBarDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> kindDataSets = new ArrayList<>();
            kindDataSets.add(kindBarDataSet);
            // BarData takes the date labels together with a list that holds the one bar data set.
            BarData kindChartData = new BarData(dateList, kindDataSets);
            barChart.setData(kindChartData);
            barChart.animateXY(800, 800);
        }
        // This runs on both branches, so a cleared bar chart is redrawn as well.
        barChart.invalidate();
    }

    /**
     * 折线图 品类产量（个数）走势
     *
     * @param lineChart
     * @param dateNumEntityList
     */
    public static void setDateLineData(LineChart lineChart, List<DateNumEntity> dateNumEntityList) {
        // x轴日期标识
        List<String> dateList = new ArrayList<>();
        // y轴量值
        List<Entry> entryList = new ArrayList<>();
        // There is no null or empty check here, so the list must be non-null. An empty list still
        // sets a LineData that has no points.
        for (int i = 0; i < dateNumEntityList.size(); i++) {
            dateList.add(dateNumEntityList.get(i).getDate());
            Entry entry = new Entry(Float.parseFloat(dateNumEntityList.get(i).getNum()), i);
            entryList.add(entry);
        }
        LineDataSet dataSet = new LineDataSet(entryList, "");
        // Uses the same fixed colour as setBarData for both the line and its circles.
        dataSet.setColor(Color.parseColor("#5ddffe"));
        dataSet.setCircleColor(Color.parseColor("#5ddffe"));
        dataSet.setLineWidth(2f);
        dataSet.setDrawValues(false);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(dataSet);
        LineData lineData = new LineData(dateList, lineDataSets);
        lineChart.setData(lineData);
        lineChart.animateXY(800, 800);
        lineChart.invalidate();
    }
}
