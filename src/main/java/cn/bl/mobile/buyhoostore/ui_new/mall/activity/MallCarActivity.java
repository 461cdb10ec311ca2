/*
 * Shopping cart screen for a store account. It loads the cart as a list of groups, each with a
 * company_code, a send_price and a good_list, and lets the user tick groups or single goods,
 * change quantities, delete ticked goods, and open coupon or gift popups. getTotal recomputes the
 * shown total and count from the check flags after every change. Ordering runs through checkGoods,
 * which builds the shared ids string and checks minimums, then gainOrder, which leads to
 * settlement or to the delegate-order screen. The shared state is dataList, ids, total,
 * totalCount, mCoupon and mIsClickDelegateOrder.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CouponGoodDetialAdapter;
import cn.bl.mobile.buyhoostore.bean.Credit;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_bottom;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.OrderSettlementActivity2;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBSelectShopActivity;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.mall.adapter.MallCarAdapter;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.MallCarData;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//购物车
public class MallCarActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linTotal)
    LinearLayout linTotal;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.butOrder)
    Button butOrder;
    @BindView(R.id.butReplace)
    Button butReplace;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvCarListCredit)
    TextView tvCarListCredit;
    /**
     * Comma-separated cart row ids, built by onDelClick for a delete or by checkGoods for an
     * order; gainOrder and delegateOrder send whatever checkGoods left here.
     */
    private String ids;
    private SharedPreferences sp;
    private MallCarAdapter mAdapter;
    /**
     * Single list the adapter shows; the check flags on its groups and goods decide what getTotal
     * counts and what checkGoods submits.
     */
    private List<MallCarData.DataBean> dataList = new ArrayList<>();
    /**
     * Select-all state; getTotal sets it to true only when every group in dataList is checked, and
     * the linAll click toggles it.
     */
    private boolean isAll;
    /**
     * Written only by getTotal: total is the price of the checked goods and totalCount the number
     * of checked goods; both are read later by the coupon check and passed on to the order
     * screens.
     */
    private double total, totalCount;
    /**
     * EventBus message text that makes this screen reload the cart.
     */
    private String CONSTANT_REFRESH_CASTLIST = "refreshCastNewList";
    /**
     * First coupon returned by loadCouponList, or null if none came back; checkGoods compares its
     * meet amount with total before a normal order.
     */
    private MyCouponBean mCoupon;

    @Override
    public void initViews() {
        // Manager accounts (the "manager" pref equal to 1) get the delegate-order button and no
        // total bar; every other account gets the total bar with the normal order button.
        tvTitle.setText("购物车");
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        if (sp.getInt("manager", 0) == 1) {
            butReplace.setVisibility(View.VISIBLE);
            linTotal.setVisibility(View.GONE);
        } else {
            butReplace.setVisibility(View.GONE);
            linTotal.setVisibility(View.VISIBLE);
        }
        // The adapter and its listener must exist before onResume calls getCartList, which hands
        // the data to mAdapter.
        setAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_car;
    }

    @Override
    public void initData() {
        // Credit status and the default coupon load once here, while the cart itself reloads on
        // every onResume.
        gainCredit();
        loadCouponList();
    }

    //点击事件
    @OnClick({R.id.ivBack, R.id.linAll, R.id.butOrder, R.id.butReplace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butReplace:
                // The flag must be set before checkGoods, because checkGoods skips the coupon
                // check for delegate orders; the coupon tip dialog also reads it later.
                mIsClickDelegateOrder = true;
                if (checkGoods()) {
                    gainOrder();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linAll:
                // Toggles every group and every good to the same flag, then lets getTotal
                // recompute isAll from the groups, so the two stay in step.
                isAll = !isAll;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(isAll);
                    for (int j = 0; j < dataList.get(i).getGood_list().size(); j++) {
                        dataList.get(i).getGood_list().get(j).setCheck(isAll);
                    }
                    // Uses a payload update per group so the adapter can rebind that row in place.
                    mAdapter.notifyItemChanged(i, dataList.get(i));
                }
                getTotal();
                break;
            case R.id.butOrder:
                // Normal orders go through the coupon check in checkGoods.
                mIsClickDelegateOrder = false;
                if (checkGoods()) {
                    gainOrder();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs many times, so the check stops a second register call on the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Reloading here resets all check flags to true, so choices made before leaving the screen
        // are lost.
        getCartList();
    }

    @Subscribe
    public void onEventMainThread(FirstEvent msg) {
        String msg1 = msg.getMsg();
        // Objects.equals tolerates a null message, which simply does not match.
        if (Objects.equals(CONSTANT_REFRESH_CASTLIST, msg1)) {
            getCartList();
        }
    }

    //设置列表适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallCarAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reloads the whole cart; load-more is turned off because the cart comes
        // back in one response.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCartList();
        });

        smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setListener(new MallCarAdapter.MyListener() {
            @Override
            public void onCheckClick(View view, int position) {//店铺单选
                // Flips the group flag and forces each of its goods to the new group value, so a
                // partly ticked group becomes all ticked or all unticked.
                boolean b = dataList.get(position).isCheck();
                dataList.get(position).setCheck(!b);
                for (int i = 0; i < dataList.get(position).getGood_list().size(); i++) {
                    dataList.get(position).getGood_list().get(i).setCheck(!b);
                }
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getTotal();
            }

            @Override
            public void onFull_giftClick(View view, int position) {//赠品点击事件
                // Opens the goods list for this group's company_code.
                startActivity(new Intent(TAG, MallGoodsActivity.class)
                        .putExtra("company_code", dataList.get(position).getCompany_code()));
            }

            @Override
            public void onCouponsClick(View view, int position) {//优惠券点击事件
                //弹出优惠券框
                gainCouponList(dataList.get(position).getCompany_code());
            }

            @Override
            public void onFull_gift_goodsClick(View view, int position) {//赠品点击事件
                // Only the first gift rule of the group is shown; groups with no rules do nothing.
                if (dataList.get(position).getFullgiftList().size() > 0) {
                    promotionDialog(dataList.get(position).getFullgiftList().get(0));
                }
            }

            @Override
            public void onBaoyClick(View view, int position) {
                startActivity(new Intent(TAG, MallGoodsActivity.class)
                        .putExtra("company_code", dataList.get(position).getCompany_code()));
            }

            @Override
            public void onDelClick(View view, int position) {//删除店铺选中商品事件
                // Collects only the ticked goods of this one group; other groups are left alone.
                ids = "";
                for (int i = 0; i < dataList.get(position).getGood_list().size(); i++) {
                    if (dataList.get(position).getGood_list().get(i).isCheck()) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = String.valueOf(dataList.get(position).getGood_list().get(i).getId());
                        } else {
                            ids = ids + "," + dataList.get(position).getGood_list().get(i).getId();
                        }
                    }
                }

                // An empty ids here means no good in the group is ticked, so no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    showMessage("没有选择商品");
                    return;
                }

                // The lambda reads the ids field when the user confirms, so a later change to ids
                // before confirming would change what gets deleted.
                IAlertDialog.showDialog(TAG, "确认删除？", "确认", (dialog, which) -> postCar_del(ids, position));
            }

            @Override
            public void onInfoClick(View view, int position, int childPosition) {//商品图片详情
                MallGoodsDetilActivity.gotoMallShopDetilActivity(TAG, String.valueOf(dataList.get(position).getGood_list().get(childPosition).getGood_id()));
            }

            @Override
            public void onChildCheckClick(View view, int position, int childPosition) {//商品单选
                // Flips the single good, then recomputes the group flag from all of its goods.
                dataList.get(position).getGood_list().get(childPosition).setCheck(!dataList.get(position).getGood_list().get(childPosition).isCheck());

                // The group ends up checked only if every good is checked; for example with goods
                // [true, false] the loop breaks at the second and leaves false. An empty good_list
                // also leaves it false.
                boolean check = false;
                for (int i = 0; i < dataList.get(position).getGood_list().size(); i++) {
                    if (!dataList.get(position).getGood_list().get(i).isCheck()) {
                        check = false;
                        break;
                    }
                    check = true;

                }
                dataList.get(position).setCheck(check);
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getTotal();
            }

            @Override
            public void onChildAddClick(View view, int position, int childPosition) {//商品添加商品
                MallCarData.DataBean.GoodListBean goods = dataList.get(position).getGood_list().get(childPosition);
                // The count shown changes only after postCart succeeds, so a failed request leaves
                // the old count.
                int count = goods.getGood_count();
                // When auto_fxiaoshou is not 1 the count may not pass available stock; an empty
                // stock string counts as 0, so no add is allowed. For example count 5 and stock 5
                // shows the stock message; count 4 sends 5.
                if (goods.getAuto_fxiaoshou() != 1) {
                    int stock = TextUtils.isEmpty(goods.getAvailable_stock_count()) ? 0 : Integer.parseInt(goods.getAvailable_stock_count());
                    if (count < stock) {
                        postCart(goods.getId(), count + 1, position, childPosition);
                    } else {
                        showMessage("购物车数量不能高于库存数量");
                    }
                } else {
                    // With auto_fxiaoshou equal to 1 there is no stock limit on the client side.
                    postCart(goods.getId(), count + 1, position, childPosition);
                }

            }

            @Override
            public void onChildSubClick(View view, int position, int childPosition) {//商品减少数量
                int count = dataList.get(position).getGood_list().get(childPosition).getGood_count();

                // The count may not drop below start_order: with count 3 and start_order 3 the
                // message is shown; with count 4 the server is asked for 3.
                if (count > dataList.get(position).getGood_list().get(childPosition).getStart_order()) {
                    postCart(dataList.get(position).getGood_list().get(childPosition).getId(), count - 1, position, childPosition);
                } else {
                    showMessage("该宝贝不能再减了！");
                }


            }

            @Override
            public void isAll(boolean isAll, int position) {//全选
                Log.e(tag, "全选 = " + isAll);
                // Only the group flag is set here, not its goods; getTotal then recounts from the
                // goods' own flags.
                dataList.get(position).setCheck(isAll);
                getTotal();
            }
        });
    }

    //计算价格
    private void getTotal() {
        // isAll becomes true only if every group is checked, stopping at the first unchecked one.
        // With an empty dataList the loop does not run and isAll keeps its old value.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                isAll = true;
            } else {
                isAll = false;
                break;
            }
        }
        ivAll.setSelected(isAll);

        // Both sums are reset before each recount, so repeated calls never add up.
        total = 0;
        totalCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            for (int j = 0; j < good_list.size(); j++) {
                MallCarData.DataBean.GoodListBean goods = good_list.get(j);
                int loan_count = goods.getLoan_count();
                // good_count includes the loan units, so the online units are the rest: good_count
                // 5 with loan_count 2 gives 3 online units.
                int online_count = goods.getGood_count() - loan_count;
                double onlineSPrice = goods.getOnline_price();
                double jubaopenSPrice = goods.getLoan_price();
                // A promotion_price of -1 means no promotion. The promotion applies only while the
                // online units fit within promotion_count, and then the loan unit price becomes
                // promotion price plus loan_cut. For example online 10, loan 11, promotion 8,
                // promotion_count 3, loan_cut 1, good_count 5, loan_count 2: 3 x 8 + 2 x 9 = 42.
                if (goods.getPromotion_price() != -1 && online_count <= goods.getPromotion_count()) {
                    onlineSPrice = goods.getPromotion_price();
                    jubaopenSPrice = goods.getPromotion_price() + goods.getLoan_cut();
                }

                double onlinePrice = onlineSPrice * online_count;
                double jubaopenPrice = jubaopenSPrice * loan_count;

                // Prices are worked out for every good, but only checked goods go into total and
                // totalCount.
                if (good_list.get(j).isCheck()) {
                    totalCount++;
                    total += onlinePrice;
                    total += jubaopenPrice;
                }
            }
        }
        // DFUtils formats the money and the count before they are shown.
        tvTotal.setText("¥" + DFUtils.getNum2(total));
        butOrder.setText("结算(" + DFUtils.getNum(totalCount) + ")");
    }

    //获取购物车商品
    private void getCartList() {
        // The loading dialog is hidden in both success and onError.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", getAreaDictNum());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetCartListNew(), params, new RequestListener<String>() {
            @Override
            public void success(String o) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // The raw response is parsed here; a status other than 1 is treated as an empty
                // cart.
                MallCarData bean = new Gson().fromJson(o, MallCarData.class);
                if (bean.getStatus() == 1) {
                    // The list is replaced rather than merged, and every group and good is then
                    // checked by default.
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(true);
                        for (int j = 0; j < dataList.get(i).getGood_list().size(); j++) {
                            dataList.get(i).getGood_list().get(j).setCheck(true);
                        }
                    }
                    // With an empty list the adapter is not given the new data, and the empty view
                    // covers the list instead.
                    if (dataList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        linEmpty.setVisibility(View.GONE);
                        mAdapter.setDataList(dataList);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                    // Recomputes the total and the select-all icon for the freshly checked list.
                    getTotal();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // On failure both the local list and the adapter are cleared, so later taps cannot
                // hit stale rows.
                dataList.clear();
                mAdapter.clear();
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    //修改购物车商品数量
    private void postCart(int id, int num, int position, int childPosition) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("good_count", num);
        // The new count is written into dataList only after the server accepts it, then the row
        // and totals are refreshed.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateShoppingCart(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                dataList.get(position).getGood_list().get(childPosition).setGood_count(num);
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getTotal();
            }
        });
    }

    //删除商品
    private void postCar_del(String id, int position) {
        // Stops early with a prompt when there is no connection, before any request is built.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", id);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getDeleteShoppingCartMore(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String o) {
                showMessage("删除成功");

                // When the whole group is checked, every good in it was ticked, so the group row
                // is removed from both the list and the adapter.
                if (dataList.get(position).isCheck()) {//删除店铺
                    dataList.remove(position);
                    mAdapter.remove(position);
                } else {//删除选中商品，倒序遍历以免跳过相邻项
                    for (int i = dataList.get(position).getGood_list().size() - 1; i >= 0; i--) {
                        if (dataList.get(position).getGood_list().get(i).isCheck()) {
                            dataList.get(position).getGood_list().remove(i);
                        }
                    }

                    mAdapter.notifyItemChanged(position, dataList.get(position));
                }
                // Recalculates after either kind of removal so the total drops the deleted goods.
                getTotal();
            }
        });
    }

    /**
     * 优惠券使用提示框
     */
    private void showUseCouponTips() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        // Amount still missing to reach the coupon threshold: meet amount 100 and total 70 give
        // "30.00".
        double tipsCount = mCoupon.getMeetAmount() - total;
        NumberFormat format = NumberFormat.getInstance();
        String content = "您还差" + String.format("%.2f", tipsCount) + "元可以使用满" + format.format(mCoupon.getMeetAmount()) + "元减" + format.format(mCoupon.getCouponAmount()) + "元优惠券";
        int dialogHeight = getResources().getDimensionPixelOffset(R.dimen.x150);
        // Goods whose getCornucopia is "Y" are left out of the coupon amount, so their price is
        // added to the shortfall: with 20 of such goods checked, 30 becomes 50. The dialog is made
        // taller to fit the longer text.
        if (isContainJubaopenGoods()) {
            content = "聚宝盆商品不参加此次优惠活动,您还差" + String.format("%.2f", tipsCount + dealJubaopenPrice()) + "元可以使用满" + format.format(mCoupon.getMeetAmount()) + "元减" + format.format(mCoupon.getCouponAmount()) + "元优惠券";
            dialogHeight = getResources().getDimensionPixelOffset(R.dimen.x170);
        }
        CircularBeadDialog_center showAgentDialog = new CircularBeadDialog_center(TAG, getResources().getDimensionPixelOffset(R.dimen.x250), dialogHeight, view, R.style.MyDialogStyle);

        TextView tip = (TextView) view.findViewById(R.id.dialogChoiceTextTv);
        Button noUseBtn = view.findViewById(R.id.dialogChoiceCancelBtn);
        Button useUseBtn = view.findViewById(R.id.dialogChoiceDetermineBtn);
        tip.setText(content);
        noUseBtn.setText("去添加商品");
        useUseBtn.setText("知道了");
        showAgentDialog.setCanceledOnTouchOutside(false);
        showAgentDialog.show();

        // The first button closes the dialog and opens the goods list so more items can be added.
        noUseBtn.setOnClickListener(v -> {
            showAgentDialog.dismiss();
            goToActivity(MallGoodsActivity.class);
        });

        // The second button closes the dialog and goes on with the order anyway: a delegate order
        // goes straight to delegateOrder, a normal one to gainOrder, without rerunning checkGoods.
        useUseBtn.setOnClickListener(v -> {
            showAgentDialog.dismiss();
            if (mIsClickDelegateOrder) {
                delegateOrder();
            } else {
                gainOrder();
            }

        });

    }

    /**
     * Loads the shop's credit status and shows it in tvCarListCredit; status "-1" hides the text,
     * other known codes set a message, and unknown codes change nothing.
     */
    private void gainCredit() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getOpenLoanManagerPage(), params, Credit.Data.class, new RequestListener<Credit.Data>() {
            @Override
            public void success(Credit.Data loanBean) {
                if (loanBean != null) {
                    String moneyStr = loanBean.getBalanceLoanMoney();
                    String auditStatus = loanBean.getAuditStatus();
                    switch (auditStatus) {
                        case "-1":
                            tvCarListCredit.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvCarListCredit.setText("赊销资料未审核");
                            break;
                        case "2":
                            // For status "2" the remaining amount is shown only if the balance
                            // string is not empty.
                            if (!moneyStr.isEmpty()) {
                                tvCarListCredit.setText("您已开通赊销功能，当前剩余额度￥" + moneyStr);
                            }
                            break;
                        case "3":
                            tvCarListCredit.setText("平台已停止向您借款");
                            break;
                        case "4":
                            tvCarListCredit.setText("提示:审核未通过！");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //获取商品优惠券列表
    private void gainCouponList(String company_code) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The -1 record_id and the company_code limit the list to this group's company; the result
        // is shown in the coupon popup.
        params.put("record_id", -1);  //搜索书记id
        params.put("shop_unique", getShop_id());
        params.put("overdue_status", 1); //是否过期
        params.put("company_code", company_code);
        params.put("notre", 1);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getAllCoupon(), params, MyCouponBean.class, new RequestListListener<MyCouponBean>() {
            @Override
            public void onResult(List<MyCouponBean> list) {
                // A null list and an empty list both lead to the same "no coupons" message.
                if (list == null) {
                    showMessage("暂无优惠券");
                    return;
                } else if (list.size() < 1) {
                    showMessage("暂无优惠券");
                    return;
                }
                couPonDialog(list);
            }
        });
    }

    //获取确认订单界面默认显示优惠券
    private void loadCouponList() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Unlike gainCouponList, this request uses record_id 0, a fixed company_code and
        // usage_status 0, and keeps only the first result.
        params.put("record_id", 0);  //搜索书记id
        params.put("shop_unique", getShop_id());
        params.put("overdue_status", 1); //是否过期
        params.put("company_code", "GS371300001");
        params.put("usage_status", 0);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getAllCoupon(), params, MyCouponBean.class, new RequestListListener<MyCouponBean>() {
            @Override
            public void onResult(List<MyCouponBean> list) {
                if (list == null) {
                    return;
                } else if (list.size() < 1) {
                    return;
                }
                // mCoupon stays null when nothing comes back, which turns off the coupon check in
                // checkGoods.
                mCoupon = list.get(0);

            }
        });
    }

    //领取优惠券
    private void recordCoupon(String id) {
        // Claims one coupon; couPonDialog must first set mycouponBean, couponIndex and
        // couponListView, since the success branch updates that row.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ids", id);
        params.put("shop_unique", getShop_id());
        params.put("remark", "领取");
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRecordCoupon(), params, new RequestListener<String>() {
            @Override
            public void success(String o) {
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    // Status 1 marks the stored coupon as received; the list row is redrawn only
                    // on SDK 23 and above.
                    if (jsonObject.getInt("status") == 1) {
                        showMessage("领取成功！");
                        mycouponBean.setReceive(1);
                        // 6.0及以上的手机才执行
                        if (Build.VERSION.SDK_INT >= 23) {
                            couponGoodDetialAdapter.updateSingleRow(couponListView, couponIndex, mycouponBean);
                        }
                    } else {
                        String msg = "";
                        // Shows the server msg when present, otherwise an empty message.
                        if (!jsonObject.isNull("msg")) {
                            msg = jsonObject.getString("msg");
                        } else {
                            msg = "";
                        }
                        showMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The next four fields are shared between couPonDialog and recordCoupon so the claimed
     * coupon's row can be updated after the request returns.
     */
    private ListView couponListView;
    private int couponIndex = 0;

    private MyCouponBean mycouponBean;

    private CouponGoodDetialAdapter couponGoodDetialAdapter;

    //优惠券弹框
    private void couPonDialog(List<MyCouponBean> allCoupons) {
        try {
            View inflate = this.getLayoutInflater().inflate(R.layout.pop_good_detail_coupon, null);
            Dialog dialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), inflate, R.style.Dialog);
            couponListView = dialog.findViewById(R.id.lvGoodDetailCoupon);
            ImageView tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            couponGoodDetialAdapter = new CouponGoodDetialAdapter(MallCarActivity.this);
            // The cast assumes the list passed in is an ArrayList, as the coupon request hands it
            // over.
            couponGoodDetialAdapter.setList((ArrayList<MyCouponBean>) allCoupons);
            couponListView.setAdapter(couponGoodDetialAdapter);
            dialog.setCanceledOnTouchOutside(false);
            // A received value of 1 only closes the popup; 0 saves the coupon and its index, then
            // claims it by couponId; any other value does nothing.
            couponGoodDetialAdapter.setOnGetItClickListener(position -> {
                MyCouponBean myCouponBean = allCoupons.get(position);
                int receive = myCouponBean.getReceive();

                if (receive == 1) {
                    dialog.dismiss();
                } else if (receive == 0) {
                    mycouponBean = myCouponBean;
                    int couponId = myCouponBean.getCouponId();
                    couponIndex = position;
                    recordCoupon(couponId + "");
                }
            });
            tvGoodDetailCouponClose.setOnClickListener(v -> dialog.dismiss());
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //赠品活动
    private void promotionDialog(MallCarData.DataBean.FullgiftListBean fullgiftListBean) {
        try {
            View view1 = this.getLayoutInflater().inflate(R.layout.pop_good_cart_activity, null);
            Dialog dialog = new CircularBeadDialog_bottom(this, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.x299), view1, R.style.Dialog);
            TextView tvReciiveCoupon = dialog.findViewById(R.id.tvReciiveCoupon);
            LinearLayout lineFullGiftGroup = dialog.findViewById(R.id.lineFullGiftGroup);
            ImageView tvGoodDetailCouponClose = dialog.findViewById(R.id.tvGoodDetailCouponClose);
            // Title shows the rule's meet amount; coupon gifts and goods gifts are then added as
            // rows of the same item layout.
            tvReciiveCoupon.setText("已购满￥" + fullgiftListBean.getMeet_amount() + ",获得赠品如下");

            List<MallCarData.DataBean.FullgiftListBean.GiftCouponBean> giftCoupon = fullgiftListBean.getGiftCoupon();
            List<MallCarData.DataBean.FullgiftListBean.GiftGoodsBean> giftGoods = fullgiftListBean.getGiftGoods();
            // Clears old rows so the gift group holds only this rule's gifts.
            lineFullGiftGroup.removeAllViews();
            if (giftCoupon != null) {
                if (giftCoupon.size() > 0) {
                    for (int i = 0; i < giftCoupon.size(); i++) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_activity, null, false);
                        ImageView shoppingImg = (ImageView) itemView.findViewById(R.id.shopping_img);
                        TextView tvFullName = (TextView) itemView.findViewById(R.id.tvFullName);
                        TextView tvFullCount = (TextView) itemView.findViewById(R.id.tvFullCount);
                        // Coupon gift rows all use the same fixed drawable image.
                        ImageLoader.getInstance().displayImage("drawable://2131231047", shoppingImg);
                        tvFullName.setText("满" + giftCoupon.get(i).getMeet_amount() + "减￥" + giftCoupon.get(i).getCoupon_amount() + "优惠券");
                        tvFullCount.setText("X" + giftCoupon.get(i).getCfree_quantity());
                        lineFullGiftGroup.addView(itemView);

                    }
                }
            }

            if (giftGoods != null) {
                if (giftGoods.size() > 0) {
                    for (int i = 0; i < giftGoods.size(); i++) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.item_mall_cart_activity, null, false);
                        ImageView shoppingImg = (ImageView) itemView.findViewById(R.id.shopping_img);
                        TextView tvFullName = (TextView) itemView.findViewById(R.id.tvFullName);
                        TextView tvFullCount = (TextView) itemView.findViewById(R.id.tvFullCount);
                        //商品图片
                        Glide.with(this)
                                .load(StringUtils.handledImgUrl(giftGoods.get(i).getGoods_img()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_nothing)).into(shoppingImg);
                        tvFullName.setText(giftGoods.get(i).getGoods_name());
                        tvFullCount.setText("X" + giftGoods.get(i).getGfree_quantity());
                        lineFullGiftGroup.addView(itemView);

                    }
                }
            }


            dialog.setCanceledOnTouchOutside(false);

            tvGoodDetailCouponClose.setOnClickListener(v -> dialog.dismiss());


            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 是否为委托下单
     */
    private boolean mIsClickDelegateOrder;

    /**
     * Validates the current selection and rebuilds ids. It fails on a fast repeat click, on an
     * empty selection, when a good is below start_order, or when a group's price is below its
     * send_price. For normal orders it also fails, showing the coupon tip, when the checked total
     * has not yet reached mCoupon's meet amount.
     */
    private boolean checkGoods() {
        if (!Tools.isFastClick()) {//防止重复提交
            showMessage(getString(R.string.btn_double));
            return false;
        }

        // ids is rebuilt from scratch on each call, so gainOrder always sends the current
        // selection.
        ids = "";
        boolean isOne = false;
        boolean isSend = false;
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            // In a checked group every good is added to ids whatever its own flag, and the group
            // price is compared with send_price once after the loop.
            if (dataList.get(i).isCheck()) {
                double attr = 0;
                for (int j = 0; j < good_list.size(); j++) {
                    MallCarData.DataBean.GoodListBean child = good_list.get(j);
                    if (TextUtils.isEmpty(ids)) {
                        ids = String.valueOf(child.getId());
                    } else {
                        ids = ids + "," + child.getId();
                    }
                    // Quantity here is good_count plus loan_count; any single good below its
                    // start_order blocks the order.
                    if ((child.getGood_count() + child.getLoan_count()) < child.getStart_order()) {
                        isOne = true;
                    }
                    // This price uses good_count with no loan split: promotion price when
                    // good_count is within promotion_count, else online price. For example 2 goods
                    // at online 10 give 20, and a send_price of "30" then blocks the order.
                    if (child.getPromotion_price() != -1) {
                        if (child.getGood_count() <= child.getPromotion_count()) {
                            attr += (child.getPromotion_price() * child.getGood_count());
                        } else {
                            attr += (child.getOnline_price() * child.getGood_count());
                        }
                    } else {
                        attr += (child.getOnline_price() * child.getGood_count());
                    }

                }
                // An empty send_price skips the minimum check for the group.
                if (!TextUtils.isEmpty(dataList.get(i).getSend_price())
                        && Double.parseDouble(dataList.get(i).getSend_price()) > attr) {//起送价非空判断
                    isSend = true;
                }
            } else {
                // In an unchecked group only ticked goods count, and send_price is checked only at
                // the last good and only if some ticked price was added, so a group with nothing
                // ticked is not checked.
                double attr = 0;
                for (int j = 0; j < good_list.size(); j++) {
                    MallCarData.DataBean.GoodListBean child = good_list.get(j);
                    if (child.isCheck()) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = String.valueOf(child.getId());
                        } else {
                            ids = ids + "," + child.getId();
                        }
                        if ((child.getGood_count() + child.getLoan_count()) < child.getStart_order()) {
                            isOne = true;
                        }
                        double v;
                        if (child.getPromotion_price() != -1.0) {
                            if (child.getGood_count() <= child.getPromotion_count()) {
                                v = child.getPromotion_price() * child.getGood_count();
                            } else {
                                v = child.getOnline_price() * child.getGood_count();
                            }
                        } else {
                            v = child.getOnline_price() * child.getGood_count();
                        }
                        attr += v;
                    }

                    if (attr != 0) {
                        if (j == good_list.size() - 1) {
                            if (!TextUtils.isEmpty(dataList.get(i).getSend_price())
                                    && Double.parseDouble(dataList.get(i).getSend_price()) > attr) {//起送价非空判断
                                isSend = true;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after all groups were scanned; an empty ids means nothing was selected.
        if (TextUtils.isEmpty(ids)) {
            showMessage("请选择要提交的商品");
            return false;
        }
        if (isOne) {
            showMessage("商品提交数量不能低于起订量");
            return false;
        }
        if (isSend) {
            showMessage("商品总价低于该供应商的起送价");
            return false;
        }

        // Delegate orders skip the coupon check.
        if (mIsClickDelegateOrder) {
            return true;
        } else {
            double jumpPrice = 0;
            // The gap is meet amount minus total, plus the price of checked "Y" goods: meet 100,
            // total 120 and 30 of such goods give 10, so the tip is shown and the order stops.
            if (mCoupon != null) {
                jumpPrice = mCoupon.getMeetAmount() - total;
                if (isContainJubaopenGoods()) {
                    jumpPrice += dealJubaopenPrice();
                }
                if (jumpPrice > 0) {
                    showUseCouponTips();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Same price formula as getTotal, but it sums only checked goods whose getCornucopia is "Y";
     * the order screens and the coupon check take this sum.
     */
    double dealJubaopenPrice() {
        double jubaopenTotal = 0.0;
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            for (int j = 0; j < good_list.size(); j++) {
                MallCarData.DataBean.GoodListBean goods = good_list.get(j);
                int loan_count = goods.getLoan_count();
                int online_count = goods.getGood_count() - loan_count;
                double onlineSPrice = goods.getOnline_price();
                double jubaopenSPrice = goods.getLoan_price();
                if (goods.getPromotion_price() != -1 && online_count <= goods.getPromotion_count()) {
                    onlineSPrice = goods.getPromotion_price();
                    jubaopenSPrice = goods.getPromotion_price() + goods.getLoan_cut();
                }

                double onlinePrice = onlineSPrice * online_count;
                double jubaopenPrice = jubaopenSPrice * loan_count;

                if (good_list.get(j).isCheck()) {
                    // Only the exact value "Y" counts; every other value is left out.
                    if (goods.getCornucopia().equals("Y")) {
                        jubaopenTotal += onlinePrice;
                        jubaopenTotal += jubaopenPrice;
                    }
                }
            }
        }
        return jubaopenTotal;
    }

    /**
     * Returns on the first checked good with getCornucopia "Y"; unchecked goods are ignored.
     */
    private boolean isContainJubaopenGoods() {
        for (int i = 0; i < dataList.size(); i++) {
            List<MallCarData.DataBean.GoodListBean> good_list = dataList.get(i).getGood_list();
            for (MallCarData.DataBean.GoodListBean goods : good_list) {
                if (goods.isCheck() && goods.getCornucopia().equals("Y")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 去委托下单
     */
    void delegateOrder() {
        // Passes the ids, count and "Y" goods sum from the last checkGoods and getTotal.
        SBSelectShopActivity.toSelectedShopActivity(this, ids, String.valueOf(totalCount), dealJubaopenPrice());
    }

    /**
     * 跳到确认订单界面
     */
    void gainOrder() {

        // Sends the selected ids to the settlement endpoint and uses the reply only as a success
        // signal; the response body is not read.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("area_dict_num", getAreaDictNum());
        params.put("ids", ids);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGetSettlementPageNew(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                // On success the shared flag picks the next screen; both get the same ids, count
                // and "Y" goods sum.
                if (mIsClickDelegateOrder) {
                    delegateOrder();
                } else {
                    OrderSettlementActivity2.toOrderSettlementActivity(TAG, ids, String.valueOf(totalCount), dealJubaopenPrice());
                }

            }

            @Override
            public void onError(String e) {
                // Shows the error text from the request layer and stays on the cart.
                showMessage(e);
            }
        });
    }
}
