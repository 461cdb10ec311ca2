/*
 * Lets the user search goods by keyword, shows the grouped results in a list, and changes a good's
 * retail, online and member prices. A tap on the search button or a pull-to-refresh runs getGoods,
 * which replaces dataList with the server's groups and hands that list to the adapter. The adapter
 * reports row taps as group and child indexes into dataList. A tap on the sync button sends the
 * cost price as all three prices. A tap on adjust opens a bottom dialog whose confirm button sends
 * the edited prices. postUpdatePrice sends either change and, when the server returns status 1,
 * writes the new prices into the same bean and refreshes that row, so the list stays current
 * without searching again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsAdjustGoodsCateAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsAdjustData;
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
import com.bradanix.commonlibrary.utils.StringUtils;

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
     * Created in setAdapter; its callbacks give group and child positions that index dataList
     * directly.
     */
    private GoodsAdjustGoodsCateAdapter mAdapter;

    /**
     * The current search result, addressed as dataList.get(group).getGoodsList().get(child).
     * getGoods replaces its contents, and a successful price update changes its beans in place.
     */
    private List<GoodsAdjustData.DataBean> dataList = new ArrayList<>();
    /**
     * Trimmed text of the search box, updated on every edit and null until the first edit; both
     * the search button and pull-to-refresh read it, so a refresh searches the text now in the
     * box.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_adjust_search;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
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
                // Trimming makes input of spaces only count as empty, e.g. "  " becomes "" and
                // clears the results.
                keywords = s.toString().trim();
                // Only emptying the box changes the list here; typing new text does not search
                // until the search button is tapped.
                if (TextUtils.isEmpty(keywords)) {
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        // The watcher above calls mAdapter, which is first assigned here; the watcher can only
        // fire on a later user edit, so the adapter exists by then.
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSearch:
                // TextUtils.isEmpty treats null as empty, which covers a tap before anything was
                // typed.
                if (TextUtils.isEmpty(keywords)) {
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
            public void onItemClick(View view, int groupPosition, int childPosition) {
            }

            @Override
            public void onSynClick(View view, int groupPosition, int childPosition) {
                double goodsCostPrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsCostPrice();
                double goodsSalePrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsSalePrice();
                double goodsWebSalePrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsWebSalePrice();
                double goodsCusPrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsCusPrice();
                // Sends a request only when at least one price differs from the cost price, and
                // then sends the cost price for all three. For example, cost 5.0 and retail 6.0
                // send "5.0" three times. No dialog is passed, so there is nothing to dismiss.
                if (goodsCostPrice != goodsSalePrice || goodsCostPrice != goodsWebSalePrice || goodsCostPrice != goodsCusPrice) {
                    postUpdatePrice(dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsBarcode(),
                            String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice),
                            groupPosition, childPosition, null);
                }
            }

            @Override
            public void onAdjustClick(View view, int groupPosition, int childPosition) {
                // The bean and both positions go to the dialog so that its confirm button updates
                // the same row.
                showDialogAdjust(dataList.get(groupPosition).getGoodsList().get(childPosition), groupPosition, childPosition);
            }
        });

        // Runs the search again with whatever keywords holds at that moment.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoods();
        });
        // The search returns all matches in one list, so there is nothing to page through.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds a bottom dialog that shows one good's image, name and four prices, with editors
     * prefilled with the current retail, online and member prices. The sync row only copies the
     * cost price into the editors. Confirm checks that each editor is non-empty and passes the
     * dialog to postUpdatePrice, which closes it when the request ends.
     */
    private void showDialogAdjust(GoodsAdjustData.DataBean.GoodsListBean goodsListBean, int groupPosition, int childPosition) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom);//创建Dialog并设置样式主题
        View view = View.inflate(this, R.layout.dialog_adjust, null);
        dialog.setContentView(view);
        ImageView ivDialogImg = (ImageView) view.findViewById(R.id.ivDialogImg);
        TextView tvDialogName = (TextView) view.findViewById(R.id.tvDialogName);
        TextView tvDialogCostPrice = (TextView) view.findViewById(R.id.tvDialogCostPrice);
        ImageView ivDialogClose = (ImageView) view.findViewById(R.id.ivDialogClose);
        TextView tvDialogSalePrice = (TextView) view.findViewById(R.id.tvDialogSalePrice);
        TextView tvDialogWebPrice = (TextView) view.findViewById(R.id.tvDialogWebPrice);
        TextView tvDialogCusPrice = (TextView) view.findViewById(R.id.tvDialogCusPrice);
        LinearLayout linDialogSyn = (LinearLayout) view.findViewById(R.id.linDialogSyn);
        ImageView ivDialogSyn = (ImageView) view.findViewById(R.id.ivDialogSyn);
        TextView tvDialogSyn = (TextView) view.findViewById(R.id.tvDialogSyn);
        EditText etDialogSalePrice = (EditText) view.findViewById(R.id.etDialogSalePrice);
        EditText etDialogWebPrice = (EditText) view.findViewById(R.id.etDialogWebPrice);
        EditText etDialogCusPrice = (EditText) view.findViewById(R.id.etDialogCusPrice);
        TextView tvDialogConfirm = (TextView) view.findViewById(R.id.tvDialogConfirm);
        //商品图片
        Glide.with(this).load(StringUtils.handledImgUrl(goodsListBean.getGoodsPicturePath()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivDialogImg);
        //商品名称
        tvDialogName.setText(goodsListBean.getGoodsName());
        // These values are read once when the dialog opens. The sync icon and the sync button
        // compare these snapshots, not what the user has typed since.
        double goodsCostPrice = goodsListBean.getGoodsCostPrice();//成本价
        double goodsSalePrice = goodsListBean.getGoodsSalePrice();//售价(零售价)
        double goodsWebSalePrice = goodsListBean.getGoodsWebSalePrice();//网购价
        double goodsCusPrice = goodsListBean.getGoodsCusPrice();//会员价
        //成本价
        tvDialogCostPrice.setText("建议售价：¥" + DFUtils.getNum2(goodsCostPrice));
        //售价
        tvDialogSalePrice.setText("零售价：¥" + DFUtils.getNum2(goodsSalePrice));
        //网购价
        tvDialogWebPrice.setText("网单价：¥" + DFUtils.getNum2(goodsWebSalePrice));
        //会员价
        tvDialogCusPrice.setText("会员价：¥" + DFUtils.getNum2(goodsCusPrice));
        // The editors use the same DFUtils.getNum2 formatting as the labels, so an untouched
        // confirm sends the prices as displayed.
        etDialogSalePrice.setText(DFUtils.getNum2(goodsSalePrice));
        etDialogWebPrice.setText(DFUtils.getNum2(goodsWebSalePrice));
        etDialogCusPrice.setText(DFUtils.getNum2(goodsCusPrice));
        //一键同步
        if (goodsCostPrice != goodsSalePrice || goodsCostPrice != goodsWebSalePrice || goodsCostPrice != goodsCusPrice) {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn001);
            tvDialogSyn.setTextColor(getResources().getColor(R.color.blue));
        } else {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn002);
            tvDialogSyn.setTextColor(getResources().getColor(R.color.color_999));
        }
        //获取Window
        Window window = dialog.getWindow();
        //设置Window的位置
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);//动画
        //宽度铺满，高度自适应
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        ivDialogClose.setOnClickListener(view1 -> dialog.dismiss());

        linDialogSyn.setOnClickListener(view1 -> {
            // Changes only the editor text; nothing is sent until confirm is tapped.
            if (goodsCostPrice != goodsSalePrice || goodsCostPrice != goodsWebSalePrice || goodsCostPrice != goodsCusPrice) {
                etDialogSalePrice.setText(DFUtils.getNum2(goodsCostPrice));
                etDialogWebPrice.setText(DFUtils.getNum2(goodsCostPrice));
                etDialogCusPrice.setText(DFUtils.getNum2(goodsCostPrice));
            }
        });

        tvDialogConfirm.setOnClickListener(view1 -> {
            String sSalePrice = etDialogSalePrice.getText().toString().trim();
            String sWebPrice = etDialogWebPrice.getText().toString().trim();
            String sCusPrice = etDialogCusPrice.getText().toString().trim();
            // Only emptiness is checked here; the strings are sent as typed and are parsed with
            // Double.parseDouble only after the server accepts them.
            if (TextUtils.isEmpty(sSalePrice)) {
                showMessage("请输入零售价");
                return;
            }
            if (TextUtils.isEmpty(sWebPrice)) {
                showMessage("请输入网单价");
                return;
            }
            if (TextUtils.isEmpty(sCusPrice)) {
                showMessage("请输入会员价");
                return;
            }

            // Passing the dialog lets postUpdatePrice close it once a response or an error
            // arrives.
            postUpdatePrice(goodsListBean.getGoodsBarcode(), sSalePrice, sWebPrice, sCusPrice, groupPosition, childPosition, dialog);
        });
    }

    /**
     * 按关键字搜索商品类别及商品信息
     */
    private void getGoods() {
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // The trimmed keywords go to the server as likeStr, and the server does the matching.
        map.put("likeStr", keywords);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getQueryPurchaseOrderGoods(), map, GoodsAdjustData.DataBean.class, new RequestListListener<GoodsAdjustData.DataBean>() {
            @Override
            public void onResult(List<GoodsAdjustData.DataBean> list) {
                // Ends the pull-to-refresh animation whether this came from a swipe or from the
                // search button.
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                // The adapter receives this same list object, so later in-place edits to its beans
                // show up in the adapter too.
                dataList.addAll(list);
                // An empty result shows the empty view; the adapter is not given the empty list in
                // this branch.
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
                // On failure the list is hidden and the empty view shown, even if an earlier
                // search had results.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 修改商品价格
     *
     * @param goodsBarcode       商品唯一编号
     * @param goodsSalePrice     零售价
     * @param goodsWebSalePrice  网购价
     * @param goodsCusPrice      会员价
     * @param groupPosition      父布局下标
     * @param childPosition      子布局下标
     * @param dialog             完成后关闭的弹窗，可为null
     */
    private void postUpdatePrice(String goodsBarcode, String goodsSalePrice, String goodsWebSalePrice, String goodsCusPrice,
                                 int groupPosition, int childPosition, Dialog dialog) {
        // The loading dialog is hidden in both callbacks below.
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);//商品唯一编号
        map.put("goodsSalePrice", goodsSalePrice);//零售价
        map.put("goodsWebSalePrice", goodsWebSalePrice);//网购价
        map.put("goodsCusPrice", goodsCusPrice);//会员价
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateReplenishmentGoods(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e(tag, "修改商品价格 = " + data);
                hideDialog();
                // The raw body is parsed as BaseData, and its message is shown whatever the
                // status.
                BaseData res = new Gson().fromJson(data, BaseData.class);
                showMessage(res.getMsg());
                // Status 1 means success. The bean is then made to match what was sent, and its
                // adjustment count goes up by one, so the row is correct without a new search. For
                // example, a sync at cost 5.0 sets all three prices to Double.parseDouble("5.0") =
                // 5.0.
                if (res.getStatus() == 1) {
                    //提交价格成功，调整次数自动+1
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setAdjustmentCount(dataList.get(groupPosition).getGoodsList().get(childPosition).getAdjustmentCount() + 1);
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsSalePrice(Double.parseDouble(goodsSalePrice));
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsWebSalePrice(Double.parseDouble(goodsWebSalePrice));
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsCusPrice(Double.parseDouble(goodsCusPrice));
                    // Only the row at groupPosition is redrawn, with dataList as the change
                    // payload.
                    mAdapter.notifyItemChanged(groupPosition, dataList);
                }
                // The dialog closes on every response, including a non-1 status, so the user must
                // reopen it to try again.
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
                // On a request error the adjust dialog also closes, after the error message is
                // shown.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

}
