/*
 * Shows a shop's goods grouped by category so their selling prices can be adjusted. getGoods loads
 * the groups into dataList, which is handed to the goods adapter, the horizontal category strip
 * and the pop-up category grid. The selected group is the one whose check flag is set. Scrolling
 * the goods list, tapping a strip item or tapping a pop-up item each clear every flag, set one,
 * and keep the lists aligned by position. Repricing goes through onSynClick or the bottom adjust
 * dialog, and both end in postUpdatePrice. On status 1 that method writes the new prices back into
 * dataList and refreshes the group's row. The list is reloaded on every onResume and on
 * pull-to-refresh.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.GoodsAdjustCateAdapter;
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

/**
 *
 * 补货调价
 */
public class GoodsAdjustActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.tvOpen)
    TextView tvOpen;//打开分类
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//商品列表
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;//暂无数据

    /**
     * Given to all three adapters. A position in either category list is used directly as a group
     * position in the goods list, so every selection path relies on the lists sharing this order.
     */
    private List<GoodsAdjustData.DataBean> dataList = new ArrayList<>();//分组信息 子项会挂载到分组上
    private GoodsAdjustGoodsCateAdapter mAdapter;//商品列表
    private GoodsAdjustCateAdapter cateAdapter;//分类列表
    /**
     * Assigned only in initPopWindow, so it is replaced each time the pop-up opens.
     */
    private GoodsAdjustCateAdapter catePopAdapter;//弹窗分类列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_adjust;
    }

    @Override
    public void initViews() {
        tvTitle.setText("补货调价");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search004);
        // Runs before the first getGoods call from onResume, so mAdapter and cateAdapter exist
        // when onResult calls setDataList on them.
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after initViews. getGoods clears dataList
        // before refilling it, so repeated loads do not duplicate groups.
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
                // The pop-up is anchored under the title view, not under tvOpen.
                initPopWindow(tvTitle);//初始化并显示popWindow
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        //滚动 分类列表联动跳转
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each row of the goods list is one group, so the first visible position is also a
                // group index. For example, with 6 groups, scrolling until group 3 is the topmost
                // row gives firstItem 3. That checks dataList[3] and scrolls the strip to index 3.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = manager.findFirstVisibleItemPosition();
                // Calls with dy 0 (no vertical movement) leave the selection as it is.
                if (firstItem != -1 && dy != 0) {//firstItem为-1 表示无数据 不滚动
                    rvCate.smoothScrollToPosition(firstItem);//分类列表跟随滚动
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(false);
                        // Passing dataList as a payload makes each call a partial item update.
                        // Every item is notified, even those whose flag was already false.
                        cateAdapter.notifyItemChanged(i, dataList);
                    }
                    dataList.get(firstItem).setCheck(true);
                    cateAdapter.notifyItemChanged(firstItem, dataList);
                }
            }
        });

        rvCate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cateAdapter = new GoodsAdjustCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the category that is already selected does nothing.
            if (!dataList.get(position).isCheck()) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i, dataList);//修改选中状态
                }
                dataList.get(position).setCheck(true);
                // Offset 0 places the chosen group's row at the top of the goods list.
                cateAdapter.notifyItemChanged(position, dataList);//刷新当前选中Item 由于Item内容由dataList控制 此处只是改变选中
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);//滑动到顶部
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdjustGoodsCateAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GoodsAdjustGoodsCateAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {

            }

            @Override
            public void onSynClick(View view, int groupPosition, int childPosition) {
                // Sends the cost price as all three selling prices. For example, cost 5.0 with
                // sale 6.5, web 6.5 and member 6.0 posts "5.0" for each. The dialog argument is
                // null because there is none to close.
                double costPrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsCostPrice();
                double salePrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsSalePrice();
                double webPrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsWebSalePrice();
                double cusPrice = dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsCusPrice();
                // Exact double comparison: no request is made only when all four prices are
                // identical.
                if (costPrice != salePrice || costPrice != webPrice || costPrice != cusPrice) {//价格不一样 修改价格
                    postUpdatePrice(dataList.get(groupPosition).getGoodsList().get(childPosition).getGoodsBarcode(),
                            String.valueOf(costPrice), String.valueOf(costPrice), String.valueOf(costPrice), groupPosition, childPosition, null);
                }
            }

            @Override
            public void onAdjustClick(View view, int groupPosition, int childPosition) {
                showDialogAdjust(dataList.get(groupPosition).getGoodsList().get(childPosition), groupPosition, childPosition);//调价
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoods();
        });
        // Only pull-to-refresh is enabled, because getGoods fetches the whole list in one
        // response.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void initPopWindow(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_goods_adjust_cate, null, false);
        // Focusable with a transparent background drawable, so a touch outside the pop-up
        // dismisses it as well as tvPopClose does.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Offset 50 px to the right of the anchor's left edge.
        popupWindow.showAsDropDown(view, 50, 0);//在view的左下角显示 横向偏移50px
        RecyclerView rvPop = popView.findViewById(R.id.rvPop);
        TextView tvPopClose = popView.findViewById(R.id.tvPopClose);
        tvPopClose.setOnClickListener(v -> popupWindow.dismiss());//收起

        // A click here updates both cateAdapter and catePopAdapter, so the strip and the grid show
        // the same selection, then jumps the goods list. The pop-up stays open after a pick.
        catePopAdapter = new GoodsAdjustCateAdapter(this);
        rvPop.setLayoutManager(new GridLayoutManager(this, 5));//列表布局 恒5列
        rvPop.setAdapter(catePopAdapter);
        catePopAdapter.setDataList(dataList);//数据源
        catePopAdapter.setOnItemClickListener((view1, position1) -> {
            if (!dataList.get(position1).isCheck()) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i, dataList);//修改选中状态 同步分类列表
                    catePopAdapter.notifyItemChanged(i, dataList);//修改选中状态  弹窗
                }
                dataList.get(position1).setCheck(true);
                cateAdapter.notifyItemChanged(position1, dataList);//刷新当前选中Item 由于Item内容由dataList控制 此处只是改变选中
                catePopAdapter.notifyItemChanged(position1, dataList);
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position1, 0);//滑动到顶部
            }
        });
    }

    /**
     * The four prices are read once when the dialog opens. The sync and confirm handlers below
     * compare against these captured values, not against the edited text.
     */
    private void showDialogAdjust(GoodsAdjustData.DataBean.GoodsListBean bean, int groupPosition, int childPosition) {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        @SuppressLint("InflateParams") View dialogView = View.inflate(this, R.layout.dialog_adjust, null);
        dialog.setContentView(dialogView);
        ImageView ivDialogImg = dialogView.findViewById(R.id.ivDialogImg);//商品图片
        TextView tvDialogName = dialogView.findViewById(R.id.tvDialogName);//名称
        TextView tvDialogCostPrice = dialogView.findViewById(R.id.tvDialogCostPrice);//建议售价
        ImageView ivDialogClose = dialogView.findViewById(R.id.ivDialogClose);//关闭
        TextView tvDialogSalePrice = dialogView.findViewById(R.id.tvDialogSalePrice);//零售价
        TextView tvDialogWebPrice = dialogView.findViewById(R.id.tvDialogWebPrice);//网单价
        TextView tvDialogCusPrice = dialogView.findViewById(R.id.tvDialogCusPrice);//会员价
        LinearLayout linDialogSyn = dialogView.findViewById(R.id.linDialogSyn);//同步设置 套整个item 方便点击
        ImageView ivDialogSyn = dialogView.findViewById(R.id.ivDialogSyn);//小勾 可点击 不能点击时为图mipmap/ic_syn002
        TextView tvDialogSyn = dialogView.findViewById(R.id.tvDialogSyn);//同步设置 不可点击 变灰color_999
        EditText etDialogSalePrice = dialogView.findViewById(R.id.etDialogSalePrice);//零售价
        EditText etDialogWebPrice = dialogView.findViewById(R.id.etDialogWebPrice);//网单价
        EditText etDialogCusPrice = dialogView.findViewById(R.id.etDialogCusPrice);//会员价
        TextView tvDialogConfirm = dialogView.findViewById(R.id.tvDialogConfirm);//确认调价
        Glide.with(this).load(StringUtils.handledImgUrl(bean.getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivDialogImg);//商品图片
        tvDialogName.setText(bean.getGoodsName());//名称
        double costPrice = bean.getGoodsCostPrice();
        double salePrice = bean.getGoodsSalePrice();
        double webPrice = bean.getGoodsWebSalePrice();
        double cusPrice = bean.getGoodsCusPrice();
        tvDialogCostPrice.setText("建议售价：¥" + DFUtils.getNum2(costPrice));//建议售价
        tvDialogSalePrice.setText("零售价：¥" + DFUtils.getNum2(salePrice));//零售价
        tvDialogWebPrice.setText("网单价：¥" + DFUtils.getNum2(webPrice));//网单价
        tvDialogCusPrice.setText("会员价：¥" + DFUtils.getNum2(cusPrice));//会员价
        etDialogSalePrice.setText(DFUtils.getNum2(salePrice));//零售价
        etDialogWebPrice.setText(DFUtils.getNum2(webPrice));//网单价
        etDialogCusPrice.setText(DFUtils.getNum2(cusPrice));//会员价
        // The greyed style matches the sync handler below, which changes nothing when all four
        // prices are equal.
        if (costPrice == salePrice && costPrice == webPrice && costPrice == cusPrice) {//价格一样 变灰
            ivDialogSyn.setImageResource(R.mipmap.ic_syn002);//同步设置不可点击样式 变灰
            tvDialogSyn.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            ivDialogSyn.setImageResource(R.mipmap.ic_syn001);//同步设置可点击样式
            tvDialogSyn.setTextColor(getResources().getColor(R.color.blue));
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置窗口大小 宽 高
        dialog.show();
        ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        // Only fills the edit boxes; nothing is sent until confirm. Because it tests the captured
        // prices, if all four were equal when the dialog opened, tapping it does not undo manual
        // edits.
        linDialogSyn.setOnClickListener(v -> {//同步设置 所有列等于建议售价 可点击时可点击
            if (costPrice != salePrice || costPrice != webPrice || costPrice != cusPrice) {//价格不一样的 同步成costPrice
                etDialogSalePrice.setText(DFUtils.getNum2(costPrice));//零售价
                etDialogWebPrice.setText(DFUtils.getNum2(costPrice));//网单价
                etDialogCusPrice.setText(DFUtils.getNum2(costPrice));//会员价
            }
        });
        // Only emptiness is checked. The trimmed strings are sent as typed and parsed back into
        // the bean after a successful response.
        tvDialogConfirm.setOnClickListener(v -> {
            String salePriceResult = etDialogSalePrice.getText().toString().trim();//零售价可能修改 取修改结果
            String webPriceResult = etDialogWebPrice.getText().toString().trim();//网单价可能修改 取修改结果
            String cusPriceResult = etDialogCusPrice.getText().toString().trim();//会员价可能修改 取修改结果
            if (TextUtils.isEmpty(salePriceResult)) {
                showMessage("请输入零售价");
                return;
            }
            if (TextUtils.isEmpty(webPriceResult)) {
                showMessage("请输入网单价");
                return;
            }
            if (TextUtils.isEmpty(cusPriceResult)) {
                showMessage("请输入会员价");
                return;
            }
            postUpdatePrice(bean.getGoodsBarcode(), salePriceResult, webPriceResult, cusPriceResult, groupPosition, childPosition, dialog);
        });
    }

    /**
     * Posts the shop id and receives a list of groups, each carrying its goodsList. The response
     * replaces dataList wholesale.
     */
    private void getGoods() {
        Map<String, Object> map = new HashMap<>();
        //放入请求参数
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getQueryPurchaseOrderGoods(), map, GoodsAdjustData.DataBean.class, new RequestListListener<GoodsAdjustData.DataBean>() {
            @Override
            public void onResult(List<GoodsAdjustData.DataBean> datas) {
                smartRefreshLayout.finishRefresh();//关闭刷新
                dataList.clear();
                dataList.addAll(datas);
                if (dataList.size() > 0) {
                    // The first group is selected by default after each load.
                    dataList.get(0).setCheck(true);//默认首个选中
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);//数据源 全部
                    cateAdapter.setDataList(dataList);//数据源 分类
                    // More than 4 groups shows tvOpen; exactly 4 or fewer hides it.
                    if (dataList.size() > 4) {//大于4个显示打开
                        tvOpen.setVisibility(View.VISIBLE);
                    } else {
                        tvOpen.setVisibility(View.GONE);
                    }
                } else {
                    // Only visibility changes here; the adapters are not notified of the now-empty
                    // list.
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                smartRefreshLayout.finishRefresh();//关闭刷新
                // A failed load hides the list even if earlier data was shown, and shows the empty
                // view.
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);//无数据 显示暂无数据
            }
        });
    }

    /**
     * Shared by the sync button (dialog null) and the adjust dialog. showDialog is paired with
     * hideDialog in both callbacks, so the indicator closes whether the request succeeds or fails.
     */
    private void postUpdatePrice(String barcode, String salePriceResult, String webPriceResult, String cusPriceResult, int groupPosition, int childPosition, Dialog dialog) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        //放入请求参数
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", barcode);
        map.put("goodsSalePrice", salePriceResult);
        map.put("goodsWebSalePrice", webPriceResult);
        map.put("goodsCusPrice", cusPriceResult);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateReplenishmentGoods(), map, new RequestListener<String>() {
            @Override
            public void success(String content) {
                Log.e(tag, "修改商品价格 = " + content);
                hideDialog();
                // The message is shown for any status. Only status 1 updates the local bean.
                BaseData baseData = new Gson().fromJson(content, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    // Each successful change adds one to adjustmentCount and stores the parsed
                    // prices; for example, "6.50" becomes 6.5. notifyItemChanged uses
                    // groupPosition because each goods-list row is a whole group.
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setAdjustmentCount(dataList.get(groupPosition).getGoodsList().get(childPosition).getAdjustmentCount() + 1);//修改价格操作次数 +1
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsSalePrice(Double.parseDouble(salePriceResult));//零售价
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsWebSalePrice(Double.parseDouble(webPriceResult));//网单价
                    dataList.get(groupPosition).getGoodsList().get(childPosition).setGoodsCusPrice(Double.parseDouble(cusPriceResult));//会员价
                    mAdapter.notifyItemChanged(groupPosition, dataList);
                }
                // The adjust dialog closes after any response, including one whose status is not
                // 1.
                if (dialog != null)
                    dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                Log.e(tag, "修改商品价格 error = " + msg);
                hideDialog();
                showMessage(msg);
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }
}
