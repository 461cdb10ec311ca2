/*
 * Lets the user pick one or more shops other than the current one and forwards the choice to
 * SBSettlementActivity. initViews reads managerUnique and staffPosition from the "shop"
 * preferences and the ids and amount extras, then setAdapter wires a ListView of candidate shops
 * and a RecyclerView of chosen ones; initData then fetches the shop list. orginalShopDatas holds
 * every fetched shop, while shopDatas is the subset the ListView shows and the search box
 * rebuilds. Tapping a row flips its selected flag and adds it to or removes it from
 * mSelectedShops, and submit joins their ids into a comma-terminated string.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShopSwitchAdapter;
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view.SBSelectedShopAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SBSelectShopActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.listview)
    ListView listView;

    /**
     * ListView数据集
     */
    private List<ShopSwitchBean.Data> shopDatas = new ArrayList<>();
    /**
     * Full fetched list that search results are filtered from; shopDatas is rebuilt from it on
     * each search.
     */
    private List<ShopSwitchBean.Data> orginalShopDatas = new ArrayList<>();
    private ShopSwitchAdapter shopAdater = null;

    private SBSelectedShopAdapter mSelectedShopAdater = null;
    /**
     * 已选门店数据集
     */
    private List<ShopSwitchBean.Data> mSelectedShops = new ArrayList<>();

    private String managerUnique;
    private String staffPosition;

    /**
     * Extra keys written by toSelectedShopActivity and read back in initViews.
     */
    private static String CONSTANT_IDS="ids";

    private static String CONSTANT_JUBAOPENAMOUNT="jubaopenGoodsAmount";
    private String ids="";
    private double jubaopenGoodsAmount = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sb_select_shop;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("商家选择");

        // Runs on the keyboard's action key: an empty query restores every shop, any other query
        // keeps shops whose name contains it as a case-sensitive substring. Returning true marks
        // the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            hideSoftInput(SBSelectShopActivity.this);
            String serach = etSearch.getText().toString().trim();
            shopDatas.clear();
            if(serach.isEmpty()){
                shopDatas.addAll(orginalShopDatas);
            }else{
                for (ShopSwitchBean.Data data:orginalShopDatas) {
                    if(data.getShopName().contains(serach)){
                        shopDatas.add(data);
                    }
                }
            }
            shopAdater.notifyDataSetChanged();
            return true;
        });


        SharedPreferences sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE);
        managerUnique = sharedPreferences.getString("managerUnique", "");
        staffPosition = sharedPreferences.getString("staffPosition", "");

        // The amount falls back to 0 when the extra is absent.
        if(getIntent()!=null){
            ids = getIntent().getStringExtra(CONSTANT_IDS);
            jubaopenGoodsAmount = getIntent().getDoubleExtra(CONSTANT_JUBAOPENAMOUNT,0);
        }

        setAdapter();

    }

    @Override
    public void initData() {
        // Requests with an empty shop_name; narrowing down is done locally by the search box.
        getShopList("");
    }

    @OnClick({R.id.ivBack, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSubmit:  // 确认提交
                // Submitting requires at least one chosen shop.
                if(mSelectedShops.size()<1){
                    showMessage("请选择门店");
                    return;
                }
                // Every id is followed by a comma, so shops 11 and 12 give "11,12,".
                String shopIds = "";
                for(ShopSwitchBean.Data data : mSelectedShops){
                    shopIds+=data.getShopUnique()+",";
                }
                // finish removes this screen, so going back from settlement skips it.
                SBSettlementActivity.toSBSettlementActivity(this,ids,shopIds,jubaopenGoodsAmount,(ArrayList) mSelectedShops);
               finish();
                break;
        }
    }

    private void setAdapter() {
        mSelectedShopAdater = new SBSelectedShopAdapter(this,mSelectedShops);
        // The listener is a no-op, so tapping a chosen shop in the strip does nothing.
        mSelectedShopAdater.setListener(data -> {});
        recyclerView.setAdapter(mSelectedShopAdater);

        // 店铺列表
        shopAdater = new ShopSwitchAdapter(shopDatas);
        listView.setAdapter(shopAdater);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows are read from shopDatas, the list the ListView is showing, so the position
            // matches the tapped row even after a search.
            ShopSwitchBean.Data shopData = shopDatas.get(position);
            shopData.setSelected(!shopData.isSelected());
            // 已选中则移除，否则加入
            boolean removed = false;
            // Matches by shop unique; breaking right after remove stops the for-each before it
            // steps over the changed list.
            for(ShopSwitchBean.Data data: mSelectedShops ){
                if(data.getShopUnique()==shopData.getShopUnique()){
                    mSelectedShops.remove(data);
                    removed = true;
                    break;
                }
            }
            if(!removed){
                mSelectedShops.add(shopData);
            }
            // Both adapters are refreshed: one for the chosen-shop strip, one for the tapped row's
            // selected mark.
            mSelectedShopAdater.notifyDataSetChanged();
            shopAdater.notifyDataSetChanged();
        });
    }

    // 获取所以店铺列表
    private void getShopList(String s) {
        // When offline it shows a prompt and sends no request.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        // A loading dialog is shown before the request and hidden once the status field is parsed.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("managerUnique", managerUnique);
        params.put("shopUnique", getShop_id());
        params.put("staffPosition", staffPosition);
        params.put("shop_name", s);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getPermissionShopList(), params, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "获取当前账号下的所以店铺 = " + s);
                // An empty response body returns without touching the lists.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    hideDialog();
                    if (status == 1) {
                        ShopSwitchBean shopSwitchBean = new Gson().fromJson(s, ShopSwitchBean.class);
                        List<ShopSwitchBean.Data> datas = shopSwitchBean.getData();
                        if (!datas.isEmpty() && datas.size() > 0) {
                            shopDatas.clear();
                            for (ShopSwitchBean.Data data:datas) {
                                // Skips the shop whose unique equals getShop_id(), so the current
                                // shop can't be chosen; each kept shop goes into both the full and
                                // the shown list.
                                if(!String.valueOf(data.getShopUnique()).equals(getShop_id())){
                                    orginalShopDatas.add(data);
                                    shopDatas.add(data);

                                }
                            }
                        }
                        shopAdater.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only dataIds and the amount are stored as extras under the shared keys before starting the
     * screen.
     */
    public  static void toSelectedShopActivity(Activity activity,String dataIds,String selectedIds,double jubaopenGoodsAmount){
        Intent intent = new Intent(activity,SBSelectShopActivity.class);
        intent.putExtra(CONSTANT_IDS,dataIds);
        intent.putExtra(CONSTANT_JUBAOPENAMOUNT,jubaopenGoodsAmount);
        activity.startActivity(intent);
    }


}
