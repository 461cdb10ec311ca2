/*
 * Shows a shop's business statistics in four independent panels: headline totals with percentage
 * changes, a category share pie chart with its legend list, a top-sellers list, and a sales trend
 * chart. Each panel has three toggles that send checkType "1", "2" or "3" and keep their choice in
 * their own field (checkType, checkType2, checkType4, checkType3). onCreate reads the shop id,
 * binds the views and sends all four requests. It then routes every toggle and the back button to
 * onClick, which restyles the group and sends that panel's request again. Each reply arrives in a
 * RequestListener callback that refills shared fields (listbean, percent, list_sell, weekend,
 * best_num) and then the panel's views; only the trend reply closes the loading dialog.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ListColorAdapter;
import cn.bl.mobile.buyhoostore.adapter.ListTopFiveAdapter;
import cn.bl.mobile.buyhoostore.bean.SellBean;
import cn.bl.mobile.buyhoostore.bean.TopFiveBean;
import cn.bl.mobile.buyhoostore.bean.ZhanBiBean;
import cn.bl.mobile.buyhoostore.ui.tubingview.PipeChartView;
import cn.bl.mobile.buyhoostore.ui.tubingview.ValueColorEntity;
import cn.bl.mobile.buyhoostore.utils.MPChartHelper;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick implementation serves the back button and all twelve period toggles, telling them
 * apart by view id.
 */
public class BusinessActivity extends AppCompatActivity implements View.OnClickListener {

    ImageButton title_back;
    TextView busines_num, busines_sell, busines_price, busines_tb1, busines_tb2, busines_tb3;
    /**
     * Period code for the totals panel; the same "1"/"2"/"3" values are sent as the checkType form
     * parameter by every request method.
     */
    String checkType = "1";
    LinearLayout lin_day1, lin_week1, lin_month1;
    TextView text_day1, text_week1, text_month1;
    LinearLayout lin_day2, lin_week2, lin_month2;
    TextView text_day2, text_week2, text_month2;
    LinearLayout lin_day3, lin_week3, lin_month3;
    TextView text_day3, text_week3, text_month3;
    LinearLayout lin_day4, lin_week4, lin_month4;
    TextView text_day4, text_week4, text_month4;
    PipeChartView mPieChart;
    ListView list_color, list_top5;
    ListColorAdapter listColorAdapter;
    ListTopFiveAdapter listTopFiveAdapter;
    ZhanBiBean zhanBiBean;
    private List<ValueColorEntity> mDatas = new ArrayList<>();
    SharedPreferences sp = null;
    String shopId;
    /**
     * Period codes for the other panels: checkType2 drives getzhanbi, checkType3 drives getsall
     * and checkType4 drives gettop.
     */
    String checkType2 = "1";
    String checkType3 = "1";
    String checkType4 = "1";
    ScrollView scrollview_t;
    /**
     * Sum of all category totals from the last share reply; it is reset before each refill and is
     * also handed to the legend adapter.
     */
    double sum = 0.0;
    /**
     * One share percentage per category, in the same order as listbean and therefore as the pie
     * slices.
     */
    List<Double> percent = new ArrayList<>();
    List<ZhanBiBean.DataBean> listbean = new ArrayList<>();
    List<TopFiveBean.DataBean> toplistbean = new ArrayList<>();
    TopFiveBean topFiveBean;
    /**
     * Scratch value holding the current category total while percent is built.
     */
    double d_sum;
    SellBean sellBean;
    LinearLayout lin_zhexian, lin_yinying;
    private Dialog mWeiboDialog;
    private CombinedChart combineChart;
    private List<String> xAxisValues;
    private List<Float> lineValues;
    private List<Float> barValues;
    /**
     * Trend values from the last non-hourly reply, one per point; weekend holds the matching x
     * labels at the same index.
     */
    List<Double> list_sell = new ArrayList<>();
    /**
     * Largest value in list_sell, recomputed from 0.0 on each reply; it scales both the y labels
     * and the point heights, so negative-only data leaves it at 0.
     */
    Double best_num = Double.valueOf(0);
    OutsideLineChart outsideLineChart;
    /**
     * Pie slice k takes colors[k % colors.length], so slice colours follow the order of categories in the
     * response.
     */
    String[] colors = {"#2ECC71", "#0d9347", "#d2ea57", "#87cd43", "#80ae9c", "#aecdc3", "#b4bba5", "#3d8a6f",
            "#ffcd5d", "#c74a66", "#08a86c", "#42a4b8", "#8b736e", "#b7d62d"};
    /**
     * X-axis labels taken from each trend entry's time field, filled in the same loop as list_sell
     * so both lists stay the same length.
     */
    List<String> weekend = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        // Preference file "shop" in private mode (0); a missing shopId gives an empty string,
        // which is still sent as shopUnique.
        sp = getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");
        // The shop id must be read before inintView, because inintView already sends the four
        // requests that use it.
        inintView();
        inintData();
    }

    /**
     * Only attaches listeners; all period handling happens in onClick.
     */
    private void inintData() {
        title_back.setOnClickListener(this);
        lin_day1.setOnClickListener(this);
        lin_week1.setOnClickListener(this);
        lin_month1.setOnClickListener(this);
        lin_day2.setOnClickListener(this);
        lin_week2.setOnClickListener(this);
        lin_month2.setOnClickListener(this);
        lin_day3.setOnClickListener(this);
        lin_week3.setOnClickListener(this);
        lin_month3.setOnClickListener(this);
        lin_day4.setOnClickListener(this);
        lin_week4.setOnClickListener(this);
        lin_month4.setOnClickListener(this);
    }

    private void inintView() {
        // The loading dialog is created here and closed only in getsall's callback.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(BusinessActivity.this, "加载中...");
        title_back = (ImageButton) findViewById(R.id.title_back);
        busines_num = (TextView) findViewById(R.id.busines_num);
        busines_sell = (TextView) findViewById(R.id.busines_sell);
        busines_price = (TextView) findViewById(R.id.busines_price);
        busines_tb1 = (TextView) findViewById(R.id.busines_tb1);
        busines_tb2 = (TextView) findViewById(R.id.busines_tb2);
        busines_tb3 = (TextView) findViewById(R.id.busines_tb3);

        lin_day1 = (LinearLayout) findViewById(R.id.lin_day1);
        lin_week1 = (LinearLayout) findViewById(R.id.lin_week1);
        lin_month1 = (LinearLayout) findViewById(R.id.lin_month1);
        text_day1 = (TextView) findViewById(R.id.text_day1);
        text_week1 = (TextView) findViewById(R.id.text_week1);
        text_month1 = (TextView) findViewById(R.id.text_month1);

        lin_day2 = (LinearLayout) findViewById(R.id.lin_day2);
        lin_week2 = (LinearLayout) findViewById(R.id.lin_week2);
        lin_month2 = (LinearLayout) findViewById(R.id.lin_month2);
        text_day2 = (TextView) findViewById(R.id.text_day2);
        text_week2 = (TextView) findViewById(R.id.text_week2);
        text_month2 = (TextView) findViewById(R.id.text_month2);

        lin_day3 = (LinearLayout) findViewById(R.id.lin_day3);
        lin_week3 = (LinearLayout) findViewById(R.id.lin_week3);
        lin_month3 = (LinearLayout) findViewById(R.id.lin_month3);
        text_day3 = (TextView) findViewById(R.id.text_day3);
        text_week3 = (TextView) findViewById(R.id.text_week3);
        text_month3 = (TextView) findViewById(R.id.text_month3);

        lin_day4 = (LinearLayout) findViewById(R.id.lin_day4);
        lin_week4 = (LinearLayout) findViewById(R.id.lin_week4);
        lin_month4 = (LinearLayout) findViewById(R.id.lin_month4);
        text_day4 = (TextView) findViewById(R.id.text_day4);
        text_week4 = (TextView) findViewById(R.id.text_week4);
        text_month4 = (TextView) findViewById(R.id.text_month4);

        mPieChart = (PipeChartView) findViewById(R.id.mPieChart);
        list_color = (ListView) findViewById(R.id.list_color);
        list_top5 = (ListView) findViewById(R.id.list_top5);

        lin_zhexian = (LinearLayout) findViewById(R.id.lin_zhexian);
        lin_yinying = (LinearLayout) findViewById(R.id.lin_yinying);
        combineChart = (CombinedChart) findViewById(R.id.combineChart);
        outsideLineChart = (OutsideLineChart) findViewById(R.id.outside_linechart);
        scrollview_t = (ScrollView) findViewById(R.id.scrollview_t);
        // While a finger is down or moving on the legend list, the enclosing ScrollView is told
        // not to intercept, so the list scrolls by itself; on ACTION_UP interception is allowed
        // again.
        list_color.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    scrollview_t.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollview_t.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the ListView still handles its
                // own scrolling and taps.
                return false;
            }

        });

        // Sends all four requests at startup with each panel's default code "1"; the replies may
        // arrive in any order because each panel uses its own fields.
        getzonglan(checkType);
        getzhanbi(checkType2);
        gettop(checkType4);
        getsall(checkType3);
    }


    /**
     * Builds both axes and the line from list_sell, weekend and best_num, so getsall must fill
     * those lists before calling this; maxValue is the same best_num.
     */
    private void initLineChart(Double maxValue) {
        Axis axisX = new Axis(getAxisValuesX()); // 轴
        // With an AARRGGBB string, the alpha byte 00 makes the x-axis colour fully transparent
        // while its text stays dark grey.
        axisX.setAxisColor(Color.parseColor("#002DB7F5")).setTextColor(Color.DKGRAY).setHasLines(true);// 设置坐标轴颜色，文字颜色
        Axis axisY = new Axis(getAxisValuesY()); // Y轴所需的数值点
        axisY.setAxisColor(Color.parseColor("#797979")).setTextColor(Color.DKGRAY).setHasLines(false).setShowText(true);// 设置坐标轴颜色，文字颜色
        outsideLineChart.setAxisX(axisX); // x 轴底部
        outsideLineChart.setAxisY(axisY); // y 轴 左侧
        outsideLineChart.setChartData(getFoldLine(maxValue));
        outsideLineChart.showWithAnimation(1000);

    }

    //获取X轴的坐标值
    private List<AxisValue> getAxisValuesX() {
        // Either branch adds one label per sales point, taken from weekend at the same index, so
        // weekend must hold at least list_sell.size() entries.
        List<AxisValue> mAxisValuesX = new ArrayList<AxisValue>();
        mAxisValuesX.clear();
        if (list_sell.size() > 7) {
            for (int i = 1; i <= list_sell.size(); i++) {
                AxisValue mAxisValue = new AxisValue();
                mAxisValue.setLabel(weekend.get(i - 1));
                mAxisValuesX.add(mAxisValue);
            }
        } else {
            for (int j = 1; j <= list_sell.size(); j++) {
                AxisValue mAxisValue = new AxisValue();
                mAxisValue.setLabel(weekend.get(j - 1));
                mAxisValuesX.add(mAxisValue);
            }
        }

        return mAxisValuesX;
    }


    //获取Y轴的坐标值
    private List<AxisValue> getAxisValuesY() {
        List<AxisValue> mAxisValuesY = new ArrayList<AxisValue>();
        mAxisValuesY.clear();
        // Up to seven points get one y label per point, evenly spaced from 0 to best_num and
        // truncated to int; e.g. 7 points with best_num 600 give 0,100,200,...,600.
        if (list_sell.size() < 8) {
            for (int i = 0; i < list_sell.size(); i++) {
                AxisValue mAxisValue = new AxisValue();
                if (i == 0) {
                    mAxisValue.setLabel(String.valueOf(0));
                } else {
                    // Only reached for i >= 1, so list_sell has at least 2 entries here and size()
                    // - 1 is never 0; a single point yields just the label 0.
                    mAxisValue.setLabel(String.valueOf((int) (best_num / (list_sell.size() - 1) * i)));
                }

                mAxisValuesY.add(mAxisValue);
            }
        } else if (list_sell.size() > 7) {
            // From eight points on, only size/3 labels are made (integer division); e.g. 30 points
            // with best_num 270 give 10 labels 0,30,...,270, and 8 points give 2 labels, 0 and
            // best_num.
            for (int i = 0; i < list_sell.size() / 3; i++) {
                AxisValue mAxisValue = new AxisValue();
                if (i == 0) {
                    mAxisValue.setLabel(String.valueOf(0));
                } else {
                    // size/3 - 1 is at least 1 because size is at least 8 here, so the divisor is
                    // never 0.
                    mAxisValue.setLabel(String.valueOf((int) (best_num / (list_sell.size() / 3 - 1) * i)));
                }

                mAxisValuesY.add(mAxisValue);
            }
        }
        return mAxisValuesY;
    }

    /**
     * Point coordinates are normalised to 0..1 and label text carries the raw value; e.g. values
     * 50,100,25 give x 0, 0.5, 1 and y 0.5, 1, 0.25 with maxValue 100.
     */
    private Line getFoldLine(Double maxValue) {
        Line line;
        List<PointValue> pointValues = new ArrayList<PointValue>();
        for (int i = 0; i < list_sell.size(); i++) {
            PointValue mPointValue = new PointValue();
            // A single point is placed at x = 0 instead of dividing by size - 1 = 0.
            mPointValue.setX(list_sell.size() > 1 ? (float) i / (list_sell.size() - 1) : 0f);
            Double d_y = list_sell.get(i);
            mPointValue.setLabel(String.valueOf(list_sell.get(i)));
            // When maxValue is 0 or less every point sits at y = 0, which avoids dividing by zero.
            mPointValue.setY(maxValue > 0 ? (float) (d_y / maxValue) : 0f);
            pointValues.add(mPointValue);
        }
        line = new Line(pointValues);
        line.setLineColor(Color.parseColor("#9CA4A7")).setLineWidth(1f).setPointColor(Color.YELLOW)
                .setPointRadius(3).setHasPoints(true).setFill(true).setFillColor(Color.parseColor("#1CA4FC"))
                .setHasLabels(true).setLabelColor(Color.parseColor("#1CA4FC"));

        return line;
    }


    /**
     * Every toggle case follows one pattern: store the code in the group's field, give the chosen
     * option a highlighted background and white text, reset the other two to shape_white_8 with
     * blue text, then re-request only that panel.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The left and right options use the rounded circle_button_gray_time drawables and the
            // middle one uses shape_blue_8, so each highlight keeps the group's outer shape.
            case R.id.lin_day1:
                checkType = "1";
                lin_day1.setBackgroundResource(R.drawable.circle_button_gray_time);
                lin_week1.setBackgroundResource(R.drawable.shape_white_8);
                lin_month1.setBackgroundResource(R.drawable.shape_white_8);
                text_day1.setTextColor(getResources().getColor(R.color.white));
                text_week1.setTextColor(getResources().getColor(R.color.blue));
                text_month1.setTextColor(getResources().getColor(R.color.blue));
                getzonglan(checkType);
                break;
            case R.id.lin_week1:
                checkType = "2";
                lin_day1.setBackgroundResource(R.drawable.shape_white_8);
                lin_week1.setBackgroundResource(R.drawable.shape_blue_8);
                lin_month1.setBackgroundResource(R.drawable.shape_white_8);
                text_day1.setTextColor(getResources().getColor(R.color.blue));
                text_week1.setTextColor(getResources().getColor(R.color.white));
                text_month1.setTextColor(getResources().getColor(R.color.blue));
                getzonglan(checkType);
                break;
            case R.id.lin_month1:
                checkType = "3";
                lin_day1.setBackgroundResource(R.drawable.shape_white_8);
                lin_week1.setBackgroundResource(R.drawable.shape_white_8);
                lin_month1.setBackgroundResource(R.drawable.circle_button_gray_time_right);
                text_day1.setTextColor(getResources().getColor(R.color.blue));
                text_week1.setTextColor(getResources().getColor(R.color.blue));
                text_month1.setTextColor(getResources().getColor(R.color.white));
                getzonglan(checkType);
                break;
            case R.id.lin_day2:
                checkType2 = "1";
                lin_day2.setBackgroundResource(R.drawable.circle_button_gray_time);
                lin_week2.setBackgroundResource(R.drawable.shape_white_8);
                lin_month2.setBackgroundResource(R.drawable.shape_white_8);
                text_day2.setTextColor(getResources().getColor(R.color.white));
                text_week2.setTextColor(getResources().getColor(R.color.blue));
                text_month2.setTextColor(getResources().getColor(R.color.blue));
                getzhanbi(checkType2);
                break;
            case R.id.lin_week2:
                checkType2 = "2";
                lin_day2.setBackgroundResource(R.drawable.shape_white_8);
                lin_week2.setBackgroundResource(R.drawable.shape_blue_8);
                lin_month2.setBackgroundResource(R.drawable.shape_white_8);
                text_day2.setTextColor(getResources().getColor(R.color.blue));
                text_week2.setTextColor(getResources().getColor(R.color.white));
                text_month2.setTextColor(getResources().getColor(R.color.blue));
                getzhanbi(checkType2);
                break;
            case R.id.lin_month2:
                checkType2 = "3";
                lin_day2.setBackgroundResource(R.drawable.shape_white_8);
                lin_week2.setBackgroundResource(R.drawable.shape_white_8);
                lin_month2.setBackgroundResource(R.drawable.circle_button_gray_time_right);
                text_day2.setTextColor(getResources().getColor(R.color.blue));
                text_week2.setTextColor(getResources().getColor(R.color.blue));
                text_month2.setTextColor(getResources().getColor(R.color.white));
                getzhanbi(checkType2);
                break;
            case R.id.lin_day3:
                checkType3 = "1";
                // The trend panel also swaps containers: code "1" shows lin_zhexian and hides
                // lin_yinying, and the other two codes do the reverse; getsall draws a different
                // chart type for "1".
                lin_zhexian.setVisibility(View.VISIBLE);
                lin_yinying.setVisibility(View.GONE);
                lin_day3.setBackgroundResource(R.drawable.circle_button_gray_time);
                lin_week3.setBackgroundResource(R.drawable.shape_white_8);
                lin_month3.setBackgroundResource(R.drawable.shape_white_8);
                text_day3.setTextColor(getResources().getColor(R.color.white));
                text_week3.setTextColor(getResources().getColor(R.color.blue));
                text_month3.setTextColor(getResources().getColor(R.color.blue));
                getsall(checkType3);


                break;
            case R.id.lin_week3:
                checkType3 = "2";

                // Week and month share the same container because getsall handles every code other
                // than "1" the same way.
                lin_zhexian.setVisibility(View.GONE);
                lin_yinying.setVisibility(View.VISIBLE);

                lin_day3.setBackgroundResource(R.drawable.shape_white_8);
                lin_week3.setBackgroundResource(R.drawable.shape_blue_8);
                lin_month3.setBackgroundResource(R.drawable.shape_white_8);
                text_day3.setTextColor(getResources().getColor(R.color.blue));
                text_week3.setTextColor(getResources().getColor(R.color.white));
                text_month3.setTextColor(getResources().getColor(R.color.blue));
                getsall(checkType3);
                break;
            case R.id.lin_month3:
                checkType3 = "3";

                lin_zhexian.setVisibility(View.GONE);
                lin_yinying.setVisibility(View.VISIBLE);

                lin_day3.setBackgroundResource(R.drawable.shape_white_8);
                lin_week3.setBackgroundResource(R.drawable.shape_white_8);
                lin_month3.setBackgroundResource(R.drawable.circle_button_gray_time_right);
                text_day3.setTextColor(getResources().getColor(R.color.blue));
                text_week3.setTextColor(getResources().getColor(R.color.blue));
                text_month3.setTextColor(getResources().getColor(R.color.white));
                getsall(checkType3);
                break;
            case R.id.lin_day4:
                checkType4 = "1";
                lin_day4.setBackgroundResource(R.drawable.circle_button_gray_time);
                lin_week4.setBackgroundResource(R.drawable.shape_white_8);
                lin_month4.setBackgroundResource(R.drawable.shape_white_8);
                text_day4.setTextColor(getResources().getColor(R.color.white));
                text_week4.setTextColor(getResources().getColor(R.color.blue));
                text_month4.setTextColor(getResources().getColor(R.color.blue));
                gettop(checkType4);
                break;
            case R.id.lin_week4:
                checkType4 = "2";
                lin_day4.setBackgroundResource(R.drawable.shape_white_8);
                lin_week4.setBackgroundResource(R.drawable.shape_blue_8);
                lin_month4.setBackgroundResource(R.drawable.shape_white_8);
                text_day4.setTextColor(getResources().getColor(R.color.blue));
                text_week4.setTextColor(getResources().getColor(R.color.white));
                text_month4.setTextColor(getResources().getColor(R.color.blue));
                gettop(checkType4);
                break;
            case R.id.lin_month4:
                checkType4 = "3";
                lin_day4.setBackgroundResource(R.drawable.shape_white_8);
                lin_week4.setBackgroundResource(R.drawable.shape_white_8);
                lin_month4.setBackgroundResource(R.drawable.circle_button_gray_time_right);
                text_day4.setTextColor(getResources().getColor(R.color.blue));
                text_week4.setTextColor(getResources().getColor(R.color.blue));
                text_month4.setTextColor(getResources().getColor(R.color.white));
                gettop(checkType4);
                break;
            default:
                break;
        }

    }

    /**
     * 经营统计界面-经营总览
     */

    public void getzonglan(String checktype) {
        // Posts shopUnique and the period code as form fields; the raw reply string comes back
        // through success.
        Map<String, Object> params = new HashMap<>();//请求参数
        params.put("shopUnique", shopId);
        params.put("checkType", checktype);
        // The callback runs once the reply arrives, so these text views can be updated after later
        // toggles have been pressed.
        RXHttpUtil.requestByFormPostAsOriginalResponse(BusinessActivity.this, ZURL.getzonglan(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "经营统计界面-经营总览 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing status, data or field throws JSONException, which is caught below
                    // and leaves the remaining views as they were.
                    int status = jsonObject.getInt("status");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    busines_num.setText(jsonObject1.getString("listCount"));
                    busines_sell.setText(jsonObject1.getString("saleSum"));
                    busines_price.setText(jsonObject1.getString("unitPrice"));
                    // The three change values are parsed as doubles only to pick a colour; the
                    // displayed text below uses the original strings.
                    double d_listPre = Double.parseDouble(jsonObject1.getString("listPre"));
                    double d_salePre = Double.parseDouble(jsonObject1.getString("salePre"));
                    double d_unitPre = Double.parseDouble(jsonObject1.getString("unitPre"));
                    // The counts, sales and unit price are set whatever the status is; only the
                    // coloured change percentages wait for status 1.
                    if (status == 1) {
                        // A value above 0 takes one colour and 0 or below takes the other, e.g.
                        // "12.5" and "-3" get different colours while "0" matches "-3".
                        if (d_listPre > 0) {
                            busines_tb1.setTextColor(Color.parseColor("#AB7072"));
                        } else {
                            busines_tb1.setTextColor(Color.parseColor("#ABCEAD"));
                        }
                        if (d_salePre > 0) {
                            busines_tb2.setTextColor(Color.parseColor("#AB7072"));
                        } else {
                            busines_tb2.setTextColor(Color.parseColor("#ABCEAD"));
                        }
                        if (d_unitPre > 0) {
                            busines_tb3.setTextColor(Color.parseColor("#AB7072"));
                        } else {
                            busines_tb3.setTextColor(Color.parseColor("#ABCEAD"));
                        }
                        busines_tb1.setText(jsonObject1.getString("listPre") + "%");
                        busines_tb2.setText(jsonObject1.getString("salePre") + "%");
                        busines_tb3.setText(jsonObject1.getString("unitPre") + "%");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 经营统计-分类商品占比
     */
    public void getzhanbi(String checkType) {
        // Parses the whole reply with Gson, then turns each category total into a share of the
        // overall sum for the pie and the legend.
        Map<String, Object> params = new HashMap<>();//请求参数
        params.put("shopUnique", shopId);
        params.put("checkType", checkType);
        RXHttpUtil.requestByFormPostAsOriginalResponse(BusinessActivity.this, ZURL.getfenleizhanbi(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "经营统计-分类销量占比 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                // Starts at 2 so that an unparseable reply or one without status counts as a
                // failure and the panel is left unchanged.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    status = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    zhanBiBean = gson.fromJson(data, ZhanBiBean.class);
                    // All share state is cleared before refilling, so repeated toggles never pile
                    // up old categories or add to the old sum.
                    listbean.clear();
                    mDatas.clear();
                    sum = 0.0;
                    percent.clear();

                    for (int i = 0; i < zhanBiBean.getData().size(); i++) {
                        listbean.add(zhanBiBean.getData().get(i));
                    }

                    // The total must be complete before percentages are taken, hence the separate
                    // loops; e.g. sums 30 and 10 give a total of 40 and shares 75 and 25.
                    for (int i1 = 0; i1 < listbean.size(); i1++) {
                        sum = sum + listbean.get(i1).getSum();
                    }
                    for (int k = 0; k < listbean.size(); k++) {
                        d_sum = listbean.get(k).getSum();
                        percent.add((d_sum / sum) * 100);
                    }
                    if (percent.size() > 0) {
                        for (int k = 0; k < percent.size(); k++) {
                            // Slices keep the order of listbean, so a slice and its legend row
                            // share an index.
                            mDatas.add(new ValueColorEntity(percent.get(k), Color.parseColor(colors[k % colors.length])));
                        }
                    }
                    mPieChart.setData(mDatas);
                    // A new adapter is built on each reply over the same listbean list, receiving
                    // the freshly computed total.
                    listColorAdapter = new ListColorAdapter(getApplicationContext(), listbean, sum);
                    list_color.setAdapter(listColorAdapter);
                    listColorAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * 经营统计界面-热销商品TOP5
     */
    public void gettop(String checkType) {
        // Same request shape as the other panels; a reply counts only when its status parses as 1.
        Map<String, Object> params = new HashMap<>();//请求参数
        params.put("shopUnique", shopId);
        params.put("checkType", checkType);
        RXHttpUtil.requestByFormPostAsOriginalResponse(BusinessActivity.this, ZURL.gettopfive(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "经营统计界面-热销商品TOP5 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    status = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    topFiveBean = gson.fromJson(String.valueOf(data), TopFiveBean.class);
                    toplistbean.clear();
                    // Copies the parsed entries into the reused toplistbean list after clearing
                    // it, so the list shows only the latest reply.
                    for (int i = 0; i < topFiveBean.getData().size(); i++) {
                        toplistbean.add(topFiveBean.getData().get(i));
                    }
                    // A new adapter is set on each reply instead of notifying the old one.
                    listTopFiveAdapter = new ListTopFiveAdapter(getApplicationContext(), toplistbean);
                    list_top5.setAdapter(listTopFiveAdapter);
                }
            }

        });
    }

    /**
     * 经营统计-销售额走势
     */
    public void getsall(String checkType) {
        // Code "1" feeds the combined chart with fixed hourly slots; every other code feeds the
        // normalised line chart through list_sell and weekend.
        Map<String, Object> params = new HashMap<>();//请求参数
        params.put("shopUnique", shopId);
        params.put("checkType", checkType);
        RXHttpUtil.requestByFormPostAsOriginalResponse(BusinessActivity.this, ZURL.getShopSellzoushi(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "经营统计-销售额走势 = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    status = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    sellBean = gson.fromJson(data, SellBean.class);
                    // This checks the checkType argument, the mode the request was sent with, so
                    // the reply is read in that mode even if the user has switched tabs since.
                    if (checkType.equals("1")) {
                        // A reply with a null data list is skipped, and the previous chart stays
                        // in place.
                        if (sellBean.getData() != null) {
                            xAxisValues = new ArrayList<>();
                            lineValues = new ArrayList<>();
                            barValues = new ArrayList<>();
                            // Exactly 24 entries are read, labelled "0" to "23", so this mode
                            // expects data to hold at least 24 items.
                            for (int i = 0; i < 24; i++) {
                                xAxisValues.add(String.valueOf(i));
                                double aa = sellBean.getData().get(i).getSaleTotal();
                                double bb = sellBean.getData().get(i).getYsaleTotal();
                                // saleTotal goes to the line series and ysaleTotal to the bar
                                // series; the helper receives bars before lines, matching the
                                // order of its two legend labels.
                                lineValues.add((float) aa);
                                barValues.add((float) bb);
                            }
                            MPChartHelper.setCombineChart(combineChart, xAxisValues, barValues, lineValues, "昨日销售额", "今日销售额");
                        }
                    } else {
                        // In this mode the number of points follows the reply's size, which in
                        // turn decides the label logic in getAxisValuesX and getAxisValuesY.
                        if (sellBean.getData() != null) {
                            list_sell.clear();
                            weekend.clear();
                            // Resetting to 0.0 before scanning means the new maximum comes only
                            // from this reply's values.
                            best_num = 0.0;
                            for (int i = 0; i < sellBean.getData().size(); i++) {
                                list_sell.add(sellBean.getData().get(i).getSaleTotal());
                                weekend.add(sellBean.getData().get(i).getTime());
                                Double tem_old = sellBean.getData().get(i).getSaleTotal();
                                if (tem_old > best_num) {
                                    best_num = tem_old;
                                }
                            }
                            // Called only after list_sell, weekend and best_num are all filled,
                            // because the axis builders read them directly.
                            initLineChart(best_num);//设置销售额走势图
                        }
                    }
                    // The dialog is closed on a status 1 reply, including a null data list, and
                    // also on any other status below.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } else if (status != 1) {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                }
            }
        });
    }

}
