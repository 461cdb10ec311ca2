/*
 * Searches the shop's goods by keyword and lets the user adjust each item's retail, online and
 * member prices. Typing only updates `keywords`. A request is sent only from the search button or
 * a pull-to-refresh, and its result replaces `dataList`. Adapter callbacks find an item by group
 * `position` and `itemPosition` in that list. The sync button and the bottom dialog both end in
 * `postUpdatePrice`, which patches the cached item and refreshes its row when the server returns
 * status 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.GoodsAdjustGoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.GoodsAdjustData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdjustSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Groups from the last search. Every adapter callback indexes into this list, so it must stay
     * in step with the data given to the adapter.
     */
    private List<GoodsAdjustData.DataBean> dataList = new ArrayList<>();
    private GoodsAdjustGoodsCateAdapter mAdapter;
    /**
     * Trimmed search text kept current by the watcher. It is null until the first edit, so
     * pressing search before typing shows the prompt.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_adjust_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing never starts a search. Only emptying the box resets the list and shows
                // the empty view, which depends on setAdapter having created mAdapter later in
                // initViews.
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)){
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSearch:
                // TextUtils.isEmpty treats null as empty, so this also covers the case where the
                // box was never edited.
                if (TextUtils.isEmpty(keywords)){
                    showMessage("请输入搜索内容");
                    return;
                }
                getGoods();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdjustGoodsCateAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new GoodsAdjustGoodsCateAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position, int itemPosition) {

            }

            @Override
            public void onSynClick(View view, int position, int itemPosition) {
                // The item is found by group index and then item index in dataList, the same pair
                // that postUpdatePrice later uses to patch it.
                double goodsCostPrice = dataList.get(position).getGoodsList().get(itemPosition).getGoodsCostPrice();
                double goodsSalePrice = dataList.get(position).getGoodsList().get(itemPosition).getGoodsSalePrice();
                double goodsWebSalePrice = dataList.get(position).getGoodsList().get(itemPosition).getGoodsWebSalePrice();
                double goodsCusPrice = dataList.get(position).getGoodsList().get(itemPosition).getGoodsCusPrice();

                // An update is sent only when at least one price differs from the suggested price,
                // and all three are then set to it. For example, cost 5.0, sale 5.0 and web 6.0
                // send "5.0" three times. No dialog is passed, so none is dismissed.
                if (goodsCostPrice != goodsSalePrice || goodsCostPrice != goodsWebSalePrice || goodsCostPrice != goodsCusPrice) {
                    postUpdatePrice(dataList.get(position).getGoodsList().get(itemPosition).getGoodsBarcode(),
                            String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice),
                            position,itemPosition,null);
                }
            }

            @Override
            public void onAdjustClick(View view, int position, int itemPosition) {
                showDialogAdjust(dataList.get(position).getGoodsList().get(itemPosition),position,itemPosition);
            }
        });

        // Refresh reruns the search with the current keywords.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoods();
        });
        // Load-more is off because each search returns the whole result in one response.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds a new bottom dialog on each call. It shows the item's current prices and prefills the
     * three editors. The captured position and itemPosition let postUpdatePrice patch the right
     * cached item after confirm.
     */
    private void showDialogAdjust(GoodsAdjustData.DataBean.GoodsListBean bean, int position,int itemPosition) {
        Dialog mDialog = new Dialog(this, R.style.dialog_bottom);
        View root = View.inflate(this, R.layout.dialog_adjust, null);
        mDialog.setContentView(root);

        ImageView ivDialogImg = root.findViewById(R.id.ivDialogImg);
        TextView tvDialogName = root.findViewById(R.id.tvDialogName);
        TextView tvDialogCostPrice = root.findViewById(R.id.tvDialogCostPrice);
        ImageView ivDialogClose = root.findViewById(R.id.ivDialogClose);
        TextView tvDialogSalePrice = root.findViewById(R.id.tvDialogSalePrice);
        TextView tvDialogWebPrice = root.findViewById(R.id.tvDialogWebPrice);
        TextView tvDialogCusPrice = root.findViewById(R.id.tvDialogCusPrice);
        LinearLayout linDialogSyn = root.findViewById(R.id.linDialogSyn);
        ImageView ivDialogSyn = root.findViewById(R.id.ivDialogSyn);
        TextView tvDialogSyn = root.findViewById(R.id.tvDialogSyn);
        EditText etDialogSalePrice = root.findViewById(R.id.etDialogSalePrice);
        EditText etDialogWebPrice = root.findViewById(R.id.etDialogWebPrice);
        EditText etDialogCusPrice = root.findViewById(R.id.etDialogCusPrice);
        TextView tvDialogConfirm = root.findViewById(R.id.tvDialogConfirm);

        Glide.with(this).load(StringUtils.handledImgUrl(bean.getGoodsPicturePath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing)).into(ivDialogImg);
        tvDialogName.setText(bean.getGoodsName());

        double goodsCostPrice = bean.getGoodsCostPrice();
        double goodsSalePrice = bean.getGoodsSalePrice();
        double goodsWebSalePrice = bean.getGoodsWebSalePrice();
        double goodsCusPrice = bean.getGoodsCusPrice();

        tvDialogCostPrice.setText("建议售价：¥" + DFUtils.getNum2(goodsCostPrice));
        tvDialogSalePrice.setText("零售价：¥" + DFUtils.getNum2(goodsSalePrice));
        tvDialogWebPrice.setText("网单价：¥" + DFUtils.getNum2(goodsWebSalePrice));
        tvDialogCusPrice.setText("会员价：¥" + DFUtils.getNum2(goodsCusPrice));

        etDialogSalePrice.setText(DFUtils.getNum2(goodsSalePrice));
        etDialogWebPrice.setText(DFUtils.getNum2(goodsWebSalePrice));
        etDialogCusPrice.setText(DFUtils.getNum2(goodsCusPrice));
        // The sync control is grey when all three prices already equal the suggested price and
        // blue otherwise. Its click handler checks the same condition, so in the grey state a
        // click does nothing.
        if (goodsCostPrice == goodsSalePrice && goodsCostPrice == goodsWebSalePrice && goodsCostPrice == goodsCusPrice) {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn002);
            tvDialogSyn.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn001);
            tvDialogSyn.setTextColor(getResources().getColor(R.color.blue));
        }

        // The window gravity, animation and full-width layout are set before show() so the dialog
        // opens as a bottom sheet.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        linDialogSyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sync only fills the editors with the suggested price. Nothing is sent until the
                // confirm button is pressed.
                if (goodsCostPrice != goodsSalePrice || goodsCostPrice != goodsWebSalePrice || goodsCostPrice != goodsCusPrice) {
                    etDialogSalePrice.setText(DFUtils.getNum2(goodsCostPrice));
                    etDialogWebPrice.setText(DFUtils.getNum2(goodsCostPrice));
                    etDialogCusPrice.setText(DFUtils.getNum2(goodsCostPrice));
                }
            }
        });

        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salePrice = etDialogSalePrice.getText().toString().trim();
                String webPrice = etDialogWebPrice.getText().toString().trim();
                String cusPrice = etDialogCusPrice.getText().toString().trim();

                // Only emptiness is checked here. The text is sent as typed, and postUpdatePrice
                // parses it with Double.parseDouble when it patches the cached item.
                if (TextUtils.isEmpty(salePrice)){
                    showMessage("请输入零售价");
                    return;
                }
                if (TextUtils.isEmpty(webPrice)){
                    showMessage("请输入网单价");
                    return;
                }
                if (TextUtils.isEmpty(cusPrice)){
                    showMessage("请输入会员价");
                    return;
                }

                postUpdatePrice(bean.getGoodsBarcode(),salePrice,webPrice,cusPrice,position,itemPosition,mDialog);
            }
        });
    }

    /**
     * Posts the shop id and keywords, and replaces dataList with the returned groups.
     */
    private void getGoods() {
        hideSoftInput(this);

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("likeStr", keywords);

        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getQueryPurchaseOrderGoods(), map, GoodsAdjustData.DataBean.class, new RequestListListener<GoodsAdjustData.DataBean>() {
            @Override
            public void onResult(List<GoodsAdjustData.DataBean> data) {
                // finishRefresh runs on both the success and the error path, so the refresh
                // indicator stops whether the search came from the button or a pull.
                smartRefreshLayout.finishRefresh();

                dataList.clear();
                dataList.addAll(data);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void postUpdatePrice(String barcode, String salePrice, String webPrice, String cusPrice,
                                 int position,int itemPosition,Dialog dialog) {
        // Shows the loading dialog, which both callbacks hide. The raw response is parsed into
        // BaseData here, and its message is shown whatever the status.
        showDialog();
        hideSoftInput(this);

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", barcode);
        map.put("goodsSalePrice", salePrice);
        map.put("goodsWebSalePrice", webPrice);
        map.put("goodsCusPrice", cusPrice);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateReplenishmentGoods(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e(tag, "修改商品价格 = " + data);
                hideDialog();

                BaseData baseData = new Gson().fromJson(data, BaseData.class);
                showMessage(baseData.getMsg());
                // Status 1 is treated as success. The item's adjustmentCount goes up by one (for
                // example 2 becomes 3) and the new prices are written into the cached item, so the
                // row is current without a new search.
                if (baseData.getStatus() == 1) {
                    dataList.get(position).getGoodsList().get(itemPosition).setAdjustmentCount(dataList.get(position).getGoodsList().get(itemPosition).getAdjustmentCount() + 1);
                    dataList.get(position).getGoodsList().get(itemPosition).setGoodsSalePrice(Double.parseDouble(salePrice));
                    dataList.get(position).getGoodsList().get(itemPosition).setGoodsWebSalePrice(Double.parseDouble(webPrice));
                    dataList.get(position).getGoodsList().get(itemPosition).setGoodsCusPrice(Double.parseDouble(cusPrice));
                    mAdapter.notifyItemChanged(position, dataList);
                }

                // On both success and failure the price dialog closes once the response arrives.
                // It is null when the update came from the row's sync button.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                Log.e(tag, "修改商品价格 error = " + msg);
                hideDialog();
                showMessage(msg);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

}
