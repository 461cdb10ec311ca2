package cn.bl.mobile.buyhoostore.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.fussen.cache.Cache;
import cc.fussen.cache.disklrucache.Util;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GeRenBean;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.bean.ShopToolData;
import cn.bl.mobile.buyhoostore.bean.User;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.farm.FarmMainActivity;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasFuelManageActivity;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasInvoiceListActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BeanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BusinessActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierQuickActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierQuickHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierShiftHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ConvertGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CuXiaoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DeliverySettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DiamondHomePageActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.FeedBackActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.FinanceReconciliationActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.GoodsAdjustActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MsgActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.NoticeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingJiaActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SaleStatisticsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SalesSumActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShiftRecordActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopSettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopSwitchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ShopToolCateAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean.AggregatePayStatusData;
import cn.bl.mobile.buyhoostore.ui.shop.allot.AllotActivity;
import cn.bl.mobile.buyhoostore.ui.shop.balance.BalanceDifferenceActivity;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BannerData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MsgData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.PowerData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopOrderCountData;
import cn.bl.mobile.buyhoostore.ui.shop.card.CardActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractActivity;
import cn.bl.mobile.buyhoostore.ui.shop.finance.FinanceActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeAuthActivity;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.IncomePartsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.ApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LTPersonActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LianTongApplyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.NopassActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.shop.n8h.view.N8HCashierActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeConfigActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.settlement.SettlementBillActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SuperBusinessManActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.leon.loopviewpagerlib.BannerLayout;
import com.lzf.easyfloat.EasyFloat;
import com.youth.banner.Banner;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The shop home tab shows the header, the sales figures for the chosen date, the notice and banner
 * carousels, and the tool grid defined by the server. Without a usable network it shows the last
 * values cached under "user1" and "ShopINfo".
 */
public class ShopFragment extends BaseFragment {
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.rvTool)
    RecyclerView rvTool;
    private ShopToolCateAdapter toolCateAdapter;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.tvSaleSum)
    TextView tvSaleSum;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvBeans)
    TextView tvBeans;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvProfitRate)
    TextView tvProfitRate;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tvDate)
    TextView tvDate;


    @BindView(R.id.linNotice)
    LinearLayout linNotice;
    @BindView(R.id.bannerTextView)
    Banner bannerTextView;


    private SharedPreferences sp;
    private SharedPreferences.Editor editor=null;

    private String now_time = "";
    private User user;
    private String staffAccount = "";

    //扫描跳转标志
    private int scanType;
    /**
     * imagePath is the directory and imageUrl the key used to find the cached head bitmap.
     */
    private String imagePath;
    private String imageUrl = "";
    private ShopInfoResponseModel.DataBean shopInfoBean;

    private BannerAdapter bannerAdapter;
    /**
     * The banner adapter is built over this list, so the list is cleared and refilled in place
     * rather than replaced. Banner click positions index into it.
     */
    private List<MsgData> noticeList = new ArrayList<>();
    /**
     * Rebuilt by getModule_v2 and handed to the tool adapter. The child click listener indexes
     * into it, so both must hold the same groups in the same order.
     */
    private List<ShopToolData> toolList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This "shop" preferences file holds staffAccount, the chosen date, the shop address and
        // portrait, and the power_* flags.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // This editor is kept for getStaffPermission, which writes through it and commits.
        editor = sp.edit();
        staffAccount = sp.getString("staffAccount", "");
        // Every banner image opens the promotions page with the same extras. The clicked position
        // is not used.
        banner.setOnBannerItemClickListener(position -> startActivity(new Intent(getActivity(), CuXiaoActivity.class).putExtra("img_ID", "0").putExtra("BusinessHeadId", 0)));

        user = new User();

        // now_time is the day whose figures are requested as "datetime". It starts from
        // DateUtils.getOldDate(0) and changes only through the date dialog.
        now_time = DateUtils.getOldDate(0);
        tvDate.setText(now_time);

        //工具列表
        setAdapter();

        //初始化消息Banner
        initBanner();
    }

    @Override
    public void initData() {
        lazyLoad();
    }

    /**
     * Reloads when the fragment becomes the visible page of a pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }

        // Runs whether the fragment is being hidden or shown.
        getStaffPermission();
    }

    /**
     * Every request here is skipped when isNetworkConnected finds no usable network, which leaves
     * the cached values it just displayed. staffAccount is read again because choosing another
     * shop can change it in the preferences.
     */
    private void lazyLoad() {
        if (!isNetworkConnected(getActivity())) {
            return;

        }
        staffAccount = sp.getString("staffAccount", "");
        // Staff info, the figures, notices, the restock count (which then reloads the tool grid)
        // and banners are requested independently. None of them waits on another.
        getShopUserInfo();

        getShopOrderCount();

        getMsgList();

        getMsgCount();

        getBanner();
    }

    /**
     * The preferences handle is fetched again before super.onResume(). Registration is guarded so
     * that repeated resumes register this fragment only once. It stays registered until onDestroy,
     * so events still arrive while the fragment is paused or hidden.
     */
    @Override
    public void onResume() {
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        super.onResume();

        //消息订阅
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }

        EasyFloat.hide();
        getShopInfo();
        getShopOrderCount();
        getMsgCount();

        // Permissions are refreshed on every resume, and also on every hide or show change.
        getStaffPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * "choose_shop" reloads the whole page and asks the order list and goods category screens to
     * refresh. The order list is notified on the default EventBus and the category screen on the
     * global bus.
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }

        switch (event.getMsg()) {
            case  "choose_shop"  :
                lazyLoad();

                EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_cate"));
                break;

            // "msg_list" refreshes the unread count, and with it the tool grid, and then the
            // notice strip.
            case  "msg_list"  :
                getMsgCount();
                getMsgList();
                break;

            default:
                break;
        }
    }

    /**
     * Clicks that arrive too soon after the previous one are dropped by isQuicklyClick.
     */
    @OnClick({
            R.id.ivHead,
            R.id.tvDate, R.id.tvShopSwitch, R.id.tvApplet, R.id.linSalesSum, R.id.linBeans, R.id.tvCatering, R.id.linNotice})
    public void onViewClicked(View view) {
        if (isQuicklyClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivHead:
                // CLEAR_TOP brings back an existing SettingActivity in the task instead of
                // stacking a new one.
                startActivity(new Intent(getActivity(), SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case R.id.tvShopSwitch:
                goToActivity(ShopSwitchActivity.class);
                break;

            case R.id.tvApplet:
                goToActivity(IncomePartsActivity.class);
                break;

            case R.id.tvCatering:
                // Only logs the device model; no screen is opened.
                Log.e(tag, "model = " + android.os.Build.MODEL);
                break;

            case R.id.linSalesSum:
                goToActivity(SalesSumActivity.class);
                break;

            case R.id.linBeans:
                goToActivity(BeanActivity.class);
                break;

            case R.id.tvDate:
                // The chosen date is committed to "shop_time" synchronously, and then only the
                // figures are reloaded for it. Notices and banners stay as they are.
                DateDialog.showDialog(getActivity(), now_time, beginTime -> {
                    // 修改sp
                    SharedPreferences.Editor editor1 = sp.edit();
                    editor1.putString("shop_time", beginTime);
                    editor1.commit();

                    now_time = beginTime;
                    tvDate.setText(beginTime);
                    getShopOrderCount();
                });
                break;
        }

    }

    private void setAdapter() {
        toolCateAdapter = new ShopToolCateAdapter(getActivity());
        rvTool.setAdapter(toolCateAdapter);

        // groupPosition and childPosition come from the adapter and are looked up in toolList.
        // This is why toolList and the adapter's data must stay in step.
        toolCateAdapter.setOnItemChildClickListener((view, groupPosition, childPosition) -> choosemoudle(toolList.get(groupPosition).getList().get(childPosition).getModularNum()));
    }

    /**
     * 初始消息
     */
    private void initBanner() {
        // Orientation 1 scrolls the notices vertically, and each one stays for 3000 ms. A click
        // dispatches on the message's shopMsgType, and types other than 1 to 4 do nothing.
        bannerAdapter = new BannerAdapter(getActivity(), noticeList);
        bannerTextView.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOrientation(1)
                .setAdapter(bannerAdapter, true)
                .setOnBannerListener((data, position) -> {
                    switch (noticeList.get(position).getShopMsgType()) {
                        case 1:
                            //系统消息
                            goToActivity(NoticeActivity.class);
                            break;

                        case 2:
                            //拼团消息
                            startActivity(new Intent(getActivity(), MsgActivity.class).putExtra("page", 1));
                            break;

                        case 3:
                            //抢购消息
                            startActivity(new Intent(getActivity(), MsgActivity.class).putExtra("page", 2));
                            break;

                        case 4:
                            //进货提醒
                            goToActivity(MsgActivity.class);
                            break;

                        default:
                            break;
                    }
                })
                .setLoopTime(3000);
    }

    /**
     * Returns true only for a validated network on Android M and later, or for an available
     * network below M. A null context returns false. As a side effect, when no usable network is
     * found, it fills the header and the figures from the "user1" and "ShopINfo" disk caches, but
     * only when both entries exist.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isAvailable()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.getActiveNetwork());
                        if ((networkCapabilities == null) || (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                            //网络不可用时显示缓存数据
                            User cacheUser = Cache.with(context).path(Util.getCacheDir(context)).getCache("user1",
                                    User.class);
                            shopInfoBean = Cache.with(context).path(Util.getCacheDir(context)).getCache("ShopINfo",
                                    ShopInfoResponseModel.DataBean.class);

                            if (cacheUser != null && shopInfoBean != null) {
                                // 名称
                                tvShopName.setText(shopInfoBean.getShopName());
                                // 管理名字
                                tvStaffName.setText(cacheUser.people_name);
                                // 今日数据
                                tvSaleSum.setText(cacheUser.shop_money);
                                tvOrderCount.setText(cacheUser.d_count);
                                tvBeans.setText(cacheUser.buyhoo_beans);
                                tvProfit.setText(cacheUser.m_lirun);
                                tvProfitRate.setText(cacheUser.m_lirunlv);
                                tvUnitPrice.setText(cacheUser.k_price);

                                //门店图标
                                imageUrl = shopInfoBean.getShopImagePath();
                                imagePath = shopInfoBean.image_path;
                                // The bitmap is looked up in the directory saved in the cached
                                // shop record, keyed by imageUrl. A miss leaves the current head
                                // image in place.
                                Bitmap bitmap = Cache.with(context).path(imagePath)  //期望是个目录
                                        .getImageCache(imageUrl);
                                if (bitmap != null) {
                                    ivHead.setImageBitmap(bitmap);
                                }
                            }
                        }
                        // A null capabilities object counts as not connected. This matches the
                        // cache fallback condition above.
                        return ((networkCapabilities != null) && (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)));
                    } else {
                        // Below M there is no validation check, so cached data is shown whenever
                        // the active network is available, and the later requests overwrite it.
                        User cacheUser = Cache.with(context).path(Util.getCacheDir(context)).getCache("user1",
                                User.class);
                        shopInfoBean = Cache.with(context).path(Util.getCacheDir(context)).getCache("ShopINfo",
                                ShopInfoResponseModel.DataBean.class);

                        if (cacheUser != null && shopInfoBean != null) {
                            // 名称
                            tvShopName.setText(shopInfoBean.getShopName());
                            // 管理名字
                            tvStaffName.setText(cacheUser.people_name);
                            // 今日数据
                            tvSaleSum.setText(cacheUser.shop_money);
                            tvOrderCount.setText(cacheUser.d_count);
                            tvBeans.setText(cacheUser.buyhoo_beans);
                            tvProfit.setText(cacheUser.m_lirun);
                            tvProfitRate.setText(cacheUser.m_lirunlv);
                            tvUnitPrice.setText(cacheUser.k_price);

                            //门店图标
                            imageUrl = shopInfoBean.getShopImagePath();
                            imagePath = shopInfoBean.image_path;
                            Bitmap bitmap = Cache.with(context).path(imagePath)  //期望是个目录
                                    .getImageCache(imageUrl);
                            if (bitmap != null) {
                                ivHead.setImageBitmap(bitmap);
                            }
                        }
                    }
                }
                // Reached below M, and also when the active network reports that it is not
                // available. In that case nothing is read from the cache.
                return mNetworkInfo.isAvailable();
            } else {
                // No active network at all, so the cached figures are shown and the method reports
                // not connected.
                User cacheUser = Cache.with(context).path(Util.getCacheDir(context)).getCache("user1",
                        User.class);
                shopInfoBean = Cache.with(context).path(Util.getCacheDir(context)).getCache("ShopINfo",
                        ShopInfoResponseModel.DataBean.class);

                if (cacheUser != null && shopInfoBean != null) {
                    // 名称
                    tvShopName.setText(shopInfoBean.getShopName());
                    // 管理名字
                    tvStaffName.setText(cacheUser.people_name);
                    // 今日数据
                    tvSaleSum.setText(cacheUser.shop_money);
                    tvOrderCount.setText(cacheUser.d_count);
                    tvBeans.setText(cacheUser.buyhoo_beans);
                    tvProfit.setText(cacheUser.m_lirun);
                    tvProfitRate.setText(cacheUser.m_lirunlv);
                    tvUnitPrice.setText(cacheUser.k_price);

                    //门店图标
                    imageUrl = shopInfoBean.getShopImagePath();
                    imagePath = shopInfoBean.image_path;
                    Bitmap bitmap = Cache.with(context).path(imagePath)  //期望是个目录
                            .getImageCache(imageUrl);
                    if (bitmap != null) {
                        ivHead.setImageBitmap(bitmap);
                    }
                }
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * modularNum comes from the tool list served by getModule_v2. Entries that need a permission
     * return before navigating when the staff member is neither a manager nor holds that
     * permission. Numbers without a case, such as 8, 34 and 35, show a placeholder message.
     */
    public void choosemoudle(int modularNum) {
        Log.e(tag, "modularNum = " + modularNum);
        switch (modularNum) {
            case 1:
            case 21:
                // The device model decides the cashier screen. LANDI and NFCH_AlipayBoxN8HU models
                // open their own screens, and every other device goes through the permission check
                // first.
                if (isModel("LANDI")) {
                    goToActivity(CashierShiftHandActivity.class);
                    return;
                }

                if (isModel("NFCH_AlipayBoxN8HU")) {
                    goToActivity(N8HCashierActivity.class);
                    return;
                }

                // scanType must be set before gotoScanActivity, because the permission callback
                // reads it to resume the same destination once access is granted.
                scanType = 1;
                gotoScanActivity();
                break;

            case 2:
                //商家入驻
                goToActivity(BusinessActivity.class);
                break;

            case 3:
                //盘点
                goToActivity(PanActivity.class);
                break;
            case 4:
                //会员
                goToActivity(MemberActivity.class);
                break;
            case 5:
                //库存
                goToActivity(StockActivity.class);
                break;
            case 6:
                //销售统计
                goToActivity(SaleStatisticsActivity.class);
                break;
            case 7:

                // Scan-in, stock out and stock in all require a manager or the stock permission.
                if (!isManager() && !isPowerStock()) {
                    showMessage("没有权限");
                    return;
                }

                //扫码入库
                scanType = 0;
                gotoScanActivity();
                break;

            case 9:
                //门店促销
                startActivity(new Intent(getActivity(), CuXiaoActivity.class).putExtra("BusinessHeadId", 0).putExtra("img_ID", "0"));
                break;

            case 10:
                //进货提醒
                startActivity(new Intent(getActivity(), MsgActivity.class).putExtra("startDate", ""));
                break;
            case 11:
                //顾客评价
                goToActivity(PingJiaActivity.class);
                break;
            case 12:
                //对账
                startActivity(new Intent(getActivity(), FinanceReconciliationActivity.class).putExtra("biaoshi", "3"));
                break;
            case 13:
                //交班记录
                goToActivity(ShiftRecordActivity.class);
                break;
            case 14:
                //意见反馈
                goToActivity(FeedBackActivity.class);
                break;
            case 15:
                //聚合支付
                getAggregatePayStatus();
                break;
            case 16:
                //钻石小票
                startActivity(new Intent(getActivity(), DiamondHomePageActivity.class).putExtra("shopName", getShop_name()));
                break;
            case 17:
                //商品种类
                goToActivity(GoodsCateActivity.class);
                break;
            case 18:
                //供应商
                goToActivity(SupplierActivity.class);
                break;
            case 19:
                if (!isManager() && !isPowerStock()) {
                    showMessage("没有权限");
                    return;
                }
                //出库
                startActivity(new Intent(getActivity(), GoodsOutLibActivity.class).putExtra("libTitle", "出库"));
                break;
            case 20:
                if (!isManager() && !isPowerStock()) {
                    showMessage("没有权限");
                    return;
                }
                //入库
                startActivity(new Intent(getActivity(), GoodsOutLibActivity.class).putExtra("libTitle", "入库"));
                break;
            case 22:
                //商家账户
                goToActivity(SuperBusinessManActivity.class);
                break;
            case 23:
                //转换商品
                goToActivity(ConvertGoodsActivity.class);
                break;
            case 24:
                //联通手机办理
                getLianTongInfo();
                break;
            case 25:
                //配送设置
                goToActivity(DeliverySettingActivity.class);
                break;
            case 26:
                //对公账户
                goToActivity(BankActivity.class);
                break;
            case 27:
                goToActivity(GoodsAdjustActivity.class);
                break;
            case 28:
                //轧差
                goToActivity(BalanceDifferenceActivity.class);
                break;
            case 29:
                goToActivity(AllotActivity.class);
                break;
            case 30:
                goToActivity(FarmMainActivity.class);
                break;
            case 31:
                if (!isManager() && !isPowerGoodsRestock()) {
                    showMessage("没有权限");
                    return;
                }
                goToActivity(RestockActivity.class);
                break;
            case 32:
                if (!isManager() && !isPowerGoodsPurchase()) {
                    showMessage("没有权限");
                    return;
                }
                goToActivity(GouXActivity.class);
                break;
            case 33:
                // isEmpty also covers a null MODEL, so startsWith below is never called on null. A
                // device without a model takes the scan path.
                if (TextUtils.isEmpty(android.os.Build.MODEL)) {
                    scanType = 2;
                    gotoScanActivity();
                    return;
                }

                // The model is matched by prefix here, whereas cases 1 and 21 go through isModel.
                if (android.os.Build.MODEL.startsWith("LANDI")) {
                    goToActivity(CashierQuickHandActivity.class);
                    return;
                }

                scanType = 2;
                gotoScanActivity();
                break;

            case 36:
                //会员卡
                goToActivity(CardActivity.class);
                break;

            case 37:
                //开票申请
                goToActivity(InvoiceApplyActivity.class);
                break;

            case 38:
                //提现
                goToActivity(FinanceActivity.class);
                break;

            case 39:
                //门店设置
                goToActivity(ShopSettingActivity.class);
                break;

            case 40:
                //合同
                goToActivity(ContractActivity.class);
                break;

            case 41:
                //合利宝
                goToActivity(HeActivity.class);
                break;

            case 42:
                //合利宝认证
                goToActivity(HeAuthActivity.class);
                break;

            case 43:
                goToActivity(IncomePartsActivity.class);
                break;

            case 44:
                goToActivity(MemberRechargeConfigActivity.class);
                break;

            case 45:
                goToActivity(SettlementBillActivity.class);
                break;

            case 46:
                goToActivity(GasFuelManageActivity.class);
                break;

            case 47:
                goToActivity(GasInvoiceListActivity.class);
                break;

            default:
                showMessage("敬请期待");
                break;
        }
    }

    /**
     * scanType selects the destination: 0 for scan-in, 1 for cashier, 2 for quick checkout. When
     * the permission group is missing, request code 4 is used, and onRequestPermissionsResult
     * repeats this same mapping, so the two switches must change together.
     */
    private void gotoScanActivity() {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {

            switch (scanType) {
                case 0:
                    //入库
                    startActivity(new Intent(getActivity(), ScanActivity.class).putExtra("type", 1));
                    break;

                case 1:
                    //收银
                    goToActivity(N8HCashierActivity.class);
                    break;

                case 2:
                    //即买即走
                    goToActivity(CashierQuickActivity.class);
                    break;
            }
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * When offline, shows a connection message and returns without a request. On success, the
     * portrait URL and staff name go into the shared user record, which is written whole to the
     * "user1" cache.
     */
    private void getShopUserInfo() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", staffAccount);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getPersonInfoUrlTWO(), map,
                GeRenBean.DataBean.class, new RequestListener<GeRenBean.DataBean>() {
                    @Override
                    public void success(GeRenBean.DataBean result) {
                        imageUrl = StringUtils.handledImgUrl(result.getStaffProtrait());

                        Cache.with(getActivity()).path(Util.getCacheDir(getActivity())).saveCache("user1",
                                user);
                        // The image directory is the cache directory plus "/image". The offline
                        // path reads it back through the cached shop record.
                        imagePath = Util.getCacheDir(getActivity()) + File.separator + "image";
                        user.image_path = imagePath;
                        user.image_url = imageUrl;

                        //用户姓名
                        String name = result.getStaffName();
                        tvStaffName.setText(name);
                        // The shop name comes from getShop_name(), not from the response.
                        user.shop_name = getShop_name();
                        user.people_name = name;
                        Cache.with(getActivity()).path(Util.getCacheDir(getActivity())).saveCache("user1",
                                user);
                    }
                });
    }

    /**
     * There is no connectivity check here, so this runs from onResume and from the date dialog
     * even when offline. On success, the figures are shown and copied into the shared user record
     * for the offline fallback.
     */
    private void getShopOrderCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("datetime", now_time);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getShopMessagenew(), map, ShopOrderCountData.class, new RequestListener<ShopOrderCountData>(){

            @Override
            public void success(ShopOrderCountData result) {
                tvSaleSum.setText("¥" + DFUtils.getNum2(result.getSaleSum()));
                tvOrderCount.setText(String.valueOf(result.getListCount()));
                tvBeans.setText(DFUtils.getNum2(result.getBeans_use()));
                tvProfit.setText(DFUtils.getNum4(result.getProfit()));
                tvProfitRate.setText(DFUtils.getNum4(result.getProfitRatio()) + "%");
                tvUnitPrice.setText(DFUtils.getNum2(result.getUnitPrice()));


                // The cached strings are not all in display form. Profit and profit rate use the
                // same getNum4 form as the view, and the rate keeps its "%". Sale sum, beans and
                // unit price are stored raw, without the getNum2 formatting, and sale sum also
                // lacks the "¥" prefix.
                user.d_count = "" + result.getListCount();
                user.buyhoo_beans = "" + result.getBeans_use();
                user.m_lirun = DFUtils.getNum4(result.getProfit());
                user.m_lirunlv = DFUtils.getNum4(result.getProfitRatio()) + "%";
                user.k_price = "" + result.getUnitPrice();
                user.shop_money = "" + result.getSaleSum();
                Cache.with(getActivity()).path(Util.getCacheDir(getActivity())).saveCache("user1",
                        user);
            }
        });
    }

    /**
     * When offline, this only shows a message, and the cached header from isNetworkConnected
     * stays.
     */
    private void getShopInfo() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getShopInfoUrlTWO(), map, ShopInfoResponseModel.DataBean.class, new RequestListener<ShopInfoResponseModel.DataBean>() {
            @Override
            public void success(ShopInfoResponseModel.DataBean result) {
                shopInfoBean = result;

                //门店名
                tvShopName.setText(shopInfoBean.getShopName());

                //门店地址
                String shopAddress = shopInfoBean.getShopAddress();
                SharedPreferences.Editor editor = sp.edit();
                // getLianTongInfo later sends "staffProtrait" as head_img, so that request carries
                // an empty value until this has succeeded once.
                editor.putString("constantShopAddress", shopAddress);
                editor.putString("staffProtrait", StringUtils.handledImgUrl(result.getShopImagePath()));
                editor.commit();

                //门店图标
                imagePath = Util.getCacheDir(getActivity()) + File.separator + "image";
                // image_path must be set before the bean is cached, because the offline fallback
                // reads the image directory from the cached record.
                shopInfoBean.image_path = imagePath;
                //保存图片
                Cache.with(getActivity())
                        .path(imagePath)  //期望是个目录
                        .saveImage(imageUrl);

                Cache.with(getActivity()).path(Util.getCacheDir(getActivity())).saveCache("ShopINfo",
                        shopInfoBean);

                // The header image is loaded from the shop image path and circle-cropped, with the
                // default head shown on failure.
                Glide.with(getActivity())
                        .load(StringUtils.handledImgUrl(result.getShopImagePath()))
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().error(R.mipmap.ic_default_head))
                        .into(ivHead);
            }
        });
    }

    /**
     * 联通信息
     */
    private void getLianTongInfo() {
        // openid and unionid are both sent as the shop id, and cus_name is sent as the shop name.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }


        String head_img = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffProtrait", "");

        Map<String, Object> map = new HashMap<>();
        map.put("openid", getShop_id());
        map.put("unionid", getShop_id());
        map.put("head_img", head_img);
        map.put("cus_name", getShop_name());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.addUnicomLoginWeiXin(), map, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo result) {
                // An empty status means no application exists yet. Statuses 1, 2 and 3 open the
                // in-review, passed and rejected screens, and the rejected screen also gets the
                // remarks. Any other value does nothing.
                if (TextUtils.isEmpty(result.getExamine_status())) {
                    //为空的时候：去填写资料
                    goToActivity(LianTongApplyActivity.class);
                } else {
                    switch (result.getExamine_status()) {
                        case "1":
                            //审核中
                            goToActivity(ApplyStateActivity.class);
                            break;

                        case "2":
                            //已通过
                            goToActivity(LTPersonActivity.class);
                            break;

                        case "3":
                            //审核不通过
                            startActivity(new Intent(getActivity(), NopassActivity.class).putExtra("reason", result.getExamine_remarks()));
                            break;
                    }
                }
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * Requests the first page of five messages. A null, empty or failed result hides the notice
     * strip and leaves noticeList as it was.
     */
    private void getMsgList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pages", 1);
        map.put("perpage", 5);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShopMessagetwo(), map, MsgData.class, new RequestListListener<MsgData>() {
            @Override
            public void onResult(List<MsgData> result) {
                if (result == null) {
                    linNotice.setVisibility(View.GONE);
                    return;
                }

                if (result.size() < 1) {
                    linNotice.setVisibility(View.GONE);
                    return;
                }

                linNotice.setVisibility(View.VISIBLE);
                // Cleared and refilled in place because the banner adapter holds this same list.
                noticeList.clear();
                noticeList.addAll(result);

                bannerTextView.setDatas(noticeList);
            }

            @Override
            public void onError(String error) {
                linNotice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Banner images keep the order the server returns them in.
     */
    private void getBanner() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getBannerImg(), map, BannerData.class, new RequestListListener<BannerData>() {
            @Override
            public void onResult(List<BannerData> result) {
                List<String> bannerList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    bannerList.add(result.get(i).getImagePath());
                }

                banner.setViewUrls(bannerList);

            }
        });
    }

    /**
     * count is the unread restock-reminder count from getMsgCount. It is attached to every tool
     * item with modularNum 10, the restock reminder entry.
     */
    private void getModule_v2(int count) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("showType", 1);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getmodule_v2(), map, ShopToolData.class, new RequestListListener<ShopToolData>() {
            @Override
            public void onResult(List<ShopToolData> result) {
                // Cleared and refilled in place so that the click listener in setAdapter keeps
                // indexing the same list the adapter shows.
                toolList.clear();
                toolList.addAll(result);

                for (int i = 0; i < toolList.size(); i++) {
                    for (int j = 0; j < toolList.get(i).getList().size(); j++) {
                        if (toolList.get(i).getList().get(j).getModularNum() == 10) {
                            toolList.get(i).getList().get(j).setCount(count);
                        }
                    }
                }

                toolCateAdapter.setDataList(toolList);
            }
        });
    }

    /**
     * 聚合支付申请状态
     */
    private void getAggregatePayStatus() {
        // Statuses 0 and 2 open the application form, and every other status opens the state page
        // with the refusal reason. No connectivity check is made first.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregatePayStatus(), map, AggregatePayStatusData.DataBean.class, new RequestListener<AggregatePayStatusData.DataBean>() {
            @Override
            public void success(AggregatePayStatusData.DataBean result) {
                if (result == null) {
                    return;
                }

                switch (result.getAggregateAuditStatus()) {
                    case 0:
                    case 2:
                        startActivity(new Intent(getActivity(), AggregationActivity.class).putExtra("status", result.getAggregateAuditStatus())
                                .putExtra("indexImage", result.getAggregateIndexImage())
                                .putExtra("payImage", result.getAggregatePayImage())
                                .putExtra("guideImage", result.getNotLegalGuideImage())
                                .putExtra("helibao", result.getHelibaoAuthBookUrl())
                                .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                                .putExtra("applyType", result.getAggregateApplyType()));
                        break;

                    default:
                        startActivity(new Intent(getActivity(), AggregationApplyStateActivity.class).putExtra("status", result.getAggregateAuditStatus())
                                .putExtra("reason", result.getAggregateRefuseReason())
                                .putExtra("applyType", result.getAggregateApplyType())
                                .putExtra("guideImage", result.getNotLegalGuideImage())
                                .putExtra("helibao", result.getHelibaoAuthBookUrl())
                                .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                                .putExtra("applyType", result.getAggregateApplyType()));
                        break;
                }
            }
        });
    }

    /**
     * Asks for messages of shopMsgType 4, the restock reminders in the banner mapping, with
     * shopMsgRead 0. A non-empty result must be a decimal integer string. Success and failure both
     * go on to load the tool grid, so the grid is reloaded on every call, with a count of 0 on an
     * error or an empty result.
     */
    private void getMsgCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopMsgType", 4);
        map.put("shopMsgRead", 0);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getMsgCount(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                int count = 0;
                if (!TextUtils.isEmpty(result)) {
                    count = Integer.parseInt(result);
                }

                getModule_v2(count);
            }

            @Override
            public void onError(String error) {
                getModule_v2(0);
            }
        });
    }

    /**
     * 权限
     */
    private void getStaffPermission() {
        // Managers are not restricted, so nothing is fetched for them and their stored power_*
        // values are left untouched.
        if (isManager()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("roleCode", getStaffRoleCode());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getPermissionByStaffCode(), map, PowerData.class, new RequestListListener<PowerData>() {
            @Override
            public void onResult(List<PowerData> result) {
                // A null or empty list keeps the previously stored power_* values.
                if (result == null) {
                    return;
                }

                if (result.isEmpty()) {
                    return;
                }

                // Only the first record is used. Each flag is stored as an int under a power_* key
                // in the "shop" preferences and committed synchronously.
                editor.putInt("power_zero", result.get(0).getPowerChange());
                editor.putInt("power_supplier", result.get(0).getPowerSupplier());
                editor.putInt("power_price", result.get(0).getPowerPrice());
                editor.putInt("power_stock", result.get(0).getPowerCount());
                editor.putInt("power_cate", result.get(0).getPowerKind());
                editor.putInt("power_goods_name", result.get(0).getPowerName());
                editor.putInt("power_goods_in_price", result.get(0).getPowerInPrice());
                editor.putInt("power_goods_purchase", result.get(0).getPowerPur());
                editor.putInt("power_goods_restock", result.get(0).getPowerRestock());
                editor.putInt("power_goods_add", result.get(0).getPowerAdd());
                editor.putInt("power_goods_del", result.get(0).getPowerDelete());

                editor.commit();
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * Only request code 4, issued by gotoScanActivity, is handled here. Any denied permission
     * stops with a message; otherwise the destination saved in scanType is opened, matching
     * gotoScanActivity's switch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }

            switch (scanType) {
                case 0:
                    //入库
                    startActivity(new Intent(getActivity(), ScanActivity.class).putExtra("type", 1));
                    break;

                case 1:
                    //收银
                    goToActivity(N8HCashierActivity.class);
                    break;

                case 2:
                    //即买即走
                    goToActivity(CashierQuickActivity.class);
                    break;
            }
        }
    }


}
