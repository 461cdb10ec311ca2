/*
 * Shows a shop's business statistics as four panels, each fed by its own form POST that carries
 * the shop id and a `checkType` of 1, 2 or 3. The panels are: summary figures (`getzonglan`),
 * category share as a pie plus colour legend (`getzhanbi`), a ranked list (`gettop`), and a sales
 * trend (`getsall`). Each panel has a three-tab selector whose chosen value lives in one of
 * `type0`…`type3`. A tab click updates only that field and re-requests only that panel. The trend
 * response is drawn either as a 24-point combined bar/line chart or as a normalised fold line,
 * depending on the selector value captured when the request was sent.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ListColorAdapter;
import cn.bl.mobile.buyhoostore.adapter.ListTopFiveAdapter;
import cn.bl.mobile.buyhoostore.bean.SellBean;
import cn.bl.mobile.buyhoostore.bean.StatisticsBusinessData;
import cn.bl.mobile.buyhoostore.bean.StatisticsSaleSumTrendData;
import cn.bl.mobile.buyhoostore.bean.TopFiveBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.MPChartHelper;
import cn.bl.mobile.buyhoostore.view.PipeChartView;
import cn.bl.mobile.buyhoostore.view.ValueColorEntity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.github.mikephil.charting.charts.CombinedChart;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDay0)
    TextView tvDay0;
    @BindView(R.id.tvWeek0)
    TextView tvWeek0;
    @BindView(R.id.tvMonth0)
    TextView tvMonth0;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvCountPre)
    TextView tvCountPre;
    @BindView(R.id.tvSale)
    TextView tvSale;
    @BindView(R.id.tvSalePre)
    TextView tvSalePre;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tvUnitPricePre)
    TextView tvUnitPricePre;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvWeek1)
    TextView tvWeek1;
    @BindView(R.id.tvMonth1)
    TextView tvMonth1;
    @BindView(R.id.rvColor)
    RecyclerView rvColor;
    /**
     * Legend list next to the pie chart; it is created in `setAdapter` and gets the category total
     * and list on each `getzhanbi` result.
     */
    private ListColorAdapter colorAdapter;
    @BindView(R.id.mPieChart)
    PipeChartView mPieChart;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvWeek2)
    TextView tvWeek2;
    @BindView(R.id.tvMonth2)
    TextView tvMonth2;
    @BindView(R.id.combineChart)
    CombinedChart combineChart;
    /**
     * Rebuilt as fresh lists on every hourly (`type == 1`) trend response and handed to
     * `MPChartHelper` together.
     */
    private List<String> xAxisValues;
    private List<Float> lineValues, barValues;
    @BindView(R.id.rvTop)
    RecyclerView rvTop;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvWeek3)
    TextView tvWeek3;
    @BindView(R.id.tvMonth3)
    TextView tvMonth3;
    /**
     * Selected tab per panel, sent as `checkType`. The day tab sets 1, the week tab 2 and the
     * month tab 3. All start at 1, matching the tabs the layout is assumed to show as selected
     * first.
     */
    private int type0 = 1;
    private int type1 = 1;
    private int type2 = 1;
    private int type3 = 1;
    /**
     * Holds the last category response. The same list object is passed to `colorAdapter`, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<StatisticsSaleSumTrendData> colorList = new ArrayList<>();
    private List<ValueColorEntity> mDatas = new ArrayList<>();
    private ListTopFiveAdapter topAdapter;
    private List<TopFiveBean> topList = new ArrayList<>();
    @BindView(R.id.outside_linechart)
    OutsideLineChart outsideLineChart;
    /**
     * Scratch value and running total for the share calculation in `getzhanbi`; `sum` is reset to
     * 0 before each new response is summed.
     */
    double d_sum;
    double sum = 0;
    /**
     * One percentage per entry of `colorList`, in the same order, so index i of both lists
     * describes the same category.
     */
    List<Double> percent = new ArrayList<>();
    /**
     * Sale totals of the last non-hourly trend response, parallel to `weekend`: index i of each
     * comes from the same response item.
     */
    List<Double> list_sell = new ArrayList<>();
    /**
     * Largest value in `list_sell`, or 0 if none is positive. It scales both the Y-axis labels and
     * the point heights, so the two stay aligned.
     */
    Double best_num = 0.0;
    /**
     * Pie palette indexed by category position in `getzhanbi`.
     */
    String[] colors = {"#2ECC71", "#0d9347", "#d2ea57", "#87cd43", "#80ae9c", "#aecdc3", "#b4bba5", "#3d8a6f", "#ffcd5d", "#c74a66", "#08a86c", "#42a4b8", "#8b736e", "#b7d62d"};
    /**
     * Time labels for the fold-line X axis, filled alongside `list_sell` in `getsall`.
     */
    List<String> weekend = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("经营统计");
        // Adapters must exist before `initData` starts requests, because the result callbacks call
        // `setDataList` and `setSum` on them.
        setAdapter();
    }

    @Override
    public void initData() {
        // The four panel requests share no result fields, so the order in which their responses
        // arrive does not matter. Each one sets only its own views.
        getzonglan();
        getzhanbi();
        gettop();
        getsall();
    }

    /**
     * Handles the back button and the twelve selector tabs, three per panel. Each row updates its
     * own type field and refetches only the panel that field drives.
     */
    @OnClick({R.id.ivBack, R.id.tvDay0, R.id.tvWeek0, R.id.tvMonth0, R.id.tvDay1, R.id.tvWeek1, R.id.tvMonth1, R.id.tvDay2, R.id.tvWeek2, R.id.tvMonth2, R.id.tvDay3, R.id.tvWeek3, R.id.tvMonth3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDay0:
                // Tapping the already-selected tab does nothing, which avoids a duplicate request
                // for data already on screen.
                if (type0 != 1) {
                    type0 = 1;
                    // The chosen tab is drawn white on blue, and the other two are cleared to blue
                    // text with no background. The left and right rounded drawables are used only
                    // on the day and month ends of the row.
                    tvDay0.setBackgroundResource(R.drawable.shape_blue_left_8);
                    tvDay0.setTextColor(getResources().getColor(R.color.white));
                    tvWeek0.setBackgroundResource(0);
                    tvWeek0.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth0.setBackgroundResource(0);
                    tvMonth0.setTextColor(getResources().getColor(R.color.blue));
                    // Only the summary panel is refreshed; the other three panels keep their
                    // current data and selection.
                    getzonglan();
                }
                break;
            case R.id.tvWeek0:
                if (type0 != 2) {
                    type0 = 2;
                    tvDay0.setBackgroundResource(0);
                    tvDay0.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek0.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvWeek0.setTextColor(getResources().getColor(R.color.white));
                    tvMonth0.setBackgroundResource(0);
                    tvMonth0.setTextColor(getResources().getColor(R.color.blue));
                    getzonglan();
                }
                break;
            case R.id.tvMonth0:
                if (type0 != 3) {
                    type0 = 3;
                    tvDay0.setBackgroundResource(0);
                    tvDay0.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek0.setBackgroundResource(0);
                    tvWeek0.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth0.setBackgroundResource(R.drawable.shape_blue_right_8);
                    tvMonth0.setTextColor(getResources().getColor(R.color.white));
                    getzonglan();
                }
                break;
            // Second row: changes `type1` and reloads the category share pie and legend.
            case R.id.tvDay1:
                if (type1 != 1) {
                    type1 = 1;
                    tvDay1.setBackgroundResource(R.drawable.shape_blue_left_8);
                    tvDay1.setTextColor(getResources().getColor(R.color.white));
                    tvWeek1.setBackgroundResource(0);
                    tvWeek1.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth1.setBackgroundResource(0);
                    tvMonth1.setTextColor(getResources().getColor(R.color.blue));
                    getzhanbi();
                }
                break;
            case R.id.tvWeek1:
                if (type1 != 2) {
                    type1 = 2;
                    tvDay1.setBackgroundResource(0);
                    tvDay1.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek1.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvWeek1.setTextColor(getResources().getColor(R.color.white));
                    tvMonth1.setBackgroundResource(0);
                    tvMonth1.setTextColor(getResources().getColor(R.color.blue));
                    getzhanbi();
                }
                break;
            case R.id.tvMonth1:
                if (type1 != 3) {
                    type1 = 3;
                    tvDay1.setBackgroundResource(0);
                    tvDay1.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek1.setBackgroundResource(0);
                    tvWeek1.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth1.setBackgroundResource(R.drawable.shape_blue_right_8);
                    tvMonth1.setTextColor(getResources().getColor(R.color.white));
                    getzhanbi();
                }
                break;
            // Third row: changes `type2`, which picks both the trend request period and, through
            // `getsall`, the chart type it is drawn on.
            case R.id.tvDay2:
                if (type2 != 1) {
                    type2 = 1;
                    tvDay2.setBackgroundResource(R.drawable.shape_blue_left_8);
                    tvDay2.setTextColor(getResources().getColor(R.color.white));
                    tvWeek2.setBackgroundResource(0);
                    tvWeek2.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth2.setBackgroundResource(0);
                    tvMonth2.setTextColor(getResources().getColor(R.color.blue));
                    getsall();
                }
                break;
            case R.id.tvWeek2:
                if (type2 != 2) {
                    type2 = 2;
                    tvDay2.setBackgroundResource(0);
                    tvDay2.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek2.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvWeek2.setTextColor(getResources().getColor(R.color.white));
                    tvMonth2.setBackgroundResource(0);
                    tvMonth2.setTextColor(getResources().getColor(R.color.blue));
                    getsall();
                }
                break;
            case R.id.tvMonth2:
                if (type2 != 3) {
                    type2 = 3;
                    tvDay2.setBackgroundResource(0);
                    tvDay2.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek2.setBackgroundResource(0);
                    tvWeek2.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth2.setBackgroundResource(R.drawable.shape_blue_right_8);
                    tvMonth2.setTextColor(getResources().getColor(R.color.white));
                    getsall();
                }
                break;
            // Fourth row: changes `type3` and reloads the ranked list.
            case R.id.tvDay3:
                if (type3 != 1) {
                    type3 = 1;
                    tvDay3.setBackgroundResource(R.drawable.shape_blue_left_8);
                    tvDay3.setTextColor(getResources().getColor(R.color.white));
                    tvWeek3.setBackgroundResource(0);
                    tvWeek3.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth3.setBackgroundResource(0);
                    tvMonth3.setTextColor(getResources().getColor(R.color.blue));
                    gettop();
                }
                break;
            case R.id.tvWeek3:
                if (type3 != 2) {
                    type3 = 2;
                    tvDay3.setBackgroundResource(0);
                    tvDay3.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek3.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvWeek3.setTextColor(getResources().getColor(R.color.white));
                    tvMonth3.setBackgroundResource(0);
                    tvMonth3.setTextColor(getResources().getColor(R.color.blue));
                    gettop();
                }
                break;
            case R.id.tvMonth3:
                if (type3 != 3) {
                    type3 = 3;
                    tvDay3.setBackgroundResource(0);
                    tvDay3.setTextColor(getResources().getColor(R.color.blue));
                    tvWeek3.setBackgroundResource(0);
                    tvWeek3.setTextColor(getResources().getColor(R.color.blue));
                    tvMonth3.setBackgroundResource(R.drawable.shape_blue_right_8);
                    tvMonth3.setTextColor(getResources().getColor(R.color.white));
                    gettop();
                }
                break;
        }
    }

    /**
     * Attaches empty adapters once; later results only push new data into these same instances.
     */
    private void setAdapter() {
        colorAdapter = new ListColorAdapter(this);
        rvColor.setAdapter(colorAdapter);
        topAdapter = new ListTopFiveAdapter(this);
        rvTop.setAdapter(topAdapter);
    }

    /**
     * Builds both axes from `list_sell` and `weekend`, then the line. The same `best_num` is used
     * for the top Y label and for point height 1, so the highest point lines up with the highest
     * label.
     */
    private void initLineChart(Double best_num) {
        //line
        Axis axisX = new Axis(getAxisValuesX());
        // `parseColor` reads an eight-digit value as alpha first, so the leading 00 makes the X
        // axis line fully transparent while its text and grid lines still show.
        axisX.setAxisColor(Color.parseColor("#002DB7F5"))
                .setTextColor(Color.DKGRAY)//大部分属性都具有这两个set方法，表示线的颜色，文字颜色
                .setHasLines(true);
        Axis axisY = new Axis(getAxisValuesY());
        axisY.setAxisColor(Color.parseColor("#797979"))
                .setTextColor(Color.DKGRAY)//大部分属性都具有这两个set方法，表示线的颜色，文字颜色
                .setHasLines(false).setShowText(true);

        outsideLineChart.setAxisX(axisX);
        outsideLineChart.setAxisY(axisY);
        outsideLineChart.setChartData(getFoldLine(best_num));
        outsideLineChart.showWithAnimation(1000);//动画
    }

    /**
     * Makes one X label per sale value, taken from `weekend` at the same index. This relies on
     * `getsall` having filled both lists from the same response.
     */
    private List<AxisValue> getAxisValuesX() {
        List<AxisValue> axisYValues = new ArrayList<>();
        axisYValues.clear();
        if (list_sell.size() > 7) {
            for (int i = 1; i <= list_sell.size(); i++) {
                AxisValue axisYValue = new AxisValue();
                axisYValue.setLabel(weekend.get(i - 1));
                axisYValues.add(axisYValue);
            }
        } else {
            for (int i = 1; i <= list_sell.size(); i++) {
                AxisValue axisYValue = new AxisValue();
                axisYValue.setLabel(weekend.get(i - 1));
                axisYValues.add(axisYValue);
            }
        }
        return axisYValues;
    }

    /**
     * Produces evenly spaced integer labels from 0 up to `best_num`. It reads the `best_num`
     * field, not a parameter, so it must run after `getsall` has set that field.
     */
    private List<AxisValue> getAxisValuesY() {
        List<AxisValue> axisYValues = new ArrayList<>();
        axisYValues.clear();
        // Up to seven values, one label per value. For example, 7 values with `best_num` 600 give
        // the step 600 / 6 = 100, so the labels are 0, 100, …, 600. A single value yields just "0"
        // and never divides.
        if (list_sell.size() < 8) {
            for (int i = 0; i < list_sell.size(); i++) {
                AxisValue axisYValue = new AxisValue();
                if (i == 0) {
                    axisYValue.setLabel(String.valueOf(0));
                } else {
                    int y = (int) (best_num / (list_sell.size() - 1) * i);
                    axisYValue.setLabel(String.valueOf(y));
                }
                axisYValues.add(axisYValue);
            }
        } else if (list_sell.size() > 7) {
            // Eight or more values give a third as many labels, using integer division. For
            // example, 30 values with `best_num` 900 give 10 labels with step 900 / 9 = 100.
            for (int i = 0; i < list_sell.size() / 3; i++) {
                AxisValue axisYValue = new AxisValue();
                if (i == 0) {
                    axisYValue.setLabel(String.valueOf(0));
                } else {
                    int y = (int) (best_num / (list_sell.size() / 3 - 1) * i);
                    axisYValue.setLabel(String.valueOf(y));
                }
                axisYValues.add(axisYValue);
            }
        }

        return axisYValues;
    }


    /**
     * Maps each sale value to a point in the unit square and labels it with the raw value. Passing
     * `best_num` in keeps the scaling consistent with the Y labels.
     */
    private Line getFoldLine(Double best_num) {
        List<PointValue> pointValues = new ArrayList<>();
        for (int i = 0; i < list_sell.size(); i++) {
            PointValue pointValue = new PointValue();
            //以最大sell的最大值作为1，计算百分比
            pointValue.setX(list_sell.size() > 1 ? (float) i / (list_sell.size() - 1) : 0f);
            Double xxx = list_sell.get(i);
            pointValue.setLabel(String.valueOf(list_sell.get(i)));
            // Height is the value divided by the maximum. For example, values 200 and 400 give y =
            // 0.5 and 1. When `best_num` is 0 (no positive sales), every point is drawn at 0.
            pointValue.setY(best_num > 0 ? (float) (((xxx) / (best_num))) : 0f);
            pointValues.add(pointValue);
        }
        Line line = new Line(pointValues);
        line.setLineColor(Color.parseColor("#9CA4A7"))
                .setLineWidth(1)
                .setPointColor(Color.YELLOW)//大部分属性都具有这两个set方法，表示点的颜色，和点的半径
                .setPointRadius(3)
                .setHasPoints(true)
                .setFill(true)//遮罩
                .setFillColor(Color.parseColor("#1CA4FC"))
                .setHasLabels(true)//是否需要标出数字
                .setLabelColor(Color.parseColor("#1CA4FC"));//文字颜色
        return line;
    }

    /**
     * Requests the summary figures for period `type0` and writes the count, sale total and unit
     * price, each with its change percentage, formatted through `DFUtils.getNum2`.
     */
    public void getzonglan() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("checkType", type0);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getzonglan(), map, StatisticsBusinessData.class, new RequestListener<StatisticsBusinessData>() {
            @Override
            public void success(StatisticsBusinessData data) {
                tvCount.setText(String.valueOf(data.getListCount()));
                tvCountPre.setText(DFUtils.getNum2(data.getListPre()) + "%");
                tvSale.setText(DFUtils.getNum2(data.getSaleSum()));
                tvSalePre.setText(DFUtils.getNum2(data.getSalePre()) + "%");
                tvUnitPrice.setText(DFUtils.getNum2(data.getUnitPrice()));
                tvUnitPricePre.setText(DFUtils.getNum2(data.getUnitPre()) + "%");
                // A change above 0 is shown in red; zero or a fall is shown in green.
                tvCountPre.setTextColor(data.getListPre() > 0 ? getResources().getColor(R.color.red) : getResources().getColor(R.color.green));
                tvSalePre.setTextColor(data.getSalePre() > 0 ? getResources().getColor(R.color.red) : getResources().getColor(R.color.green));
                tvUnitPricePre.setTextColor(data.getUnitPre() > 0 ? getResources().getColor(R.color.red) : getResources().getColor(R.color.green));
            }
        });
    }

    /**
     * Requests per-category sale sums for period `type1`. It turns each sum into a percentage of
     * the total for the pie, and gives the legend adapter the raw list plus the total.
     */
    public void getzhanbi() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("checkType", type1);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getfenleizhanbi(), map, StatisticsSaleSumTrendData.class, new RequestListListener<StatisticsSaleSumTrendData>() {
            @Override
            public void onResult(List<StatisticsSaleSumTrendData> data) {
                colorList.clear();
                colorList.addAll(data);
                mDatas.clear();
                // Everything derived from the previous response is cleared first, so a shorter new
                // list leaves no stale slices or totals.
                sum = 0;
                percent.clear();
                for (int i = 0; i < colorList.size(); i++) {
                    sum += colorList.get(i).getSum();
                }
                for (int i = 0; i < colorList.size(); i++) {
                    d_sum = colorList.get(i).getSum();
                    // Each share is its sum over the total times 100. For example, sums 30 and 70
                    // give a total of 100 and shares of 30 and 70 percent, which together fill the
                    // pie.
                    percent.add(d_sum / sum * 100);
                }
                if (percent.size() > 0) {
                    for (int i = 0; i < percent.size(); i++) {
                        // Slice colour is picked by position in colors. That array has 14 entries,
                        // so colours repeat from the 15th category on.
                        mDatas.add(new ValueColorEntity(percent.get(i), Color.parseColor(colors[i % colors.length])));
                    }
                }

                // The pie gets the percentages, while the legend gets the original list and the
                // total, so both describe the same response.
                mPieChart.setData(mDatas);
                colorAdapter.setSum(sum);
                colorAdapter.setDataList(colorList);
            }
        });
    }

    /**
     * Requests the ranked items for period `type3` and replaces the list contents in place before
     * handing the list to the adapter.
     */
    public void gettop() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("checkType", type3);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.gettopfive(), map, TopFiveBean.class, new RequestListListener<TopFiveBean>() {
            @Override
            public void onResult(List<TopFiveBean> data) {
                topList.clear();
                topList.addAll(data);
                topAdapter.setDataList(topList);
            }
        });
    }

    /**
     * Requests the sales trend for the current `type2` value. The response is drawn on the
     * combined chart or the fold line, depending on that captured value.
     */
    public void getsall() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // The trend panel is driven by type2, the third selector row. Its value when the request is
        // sent also decides which chart the response is drawn on, even if the tab changes meanwhile.
        final int type = type2;
        map.put("checkType", type);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getShopSellzoushi(), map, SellBean.class, new RequestListListener<SellBean>() {
            @Override
            public void onResult(List<SellBean> data) {
                // Hourly mode reads exactly the first 24 items, one per hour label "0" to "23", so
                // the response must hold at least 24 items.
                if (type == 1) {
                    xAxisValues = new ArrayList<>();
                    lineValues = new ArrayList<>();
                    barValues = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        xAxisValues.add(String.valueOf(i));
                        double today = data.get(i).getSaleTotal();
                        double yesy = data.get(i).getYsaleTotal();
                        lineValues.add((float) today);
                        barValues.add((float) yesy);
                    }
                    // Yesterday's totals become the bars and today's become the line; the two
                    // legend labels are passed in that same bar-then-line order.
                    MPChartHelper.setCombineChart(combineChart, xAxisValues, barValues, lineValues, "昨日销售额", "今日销售额");
                } else {
                    // Other periods rebuild the fold-line data. The lists and `best_num` are reset
                    // so that an earlier, larger response cannot stretch the new scale.
                    list_sell.clear();
                    weekend.clear();
                    best_num = 0.0;
                    for (int i = 0; i < data.size(); i++) {
                        list_sell.add(data.get(i).getSaleTotal());
                        weekend.add(data.get(i).getTime());
                        double num = data.get(i).getSaleTotal();
                        // Tracks the largest sale total. Since it starts at 0, negative totals
                        // never raise it.
                        if (num > best_num) {
                            best_num = num;
                        }
                    }
                    // Draws only after the whole response is loaded, because the axes and points
                    // all read the completed `list_sell`, `weekend` and `best_num`.
                    initLineChart(best_num);
                }
            }
        });
    }
}
