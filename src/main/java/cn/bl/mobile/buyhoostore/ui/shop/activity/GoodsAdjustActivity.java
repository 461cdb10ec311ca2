/*
 * Screen for reviewing restock goods by category and adjusting their prices. On every resume, or
 * when the list is pulled to refresh, getGoods loads the categories and their goods into dataList.
 * That one list is shared by the horizontal category strip, the optional category grid popup and
 * the vertical goods list. Picking a category in the strip or the popup scrolls the goods list to
 * it, and scrolling the goods list moves the selection back, so exactly one entry stays checked.
 * Price changes come either from a one-tap sync to the suggested price or from values typed in the
 * bottom dialog; both go through postUpdatePrice, which on success patches the local item and
 * refreshes its row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsAdjustCateAdapter;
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

public class GoodsAdjustActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Adapter for the strip; it is set once in setAdapter, while catePopAdapter is rebuilt each
     * time the popup opens.
     */
    private GoodsAdjustCateAdapter cateAdapter;
    private GoodsAdjustCateAdapter catePopAdapter;
    private GoodsAdjustGoodsCateAdapter mAdapter;
    /**
     * Every adapter reads this one list, and index i is both category i in the strip and row i of
     * the goods list, so positions pass between the two lists unchanged.
     */
    private List<GoodsAdjustData.DataBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_adjust;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("补货调价");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search004);

        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the search screen or from elsewhere
        // replaces dataList with fresh data and resets the selection to the first category.
        getGoods();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                goToActivity(GoodsAdjustSearchActivity.class);
                break;
            case R.id.tvOpen:
                // The popup is anchored under the title, not under tvOpen itself.
                initPopWindow(tvTitle);
                break;
        }
    }

    /**
     * Builds both lists and their listeners; getGoods and every listener below use cateAdapter and
     * mAdapter directly, so this has to run before any data arrives.
     */
    private void setAdapter() {
        //滑动的时候
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见item的position
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // dy != 0 skips the callback that layout passes send after a jump with no real
                // scroll, and NO_POSITION covers an empty list; for example, scrolling until row 3
                // is at the top checks category 3 and scrolls the strip to it.
                if (position != RecyclerView.NO_POSITION && dy != 0) {
                    rvCate.smoothScrollToPosition(position);    //跟着滚动

                    //选中
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(false);
                        cateAdapter.notifyItemChanged(i, dataList);
                    }
                    dataList.get(position).setCheck(true);
                    cateAdapter.notifyItemChanged(position, dataList);
                }
            }
        });

        //分类列表适配器
        rvCate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cateAdapter = new GoodsAdjustCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the category that is already selected does nothing, so no scroll happens.
            if (!dataList.get(position).isCheck()) {
                //选中
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i, dataList);
                }
                dataList.get(position).setCheck(true);
                cateAdapter.notifyItemChanged(position, dataList);

                //商品列表滑动到相应位置
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Offset 0 puts the category's first row at the top of the goods list; this jump
                // reaches the scroll listener with dy 0, so the check there keeps it from
                // overriding this selection.
                manager.scrollToPositionWithOffset(position, 0);    //定位到顶部
            }
        });

        //商品列表适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdjustGoodsCateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GoodsAdjustGoodsCateAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {

            }

            @Override
            public void onSynClick(View view, int position, int childPosition) {
                // The sync button copies the suggested price (goodsCostPrice) into all three
                // selling prices; for example, cost 5.0 and sale 6.0 sends "5.0" as the sale, web
                // and member price.
                double goodsCostPrice = dataList.get(position).getGoodsList().get(childPosition).getGoodsCostPrice();
                double goodsSalePrice = dataList.get(position).getGoodsList().get(childPosition).getGoodsSalePrice();
                double goodsWebSalePrice = dataList.get(position).getGoodsList().get(childPosition).getGoodsWebSalePrice();
                double goodsCusPrice = dataList.get(position).getGoodsList().get(childPosition).getGoodsCusPrice();

                // The request is skipped when all three prices already equal the suggested price,
                // so a second tap after a successful sync does nothing; no dialog is passed on
                // this path.
                if (goodsCostPrice != goodsSalePrice
                        || goodsCostPrice != goodsWebSalePrice
                        || goodsCostPrice != goodsCusPrice) {
                    //同步价格接口
                    postUpdatePrice(dataList.get(position).getGoodsList().get(childPosition).getGoodsBarcode(),
                            String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice), String.valueOf(goodsCostPrice),
                            position, childPosition, null);
                }
            }

            @Override
            public void onAdjustClick(View view, int position, int childPosition) {
                showDialogAdjust(dataList.get(position).getGoodsList().get(childPosition), position, childPosition);
            }
        });

        //刷新监听
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> getGoods());
        // There is no paging; pull-to-refresh alone reloads the whole list through getGoods.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 分类弹出框
     */
    private void initPopWindow(View view) {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goods_adjust_cate, null, false);
        //将布局与PopupWindow关联
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A focusable popup with a background drawable can be closed by tapping outside it or
        // pressing back; it is shown 50 px to the right of the title's left edge.
        popupWindow.setFocusable(true);   //设置可以获取焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        popupWindow.showAsDropDown(view, 50, 0);     //在某控件的下方显示
        //初始化弹出框的控件
        RecyclerView rvPop = contentView.findViewById(R.id.rvPop);
        TextView tvPopClose = contentView.findViewById(R.id.tvPopClose);

        tvPopClose.setOnClickListener(view1 -> popupWindow.dismiss());
        // A new adapter is built on each opening over the same dataList, so the grid shows the
        // current selection, five categories per row.
        catePopAdapter = new GoodsAdjustCateAdapter(this);
        rvPop.setLayoutManager(new GridLayoutManager(this, 5));
        rvPop.setAdapter(catePopAdapter);
        catePopAdapter.setDataList(dataList);
        catePopAdapter.setOnItemClickListener((view1, position) -> {
            // A selection here updates both the strip and the grid so they stay in step while the
            // popup is open, then jumps the goods list the same way a strip tap does.
            if (!dataList.get(position).isCheck()) {
                //选中
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i, dataList);
                    catePopAdapter.notifyItemChanged(i, dataList);
                }
                dataList.get(position).setCheck(true);
                cateAdapter.notifyItemChanged(position, dataList);
                catePopAdapter.notifyItemChanged(position, dataList);

                //商品列表滑动到相应位置
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);    //定位到顶部
            }
        });
    }

    /***
     * 底部弹窗调价
     */
    private void showDialogAdjust(GoodsAdjustData.DataBean.GoodsListBean bean, int position, int childPosition) {
        // The dialog reads the item's prices once, when it opens; the sync row and the status icon
        // use these captured values, not later edits.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_adjust, null);
        dialog.setContentView(view);

        ImageView ivDialogImg = view.findViewById(R.id.ivDialogImg);
        TextView tvDialogName = view.findViewById(R.id.tvDialogName);
        TextView tvDialogCostPrice = view.findViewById(R.id.tvDialogCostPrice);
        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        TextView tvDialogSalePrice = view.findViewById(R.id.tvDialogSalePrice);
        TextView tvDialogWebPrice = view.findViewById(R.id.tvDialogWebPrice);
        TextView tvDialogCusPrice = view.findViewById(R.id.tvDialogCusPrice);
        LinearLayout linDialogSyn = view.findViewById(R.id.linDialogSyn);
        ImageView ivDialogSyn = view.findViewById(R.id.ivDialogSyn);
        TextView tvDialogSyn = view.findViewById(R.id.tvDialogSyn);
        EditText etDialogSalePrice = view.findViewById(R.id.etDialogSalePrice);
        EditText etDialogWebPrice = view.findViewById(R.id.etDialogWebPrice);
        EditText etDialogCusPrice = view.findViewById(R.id.etDialogCusPrice);
        TextView tvDialogConfirm = view.findViewById(R.id.tvDialogConfirm);

        //商品图
        Glide.with(this).load(StringUtils.handledImgUrl(bean.getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivDialogImg);
        tvDialogName.setText(bean.getGoodsName());   //商品名

        double goodsCostPrice = bean.getGoodsCostPrice();
        double goodsSalePrice = bean.getGoodsSalePrice();
        double goodsWebSalePrice = bean.getGoodsWebSalePrice();
        double goodsCusPrice = bean.getGoodsCusPrice();

        //建议售价信息
        tvDialogCostPrice.setText("建议售价：¥" + DFUtils.getNum2(goodsCostPrice));
        //调价信息
        tvDialogSalePrice.setText("零售价：¥" + DFUtils.getNum2(goodsSalePrice));
        tvDialogWebPrice.setText("网单价：¥" + DFUtils.getNum2(goodsWebSalePrice));
        tvDialogCusPrice.setText("会员价：¥" + DFUtils.getNum2(goodsCusPrice));

        etDialogSalePrice.setText(DFUtils.getNum2(goodsSalePrice));
        etDialogWebPrice.setText(DFUtils.getNum2(goodsWebSalePrice));
        etDialogCusPrice.setText(DFUtils.getNum2(goodsCusPrice));

        // The synced (grey) style appears only when sale, web and member price all exactly equal
        // the suggested price, as in 5.0/5.0/5.0/5.0; any difference, such as 5.0 against 5.5,
        // gives the blue unsynced style.
        if (goodsCostPrice == goodsSalePrice
                && goodsCostPrice == goodsWebSalePrice
                && goodsCostPrice == goodsCusPrice) {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn002);   //已同步
            tvDialogSyn.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn001);   //未同步
            tvDialogSyn.setTextColor(getResources().getColor(R.color.blue));
        }

        //获取底部弹窗的对象
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //显示位置
        window.setWindowAnimations(R.style.dialog_anim); //弹出和收起的样式
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽和高
        dialog.show();

        //关闭
        ivDialogClose.setOnClickListener(view1 -> dialog.dismiss());

        linDialogSyn.setOnClickListener(view12 -> {
            // Sync here only fills the three boxes with the suggested price formatted by
            // DFUtils.getNum2; nothing is sent until the user confirms.
            if (goodsCostPrice != goodsSalePrice
                    || goodsCostPrice != goodsWebSalePrice
                    || goodsCostPrice != goodsCusPrice) {
                //输入框填入建议售价
                etDialogSalePrice.setText(DFUtils.getNum2(goodsCostPrice));
                etDialogWebPrice.setText(DFUtils.getNum2(goodsCostPrice));
                etDialogCusPrice.setText(DFUtils.getNum2(goodsCostPrice));
            }
        });

        //确认调价
        tvDialogConfirm.setOnClickListener(view13 -> {
            String salePrice = etDialogSalePrice.getText().toString().trim();
            String webPrice = etDialogWebPrice.getText().toString().trim();
            String cusPrice = etDialogCusPrice.getText().toString().trim();

            // Each box must be non-empty after trimming; the checks run in order, so only the
            // first empty one is reported.
            if (TextUtils.isEmpty(salePrice)) {
                showMessage("请输入零售价");
                return;
            }
            if (TextUtils.isEmpty(webPrice)) {
                showMessage("请输入网单价");
                return;
            }
            if (TextUtils.isEmpty(cusPrice)) {
                showMessage("请输入会员价");
                return;
            }

            // Passing the dialog lets postUpdatePrice close it once the server answers, whether
            // with success or error.
            postUpdatePrice(bean.getGoodsBarcode(), salePrice, webPrice, cusPrice, position, childPosition, dialog);
        });
    }

    /**
     * Loads all categories and their goods for the current shop in one request. On success
     * dataList is replaced, the first category is checked and both lists get the new data; the
     * expand label shows only for more than four categories, so 5 shows it and 4 hides it. An
     * empty result or an error shows the empty view instead, and the refresh spinner is stopped on
     * every path.
     */
    private void getGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getQueryPurchaseOrderGoods(), params, GoodsAdjustData.DataBean.class, new RequestListListener<GoodsAdjustData.DataBean>() {
            @Override
            public void onResult(List<GoodsAdjustData.DataBean> data) {
                smartRefreshLayout.finishRefresh();

                dataList.clear();
                dataList.addAll(data);

                if (dataList.size() > 0) {
                    dataList.get(0).setCheck(true);
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    mAdapter.setDataList(dataList);
                    cateAdapter.setDataList(dataList);

                    if (dataList.size() > 4) {
                        tvOpen.setVisibility(View.VISIBLE);
                    } else {
                        tvOpen.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /***
     * 调价接口
     */
    private void postUpdatePrice(String goodsBarcode, String salePrice, String webPrice, String cusPrice, int position, int childPosition, Dialog dialog) {
        // Sends one price update for a single item, keyed by shop and barcode, with the prices as
        // the strings given; showDialog is matched by hideDialog in both callbacks.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", goodsBarcode);
        params.put("goodsSalePrice", salePrice);
        params.put("goodsWebSalePrice", webPrice);
        params.put("goodsCusPrice", cusPrice);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateReplenishmentGoods(), params, new RequestListener<String>() {
            @Override
            public void success(String xmlData) {
                Log.e(tag, "修改商品价格 = " + xmlData);
                hideDialog();

                // The raw body is parsed with Gson; status 1 counts as success, and the server's
                // msg is shown in every case.
                BaseData baseData = new Gson().fromJson(xmlData, BaseData.class);
                showMessage(baseData.getMsg());

                if (baseData.getStatus() == 1) {
                    //修改成功
                    dataList.get(position).getGoodsList().get(childPosition).setAdjustmentCount(dataList.get(position).getGoodsList().get(childPosition).getAdjustmentCount() + 1);
                    dataList.get(position).getGoodsList().get(childPosition).setGoodsSalePrice(Double.parseDouble(salePrice));
                    dataList.get(position).getGoodsList().get(childPosition).setGoodsWebSalePrice(Double.parseDouble(webPrice));
                    dataList.get(position).getGoodsList().get(childPosition).setGoodsCusPrice(Double.parseDouble(cusPrice));
                    mAdapter.notifyItemChanged(position, dataList);
                }

                // dialog is null on the one-tap sync path.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                Log.e(tag, "修改商品价格 error = " + errorMsg);
                hideDialog();
                showMessage(errorMsg);

                // On failure nothing local changes; the message is shown and any open dialog is
                // closed.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
