/*
 * Shows a shop's diamond summary for a date range: a count, in and out totals, a profit figure,
 * and two horizontal lists of in and out records. initViews reads the shop id, manager unique and
 * staff position from the "shop" preferences and creates both adapters, and initData sets the
 * range to today and calls getclodydimond. Picking new dates, or picking a shop from the title
 * popup, updates the shared startTime, endTime or userId fields and fetches again. Each response
 * goes to setUI, which needs the adapters that setAdapter creates.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShopAllListAdapter;
import cn.bl.mobile.buyhoostore.bean.DiamondHomeBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateStartEndDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.DiamondInAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen for the diamond feature; its layout comes from getLayoutId and its views are bound
 * onto the annotated fields.
 */
public class DiamondHomePageActivity extends BaseActivity {



    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvInCount)
    TextView tvInCount;
    @BindView(R.id.tvOutCount)
    TextView tvOutCount;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.rvIn)
    RecyclerView rvIn;
    @BindView(R.id.rvOut)
    RecyclerView rvOut;

    /**
     * Range sent as startTime and endTime; getnowtime first sets both to today's date, and the
     * date dialog later replaces them.
     */
    String startTime;
    String endTime;
    /**
     * Today's date as year-month-day with no zero padding, so the fifth day of the third month
     * ends in "-3-5".
     */
    String now_time;
    /**
     * Both lists are cleared and refilled by setUI, then handed to their adapter, so they always
     * hold only the latest response's records.
     */
    private List<DiamondHomeBean.DataBean.InListBean> inList = new ArrayList<>();
    private List<DiamondHomeBean.DataBean.InListBean> outList = new ArrayList<>();
    private DiamondInAdapter inAdapter;
    private DiamondInAdapter outAdapter;
    /**
     * A new popup is built on every title tap, so this field refers to the one shown most
     * recently.
     */
    private PopupWindow mHeadPopupclly;
    private View mPopupHeadViewy;
    LinearLayout lin_view;
    ListView list_shopname;
    /**
     * Parsed shop list response; the popup's item clicks read shop uniques from it.
     */
    ShopBean shopBean;
    ShopAllListAdapter shopAllListAdapter;

    SharedPreferences sp = null;
    String managerUnique;
    String staffPosition;
    /**
     * Shop unique sent as "shopUnique" in both requests; it starts from the stored "shopId" and is
     * replaced when another shop is picked in the popup.
     */
    String userId = "";
    /**
     * Taken from the last summary response and passed to the recharge screen; it stays null until
     * a response arrives.
     */
    String diamond_num;
    /**
     * Shops shown in the title popup; it is cleared and refilled on each successful shop list
     * response.
     */
    List<ShopBean.DataBean> shoplist = new ArrayList<>();
    View view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_home_page;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText(getShop_name());
        // Private "shop" preferences; a missing key gives an empty string, which is then sent as
        // is.
        sp = getSharedPreferences("shop",MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition","");
        // Must run before any summary response reaches setUI, which calls setDataList on both
        // adapters.
        setAdapter();
    }

    @Override
    public void initData() {
        // Starts the first load: the range becomes today to today, then the summary is requested.
        getnowtime();
    }

    /**
     * Handles every clickable view on this screen; the ids listed here decide which views get this
     * handler.
     */
    @OnClick({R.id.ivBack, R.id.tvTitle, R.id.tvStartTime, R.id.tvEndTime, R.id.tvBuy, R.id.tvTx, R.id.tvSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvTitle:
                popupHeadWindowcll();
                break;
            case R.id.tvStartTime:
            case R.id.tvEndTime:

                //时间选择
                DateStartEndDialog.showDialog(this, startTime, endTime, "", new DateStartEndDialog.DateClickListerer() {
                    @Override
                    public void onDate(String startTime, String endTime) {
                        // The "this" prefix is needed because the callback's parameters hide the
                        // fields; the new range is stored before getclodydimond reads it.
                        DiamondHomePageActivity.this.startTime = startTime;
                        DiamondHomePageActivity.this.endTime = endTime;
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(DiamondHomePageActivity.this.endTime);
                        getclodydimond();
                    }
                });




                break;
            case R.id.tvBuy:
                // diamond_num is null if no summary has loaded yet; userId is the shop currently
                // selected.
                startActivity(new Intent(this,DiamondChongZhiActivity.class).putExtra("diamond_num",diamond_num).putExtra("userId",userId));
                break;
            case R.id.tvTx:
                goToActivity(DiamondTixianActivity.class);
                break;
            case R.id.tvSetting:
                goToActivity(DiamondSetActivity.class);
                break;
        }
    }

    /**
     * Both lists scroll sideways and share the same adapter type, so they differ only in their
     * data and in where a tap leads.
     */
    private void setAdapter() {

        //充值记录
        rvIn.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        inAdapter = new DiamondInAdapter(this);
        rvIn.setAdapter(inAdapter);

        // Any tapped recharge item opens the full record screen; the position is not used.
        inAdapter.setOnItemClickListener(new DiamondInAdapter.onItemClickListener() {
            @Override
            public void onItemListener(View view, int position) {
                //充值记录
                 goToActivity(BuyRecordActivity.class);
            }
        });



        //提现记录
        rvOut.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        outAdapter = new DiamondInAdapter(this);
        rvOut.setAdapter(outAdapter);
        // Any tapped withdrawal item opens the withdrawal record screen; the position is not used.
        outAdapter.setOnItemClickListener(new DiamondInAdapter.onItemClickListener() {
            @Override
            public void onItemListener(View view, int position) {
                //提现记录
                goToActivity(TiXianRecordActivity.class);
            }
        });
    }


    public void getnowtime(){
        // Calendar.MONTH counts from zero, hence the +1 for a calendar month.
        Calendar calendar = Calendar.getInstance(); //得到日历
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH)+1;
        int day=calendar.get(Calendar.DAY_OF_MONTH);

        now_time = year+"-"+month+"-"+day;

        startTime = now_time;
        endTime = now_time;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // The start and end labels show the same day until the user picks a range.
        getclodydimond();
    }


    /**
     *门店的列表
     */
    public void getShopList(){
        // Asks for the shops this account may see; the popup list stays empty until the
        // asynchronous reply fills it.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("managerUnique",managerUnique);
        stringObjectMap.put("shopUnique",userId);
        stringObjectMap.put("staffPosition",staffPosition);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getPermissionShopList(), stringObjectMap,new RequestListener<String>(){
            @Override
            public void success(String result) {
                Log.e("111111","获取当前账号下的所以店铺 = "+result);
                // An empty body is ignored and leaves the popup list as it was.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(result);
                    // Only status 1 is parsed; any other status, or a JSON error, leaves the
                    // current list unchanged.
                    if (obj.getInt("status") == 1) {
                        Gson gson = new Gson();
                        shopBean = gson.fromJson(result,ShopBean.class);
                        // Clearing first stops repeated popup opens from adding the same shops
                        // twice.
                        shoplist.clear();
                        for(int i = 0; i<shopBean.getData().size(); i++){
                            shoplist.add(shopBean.getData().get(i));
                        }

                        // A new adapter is attached each time, because the popup and its ListView
                        // are new on every open.
                        shopAllListAdapter = new ShopAllListAdapter(getApplicationContext(),shoplist);
                        list_shopname.setAdapter(shopAllListAdapter);
                        shopAllListAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds and shows the shop picker under the title. It inflates a fresh view, wires the
     * dismiss and pick handlers, starts the shop request, then shows the popup, so the list fills
     * in after the popup appears.
     */
    private void popupHeadWindowcll() {
        mPopupHeadViewy = View.inflate(getApplicationContext(), R.layout.all_shopnamedialog, null);
        list_shopname = mPopupHeadViewy.findViewById(R.id.list_shopname);
        lin_view = mPopupHeadViewy.findViewById(R.id.lin_view);
        // A tap on the dimmed area closes the popup and hides that area again.
        lin_view.setOnClickListener(view -> {
            mHeadPopupclly.dismiss();
            lin_view.setVisibility(View.GONE);
        });
        list_shopname.setOnItemClickListener((parent, view, position, id) ->{
            // Picking a shop switches userId and the title, then reloads the summary for the same
            // date range.
            userId = shopBean.getData().get(position).getShopUnique();
            tvTitle.setText(shoplist.get(position).getShopName());

            getclodydimond();
            shopAllListAdapter.notifyDataSetChanged();

            mHeadPopupclly.dismiss();
            lin_view.setVisibility(View.GONE);
        });
        getShopList();
        // Full size and focusable, so the popup takes touches until it is dismissed.
        mHeadPopupclly = new PopupWindow(mPopupHeadViewy, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);
        // On API 24 and up, the height is set to the screen height minus the title's bottom edge;
        // a 1920 px screen with the title ending at 200 gives 1720 px, so the popup fills only the
        // space below the title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            tvTitle.getGlobalVisibleRect(visibleFrame);
            int height = tvTitle.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mHeadPopupclly.setHeight(height);
            mHeadPopupclly.showAsDropDown(tvTitle, 0, 0);
        } else {
            mHeadPopupclly.showAsDropDown(tvTitle, 0, 0);
        }

        mHeadPopupclly.setBackgroundDrawable(new ColorDrawable(0));
        mHeadPopupclly.showAsDropDown(view);
        // The dimmed area is shown while the popup is open; both dismiss paths hide it again.
        lin_view.setVisibility(View.VISIBLE);
    }


    /**
     * A null result is ignored, so the old figures stay on screen. The values are shown as they
     * come, with no formatting.
     */
    private void setUI(DiamondHomeBean.DataBean data) {
        if (data == null) return;
        diamond_num = data.getShopBeans();
        tvCount.setText(diamond_num);
        tvInCount.setText(data.getInTotal());
        tvOutCount.setText(data.getOutTotal());
        tvProfit.setText(data.getProfit());



        // Lists are replaced rather than appended, so a new range or shop shows only its own
        // records.
        inList.clear();
        inList.addAll(data.getInList());
        inAdapter.setDataList(inList);

        outList.clear();
        outList.addAll(data.getOutList());
        outAdapter.setDataList(outList);
    }


    /**
     * 获取钻石首页
     */

    public void getclodydimond(){
        // The progress dialog is hidden in both callbacks, so each request ends its own dialog.
        showDialog();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("managerUnique",managerUnique);
        stringObjectMap.put("shopUnique",userId);
        stringObjectMap.put("startTime",startTime);
        stringObjectMap.put("endTime",endTime);
        // The response body is parsed straight into DataBean and passed to setUI; on failure the
        // server message is shown and the screen keeps its last data.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getindexdimond(), stringObjectMap,DiamondHomeBean.DataBean.class,new RequestListener<DiamondHomeBean.DataBean>(){
            @Override
            public void success(DiamondHomeBean.DataBean result) {
                hideDialog();
                setUI(result);
            }
            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

}
