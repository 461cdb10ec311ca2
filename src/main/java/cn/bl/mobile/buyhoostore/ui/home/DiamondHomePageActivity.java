/*
 * Shows a shop's diamond balance, income and spending totals, and per-item income and spending
 * grids for a date range. onCreate reads the shop identity from the "shop" preferences and binds
 * the views, and getnowtime sets both dates to today and fires the first dashboard query. Each
 * request runs AccessNetwork on a new thread and is handed the shared handler with tag 102 (shop
 * list) or 103 (dashboard), and the handler parses the JSON and refreshes the views. Picking
 * either date, or picking a shop from the popup, reruns the dashboard query with the current
 * userId, startTime and endTime fields.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.DiamondSetActivity;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShopAllListAdapter;
import cn.bl.mobile.buyhoostore.adapter.ShopIncomeAdapter;
import cn.bl.mobile.buyhoostore.adapter.ShopOutcomeAdapter;
import cn.bl.mobile.buyhoostore.bean.DiamondHomeBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.activity.TiXianRecordActivity;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiamondHomePageActivity extends Activity implements View.OnClickListener {

    LinearLayout lin_buy_diamond,lin_diamond_tixain,lin_diamond_set,lin_view;
    TextView text_allshop, text_start_time, text_end_time, text_all_spending, text_all_income, diamond_all_num,text_num_profit;


    private PopupWindow mHeadPopupclly;
    private View mPopupHeadViewy;
 Context context;
    GridView gridview_income, gridview_spending;
    /**
     * startTime and endTime are sent verbatim as query parameters, and diamond_num stays null
     * until a 103 response with status 1 arrives.
     */
    String now_time, shopName,startTime,endTime,diamond_num;
    MaterialSpinner3 spinner_shoplist;
    List<String> shop_ids = new ArrayList<String>();
    SharedPreferences sp = null;
    /**
     * Starts as the stored shopId preference and is replaced by the picked shop's shopUnique, and
     * every request sends it as shopUnique.
     */
    String userId = "";
    String managerUnique,staffPosition;
    ListView list_shopname;
    /**
     * Backs the popup shop list, and is cleared and refilled on each 102 response so its positions
     * match shopBean's data.
     */
    List<ShopBean.DataBean> shoplist = new ArrayList<>();
    ShopAllListAdapter shopAllListAdapter;

    DiamondHomeBean diamondHomeBean;
    ShopBean shopBean;
    /**
     * Both lists are reused across responses, cleared and refilled on each 103 reply before new
     * grid adapters wrap them.
     */
    List<DiamondHomeBean.DataBean.InListBean> inListBeans = new ArrayList<>();
    List<DiamondHomeBean.DataBean.OutListBean> outListBeans = new ArrayList<>();
    ShopIncomeAdapter shopIncomeAdapter;
    ShopOutcomeAdapter shopOutcomeAdapter;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_home_page);
        // The preferences must be read before inintView, because inintView ends in getnowtime,
        // which sends a query using managerUnique and userId.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        context = DiamondHomePageActivity.this;
        userId = sp.getString("shopId", "");
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition", "");
        // inintView must run first, since inintData attaches listeners to the fields it assigns
        // and would hit null views otherwise.
        inintView();
        inintData();

    }


    private void inintData() {
        lin_buy_diamond.setOnClickListener(this);
        lin_diamond_tixain.setOnClickListener(this);
        lin_diamond_set.setOnClickListener(this);
        text_allshop.setOnClickListener(this);
        text_start_time.setOnClickListener(this);
        text_end_time.setOnClickListener(this);
    }


    private void inintView() {
        lin_buy_diamond =findViewById(R.id.lin_buy_diamond);
        lin_diamond_tixain =findViewById(R.id.lin_diamond_tixain);
        lin_diamond_set =findViewById(R.id.lin_diamond_set);

        text_allshop =findViewById(R.id.text_allshop);
        text_start_time =findViewById(R.id.text_start_time);
        text_end_time =findViewById(R.id.text_end_time);
        gridview_income =findViewById(R.id.gridview_income);
        gridview_spending =findViewById(R.id.gridview_spending);
        diamond_all_num =findViewById(R.id.diamond_all_num);
        text_all_income =findViewById(R.id.text_all_income);
        text_all_spending =findViewById(R.id.text_all_spending);
        text_num_profit =findViewById(R.id.text_num_profit);

        // The title shows the shop name passed in by the caller until a shop is picked from the
        // popup.
        shopName = getIntent().getStringExtra("shopName");
        text_allshop.setText(shopName);
        // A transparent selector hides the grid's press highlight.
        gridview_income.setSelector(new ColorDrawable(0));
        gridview_spending.setSelector(new ColorDrawable(0));
        // Any income cell opens the same record screen, whatever its position.
        gridview_income.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), BuyRecordActivity.class);
                startActivity(intent);
            }
        });
        gridview_spending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), TiXianRecordActivity.class);
                startActivity(intent);
            }
        });
        // Runs last because it writes into the date TextViews found above and starts the first
        // query.
        getnowtime();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_buy_diamond:
                Intent intent = new Intent(getApplicationContext(), DiamondChongZhiActivity.class);
                // If no dashboard response has succeeded yet, diamond_num is still null when it is
                // passed on.
                intent.putExtra("diamond_num",diamond_num);
                intent.putExtra("userId",userId);
                startActivity(intent);
                break;
            case R.id.lin_diamond_tixain:
                startActivity(new Intent(getApplicationContext(), DiamondTixianActivity.class));
                break;
            case R.id.lin_diamond_set:
                startActivity(new Intent(getApplicationContext(), DiamondSetActivity.class));
                break;
            case R.id.text_allshop:
                popupHeadWindowcll();
                break;
            case R.id.text_start_time:

                // The picked string replaces startTime as-is, and the query reruns with the
                // unchanged endTime.
                new DialogChooseDate(context, 1, new DialogChooseDate.Dialogcallback() {

                    @Override
                    public void pickWeightResult(String weight, int truck_type_position) {
                        startTime = weight;
                        text_start_time.setText(startTime);
                        getclodydimond();
                    }
                }).show();

                break;
            case R.id.text_end_time:

                new DialogChooseDate(context, 1, new DialogChooseDate.Dialogcallback() {

                    @Override
                    public void pickWeightResult(String weight, int truck_type_position) {
                        // The end date is handled the same way as the start date, and the query
                        // reruns with the unchanged startTime.
                        endTime = weight;
                        text_end_time.setText(endTime);
                        getclodydimond();
                    }
                }).show();
                break;
        }
    }

    /**
     * 得到当前年月日
     */
    public void getnowtime() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, and neither part is zero-padded, so month
        // index 2 and day 5 give "YYYY-3-5".
        now_time = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        startTime = now_time;
        endTime = now_time;
        text_start_time.setText(startTime);
        text_end_time.setText(endTime);
        getclodydimond();
    }
    public void getShopList() {
        // Form-encoded body built by string concatenation, and the reply arrives in the handler as
        // message 102.
        new Thread(new AccessNetwork("POST", ZURL.getshoplistTWO(), "managerUnique=" + managerUnique+"&shopUnique="+userId+"&staffPosition="+staffPosition, handler, 102, -1)).start();
    }

    /**
     * 门店
     */
    private void popupHeadWindowcll() {
        // The popup content is inflated afresh on every open, so the list stays empty until the
        // 102 reply sets its adapter.
        mPopupHeadViewy = View.inflate(getApplicationContext(), R.layout.all_shopnamedialog, null);
        list_shopname = mPopupHeadViewy.findViewById(R.id.list_shopname);
        lin_view = mPopupHeadViewy.findViewById(R.id.lin_view);
        lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupclly.dismiss();
                lin_view.setVisibility(View.GONE);
            }
        });

        list_shopname.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from shopBean and the label from shoplist, which line up because
                // the 102 branch copies one into the other in order.
                userId = shopBean.getData().get(position).getShopUnique();
                text_allshop.setText(shoplist.get(position).getShopName());
                getclodydimond();
                shopAllListAdapter.notifyDataSetChanged();
                mHeadPopupclly.dismiss();
                lin_view.setVisibility(View.GONE);
            }
        });
        // The shop list is fetched again on every popup open.
        getShopList();

        mHeadPopupclly = new PopupWindow(
                mPopupHeadViewy, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);
        // On API 24 and later, the height is set to the space below the shop title, so with
        // heightPixels 1920 and rect.bottom 300 the popup gets 1620 pixels.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            text_allshop.getGlobalVisibleRect(rect);
            int h = text_allshop.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mHeadPopupclly.setHeight(h);
            mHeadPopupclly.showAsDropDown(text_allshop, 0, 0);
        } else {
            mHeadPopupclly.showAsDropDown(text_allshop, 0, 0);
        }
        mHeadPopupclly.setBackgroundDrawable(new ColorDrawable(0));
        mHeadPopupclly.showAsDropDown(view);
        // The dim layer is shown while the popup is open, and both the layer click and a shop pick
        // hide it again.
        lin_view.setVisibility(View.VISIBLE);
    }

    public void getclodydimond() {
        // Sends the dashboard query for the current shop and date range, and the reply arrives in
        // the handler as message 103.
        new Thread(new AccessNetwork("POST", ZURL.getindexdimond(), "managerUnique=" + managerUnique + "&shopUnique=" + userId+"&startTime="+startTime+"&endTime="+endTime, handler, 103, -1)).start();
    }

    /**
     * Created on the main thread with no Looper argument, so handleMessage runs on the main thread
     * and may touch views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    String result = msg.obj.toString();
                    Log.i("TAG", "json:" + result);
                    // The default of 2 means an unparsable body or a missing status skips the
                    // update instead of applying stale data.
                    int status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        // Gson maps the whole reply, and the data items are copied into shoplist
                        // so the adapter reads the latest set.
                        shopBean = gson.fromJson(String.valueOf(result), ShopBean.class);
                        shoplist.clear();
                        for (int i = 0; i < shopBean.getData().size(); i++) {
                            shoplist.add(shopBean.getData().get(i));
                        }
                        // A new adapter is built for every reply rather than reusing the old one.
                        shopAllListAdapter = new ShopAllListAdapter(getApplicationContext(), shoplist);
                        list_shopname.setAdapter(shopAllListAdapter);
                        shopAllListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 103:
                    String result1 = msg.obj.toString();
                    Log.i("TAG", "json:" + result1);
                    // The same guard applies as for the shop list: any status other than 1 leaves
                    // the dashboard unchanged.
                    int status1 = 2;
                    try {
                        JSONObject jsonObject1 = new JSONObject(result1);
                        status1 = jsonObject1.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status1 == 1) {
                        Gson gson = new Gson();
                        diamondHomeBean = gson.fromJson(String.valueOf(result1), DiamondHomeBean.class);
                        // setincome reads its sizes straight from diamondHomeBean, so running it
                        // before the lists are refilled gives the same layout.
                        setincome();
                        inListBeans.clear();
                        outListBeans.clear();
                        for (int i = 0; i < diamondHomeBean.getData().getInList().size(); i++) {
                            inListBeans.add(diamondHomeBean.getData().getInList().get(i));
                        }
                        for (int i = 0; i < diamondHomeBean.getData().getOutList().size(); i++) {
                            outListBeans.add(diamondHomeBean.getData().getOutList().get(i));
                        }
                        // The balance is both displayed and kept for the recharge screen's extra.
                        diamond_num = diamondHomeBean.getData().getShopBeans();
                        diamond_all_num.setText(diamond_num);
                        text_all_income.setText(diamondHomeBean.getData().getInTotal());
                        text_all_spending.setText(diamondHomeBean.getData().getOutTotal());
                        // The totals and profit are shown as the strings the server returns, with
                        // no local arithmetic.
                        text_num_profit.setText(diamondHomeBean.getData().getProfit());
                        shopIncomeAdapter = new ShopIncomeAdapter(getApplicationContext(),
                                inListBeans);
                        gridview_income.setAdapter(shopIncomeAdapter);
                        shopIncomeAdapter.notifyDataSetChanged();
                        shopOutcomeAdapter = new ShopOutcomeAdapter(getApplicationContext(),
                                outListBeans);
                        gridview_spending.setAdapter(shopOutcomeAdapter);
                        shopOutcomeAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    };
    /**
     * Lays each grid out as a single horizontal row with one 80 dp column per item, plus 2 dp per
     * item in the width for spacing. With 4 items at density 2.0, the width is 4*82*2 = 656 px and
     * each column is 160 px. An empty list gives a width of 0 and zero columns.
     */
    public  void setincome(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each grid takes its width and column count from its own list size.
        int size = diamondHomeBean.getData().getInList().size();//item的个数
        int gridviewWidth = (int) (size * (80 + 2) * density);
        int itemWidth = (int) (80 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        gridview_income.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridview_income.setColumnWidth(itemWidth); // 设置列表项宽
        // setHorizontalSpacing takes raw pixels, so this gap of 3 does not scale with density,
        // unlike the column width.
        gridview_income.setHorizontalSpacing(3); // 设置列表项水平间距
        gridview_income.setStretchMode(GridView.NO_STRETCH);
        gridview_income.setNumColumns(size); // 设置列数量=列表集合数
        // The spending grid is sized from the out-list count in the same way, so the two rows can
        // differ in width.
        int outSize = diamondHomeBean.getData().getOutList().size();
        LinearLayout.LayoutParams outParams = new LinearLayout.LayoutParams(
                (int) (outSize * (80 + 2) * density), LinearLayout.LayoutParams.FILL_PARENT);
        gridview_spending.setLayoutParams(outParams); // 设置GirdView布局参数,横向布局的关键
        gridview_spending.setColumnWidth(itemWidth); // 设置列表项宽
        gridview_spending.setHorizontalSpacing(3); // 设置列表项水平间距
        gridview_spending.setStretchMode(GridView.NO_STRETCH);
        gridview_spending.setNumColumns(outSize); // 设置列数量=列表集合数

    }
}
