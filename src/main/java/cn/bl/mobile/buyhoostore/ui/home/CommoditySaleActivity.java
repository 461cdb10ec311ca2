/*
 * Shows a shop's per-goods sales statistics for a chosen period, filtered by search text, category
 * and sort order, in a pull-to-refresh list that requests twenty rows per page. Filter changes
 * call getsalefall, which builds a POST body from the shared filter fields and runs an
 * AccessNetwork request on a new thread. Responses come back to the main-thread handler as message
 * 1 (sales) or 2 (categories). onCreate must run inintView before inintData, then loads the
 * categories and the first page. The handler replaces the rows for a first page or refresh and
 * appends them for a pull-up load, using uptype and mPage set before the request; category and
 * sort choices come from pop-down windows whose selection flags live on the category models
 * themselves.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CommodityListAdapter;
import cn.bl.mobile.buyhoostore.adapter.CommodityListAdapter1;
import cn.bl.mobile.buyhoostore.adapter.SaleTongJiAdapter;
import cn.bl.mobile.buyhoostore.bean.CategoryBean;
import cn.bl.mobile.buyhoostore.bean.SaleTongJiBean;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hmy.popwindow.PopWindow;
import com.jaredrummler.materialspinner.MaterialSpinner2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the activity-wide click listener that inintData registers on the back button, the
 * search row and the three filter rows; onClick dispatches on the view id.
 */
public class CommoditySaleActivity extends Activity implements View.OnClickListener {

    private ImageView img_backcommodity;
    LinearLayout lin_salesearch, lin_shop_state, lin_fenlei, commodity_lin_paixu;
    EditText edt_sale;
    MaterialSpinner2 spiner_time, spiner_alltype, spiner_jiangxu;
    ImageView image_state1, image_state2, image_state3;
    String[] mItems3;
    TextView commodity_start_time, commodity_end_time;
    String now_time;
    Context context;
    ListView commodity_listview_lei, commodity_listview_xu;
    CommodityListAdapter commodityListAdapter;
    CommodityListAdapter1 commodityListAdapter1;
    TextView text_name_fenlei, text_name_sorting;
    PullToRefreshListView sale_listview;
    SaleTongJiBean saletongjiBean;
    TextView xiaoliangTV;
    TextView xiaoshoueTV;
    /**
     * Page counter for pull-up loading: the footer pull increments it before requesting, and
     * getsalefall resets it to whatever page it is asked for, so any filter change or pull-down
     * puts it back to 1.
     */
    int t = 1;
    SaleTongJiAdapter saleAdapter;
    RecyclerView smallCategoryRV;
    String goodsMessage = "";
    String dayType = "1";                                 //时间 1:今天 2:昨天 3:前天 4:一周 5 月
    String parUnique = "-1";                             //种类
    String orderType = "1";                                 //1 降序  2升序  3销量降序 4销量升序
    String start_time, end_time;  //开始  结束时间
    /**
     * Holds "refresh" after a pull-down and "loading" after a pull-up, and the handler resets it
     * to empty once used; any value other than "loading" makes the handler treat the response as a
     * fresh page that replaces the list.
     */
    String uptype = "";                      //刷新方式
    /**
     * Rows shown in the list; every adapter built in this class receives this same list, so
     * clearing or appending to it and then notifying the adapter changes what is displayed.
     */
    List<SaleTongJiBean.DataBean> saleBean1s = new ArrayList<SaleTongJiBean.DataBean>();
    /**
     * Big categories from the server, with an all-categories model inserted at index 0 by the
     * handler; the popup keeps each model's selected flag on these objects, so the marks persist
     * between popup openings.
     */
    private List<GoodsClassify1ResponseModel> classifyAllList = new ArrayList<>();
    /**
     * Group uniques in the same positions as the type spinner's items, so a spinner position picks
     * the parUnique directly.
     */
    List<String> group_unique = new ArrayList<>();
    List<CategoryBean> smallCategoryData = new ArrayList<>();
    List<String> classifyAllName = new ArrayList<>();
    TextView cancelTv;
    TextView confirmTv;

    /**
     * Set only when the category popup is confirmed; while non-null, its group unique overrides
     * the parUnique field in getsalefall.
     */
    GoodsClassify1ResponseModel selectedBigCate;
    /**
     * When it has a non-empty kind unique, getsalefall sends goodsKindUnique instead of parUnique;
     * tapping a big category in the popup clears it at once, before any confirm.
     */
    GoodsClassify1ResponseModel.KindGoodsDetailModel selectedSmallCate;
    private SmallCategoryAdapter smallCategoryAdapter;

    /**
     * Sort labels copied from R.array.category_sjx; the sort popup turns a row position into
     * orderType as position + 1, so their order must be sales amount descending, ascending, then
     * volume descending, ascending.
     */
    List<String> paixulist = new ArrayList<String>();
    //明确分页的加载
    int mPage = 1;
    /**
     * Loading dialog; the handler closes it when a sales response arrives with status 1, or with
     * status 2 outside a pull-up load.
     */
    private Dialog mWeiboDialog;
    private static final int REQUEST_SEND_CHANNELID = 1;
    private static final int REQUEST_SEND_DA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_sale);
        // Kept for the date dialogs created inside anonymous listeners, where this would refer to
        // the listener.
        context = this;

        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
        // Views must be bound before inintData attaches listeners to them, and inintView also sets
        // start_time and end_time to today, which the first getsalefall(1) call sends.
        inintView();
        inintData();
        // Both requests run on their own threads, so the category and sales responses can reach
        // the handler in either order.
        getdaclass();
        getsalefall(1);

    }


    private void inintData() {
        img_backcommodity.setOnClickListener(this);
        lin_salesearch.setOnClickListener(this);
        lin_shop_state.setOnClickListener(this);
        lin_fenlei.setOnClickListener(this);
        commodity_lin_paixu.setOnClickListener(this);
    }


    /**
     * Binds the views, fills the time and sort spinners from string arrays, wires their listeners
     * and the pull-to-refresh list, and ends by setting today as the period.
     */
    private void inintView() {
        // The dialog is created once here; the handler's closeDialog calls are its only other use
        // in this class.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CommoditySaleActivity.this,"加载中...");
        img_backcommodity = findViewById(R.id.img_backcommodity);
        edt_sale = findViewById(R.id.edt_sale);
        lin_salesearch = findViewById(R.id.lin_salesearch);

        spiner_time = findViewById(R.id.spiner_time);
        image_state1 = findViewById(R.id.image_state1);
        image_state2 = findViewById(R.id.image_state2);
        image_state3 = findViewById(R.id.image_state3);

        lin_shop_state = findViewById(R.id.lin_shop_state);
        lin_fenlei = findViewById(R.id.lin_fenlei);
        text_name_fenlei = findViewById(R.id.text_name_fenlei);
        text_name_sorting = findViewById(R.id.text_name_sorting);
        commodity_lin_paixu = findViewById(R.id.commodity_lin_paixu);

        xiaoliangTV = findViewById(R.id.tv_xiaoliang);
        xiaoshoueTV = findViewById(R.id.tv_xiaoshoue);


        //时间
        final String[] mItems = getResources().getStringArray(R.array.category_time);

        spiner_time.setItems(mItems);

        spiner_time.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner2 view, int position, long id, Object item) {
                // Matching is on the displayed text, so these literals must equal the entries of
                // R.array.category_time. An entry that matches none changes nothing and sends no
                // request. The codes follow the dayType field comment. The request carries the
                // period as startTime and endTime, so each choice sets them: a week and a month are
                // the last 7 and 30 days up to today.
                if (mItems[position].equals("今天")) {
                    dayType = "1";
                    start_time = end_time = getday(0);
                    getsalefall(1);
                } else if (mItems[position].equals("昨天")) {

                    dayType = "2";
                    start_time = end_time = getday(-1);
                    getsalefall(1);
                } else if (mItems[position].equals("前天")) {
                    dayType = "3";
                    start_time = end_time = getday(-2);
                    getsalefall(1);
                } else if (mItems[position].equals("一周")) {

                    dayType = "4";
                    start_time = getday(-6);
                    end_time = getday(0);
                    getsalefall(1);
                } else if (mItems[position].equals("一月")) {

                    dayType = "5";
                    start_time = getday(-29);
                    end_time = getday(0);
                    getsalefall(1);
                }
            }
        });
        //种类
        spiner_alltype = findViewById(R.id.spiner_alltype);


        spiner_alltype.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner2 view, int position, long id, Object item) {

                // Items exist only after the category response fills the spinner, and the position
                // indexes group_unique, which the handler fills in step with the item names. Once
                // a category has been confirmed in the popup, getsalefall uses that instead of
                // this field.
                parUnique = group_unique.get(position);
                getsalefall(1);

            }
        });
        //降序升序
        spiner_jiangxu = findViewById(R.id.spiner_jiangxu);
        mItems3 = getResources().getStringArray(R.array.category_sjx);

        // Copied into a list because the sort popup's adapter takes a List.
        for (int i = 0; i < mItems3.length; i++) {
            paixulist.add(mItems3[i]);
        }
        spiner_jiangxu.setItems(mItems3);
        spiner_jiangxu.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner2 view, int position, long id, Object item) {
                // Matches by displayed text, so these literals must equal the entries of
                // R.array.category_sjx; the codes follow the orderType field comment, and an entry
                // that matches none sends no request.
                if (mItems3[position].equals("销售额降序")) {
                    orderType = "1";
                    getsalefall(1);
                } else if (mItems3[position].equals("销售额升序")) {
                    orderType = "2";
                    getsalefall(1);
                } else if (mItems3[position].equals("销量降序")) {
                    orderType = "3";
                    getsalefall(1);
                } else if (mItems3[position].equals("销量升序")) {
                    orderType = "4";
                    getsalefall(1);
                }
            }
        });

        //listview展示
        sale_listview = findViewById(R.id.sale_listview);
        // The BOTH mode set on the next line replaces this one, so pulling works at the top and
        // the bottom.
        sale_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//从顶部加载

        sale_listview.setMode(PullToRefreshBase.Mode.BOTH);
        // The proxy for (false, true) sets the labels shown when pulling up from the end of the
        // list; the (true, false) calls below set the pull-down ones.
        sale_listview.getLoadingLayoutProxy(false, true).setPullLabel(
                getString(R.string.pull_to_load));
        sale_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(
                getString(R.string.loading));
        sale_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(
                getString(R.string.release_to_load));

        sale_listview.getLoadingLayoutProxy(true, false).setPullLabel(
                "下拉刷新");
        sale_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel(
                "正在刷新");
        sale_listview.getLoadingLayoutProxy(true, false).setReleaseLabel(
                "释放以刷新");


        //实现拉动加载和下拉刷新
        sale_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Which end was pulled decides the request: the header means page 1, the footer
                // means the next page.
                if (sale_listview.isHeaderShown()) {
                    //下拉刷新业务
                    //从第一页刷新数据
                    getsalefall(1);
                    // Set after the request starts but still in time: the response is handled on
                    // the main thread, which is busy running this callback until it returns.
                    uptype = "refresh";
                    t = 1;
                } else if (sale_listview.isFooterShown()) {
                    // Example: after the first page t is 1, so the first pull-up asks for page 2
                    // and the handler appends its rows.
                    t++;
                    getsalefall(t);
                    uptype = "loading";
                }
            }
        });

        //初始化当前时间
        gettodaytime();

    }

    //控制条目点击事件  销售查询  按钮   筛选按钮
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_backcommodity:
                finish();
                break;
            case R.id.lin_salesearch:

                //        点击搜索进行数据筛选
                goodsMessage = edt_sale.getText().toString();
                // The search text is read only when the search row is tapped; typing alone sends
                // nothing, and later requests keep this text until the next search.
                getsalefall(1);

                break;
            case R.id.lin_shop_state://筛选时间
                showPopBottom(lin_shop_state);

                break;
            case R.id.lin_fenlei:
                showPopListLei(lin_fenlei);
                break;

            case R.id.commodity_lin_paixu:
                showPoplistpaixu(commodity_lin_paixu);
                break;

        }
    }

    //初始化时间
    public void gettodaytime() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1; month and day are not zero-padded.
        String nowtime = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        now_time = nowtime;
        start_time = nowtime;
        end_time = nowtime;
    }

    // The date the given number of days from today, in the form gettodaytime uses.
    private String getday(int days) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls the month and year over as needed, so getday(-6) early in a
        // month lands in the previous month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Requests one page of sales for the current filters; it returns at once, and the result
     * arrives in the handler as message 1.
     */
    public void getsalefall(int page) {
        // mPage and t both follow the requested page so that the handler and the next pull-up see
        // it.
        mPage = page;
        t = page;
        // The request's parUnique starts from the field set by the type spinner. If a big
        // category was confirmed in the category popup, it is that category's group unique.
        String parUnique = this.parUnique;
        if (selectedBigCate != null) {
            parUnique = selectedBigCate.getGroupUnique();
        }
        String goodsKindUnique = "";
        if (selectedSmallCate != null) {
            goodsKindUnique = selectedSmallCate.getKindUnique();
        }
        // An empty or null kind unique falls back to filtering by group, so the two bodies differ
        // only in that one parameter.
        if (TextUtils.isEmpty(goodsKindUnique)) {
            // The 1 passed to AccessNetwork is the msg.what the handler's sales branch checks;
            // pageSize is fixed at 20.
            new Thread(new AccessNetwork("POST", ZURL.getsales(), "shopUnique=" + MainActivity.shopId + "&pageNum=" + page
                    + "&pageSize=20&goodsMessage=" + goodsMessage + "&parUnique=" + parUnique
                    + "&orderType=" + orderType + "&startTime=" + start_time + "&endTime=" + end_time, handler, 1, -1)).start();
        } else {
            new Thread(new AccessNetwork("POST", ZURL.getsales(), "shopUnique=" + MainActivity.shopId + "&pageNum=" + page
                    + "&pageSize=20&goodsMessage=" + goodsMessage + "&goodsKindUnique=" + goodsKindUnique
                    + "&orderType=" + orderType + "&startTime=" + start_time + "&endTime=" + end_time, handler, 1, -1)).start();
        }
    }

    /**
     * Loads the shop's categories; the response comes back as message 2, which fills the category
     * list and the type spinner.
     */
    public void getdaclass() {
        new Thread(new AccessNetwork("POST", ZURL.getshoptype(), "shopUnique=" + MainActivity.shopId, handler, 2, -1)).start();
    }


    /**
     * Created with the no-argument constructor during field initialisation on the main thread, so
     * handleMessage runs there and may touch views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String obj = msg.obj.toString();
                Log.i("TAG", "json:" + obj);
                //先获取他的状态
                JSONObject jsonobject = null;
                // status stays 0 if parsing throws before it is read, and then neither the status
                // 1 nor the status 2 branch below runs.
                int status = 0;
                try {
                    jsonobject = new JSONObject(obj);

                    status = jsonobject.getInt("status");
                    // Throws JSONException when the response has no msg key; status has already
                    // been read by then, so the branches below still run with saletongjiBean left
                    // from the previous response.
                    jsonobject.getString("msg");
                    Log.i("TAG", "返回的信息" + jsonobject);
                    Gson gson = new Gson();
                    saletongjiBean = gson.fromJson(String.valueOf(jsonobject), SaleTongJiBean.class);
                    // Header totals come only from a first-page response; later pages leave them
                    // as they are. Example: a sale sum of 12.5 shows as 销售额(12.50).
                    if (mPage == 1) {
                        if (saletongjiBean != null && saletongjiBean.getObject() != null) {
                            xiaoliangTV.setText(String.format("销量(%s)", saletongjiBean.getObject().getSaleCount()));
                            xiaoshoueTV.setText(String.format("销售额(%.2f)", Double.valueOf(saletongjiBean.getObject().getSaleSum())));
                        } else {
                            // With no object in a first-page response, the labels drop their
                            // numbers and the list is emptied before the status branches run.
                            xiaoliangTV.setText("销量");
                            xiaoshoueTV.setText("销售额");
                            saleBean1s.clear();
                            saleAdapter = new SaleTongJiAdapter(getApplicationContext(), saleBean1s);
                            sale_listview.setAdapter(saleAdapter);
                        }
                    }

                    // A pull-up that returns an empty data list only stops the footer indicator
                    // here; the status branches below still handle the rest.
                    if (uptype.equals("loading") && saletongjiBean.getData() != null) {
                        if (saletongjiBean.getData().size() == 0) {
                            Toast.makeText(getApplicationContext(), "没有信息", Toast.LENGTH_SHORT).show();
                            sale_listview.onRefreshComplete();
                        }
                    }


                } catch (JSONException e) {

                    e.printStackTrace();
                }

                if (status == 1) {//第一次加载和下拉刷新

                    // Only a pull-up appends; a refresh, a filter change or the first load clears
                    // the rows first.
                    if (uptype.equals("loading")) {
                        //加载更多
                    } else {
                        saleBean1s.clear();
                    }
                    for (int i = 0; i < saletongjiBean.getData().size(); i++) {
                        saleBean1s.add(saletongjiBean.getData().get(i));
                    }
                    if (uptype.equals("loading")) {
                        //加载更多
                    } else {

                        // Replaced data gets a new adapter over the same list; appended rows reuse
                        // the current adapter and only need the notify below.
                        saleAdapter = new SaleTongJiAdapter(getApplicationContext(), saleBean1s);
                        sale_listview.setAdapter(saleAdapter);
                    }
                    // uptype is cleared once used, so the next response that did not come from a
                    // pull counts as a fresh load.
                    if (uptype.equals("loading")) {
                        uptype = "";
                    }
                    if (uptype.equals("refresh")) {
                        Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                        uptype = "";
                    }
                    saleAdapter.notifyDataSetChanged();

                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    sale_listview.onRefreshComplete();

                } else if (status == 2) {
                    // Status 2 on a pull-up means there is no further page: the rows stay and only
                    // the footer indicator stops; otherwise the filters match nothing and the list
                    // is emptied.
                    if (uptype.equals("loading")) {
                        //加载更多

                        Toast.makeText(getApplicationContext(), "没有更多统计信息", Toast.LENGTH_SHORT).show();
                        uptype = "";
                        sale_listview.onRefreshComplete();
                    } else {
                        saleBean1s.clear();
                        saleAdapter = new SaleTongJiAdapter(getApplicationContext(), saleBean1s);
                        sale_listview.setAdapter(saleAdapter);
                        saleAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Toast.makeText(getApplicationContext(), "没有符合条件的信息", Toast.LENGTH_SHORT).show();
                        sale_listview.onRefreshComplete();
                    }
                }
            } else if (msg.what == 2) {
                String jsonLoginResult = msg.obj.toString();
                //1 .获取状态码
                int status = 0;
                if (jsonLoginResult != null) {
                    JSONObject loginJsonResult = null;
                    try {
                        loginJsonResult = new JSONObject(jsonLoginResult);
                        status = loginJsonResult.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only a status 1 response replaces the category list; otherwise the entries from
                // before are kept.
                if (status == 1) {
                    classifyAllList.clear();
                    JsonParser jsonParser = new JsonParser();
                    // The same text is parsed again with Gson's JsonParser to get the "data" array
                    // as Gson elements, which fromJson turns into models one at a time.
                    JsonArray JsonElements = jsonParser.parse(jsonLoginResult).getAsJsonObject().getAsJsonArray("data");
                    Gson gson = new Gson();
                    Type type = null;
                    if (status == 1) {
                        type = new TypeToken<GoodsClassify1ResponseModel>() {
                        }.getType();
                    }
                    for (int i = 0; i < JsonElements.size(); i++) {
                        GoodsClassify1ResponseModel bean = gson.fromJson(JsonElements.get(i), type);
                        classifyAllList.add(bean);
                    }
                }
                // classifyAllList is never reassigned, so this block always runs, even after a
                // failed request, and the lists always get the all-categories entry with group
                // unique -1.
                classifyAllName.clear();
                if (classifyAllList != null) {
                    // Spinner items and group_unique must stay aligned by position: each gets the
                    // all-categories entry at index 0, then one entry per classifyAllList item,
                    // whose first item is the all-categories model added just below.
                    classifyAllName.add(0, "全部分类");
                    group_unique.add(0, "-1");
                    GoodsClassify1ResponseModel goodsClassify1ResponseModel = new GoodsClassify1ResponseModel();
                    goodsClassify1ResponseModel.setGroupName("全部分类");
                    goodsClassify1ResponseModel.setGroupUnique("-1");
                    // Preselected so the category popup shows the all entry as chosen when nothing
                    // has been confirmed yet.
                    goodsClassify1ResponseModel.setSelected(true);
                    classifyAllList.add(0, goodsClassify1ResponseModel);
                    for (int i = 0; i < classifyAllList.size(); i++) {
                        classifyAllName.add(classifyAllList.get(i).getGroupName());
                        group_unique.add(classifyAllList.get(i).getGroupUnique());
                    }
                    //使用调整的类型给数据赋值
                    int length = classifyAllName.size();
                    if (length > 0) {
                        String[] goodstype;
                        goodstype = classifyAllName.toArray(new String[length]);
                        spiner_alltype.setItems(goodstype);
                    }
                }
            }

        }
    };


    /**
     * 时间筛选弹窗
     */
    private void showPopBottom(View viewBottom) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.commodity_pop_item, null);

        // The pop-down anchors below the tapped row and animates image_state1 with the two rotate
        // animations.
        PopWindow popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(contentView)
                .setControlViewAnim(image_state1, R.anim.btn_rotate_anim_1, R.anim.btn_rotate_anim_2, true)
                .show(viewBottom);

        commodity_start_time = (TextView) contentView.findViewById(R.id.commodity_start_time);
        commodity_end_time = (TextView) contentView.findViewById(R.id.commodity_end_time);


        // Shows the period the next request will use, whether it came from the time spinner or an
        // earlier pick.
        commodity_start_time.setText(start_time);
        commodity_end_time.setText(end_time);

        commodity_start_time.setOnClickListener(new View.OnClickListener() {
            //点击开始时间
            @Override
            public void onClick(View v) {
                new DialogChooseDate(context, 1, new DialogChooseDate.Dialogcallback() {

                    @Override
                    public void pickWeightResult(String chooseTime, int sure) {
                        // Each pick changes only its own end of the period and refreshes page 1 at
                        // once; dayType is not touched.
                        start_time = chooseTime;
                        commodity_start_time.setText(start_time);
                        getsalefall(1);
                        popWindow.dismiss();
                    }
                }).show();

            }
        });

        commodity_end_time.setOnClickListener(new View.OnClickListener() {
            //点击结束起始时间
            @Override
            public void onClick(View v) {
                new DialogChooseDate(context, 1, new DialogChooseDate.Dialogcallback() {

                    @Override
                    public void pickWeightResult(String chooseTime, int sure) {
                        // As with the start pick, the popup closes after the request has started.
                        end_time = chooseTime;
                        commodity_end_time.setText(end_time);
                        getsalefall(1);
                        popWindow.dismiss();
                    }
                }).show();

            }
        });
    }


    /**************************************点击查询分类的的列表	***************************************/
    private void showPopListLei(View viewListFenlei) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.commodity_listlei_item, null);

        // The left list holds big categories; the right RecyclerView holds the small categories of
        // the big one currently marked.
        PopWindow popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(contentView)
                .setControlViewAnim(image_state2, R.anim.btn_rotate_anim_1, R.anim.btn_rotate_anim_2, true)
                .show(viewListFenlei);
        smallCategoryRV = (RecyclerView) contentView.findViewById(R.id.commodity_listview_xiao_lei);

        cancelTv = contentView.findViewById(R.id.tv_cancel);
        confirmTv = contentView.findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads the selection back from the models' flags: the first selected big
                // category becomes selectedBigCate, and the first selected small one inside it, if
                // any, becomes selectedSmallCate and gives the label its name.
                popWindow.dismiss();
                for (GoodsClassify1ResponseModel responseModel : classifyAllList) {
                    if (responseModel.isSelected()) {
                        selectedBigCate = responseModel;
                        text_name_fenlei.setText(responseModel.getGroupName());
                        if (responseModel.getKindDetail() != null) {
                            for (GoodsClassify1ResponseModel.KindGoodsDetailModel kindGoodsDetailModel : responseModel.getKindDetail()) {
                                if (kindGoodsDetailModel.isSelected()) {
                                    // If no small one is selected, selectedSmallCate keeps what it
                                    // held before the confirm; the left list clears it whenever a
                                    // big category is tapped.
                                    selectedSmallCate = kindGoodsDetailModel;
                                    text_name_fenlei.setText(kindGoodsDetailModel.getKindName());
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                // The request is sent on confirm even when nothing changed.
                getsalefall(1);
            }
        });
        smallCategoryAdapter = new SmallCategoryAdapter();
        smallCategoryRV.setAdapter(smallCategoryAdapter);
        // The right list opens on the confirmed big category's kinds, or on the first entry's
        // kinds when nothing is confirmed yet.
        if (selectedBigCate != null) {
            smallCategoryAdapter.setNewInstance(selectedBigCate.getKindDetail());
        } else if (classifyAllList.size() > 0) {
            smallCategoryAdapter.setNewInstance(classifyAllList.get(0).getKindDetail());
        }
        smallCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //遍历清空
                for (GoodsClassify1ResponseModel.KindGoodsDetailModel model : smallCategoryAdapter.getData()) {
                    model.setSelected(false);
                }
                smallCategoryAdapter.getItem(position).setSelected(true);
                smallCategoryAdapter.notifyDataSetChanged();
            }
        });

        commodity_listview_lei = (ListView) contentView.findViewById(R.id.commodity_listview_lei);//左侧分类
        // Restores the left list's marks from the last confirmed category by matching group
        // unique, since taps in a cancelled popup may have left other models marked.
        if (selectedBigCate != null) {
            for (GoodsClassify1ResponseModel responseModel : classifyAllList) {
                responseModel.setSelected(false);
                if (responseModel.getGroupUnique().equals(selectedBigCate.getGroupUnique())) {
                    responseModel.setSelected(true);
                }
            }
        } else {
            // With no confirmed category, the all-categories entry at index 0 is the one marked.
            for (GoodsClassify1ResponseModel responseModel : classifyAllList) {
                responseModel.setSelected(false);
            }
            if (classifyAllList.size() > 0) {
                classifyAllList.get(0).setSelected(true);
            }
        }


        commodityListAdapter = new CommodityListAdapter(getApplicationContext(), classifyAllList);
        commodity_listview_lei.setAdapter(commodityListAdapter);
        commodityListAdapter.notifyDataSetChanged();
        commodity_listview_lei.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping a big category marks only it, unmarks all its kinds and clears
                // selectedSmallCate, so a newly chosen group starts with no kind picked.
                for (GoodsClassify1ResponseModel responseModel : classifyAllList) {
                    responseModel.setSelected(false);
                }
                classifyAllList.get(position).setSelected(true);
                if (classifyAllList.get(position).getKindDetail() != null) {
                    for (GoodsClassify1ResponseModel.KindGoodsDetailModel kindGoodsDetailModel : classifyAllList.get(position).getKindDetail()) {
                        kindGoodsDetailModel.setSelected(false);
                    }
                }
                selectedSmallCate =null;
                if (classifyAllList.get(position).getKindDetail() != null) {
                    // A group without kinds shows an empty list rather than keeping the previous
                    // group's kinds.
                    smallCategoryAdapter.setNewInstance(classifyAllList.get(position).getKindDetail());
                }else{
                    smallCategoryAdapter.setNewInstance(new ArrayList<>());
                }
                smallCategoryAdapter.notifyDataSetChanged();
                commodityListAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Sort popup; unlike the sort spinner, it maps rows to codes by position rather than by text.
     */
    private void showPoplistpaixu(View pawXuView) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.commodity_listxu_item, null);

        final PopWindow popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(contentView)
                .setControlViewAnim(image_state3, R.anim.btn_rotate_anim_1, R.anim.btn_rotate_anim_2, true)
                .show(pawXuView);


        commodity_listview_xu = (ListView) contentView.findViewById(R.id.commodity_listview_xu);

        commodityListAdapter1 = new CommodityListAdapter1(getApplicationContext(), paixulist);
        commodity_listview_xu.setAdapter(commodityListAdapter1);
        commodityListAdapter1.notifyDataSetChanged();
        commodity_listview_xu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String order = paixulist.get(position);
                // Example: tapping the third row (position 2) sets orderType "3", sales volume
                // descending per the field comment; the label takes the row's text.
                orderType = (position + 1) + "";


                text_name_sorting.setText(order);
                getsalefall(1);
                popWindow.dismiss();
            }
        });

    }

    /**
     * An inner class so that convert can use the activity's getResources for the two text colours.
     */
    public class SmallCategoryAdapter extends BaseQuickAdapter<GoodsClassify1ResponseModel.KindGoodsDetailModel, BaseViewHolder> {

        public SmallCategoryAdapter() {
            super(R.layout.item_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsClassify1ResponseModel.KindGoodsDetailModel item) {
            // Selected kinds are drawn in blue and others in the normal text colour; the row text
            // is the kind name.
            if (item.isSelected()) {
                helper.setTextColor(R.id.text_shopname, getResources().getColor(R.color.blue_1C8EFF));
            } else {
                helper.setTextColor(R.id.text_shopname, getResources().getColor(R.color.sale_text_color));
            }
            helper.setText(R.id.text_shopname, item.getKindName());
        }
    }
}
