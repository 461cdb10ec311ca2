/*
 * Hosts the app's main screen, where five bottom radio buttons switch among five fragments that
 * share one container; the current fragment is shown and the others are hidden. On creation,
 * initViews loads the shop and staff ids from the "shop" preferences into static fields, sets up
 * three push notification styles, builds the fragments in initView and then starts the push and
 * crash SDKs in initSDK. Each onResume runs an update check at most once a day. The check first
 * goes through storage-permission steps, then asks the version checker for a newer build. EventBus
 * events can open a goods page, mark the mall tab for display, or close the screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.OnReceiveGoodsEvent;
import cn.bl.mobile.buyhoostore.bean.Sale2Bean;
import cn.bl.mobile.buyhoostore.bean.UpdateVersionModel;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.ShelveFragment;
import cn.bl.mobile.buyhoostore.jpush.MyReceiver;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.MallFragment;
import cn.bl.mobile.buyhoostore.ui.ShopFragment;
import cn.bl.mobile.buyhoostore.ui.dialog.PermissionDialog;
import cn.bl.mobile.buyhoostore.ui.goods.GoodsFragment;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.sale.SaleFragment;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.MultiActionsNotificationBuilder;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.PackageUtils;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.butShop)
    RadioButton butShop;
    @BindView(R.id.butGoods)
    RadioButton butGoods;
    @BindView(R.id.butSale)
    RadioButton butSale;
    @BindView(R.id.butBug)
    RadioButton butBuy;
    @BindView(R.id.butShelves)
    RadioButton butShelves;

    /**
     * Every fragment is created once in initView and kept for the life of the activity, so
     * switching tabs only hides and shows them.
     */
    private GoodsFragment goodsFragment;
    private SaleFragment saleNewFragment;
    private MallFragment mallFragment;
    private ShelveFragment shelveFragment;
    private ShopFragment mFragment;

    /**
     * The fragment now on screen; switchContent hides it and compares the target against it.
     */
    private Fragment mContent;
    /**
     * Assigned only in setDefaultFragment, so switchContent cannot run before a default fragment
     * has been set.
     */
    private FragmentManager mFm;

    SharedPreferences mShopSP = null;

    /**
     * Public and static, so they can be read without an instance; initViews refreshes them each
     * time it runs, and they become an empty string when the preference is missing.
     */
    public static String shopId = "";
    public static String staffId = "";
    /**
     * Screen width in pixels, captured once in initViews.
     */
    public static int srceenW;
    ScrollView scrollView = null;
    /**
     * Time of the last back press that showed the exit prompt, in milliseconds; the starting 0
     * makes the first press always prompt.
     */
    long exitTime = 0;
    /**
     * Set by a share launch in initView or by a "switch" event; onNewIntent reads it to reselect
     * the mall tab.
     */
    private boolean isShowMall;
    /**
     * Holds the last version response so crateUIData can read it after onRequestVersionSuccess has
     * checked it.
     */
    private UpdateVersionModel mUpdateVersionModel;
    /**
     * Set only by isNotificationEnabled; initSDK checks it so a second notification prompt is not
     * opened while this one is showing.
     */
    private AlertDialog mNoticeDialog;


    /**
     * Sticky subscription, so an event posted before registration is still delivered once
     * initViews registers. The goods page opens 200 ms later on the main looper, with goodsId
     * turned into a string extra. The event stays stored until onDestroy clears all sticky events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnReceiveGoodsEvent(OnReceiveGoodsEvent event) {
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MallGoodsDetilActivity.class).putExtra("goodsId", String.valueOf(event.goodsId)));
        }, 200);
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        mShopSP = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which could happen if initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        shopId = mShopSP.getString("shopId", "");
        staffId = mShopSP.getString("staffId", "");
        srceenW = getResources().getDisplayMetrics().widthPixels;

        // Builder ids 1, 2 and 3 let a pushed message pick its style: a plain notification with
        // sound, vibration and lights; one with three action buttons; or the custom
        // view_notification layout.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(MainActivity.this);
        builder.statusBarDrawable = R.drawable.mylogo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //点击后自动消失，并闪烁灯光
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(1, builder);

        //  针对 MultiActionsNotationBuilder，可以单独为不同 Push 消息定制 Action 内容
        MultiActionsNotificationBuilder builder_m1 = new MultiActionsNotificationBuilder(MainActivity.this);
        builder_m1.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "first", "my_extra1");
        builder_m1.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "second", "my_extra2");
        builder_m1.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "third", "my_extra3");
        JPushInterface.setPushNotificationBuilder(2, builder_m1);

        CustomPushNotificationBuilder builder_c = new CustomPushNotificationBuilder(MainActivity.this, R.layout.view_notification, R.id.icon, R.id.title, R.id.text);
        //指定定制的 Notification Layout
        builder_c.statusBarDrawable = R.drawable.mylogo;
        builder_c.layoutIconDrawable = R.drawable.mylogo;
        // 激活Android自定义Notification布局提醒方式
        JPushInterface.setPushNotificationBuilder(3, builder_c);

        // Order matters: initView may show the app-ops notification dialog and store it in
        // mNoticeDialog, and initSDK checks that field before showing its own prompt.
        initView();

        initSDK();
    }

    @OnClick({R.id.butShop, R.id.butGoods, R.id.butShelves, R.id.butSale, R.id.butBug})
    public void onViewClicked(View view) {
        // Each tab sets the status bar flag before swapping the visible fragment; only the shop
        // tab passes true.
        switch (view.getId()) {
            case R.id.butShop:/*店铺*/
                setStatusBar(true);
                switchContent(mFragment);
                break;
            case R.id.butGoods:/*商品*/
                setStatusBar(false);
                switchContent(goodsFragment);
                break;
            case R.id.butSale:/*销售*/
                setStatusBar(false);
                switchContent(saleNewFragment);
                break;
            // The view id butBug is bound to the field butBuy.
            case R.id.butBug:/*购买*/
                // 状态栏字体或icon颜色是否需要修改成浅色
                setStatusBar(false);
                switchContent(mallFragment);
                break;
            case R.id.butShelves:
                // 状态栏字体或icon颜色是否需要修改成浅色
                setStatusBar(false);
                switchContent(shelveFragment);
                break;
            default:
                break;
        }
    }


    /**
     * Passes the flag to StatusBarUtil and repaints the navigation bar white on every call.
     */
    public void setStatusBar(boolean b) {
        // 状态栏字体或icon颜色是否需要修改成浅色
        StatusBarUtil.setLightStatusBar(this, b, true);
        // 导航栏设置为白色
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
    }

    private void initSDK() {
        Log.d("TAG", "初始化SDK");

        // 初始化 Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Turns on push debug logging, initialises the push SDK and grants its data-collection
        // consent, in that order.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        JCollectionAuth.setAuth(getApplicationContext(), true);

        // The registration id is read 4 s after init and sent to the server whatever its value,
        // including an empty one.
        new Handler().postDelayed(() -> {
            updateRegistrationId(JPushInterface.getRegistrationID(getApplicationContext()));
        }, 4000);

        //1. 判断通知权限是否打开，未打开，则引导打开
        if (JPushInterface.isNotificationEnabled(getApplicationContext()) == 0) {
            //2.未打开，则引导打开
            if (mNoticeDialog == null || !mNoticeDialog.isShowing()) {
                // Skipped while the dialog from isNotificationEnabled is still on screen.
                showSettingDialog(MainActivity.this);
            }
        }
    }

    public void showSettingDialog(final Context context) {
        // 手动方式获取权限
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("打开推送通知");
        dialog.setMessage("打开通知第一时间获取相关信息");
        dialog.setIcon(R.mipmap.ic_logo);
        dialog.setPositiveButton("确定", (dialog1, which) -> {
            gotoSet(context);
        });
        dialog.setNegativeButton("取消", null);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        // Button colours are set after show(), because getButton returns null until the dialog has
        // been created.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue_1C8EFF));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_666));
    }

    /**
     * 跳转通知设置页面
     */
    private static void gotoSet(Context context) {
        // The intent has three shapes by API level. From 26, the package goes in the standard
        // EXTRA_APP_PACKAGE extra. From 21 to 25, the app_package and app_uid extras are used.
        // Older releases fall back to the app details page. NEW_TASK allows starting from a
        // context that is not an activity.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts the push registration id with the shop id and phone type 2. The response is only
     * parsed and logged, and an empty body, a null parse or a status other than 1 ends without any
     * further action.
     */
    public void updateRegistrationId(String jpush_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("registration_id", jpush_id);
        params.put("registration_phone_type", 2);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateRegistrationId(), params, new RequestListener<String>() {

            @Override
            public void success(String response) {
                Log.e("111111", "推送注册ID = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                Sale2Bean saleBean = new Gson().fromJson(response, Sale2Bean.class);
                if (saleBean == null) {
                    return;
                }
                if (saleBean.getStatus() == 1) {
                    Log.e(tag, "修改推送注册ID成功！ = " + jpush_id);
                    return;
                }
            }
        });
    }

    private void initView() {
        // Called only for its side effect of showing a dialog when notifications are blocked; the
        // returned boolean is discarded.
        isNotificationEnabled(getApplicationContext());
        goodsFragment = new GoodsFragment();
        saleNewFragment = new SaleFragment();
        mallFragment = new MallFragment();
        mFragment = new ShopFragment();
        shelveFragment = new ShelveFragment();
        // The mall tab is the default selection.
        butBuy.setChecked(true);
        Intent intent = getIntent();

        // A non-null shareFlag marks a launch from a shared link; its extras pick either an order
        // page or a goods page.
        if (intent.getStringExtra("shareFlag") != null) {
            String orderId = intent.getStringExtra("orderId");
            String phone = intent.getStringExtra("phone");
            String shopUnique = intent.getStringExtra("shopUnique");
            String status = intent.getStringExtra("status");
            String goodId = intent.getStringExtra("goodsId");

            // An order id takes priority over a goods id. The mall tab is installed and the method
            // returns early on every path, so isShowMall stays unchanged.
            if (orderId != null && orderId.length() > 0) {
                butBuy.setChecked(true);
                setDefaultFragment(mallFragment);

                //跳去订单详情
                if (!shopUnique.equals(getShop_id())) {
                    //不是本店的订单
                    showMessage("只能查看本店的订单");
                    return;
                }

                // Status "1" opens the detail keyed by main_order_no with type 1, any other
                // non-empty status uses order_code, and an empty status opens nothing.
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("1")) {
                        startActivity(new Intent(this, MallOrderInfoActivity.class).putExtra("main_order_no", orderId).putExtra("type", 1));
                    } else {
                        startActivity(new Intent(this, MallOrderInfoActivity.class).putExtra("order_code", orderId));
                    }
                }
                return;
            } else if (goodId != null) {
                // For a goods link, the detail page is started first and the mall tab is set up
                // underneath it below.
                Intent intent1 = new Intent(this, MallGoodsDetilActivity.class);
                intent1.putExtra("goodsId", goodId);
                startActivity(intent1);
            }
            isShowMall = true;
        }

        // Both branches install mallFragment as the first fragment; they differ only in whether
        // the button is checked before or after.
        if (isShowMall) {
            butBuy.setChecked(true);
            setDefaultFragment(mallFragment);
        } else {
            setDefaultFragment(mallFragment);
            butBuy.setChecked(true);
        }
    }

    /**
     * Reads the OP_POST_NOTIFICATION op code, a hidden field, by reflection and calls
     * checkOpNoThrow to ask whether this uid and package are MODE_ALLOWED. When they are not, it
     * shows a prompt that leads to the app details settings and keeps the dialog in mNoticeDialog.
     * Any reflection failure is printed and reported as false.
     */
    private boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            boolean closed = ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) != AppOpsManager.MODE_ALLOWED);
            if (closed) {
                //没有打开通知
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("检测到通知栏权限关闭,是否去设置打开？");
                builder.setPositiveButton(" 确认 ", (dialog, which) -> toSetting());
                builder.setNegativeButton(" 取消 ", (dialog, which) -> {
                });
                mNoticeDialog = builder.create();
                mNoticeDialog.show();
            }
            // The op is checked a second time to produce the return value.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void toSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Gingerbread on, this opens the app's details page in Settings; the other branch
        // applies only to Froyo and earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }


    /**
     * Adds the fragment and records it as current. The switchContent call that follows finds
     * mContent equal to it and does nothing. This must run before any tab click because it assigns
     * mFm.
     */
    private void setDefaultFragment(Fragment fragment) {
        mFm = getSupportFragmentManager();
        mFm.beginTransaction().add(R.id.fragment_container, fragment).commit();
        mContent = fragment;
        switchContent(mContent);
    }

    /**
     * fragment切换
     *
     * @param fragment 要显示的fragment
     */
    public void switchContent(Fragment fragment) {
        // Switching to the fragment already shown does nothing. Otherwise the current fragment is
        // hidden rather than removed, so each tab keeps its views and state. The target is added
        // on first use and only shown after that.
        if (mContent != fragment) {
            FragmentTransaction transaction = mFm.beginTransaction();
            //判断对应fragment是否被add过
            if (!fragment.isAdded()) {
                //隐藏当前fragment，add下一个到Activity中
                transaction.hide(mContent).add(R.id.fragment_container, fragment).commit();
            } else {
                // 隐藏当前的Fragment，show下一个
                transaction.hide(mContent).show(fragment).commit();
            }
            mContent = fragment;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. A first press, or any press more than 2000 ms after the last
        // prompt, only shows a message and stamps exitTime. For example, a press at 10000 with
        // exitTime 0 prompts, and a press at 11500 exits. Exiting finishes this activity and pops
        // every activity tracked by ActivityManager. Returning true consumes the key, so the
        // default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - exitTime > 2000) {
                showMessage("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
                ActivityManager.getInstance().popAllActivity();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A pending new order, flagged in MyReceiver, brings the sale fragment forward each time
        // the screen resumes.
        if (MyReceiver.isNewOrder) {
            switchContent(saleNewFragment);
        }
        // Runs on every resume, but setUpdate limits the real check to once per day.
        setUpdate();
        updateDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();

        // The new intent's extras are not read; only an earlier isShowMall flag makes this check
        // the mall button and switch to the mall tab.
        updateDisplay();

        if (isShowMall) {
            butBuy.setChecked(true);
            switchContent(mallFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also removes every sticky event on the default bus, not only those for this class, so an
        // undelivered OnReceiveGoodsEvent is dropped.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();

    }

    private void updateDisplay() {
        // Scrolls to the bottom only when a ScrollView has been set; while it is null nothing
        // happens.
        if (scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(event.getMsg())) {
            return;
        }

        // "switch" only sets isShowMall, which onNewIntent reads later; "colose" finishes this
        // activity; any other message is ignored.
        switch (event.getMsg()) {
            case "switch"://切换模式
                isShowMall = true;
                break;
            case "colose":

                finish();

                break;
        }
    }


    private void setUpdate() {
        // 每天最多检查一次更新
        long mLastShowTime = mShopSP.getLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", 0);
        // 86400000 ms is 24 hours. The timestamp is saved before the check runs, so a denied
        // permission or a failed request still waits a full day. For example, a last check at
        // 1,000,000 and now 90,000,000 gives 89,000,000, which is more than 86,400,000, so the
        // check runs.
        if (System.currentTimeMillis() - mLastShowTime > 86400000L) {
            SharedPreferences.Editor editor = mShopSP.edit();
            editor.putLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", System.currentTimeMillis());
            editor.commit();
            getStorageManage();
        }
    }

    private void getStorageManage() {
        // When all-files access is missing, a PermissionDialog explains it. Item 0 opens the
        // all-files settings page on Android 11 and later, and goes straight to
        // setUpdatePermission on older releases. The settings page does not report back, so the
        // check only resumes on a later setUpdate after a day.
        if (SystemUtils.hasAllFilesAccessPermission(this)) {
            setUpdatePermission();
        } else {
            PermissionDialog.showDialog(this, "所有文件访问服务：用来缓存地图瓦片、图标或其他图形资源。", (item) -> {
                if (item == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else {
                        setUpdatePermission();
                    }
                }
            });
        }
    }

    /**
     * From Android 13, access is judged by isExternalStorageManager. Below that, PermissionUtils
     * checks group 3 and otherwise requests it with request code 4, whose answer arrives in
     * onRequestPermissionsResult.
     */
    private void setUpdatePermission() {
        //判断并设置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            } else {
                checkUpgrade();
            }
        } else {
            //先判断是否有存储权限
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                checkUpgrade();
            } else {
                //没有权限重新请求
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }

    private void checkUpgrade() {
        // Sends app_id 2 and app_type 1 to the update URL.
        HttpParams params = new HttpParams();
        params.put("app_id", "2");
        params.put("app_type", "1");
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(ZURL.getUpdateUrl())
                .setRequestParams(params)
                .request(new RequestVersionListener() {

                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.e("TAG", "result = " + result);
                        mUpdateVersionModel = new Gson().fromJson(result, UpdateVersionModel.class);
                        // UIData is returned only when status is 0, data is present and its code
                        // is higher than the installed version code; in every other case null is
                        // returned and no dialog is built. For example, a server code of 105
                        // against an installed 104 shows the update.
                        if (mUpdateVersionModel.getStatus() == 0) {
                            if (mUpdateVersionModel.getData() == null) {
                                return null;
                            }
                            if (mUpdateVersionModel.getData().getCode() > PackageUtils.getPackageCode(MainActivity.this)) {
                                // When update_install is 1, a force-update listener is added that
                                // finishes this activity; both paths return the same UIData.
                                if (mUpdateVersionModel.getData().getUpdate_install() == 1) {
                                    downloadBuilder.setForceUpdateListener(() -> {
                                        MainActivity.this.finish();
                                    });
                                    return crateUIData();
                                }
                                return crateUIData();
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        // The builder returned by request is configured here, before executeMission starts the
        // request and the download.
        builder.setNotificationBuilder(createCustomNotification());
        // The APK is saved in the app-specific external Downloads directory, with a trailing slash
        // added.
        builder.setDownloadAPKPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/");
        builder.setCustomVersionDialogListener(createCustomDialog());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        // Forces a fresh download even when a file is already in place.
        builder.setForceRedownload(true);
        builder.executeMission(this);
    }


    /**
     * getCustomDownloadingDialog only inflates the layout. On each progress callback, updateUI
     * finds tv_progress and pb in that layout and writes the percentage to both.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    /**
     * The download-failed dialog is the bare layout; nothing is bound into it here.
     */
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {

        return (context, versionBundle) -> new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_failed_dialog);
    }

    /**
     * The version dialog shows the title and content that crateUIData filled from update_des and
     * update_log. It cannot be dismissed with back or by touching outside it.
     */
    private CustomVersionDialogListener createCustomDialog() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            baseDialog.setCancelable(false);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            tv_title.setText(versionBundle.getTitle());
            baseDialog.setCanceledOnTouchOutside(false);
            return baseDialog;
        };
    }

    /**
     * The notification shown while a download is in progress.
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_logo)
                .setTicker("custom_ticker")
                .setContentTitle("百货商家端升级")
                .setContentText("升级中");
    }

    /**
     * Maps the server fields: update_des becomes the title, update_url the download link and
     * update_log the body. It relies on mUpdateVersionModel and its data being non-null, which
     * onRequestVersionSuccess checks before calling it.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mUpdateVersionModel.getData().getUpdate_des());
        uiData.setDownloadUrl(mUpdateVersionModel.getData().getUpdate_url());
        uiData.setContent(mUpdateVersionModel.getData().getUpdate_log());
        return uiData;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, sent by setUpdatePermission, is handled. A single denied result
        // shows a message; otherwise checkUpgrade runs.
        switch (requestCode) {
            case 4://存储权限
                boolean storage = false;
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        storage = true;
                        break;
                    }
                }
                if (storage) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                } else {
                    checkUpgrade();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
