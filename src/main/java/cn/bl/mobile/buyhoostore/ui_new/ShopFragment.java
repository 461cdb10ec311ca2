/*
 * Runs the shop home tab: a header with shop name, staff name and portrait, the day's sales
 * figures for a chosen date, a scrolling notice strip, a banner, and a grid of tool modules that
 * open feature screens. Data comes from form-post requests whose callbacks fill the views and also
 * write `User` and shop-info objects into a file cache under the keys "user1" and "ShopINfo". When
 * `isNetworkConnected` finds no usable network, it paints the views from that cache instead.
 * Loading starts from view creation, `onResume`, visibility changes and a shop switch. Cashier and
 * scan entries share the `scanType` field, so a camera-permission result can resume the launch
 * that was chosen before the request.
 */
package cn.bl.mobile.buyhoostore.ui_new;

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
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.fussen.cache.Cache;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.GeRenBean;
import cn.bl.mobile.buyhoostore.bean.MessageBean;
import cn.bl.mobile.buyhoostore.bean.User;
import cn.bl.mobile.buyhoostore.bean_new.ShopToolData;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BusinessActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CuXiaoActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberActivity;
import cn.bl.mobile.buyhoostore.ui.home.NoticeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingJiaActivity;
import cn.bl.mobile.buyhoostore.ui.laintong.ApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.laintong.LTPersonActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LianTongApplyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.NopassActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SuperBusinessManActivity;
import cn.bl.mobile.buyhoostore.ui_new.applet.activity.AppletActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui_new.farm.FarmMainActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.BankActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.BeanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.CashierQuickActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.CashierQuickHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierShiftActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.CashierShiftHandActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ConvertGoodsActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.DeliverySettingActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.DiamondHomePageActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.FeedBackActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.FinanceReconciliationActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.GoodsAdjustActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.MsgActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.SaleStatisticsActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.SalesSumActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.SettingActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ShiftRecordActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ShopSwitchActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.StockActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.ShopToolCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.aggregation.activity.AggregationActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.aggregation.activity.AggregationApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.aggregation.bean.AggregatePayStatusData;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.AllotActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.balance.BalanceDifferenceActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.BannerData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShopData;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.ShopOrderCountData;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.activity.GouXActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity.RestockActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.view.LooperTextView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.leon.loopviewpagerlib.BannerLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose views are bound by ButterKnife from `fragment_shop`; `banner2` is the one view
 * looked up by hand, in `inintView`.
 */
public class ShopFragment extends BaseFragment {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvSaleSum)
    TextView tvSaleSum;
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
    @BindView(R.id.rvTool)
    RecyclerView rvTool;
    @BindView(R.id.linNotice)
    LinearLayout linNotice;
    @BindView(R.id.looperTextView)
    LooperTextView looperTextView;
    /**
     * Date sent as `datetime` to the order-count request; set from the device calendar at view
     * creation and replaced by the date dialog.
     */
    private String now_time = "";
    /**
     * Last shop info, either from the network in `getShopInfo` or read back from the "ShopINfo"
     * cache while offline.
     */
    private ShopInfoResponseModel.DataBean shopInfoBean;
    /**
     * One record that several callbacks fill field by field and save again and again under
     * "user1"; the offline branch of `isNetworkConnected` reads it back.
     */
    private User user;
    /**
     * Staff account posted to the personal-info request; re-read from the "shop" preferences
     * before each online load so a shop switch takes effect.
     */
    private String staffAccount = ""; //员工身份
    /**
     * Portrait URL set by the staff-info callback, or by the offline restore; `getShopInfo` passes
     * it to the image cache's `saveImage`.
     */
    private String imageUrl = "";
    /**
     * Directory of cached images, built as the cache dir plus "image".
     */
    private String imagePath;
    /**
     * Titles shown by `looperTextView`; cleared and refilled in place by the message loader and
     * the offline restore.
     */
    private List<String> noticeList = new ArrayList<>();
    /**
     * The "shop" preferences, holding shop id, staff account, shop address, portrait URL and the
     * chosen date.
     */
    private SharedPreferences sp;
    private BannerLayout banner2;
    /**
     * Module categories from `getModule_v2`; the click handler indexes this list with the
     * adapter's parent and child positions, so it must stay the same list the adapter shows.
     */
    private List<ShopToolData> toolList = new ArrayList<>();
    private ShopToolCateAdapter toolCateAdapter;
    /**
     * Which screen to open once camera permission is granted; `gotoScanActivity` and
     * `onRequestPermissionsResult` both switch on it, so callers must set it before calling
     * `gotoScanActivity`.
     */
    private int scanType;//0:扫一扫 1:收银 2:快速收银


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Mode 0 is `Context.MODE_PRIVATE`; the same "shop" file is read in `getLianTongInfo` and
        // written in several callbacks.
        sp = getActivity().getSharedPreferences("shop", 0);
        //获取本地保存的数据，方便缓存
        staffAccount = sp.getString("staffAccount", "");
        // `inintView` sets the date and creates `user` and `banner2`, so it must run before the
        // listener is attached and before any callback writes to `user`.
        inintView();
        initListener();
        // The adapter is created last, after `inintView` has already started the first load.
        setAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the tab becomes visible; a false hint does nothing.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // `onHiddenChanged(false)` comes when the fragment is shown again after being hidden, so
        // the data is refreshed on each re-show.
        if (!hidden){
            lazyLoad();
        }
    }

    /**
     * Lists categories vertically; each category row holds its own child items, and a child click
     * arrives as a pair of positions.
     */
    private void setAdapter() {
        rvTool.setLayoutManager(new LinearLayoutManager(getActivity()));
        toolCateAdapter = new ShopToolCateAdapter(getActivity());
        rvTool.setAdapter(toolCateAdapter);

        toolCateAdapter.setOnItemChildClickListener((view, parentPosition, childPosition) -> {
            // Turns the (category, item) pair into the module number the server sent, for example
            // parent 0 and child 2 gives the third module of the first category, and lets
            // `choosemoudle` route by that number instead of by position.
            int modularNum = toolList.get(parentPosition).getList().get(childPosition).getModularNum();
            choosemoudle(modularNum);
        });
    }

    /**
     * Starts the five network loads only when `isNetworkConnected` returns true; when it returns
     * false, that same call has already painted the cached values, so nothing more is needed here.
     */
    private void lazyLoad() {
        //是否有网络，没有网络时从缓存中显示
        if(isNetworkConnected(getActivity())){
            //本地SharedPreferences获取
            staffAccount = sp.getString("staffAccount", "");
            // The five requests run independently and their callbacks can finish in any order;
            // each writes only its own views and its own fields of `user`.
            getShopUserInfo();
            getShopOrderCount();
            getMsgList();
            getModule_v2();
            getBanner();
        }

    }

    /**
     * `user` is created fresh here, so cached values from an earlier session are not merged into
     * it; callbacks build it up again.
     */
    private void inintView() {
        user = new User();
        banner2 =  contentView.findViewById(R.id.banner2);

        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        int month=ca.get(Calendar.MONTH)+1;//获取月份
        int day=ca.get(Calendar.DATE);//获取日
        // Month from `Calendar` is zero-based, hence the +1; the parts are not zero-padded, so
        // month 3, day 5 gives "...-3-5".
        now_time= year+"-"+month+"-"+day;
        tvDate.setText(now_time);

        // Calls the first load during view creation, before `initListener` and `setAdapter` have
        // run.
        lazyLoad();
    }

    private void initListener() {
        // Every banner position opens the same promotion screen with fixed extras ("0" and 0), so
        // the tapped position is not used.
        banner2.setOnBannerItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), CuXiaoActivity.class);
            intent.putExtra("img_ID", "0").putExtra("BusinessHeadId", 0);
            startActivity(intent);
        });
    }


    /**
     * Left empty; setup happens in `initView` and loading in `lazyLoad` and `onResume`.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Re-reads the preferences handle before the base `onResume`, so the requests below use
        // the current file after another screen may have changed it.
        sp = getActivity().getSharedPreferences("shop", 0);
        super.onResume();
        // Shop info is fetched only here, not in `lazyLoad`, so header name and portrait refresh
        // each time the fragment resumes.
        getShopInfo();
        getShopOrderCount();
        getModule_v2();
    }


    @OnClick({R.id.ivHead, R.id.tvShopSwitch, R.id.linBeans,R.id.tvApplet, R.id.linSalesSum, R.id.tvDate, R.id.linNotice,R.id.tvCatering})
    public void onViewClicked(View view) {
        // Drops the click when `isQuicklyClick()` is true, so a double tap does not start two
        // screens.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivHead:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // `FLAG_ACTIVITY_CLEAR_TOP` brings an existing settings screen to the top instead
                // of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tvCatering:
                // Same cashier routing as modules 1 and 21: an empty model name or any model
                // without the checked prefix goes through the camera-permission path with
                // `scanType` 1, while a matching model opens the hand-held cashier screen directly
                // with no permission check.
                if(TextUtils.isEmpty(Build.MODEL)){
                    scanType = 1;
                    gotoScanActivity();
                }else {
                    if(Build.MODEL.startsWith("LANDI")){
                        goToActivity(CashierShiftHandActivity.class);
                    }else {
                        scanType = 1;
                        gotoScanActivity();
                    }
                }
                break;
            case R.id.tvShopSwitch:
                Intent intent1 = new Intent(getActivity(), ShopSwitchActivity.class);
                // Request code 23 is matched in `onActivityResult`, which applies the chosen shop.
                startActivityForResult(intent1, 23);
                break;
            case R.id.linBeans:
                goToActivity(BeanActivity.class);
                break;
            case R.id.linNotice:
                goToActivity(NoticeActivity.class);
                break;
            case R.id.tvApplet:
                goToActivity(AppletActivity.class);
                break;
            case R.id.linSalesSum:
                goToActivity(SalesSumActivity.class);
                break;
            case R.id.tvDate:
                // Opens the picker with the current `now_time` as the start value; the callback's
                // string is used as-is for the next order-count request.
                DateDialog.showDialog(getActivity(), now_time, message -> {
                    //写入本地储存
                    SharedPreferences.Editor editor = sp.edit();//获取编辑器
                    editor.putString("shop_time", message);
                    // `commit` writes at once and blocks; the stored "shop_time" is not read back
                    // anywhere in this class.
                    editor.commit();//提交修改

                    now_time = message;
                    tvDate.setText(now_time);
                    // Only the sales figures depend on the date, so only the order count is
                    // reloaded.
                    getShopOrderCount();
                });
                break;
            default:
                break;
        }
    }


    /**
     * 判断是否有网络连接
     */
    public boolean isNetworkConnected(Context context) {
        // Without a context the method skips everything and returns false, so `lazyLoad` starts no
        // requests.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // `getActiveNetworkInfo` is null when no network is active; that case falls to the
            // last else branch, which restores from cache.
            NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isAvailable()) {
                    // From API 23 the active network's capabilities are checked for INTERNET, so a
                    // network that is connected but lacks internet capability is still treated as
                    // offline.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //获取当前网络NetworkCapabilities
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        //判断网络连接是否可用，并且判断网络是否能访问互联网
                        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities
                                .NET_CAPABILITY_INTERNET)) {
                            //有网络
                            return mNetworkInfo.isAvailable();
                        } else {
                            //没网络，从缓存中获取
                            User userCache = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                            // Each cache lookup uses the same directory as the writers
                            // (`getCacheDir`), so the keys "user1" and "ShopINfo" must match the
                            // names used in the success callbacks.
                            ShopInfoResponseModel.DataBean shopInfoCache = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                            // Assigned even when the lookup gives null, so an earlier online value
                            // of `shopInfoBean` is replaced.
                            shopInfoBean = shopInfoCache;
                            // Views are painted only when both cached objects exist; if either is
                            // missing, the views keep whatever they showed before.
                            if (userCache != null && shopInfoCache != null) {
                                tvShopName.setText(shopInfoCache.getShopName());
                                tvStaffName.setText(userCache.people_name);
                                tvSaleSum.setText(userCache.shop_money);
                                tvOrderCount.setText(userCache.d_count);
                                tvBeans.setText(userCache.buyhoo_beans);
                                tvProfit.setText(userCache.m_lirun);
                                tvProfitRate.setText(userCache.m_lirunlv);
                                String k_price = userCache.k_price;
                                tvUnitPrice.setText(k_price);

                                // Only this API 23+ offline branch restores the two cached notice
                                // titles; the other two cache branches leave the notice strip
                                // unchanged.
                                noticeList.clear();
                                noticeList.add(userCache.title1);
                                noticeList.add(userCache.title2);
                                looperTextView.setTipList(noticeList);

                                // Portrait URL and image directory come from the cached shop info
                                // and are used as the lookup key and path for the cached bitmap.
                                imageUrl = shopInfoBean.getShopImagePath();
                                imagePath = shopInfoBean.image_path;
                                //从缓存取出图片显示
                                Bitmap bitmap = Cache.with(context)
                                        .path(imagePath)
                                        .getImageCache(imageUrl);
                                // A null bitmap means no image was cached for that URL, and the
                                // current portrait stays.
                                if (bitmap != null) {
                                    ivHead.setImageBitmap(bitmap);
                                }
                            }
                            // Inside this branch the capability test has already failed, so this
                            // always evaluates to false and `lazyLoad` starts no requests.
                            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        }
                    } else {
                        // Below API 23 the cache is painted whenever a network is available, and
                        // true is then returned, so `lazyLoad`'s requests overwrite these values
                        // when they finish.
                        User userCache = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                        ShopInfoResponseModel.DataBean shopInfoCache = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                        shopInfoBean = shopInfoCache;
                        if (userCache != null && shopInfoCache != null) {
                            tvShopName.setText(shopInfoCache.getShopName());
                            tvStaffName.setText(userCache.people_name);
                            tvSaleSum.setText(userCache.shop_money);
                            tvOrderCount.setText(userCache.d_count);
                            tvBeans.setText(userCache.buyhoo_beans);
                            tvProfit.setText(userCache.m_lirun);
                            tvProfitRate.setText(userCache.m_lirunlv);
                            String k_price = userCache.k_price;
                            tvUnitPrice.setText(k_price);

                            imageUrl = shopInfoBean.getShopImagePath();
                            imagePath = shopInfoBean.image_path;
                            //从缓存取出图片显示
                            Bitmap bitmap = Cache.with(context)
                                    .path(imagePath)
                                    .getImageCache(imageUrl);
                            if (bitmap != null) {
                                ivHead.setImageBitmap(bitmap);
                            }
                        }
                        return mNetworkInfo.isAvailable();
                    }
                }
                // Reached only when `isAvailable()` was false at the check above, so it returns
                // false without touching the views.
                return mNetworkInfo.isAvailable();
            } else {
                //没网络，从缓存中获取
                User userCache = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                // No active network at all: same restore as above, without the notice titles, and
                // the method then falls through to return false.
                ShopInfoResponseModel.DataBean shopInfoCache = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                shopInfoBean = shopInfoCache;
                if (userCache != null && shopInfoCache != null) {
                    tvShopName.setText(shopInfoCache.getShopName());
                    tvStaffName.setText(userCache.people_name);
                    tvSaleSum.setText(userCache.shop_money);
                    tvOrderCount.setText(userCache.d_count);
                    tvBeans.setText(userCache.buyhoo_beans);
                    tvProfit.setText(userCache.m_lirun);
                    tvProfitRate.setText(userCache.m_lirunlv);
                    String k_price = userCache.k_price;
                    tvUnitPrice.setText(k_price);

                    imageUrl = shopInfoBean.getShopImagePath();
                    imagePath = shopInfoBean.image_path;
                    //从缓存取出图片显示
                    Bitmap bitmap = Cache.with(context)
                            .path(imagePath)
                            .getImageCache(imageUrl);
                    if (bitmap != null) {
                        ivHead.setImageBitmap(bitmap);
                    }
                }
            }

        }
        // Also the result for a null context and for the no-network branch.
        return false;
    }

    /**
     * 获取cache路径
     */
    public String getCacheDir(Context context) {
        // Picks the external app cache when external storage is mounted or cannot be removed,
        // otherwise the internal cache; every cache read and write in this class goes through this
        // method so that they agree.
        String cacheDirPath;
        //如果SD卡存在，或SD卡不可被移除那么就调用getExternalCacheDir()方法来获取缓存路径，否则就调用getCacheDir()方法来获取缓存路径。
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDirPath = context.getExternalCacheDir().getPath();//   /sdcard/Android/data/<application package>/cache/uiCache
        } else {
            cacheDirPath = context.getCacheDir().getPath();// /data/data/<application package>/cache/uicache
        }
        // Returns the directory only; callers add "image" for bitmaps.
        return cacheDirPath;
    }

    /**
     * Routes a server module number to its screen; numbers with no case, such as 8 or anything
     * above 33, show a placeholder message instead of failing.
     */
    public void choosemoudle(int modularNum) {
        switch (modularNum) {
            case 1://收银
                //不知道适配
                if(TextUtils.isEmpty(Build.MODEL)){
                    scanType = 1;
                    gotoScanActivity();
                }else {
                    if(Build.MODEL.startsWith("LANDI")){
                        goToActivity(CashierShiftHandActivity.class);
                    }else {
                        scanType = 1;
                        gotoScanActivity();
                    }
                }
                break;
            case 2://营业统计
                goToActivity(BusinessActivity.class);
                break;
            case 3://盘点
                //库存盘点
                goToActivity(PanActivity.class);
                break;
            case 4://会 员
                goToActivity(MemberActivity.class);
                break;
            case 5://库存
                goToActivity(StockActivity.class);
                break;
            case 6://销售统计
                goToActivity(SaleStatisticsActivity.class);
                break;
            case 7://扫一扫
                // Type 0 is smart scan, which opens `ScanActivity` with extra `type` 1 once the
                // camera is allowed.
                scanType = 0;
                gotoScanActivity();
                break;
            case 9://促销打折
                Intent intent = new Intent(getActivity(), CuXiaoActivity.class);
                intent.putExtra("BusinessHeadId", 0).putExtra("img_ID", "0");
                startActivity(intent);
                break;
            case 10://消息
                Intent intent1 = new Intent(getActivity(), MsgActivity.class);
                intent1.putExtra("startDate", "");
                startActivity(intent1);
                break;
            case 11://评价
                goToActivity(PingJiaActivity.class);
                break;
            case 12://财务对账
                Intent intent_2 = new Intent(getActivity(), FinanceReconciliationActivity.class);
                intent_2.putExtra("biaoshi", "3");
                startActivity(intent_2);
                break;
            case 13://交班记录
                goToActivity(ShiftRecordActivity.class);
                break;
            case 14://意见反馈
                //打开意见反馈页面
                goToActivity(FeedBackActivity.class);
                break;
            case 15://聚合收款
                // Needs the server's audit status before it can choose a screen, so navigation
                // happens in the callback.
                getAggregatePayStatus();
                break;
            case 16://商家名片
                Intent intent_3 = new Intent(getActivity(), DiamondHomePageActivity.class);
                // Passes the stored shop name so the card screen can show it.
                intent_3.putExtra("shopName", getShop_name());
                startActivity(intent_3);
                break;
            case 17://商品分类
                goToActivity(GoodsCateActivity.class);
                break;
            case 18://供应商
                goToActivity(SupplierActivity.class);
                break;
            case 19://出库
                Intent intent_out = new Intent(getActivity(),GoodsOutLibActivity.class);
                // Out-stock and in-stock share one activity; the `libTitle` extra chooses the
                // mode.
                intent_out.putExtra("libTitle","出库");
                startActivity(intent_out);
                break;
            case 20://入库
                Intent intent_in = new Intent(getActivity(),GoodsOutLibActivity.class);
                intent_in.putExtra("libTitle","入库");
                startActivity(intent_in);
                break;
            // Same routing as module 1, including `scanType` 1.
            case 21://收银执行抽屉信号
                //不知道适配
                if(TextUtils.isEmpty(Build.MODEL)){
                    scanType = 1;
                    gotoScanActivity();
                }else {
                    if(Build.MODEL.startsWith("LANDI")){
                        goToActivity(CashierShiftHandActivity.class);
                    }else {
                        scanType = 1;
                        gotoScanActivity();
                    }
                }
                break;
            case 22://超级业务员
                goToActivity(SuperBusinessManActivity.class);
                break;
            case 23://转换商品
                goToActivity(ConvertGoodsActivity.class);
                break;
            case 24://联通信息联动
                // Also decided in a callback, from the returned examine status.
                getLianTongInfo();
                break;
            case 25://配送设置
                goToActivity(DeliverySettingActivity.class);
                break;
            case 26://银行
                goToActivity(BankActivity.class);
                break;
            case 27://商品调价
                goToActivity(GoodsAdjustActivity.class);
                break;
            case 28://结余差额
                goToActivity(BalanceDifferenceActivity.class);
                break;
            case 29://调拨列表
                goToActivity(AllotActivity.class);
                break;
            case 30://食材加工
                goToActivity(FarmMainActivity.class);
                break;
            case 31://补货
                goToActivity(RestockActivity.class);
                break;
            case 32://下单
                goToActivity(GouXActivity.class);
                break;
            // Quick cashier follows the cashier pattern with the quick variants: `scanType` 2 or
            // the hand-held quick screen.
            case 33://快速收银
                if(TextUtils.isEmpty(Build.MODEL)){
                    scanType = 2;
                    gotoScanActivity();
                }else {
                    if(Build.MODEL.startsWith("LANDI")){
                        goToActivity(CashierQuickHandActivity.class);
                    }else {
                        scanType = 2;
                        gotoScanActivity();
                    }
                }
                break;
            default:
                showMessage("敬请期待");
                break;
        }
    }

    /**
     * 跳转扫一扫页面
     */
    private void gotoScanActivity() {
        // 申请动态权限(快速收银与收银共用权限)
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {//有相机权限
            // Only values 0, 1 and 2 open a screen; any other `scanType` does nothing after the
            // check passes.
            switch (scanType){
                case 0://智能扫码
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case 1://收银
                    goToActivity(CashierShiftActivity.class);
                    break;
                case 2://快速收银
                    goToActivity(CashierQuickActivity.class);
                    break;
            }

        } else {
            //没有相机权限，申请权限
            PermissionUtils.requestPermissions(ShopFragment.this, 4, 0);
        }
    }

    /**
     * Skips with a message when offline; otherwise posts `staffAccount` and fills the staff name,
     * the portrait URL and `user`.
     */
    private void getShopUserInfo() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", staffAccount);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getPersonInfoUrlTWO(), map, GeRenBean.DataBean.class, new RequestListener<GeRenBean.DataBean>() {
            @Override
            public void success(GeRenBean.DataBean dataBean) {
                // The portrait URL is passed through `StringUtils.handledImgUrl` before use, and
                // the result is the `imageUrl` that `getShopInfo` later gives to the image cache.
                String imgUrl = StringUtils.handledImgUrl(dataBean.getStaffProtrait());
                imageUrl = imgUrl;
                Cache.with(getActivity())
                        .path(getCacheDir(getActivity()))
                        .saveCache("user1", user);

                // Image directory is the cache dir plus "image", the same value `getShopInfo`
                // writes into shop info.
                imagePath = getCacheDir(getActivity()) + File.separator + "image";
                user.image_path = imagePath;
                user.image_url = imageUrl;

                String staffName = dataBean.getStaffName();
                tvStaffName.setText(staffName);
                user.shop_name = getShop_name();
                user.people_name = staffName;

                // Saved a second time so the staff name and image fields set above also reach the
                // cache.
                Cache.with(getActivity())
                        .path(getCacheDir(getActivity()))
                        .saveCache("user1", user);
            }
        });
    }

    /**
     * Unlike the other loaders this one has no connectivity check before it posts shop id and
     * `now_time`.
     */
    private void getShopOrderCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("datetime", now_time);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getShopMessagenew(), map, ShopOrderCountData.class, new RequestListener<ShopOrderCountData>() {
            @Override
            public void success(ShopOrderCountData data) {
                // Each figure comes from one field of the response; sales get a "¥" prefix and
                // profit rate gets a "%" suffix.
                tvSaleSum.setText("¥" + DFUtils.getNum2(data.getSaleSum())); //当日订单销售额
                tvOrderCount.setText(data.getListCount() + ""); //当日已完成的订单数
                tvBeans.setText(DFUtils.getNum2(data.getBeans_use())); //当日使用豆子
                tvProfit.setText(DFUtils.getNum4(data.getProfit())); //当日利润
                tvProfitRate.setText(DFUtils.getNum4(data.getProfitRatio()) + "%"); //当日利润率%
                tvUnitPrice.setText(DFUtils.getNum2(data.getUnitPrice())); //当日订单平均价

                // The same figures are mirrored into `user` as strings for offline display; profit
                // and rate use the formatted text so the cache shows what the screen showed.
                user.d_count = data.getListCount() + "";
                user.buyhoo_beans = data.getBeans_use() + "";
                user.m_lirun = DFUtils.getNum4(data.getProfit());
                user.m_lirunlv = DFUtils.getNum4(data.getProfitRatio()) + "%";
                user.k_price = data.getUnitPrice() + "";
                Cache.with(getActivity())
                        .path(getCacheDir(getActivity()))
                        .saveCache("user1", user);

                // Set after the save above, so this value reaches the cache only on the next save
                // of "user1" by any callback.
                user.shop_money = data.getSaleSum() + ""; //当日订单销售额
            }
        });
    }

    /**
     * Fills the shop name and circular portrait, stores address and portrait URL in preferences,
     * and caches shop info for offline use.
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
            public void success(ShopInfoResponseModel.DataBean dataBean) {
                shopInfoBean = dataBean;
                tvShopName.setText(shopInfoBean.getShopName());
                String constantShopAddress = shopInfoBean.getShopAddress();
                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                editor.putString("constantShopAddress", constantShopAddress);
                // The stored "staffProtrait" is read by `getLianTongInfo` and sent as the head
                // image there.
                editor.putString("staffProtrait", StringUtils.handledImgUrl(dataBean.getShopImagePath()));
                editor.commit();//提交修改

                imagePath = getCacheDir(getActivity()) + File.separator + "image";
                // Storing the image path inside the cached shop info lets the offline branch find
                // the bitmap directory.
                shopInfoBean.image_path = imagePath;
                Cache.with(getActivity())
                        .path(imagePath)
                        .saveImage(imageUrl);
                Cache.with(getActivity())
                        .path(getCacheDir(getActivity()))
                        .saveCache("ShopINfo", shopInfoBean);
                // Glide loads the shop image into a circle, keeps it on disk, and shows
                // `user_logo` when loading fails.
                Glide.with(getActivity())
                        .load(StringUtils.handledImgUrl(dataBean.getShopImagePath()))
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                        .apply(new RequestOptions().error(R.drawable.user_logo))
                        .into(ivHead);
            }
        });
    }

    /**
     * Sends the shop id as both identity fields together with the stored portrait and the shop
     * name; the reply's examine status picks the screen.
     */
    private void getLianTongInfo() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        String img = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffProtrait", "");
        Map<String, Object> map = new HashMap<>();

        map.put("openid", getShop_id());
        map.put("unionid", getShop_id());
        map.put("head_img", img);
        map.put("cus_name", getShop_name());

        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.addUnicomLoginWeiXin(), map, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo bean) {
                String status = "";
                // An empty or null status means no application exists yet, so the apply screen
                // opens.
                if (TextUtils.isEmpty(bean.getExamine_status())) {  //未申请
                    goToActivity(LianTongApplyActivity.class);
                } else {
                    status = bean.getExamine_status();
                    // Status "1" opens the pending screen, "2" the person screen, "3" the
                    // rejection screen with the remarks as `reason`; any other value opens
                    // nothing.
                    switch (status) {
                        case "1": //待审核
                            goToActivity(ApplyStateActivity.class);
                            break;
                        case "2": //已通过
                            goToActivity(LTPersonActivity.class);
                            break;
                        case "3": //审核驳回
                            startActivity(new Intent(getActivity(), NopassActivity.class).putExtra("reason", bean.getExamine_remarks()));
                            break;
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Shows the server or transport error text.
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Loads the first page of up to 20 shop messages; the titles go to the notice strip and the
     * first one or two go to the cache.
     */
    private void getMsgList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pages", 1);
        map.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShopMessagetwo(), map, MessageBean.DataBean.class, new RequestListListener<MessageBean.DataBean>() {
            @Override
            public void onResult(List<MessageBean.DataBean> responses) {
                // A null or empty list hides the notice strip; an error does the same.
                if (responses == null) {
                    linNotice.setVisibility(View.GONE);
                } else {
                    if (responses.size() < 1) {
                        linNotice.setVisibility(View.GONE);
                    } else {
                        linNotice.setVisibility(View.VISIBLE);
                        noticeList.clear();
                        for (int i = 0; i < responses.size(); i++) {
                            noticeList.add(responses.get(i).getShopMsgTitle());
                        }
                        looperTextView.setTipList(noticeList);
                    }
                    // With two or more messages both cached titles are replaced; with exactly one
                    // only the first slot changes and the second slot keeps its older value.
                    if (responses.size() > 1) {
                        // The label joins the time number, its unit and a fixed suffix, for
                        // example 5 and a minutes unit give "5" + unit + suffix.
                        String title_time1 = responses.get(0).getTime() + responses.get(0).getTimeType() + "前";
                        String title_time2 = responses.get(1).getTime() + responses.get(1).getTimeType() + "前";

                        user.title1 = responses.get(0).getShopMsgTitle();
                        user.title2 = responses.get(1).getShopMsgTitle();
                        user.title_time1 = title_time1;
                        user.title_time2 = title_time2;
                        Cache.with(getActivity())
                                .path(getCacheDir(getActivity()))
                                .saveCache("user1", user);
                    } else if (responses.size() == 1) { //只有一条消息
                        String title_time1 = responses.get(0).getTime() + responses.get(0).getTimeType() + "前";
                        user.title1 = responses.get(0).getShopMsgTitle();
                        user.title_time1 = title_time1;
                        Cache.with(getActivity())
                                .path(getCacheDir(getActivity()))
                                .saveCache("user1", user);
                    }

                }
            }

            @Override
            public void onError(String errorMessage) {
                linNotice.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches banner images for the shop and passes their paths to the banner in server order.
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
            public void onResult(List<BannerData> list) {
                // One path per item, so 3 banner entries give 3 slides.
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    lists.add(list.get(i).getImagePath());
                }
                banner2.setViewUrls(lists);
            }
        });
    }

    /**
     * Loads module categories for display type 1 and replaces the whole list the adapter shows.
     */
    private void getModule_v2() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("showType", 1);
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getmodule_v2(), map, ShopToolData.class, new RequestListListener<ShopToolData>() {
            @Override
            public void onResult(List<ShopToolData> responses) {
                // Cleared and refilled in place, not replaced, because the click handler reads
                // `toolList` by position and the adapter was handed this same list.
                toolList.clear();
                toolList.addAll(responses);
                toolCateAdapter.setDataList(toolList);
            }
        });
    }

    /**
     * 获取聚合码状态
     */
    private void getAggregatePayStatus() {
        // Posts only the shop id; the result decides between the setup screen and the status
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregatePayStatus(), map, AggregatePayStatusData.DataBean.class, new RequestListener<AggregatePayStatusData.DataBean>() {
            @Override
            public void success(AggregatePayStatusData.DataBean data) {
                // A null payload does nothing, so the tap has no effect.
                if (data == null) return;
                // Status 0 or 2 opens the setup screen with the image and document URLs; any other
                // status opens the state screen with the refusal reason.
                switch (data.getAggregateAuditStatus()) {
                    case 0:
                    case 2:
                        startActivity(new Intent(getActivity(), AggregationActivity.class).putExtra("status", data.getAggregateAuditStatus()).putExtra("indexImage", data.getAggregateIndexImage()).putExtra("payImage", data.getAggregatePayImage()).putExtra("guideImage", data.getNotLegalGuideImage()).putExtra("helibao", data.getHelibaoAuthBookUrl()).putExtra("ruiyinxin", data.getRuiyinxinAuthBookUrl()).putExtra("applyType", data.getAggregateApplyType()));
                        break;
                    default:
                        startActivity(new Intent(getActivity(), AggregationApplyStateActivity.class).putExtra("status", data.getAggregateAuditStatus()).putExtra("reason", data.getAggregateRefuseReason()).putExtra("applyType", data.getAggregateApplyType()).putExtra("guideImage", data.getNotLegalGuideImage()).putExtra("helibao", data.getHelibaoAuthBookUrl()).putExtra("ruiyinxin", data.getRuiyinxinAuthBookUrl()).putExtra("applyType", data.getAggregateApplyType()));
                        break;

                }
            }
        });
    }

    /**
     * Resumes the screen chosen through `scanType` once the camera-permission request made with
     * code 4 returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 4 matches the request in `gotoScanActivity`; other codes pass to the base class
        // only.
        if (requestCode == 4) { //相机回调
            // 检查该权限是否授予了
            boolean isGranted = true;
            // Any single denied entry counts as a refusal; an empty result array finds no denial
            // and so counts as granted.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    isGranted = false;
                    break;
                }
            }
            // On refusal the user is told to enable the permission in settings and nothing opens.
            if (!isGranted) {

                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                return;
            }else {


                // Same mapping as `gotoScanActivity`, so `scanType` still holds the value set
                // before the permission dialog.
                switch (scanType){
                    case 0://智能扫码
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 1://收银
                        goToActivity(CashierShiftActivity.class);
                        break;
                    case 2://快速收银
                        goToActivity(CashierQuickActivity.class);
                        break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled switch usually returns no intent, and then nothing changes.
        if (data != null) {
            if (requestCode == 23) {
                // The switch screen returns the chosen shop as a Serializable `ShopData` under
                // "data".
                ShopData shopData = (ShopData) data.getSerializableExtra("data");
                if (shopData == null) return;
                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                // Staff fields are taken from the first staff entry only, and only when the list
                // has one; otherwise the earlier staff account stays.
                if (shopData.getStaffList() != null && shopData.getStaffList().size() > 0) {
                    editor.putString("staffName", shopData.getStaffList().get(0).getStaffName());
                    editor.putString("shopPhone", shopData.getStaffList().get(0).getStaffAccount());
                    editor.putString("staffAccount", shopData.getStaffList().get(0).getStaffAccount());
                }
                // Shop id, name and area are written to the same keys the rest of the app reads
                // for the current shop.
                editor.putString("shopId", shopData.getShopUnique());
                editor.putString("shopName", shopData.getShopName());
                editor.putString("area_dict_num", shopData.getArea_dict_num());

                // The constant name and address keys are set together with the plain name, so all
                // of them point to the new shop.
                editor.putString("constantShopName", shopData.getShopName());
                editor.putString("constantShopAddress", shopData.getShopAddress());
                editor.commit();//提交修改

                // Updates the static shop id in `MainActivity` as well, then reloads this tab with
                // the new preferences.
                MainActivity.shopId = shopData.getShopUnique();
                lazyLoad();

                // Tells other screens to refresh their order lists and goods categories for the
                // new shop.
                EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_cate"));
            }
        }

    }
}
