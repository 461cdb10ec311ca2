/*
 * Hosts the store app's five bottom tabs as fragments in one container, and on creation sets up
 * push notification styles, background keep-alive services, crash reporting and the voice-helper
 * floating entrance. initViews runs initView, which builds all five fragments, opens a mall order
 * or goods screen when launched from a shared link, then picks the first tab from the "type"
 * extra. switchContent hides the current fragment and shows or adds the target, keeping mContent
 * as the single visible one. onResume registers for global EventBus events, jumps to the sales tab
 * after a new-order push, and at most once a day asks the server for a newer version. If one
 * exists, storage permission is settled before the version-checker library downloads it, and
 * EventBus messages let other screens close this activity or switch tabs.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.bean.OnReceiveGoodsEvent;
import cn.bl.mobile.buyhoostore.bean.UpdateVersionModel;
import cn.bl.mobile.buyhoostore.fragment.ShelveFragment;
import cn.bl.mobile.buyhoostore.jpush.MyReceiver;
import cn.bl.mobile.buyhoostore.jpush.OnePxReceiver;
import cn.bl.mobile.buyhoostore.service.LocalService;
import cn.bl.mobile.buyhoostore.service.MyJobService;
import cn.bl.mobile.buyhoostore.service.RemoteService;
import cn.bl.mobile.buyhoostore.ui.dialog.PermissionDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.VersionDefaultDialog;
import cn.bl.mobile.buyhoostore.ui.goods.GoodsFragment;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.sale.SaleFragment;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEnTranceService;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperUtils;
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
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.PackageUtils;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Fragment currently visible in R.id.fragment_container; switchContent compares the target
     * against it and hides it, so setDefaultFragment must set it before any tab switch.
     */
    private Fragment mContent;
    /**
     * Assigned only in setDefaultFragment; switchContent uses it, so setDefaultFragment has to run
     * before the first tab switch.
     */
    private FragmentManager mFm;
    private ShelveFragment shelveFragment;
    private ShopFragment mFragment;
    private MallFragment mallFragment;
    private GoodsFragment goodsFragment;
    private SaleFragment saleNewFragment;
    @BindView(R.id.butGoods)
    RadioButton butGoods;
    @BindView(R.id.butSale)
    RadioButton butSale;
    @BindView(R.id.butShelves)
    RadioButton butShelves;
    @BindView(R.id.butShop)
    RadioButton butShop;
    /**
     * Bound to R.id.butBug, this is the mall tab button; it is checked as a baseline in initView
     * and whenever the requested tab number is outside 1 to 3.
     */
    @BindView(R.id.butBug)
    RadioButton butBuy;

    private OnePxReceiver onePxReceiver;
    /**
     * Private "shop" preferences opened in initViews; setUpdate stores the time of the last update
     * check here.
     */
    SharedPreferences mShopSP = null;
    /**
     * Tab chosen from the launch intent's "type" extra: 1 goods, 2 sale, 3 shop (also used when
     * the extra is absent), any other value the mall.
     */
    private int type;
    /**
     * Set only when isNotificationEnabled shows its prompt; initSDK looks at it so a second
     * notification prompt is not stacked on top of a visible one.
     */
    private AlertDialog mNoticeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Sticky, so an event posted before this activity registers in onResume is still delivered
     * once registration happens; it opens the mall goods detail for event.goodsId after a 200 ms
     * delay on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnReceiveGoodsEvent(OnReceiveGoodsEvent event) {
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MallGoodsDetilActivity.class).putExtra("goodsId", event.goodsId + ""));
        }, 200);
    }


    @Override
    public void initViews() {
        setStatusBar(false);
        mShopSP = getSharedPreferences("shop", MODE_PRIVATE);
        //使用默认配置
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.mylogo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失，并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动和呼吸灯
        // Each notification style is registered under its own builder id (1, 2 and 3), so JPush
        // can pick a style per message.
        JPushInterface.setPushNotificationBuilder(1, builder);

        //自定义通知栏Action
        MultiActionsNotificationBuilder multibuilder = new MultiActionsNotificationBuilder(this);
        // Adds three action buttons sharing one icon, labelled "first", "second" and "third", each
        // carrying its own extra string.
        multibuilder.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "first",
                "my_extra1");
        multibuilder.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "second",
                "my_extra2");
        multibuilder.addJPushAction(R.drawable.jpush_ic_richpush_actionbar_back, "third",
                "my_extra3");
        JPushInterface.setPushNotificationBuilder(2, multibuilder);
        // Style 3 uses the app's own view_notification layout, mapping its icon, title and text
        // views, with the app logo in both the status bar and the layout.
        CustomPushNotificationBuilder builder1 = new
                CustomPushNotificationBuilder(this, R.layout.view_notification,
                R.id.icon, R.id.title, R.id.text);
        builder1.statusBarDrawable = R.drawable.mylogo;
        builder1.layoutIconDrawable = R.drawable.mylogo;
        JPushInterface.setPushNotificationBuilder(3, builder1);
        // Keep-alive services and the screen receiver start before the UI is built; the receiver
        // registered here is removed in onDestroy.
        registerOnePxReceiver(this);
        // initView must run before anything that switches tabs, because it creates the fragments
        // and, through setDefaultFragment, sets mFm.
        initView();
        initSDK();
        // The voice helper service is started first; the floating-window permission is requested
        // only if the service is then reported as running, and granting it turns on the
        // suspend-window flag.
        startService(new Intent(this, VoiceHelperEnTranceService.class));
        if (VoiceHelperUtils.isServiceRunning(MainActivity.this, VoiceHelperEnTranceService.class.getCanonicalName())) {
            VoiceHelperUtils.checkSuspendedWindowPermission(this, () ->
                    VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true));
        }
    }

    /**
     * 注册1像素的receiver
     *
     * @param activity MainActivity
     */
    private void registerOnePxReceiver(MainActivity activity) {
        activity.startService(new Intent(activity, LocalService.class));
        activity.startService(new Intent(activity, RemoteService.class));
        MyJobService.startJob(activity);
        onePxReceiver = new OnePxReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        activity.registerReceiver(onePxReceiver, filter);
    }


    @OnClick({R.id.butSale, R.id.butShelves, R.id.butShop, R.id.butBug, R.id.butGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butSale:
                setStatusBar(false);
                switchContent(saleNewFragment);
                break;
            case R.id.butShelves:
                setStatusBar(false);
                switchContent(shelveFragment);
                break;
            case R.id.butShop:
                setStatusBar(true);
                switchContent(mFragment);
                break;
            case R.id.butBug:
                setStatusBar(false);
                switchContent(mallFragment);
                break;
            case R.id.butGoods:
                setStatusBar(false);
                switchContent(goodsFragment);
                break;
        }
    }


    /**
     * 初始化JPushSDK
     */
    private void initSDK() {
        Log.d("TAG", "初始化SDK");
        // 初始化Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        JPushInterface.setDebugMode(true);

        JPushInterface.init(getApplicationContext());
        JCollectionAuth.setAuth(getApplicationContext(), true);
        // The registration id is read 4000 ms after init on the main thread, not right away, and
        // the id read then is what updateRegistrationId sends.
        new Handler().postDelayed(() -> updateRegistrationId(JPushInterface.getRegistrationID(getApplicationContext())), 4000);

        // The "permission_notice" key acts as a run-once flag: it is written before the check, so
        // this prompt is considered only once for as long as the stored value stays, even if the
        // user dismisses it.
        if (TextUtils.isEmpty((CharSequence) SharedUtils.get("permission_notice", IPreference.DataType.STRING))) {
            SharedUtils.put("permission_notice", "permission_notice");
            // A result of 0 means disabled; any other value is treated as enabled.
            boolean enabled = JPushInterface.isNotificationEnabled(getApplicationContext()) != 0;
            if (!enabled) {
                // initView runs before initSDK, so its own notification dialog may already be on
                // screen; in that case this second prompt is skipped.
                if (mNoticeDialog == null || !mNoticeDialog.isShowing()) {
                    showSettingDialog(this);
                }
            }
        }
    }

    /**
     * 显示设置通知弹窗
     */
    public void showSettingDialog(Context mContext) {
        SharedUtils.put("permission_notice", "permission_notice");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("打开推送通知");
        builder.setMessage("打开通知第一时间获取相关信息");
        builder.setIcon(R.mipmap.ic_logo);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {//调取系统授权页
            gotoSet(mContext);
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue_1C8EFF));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_666));
    }

    /**
     * 去到设置页授权通知
     *
     * @param context Activity
     */
    private static void gotoSet(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else { // android8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Sends the shop id, the push registration id and a phone type of 2 as a form post; success
     * and failure are only logged, so nothing retries.
     */
    public void updateRegistrationId(final String jPushId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("registration_id", jPushId);
        map.put("registration_phone_type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateRegistrationId(),
                map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        Log.e(tag, "修改推送注册ID成功！ = " + jPushId);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(tag, "修改提送注册ID失败 = " + error);
                    }
                });
    }


    /**
     * Creates all five tab fragments up front so switchContent can be handed any of them; each is
     * added to the container only on its first switch. It then handles a shared-link launch before
     * choosing the first tab.
     */
    private void initView() {
        // Called for its prompt side effect; the returned boolean is not used.
        isNotificationEnabled(getApplicationContext());
        goodsFragment = new GoodsFragment();
        saleNewFragment = new SaleFragment();
        mallFragment = new MallFragment();
        mFragment = new ShopFragment();
        shelveFragment = new ShelveFragment();
        // Checked as a baseline; the switch on type below checks the button that matches the
        // chosen tab.
        butBuy.setChecked(true);

        Intent intent = getIntent();
        // A non-null "shareFlag" marks a launch from a shared link. With an orderId, the order
        // opens only if its shopUnique matches the logged-in shop; status "1" opens the main order
        // by main_order_no with type 1, any other non-empty status opens it by order_code, and an
        // empty status opens nothing.
        if (intent.getStringExtra("shareFlag") != null) {
            String orderCode = intent.getStringExtra("orderId");
            intent.getStringExtra("phone");
            String shopId = intent.getStringExtra("shopUnique");
            String flag = intent.getStringExtra("status");
            String goodsId = intent.getStringExtra("goodsId");

            if (orderCode != null && orderCode.length() > 0) {
                if (!shopId.equals(getShop_id())) {
                    showMessage("只能查看本店的订单");
                } else if (!TextUtils.isEmpty(flag)) {
                    if (flag.equals("1")) {
                        //跳大订单详情
                        startActivity(new Intent(this, MallOrderInfoActivity.class).putExtra("main_order_no", orderCode).putExtra("type", 1));
                    } else {
                        startActivity(new Intent(this, MallOrderInfoActivity.class).putExtra("order_code", orderCode));
                    }
                }
            } else {
                // Without an order id, a goodsId opens its detail page, and isShowMall is set
                // either way so onNewIntent later brings the mall tab forward.
                if (goodsId != null) {
                    Intent intent1 = new Intent(this, MallGoodsDetilActivity.class);
                    intent1.putExtra("goodsId", goodsId);
                    startActivity(intent1);
                }
                isShowMall = true;
            }
        }
        // A missing "type" gives 3, the shop tab; for example type 7 falls to the default branch
        // and shows the mall.
        type = getIntent().getIntExtra("type", 3);
        switch (type) {
            case 1:
                butGoods.setChecked(true);
                setDefaultFragment(goodsFragment);
                break;
            case 2:
                butSale.setChecked(true);
                setDefaultFragment(saleNewFragment);
                break;
            case 3:
                butShop.setChecked(true);
                setDefaultFragment(mFragment);
                break;
            default:
                butBuy.setChecked(true);
                setDefaultFragment(mallFragment);
                break;
        }
    }

    /**
     * Runs its check only once: "permission_notice1" is written on the first call and every later
     * call returns false at once. It reads the non-public OP_POST_NOTIFICATION constant and calls
     * checkOpNoThrow by reflection, prompts toward the app details page when the op is not
     * MODE_ALLOWED, and returns whether it is allowed; any reflection exception is printed and
     * yields false.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isNotice = !TextUtils.isEmpty((CharSequence) SharedUtils.get("permission_notice1", IPreference.DataType.STRING));
        Log.e(tag, "isNotice = " + isNotice);
        if (isNotice) return false;
        SharedUtils.put("permission_notice1", "permission_notice1");
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            if ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) != AppOpsManager.MODE_ALLOWED) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");
                dialog.setMessage("检测到通知栏权限关闭,是否去设置打开？");
                dialog.setPositiveButton(" 确认 ", (dialog11, which) -> toSetting());
                dialog.setNegativeButton(" 取消 ", (dialog12, which) -> {
                });
                mNoticeDialog = dialog.create();
                mNoticeDialog.show();
            }
            return (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens this app's system details page, addressed by a package: URI built from
     * getPackageName().
     */
    private void toSetting() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    /**
     * Adds the first fragment and records it as mContent before calling switchContent, so that
     * call finds mContent equal to content and does nothing more; this is also the only place mFm
     * is assigned.
     */
    private void setDefaultFragment(Fragment content) {
        mFm = getSupportFragmentManager();
        FragmentTransaction transaction = mFm.beginTransaction();
        transaction.add(R.id.fragment_container, content).commit();
        mContent = content;
        switchContent(content);//首先显示

    }

    /**
     * Hides rather than replaces, so each tab's fragment keeps its state; a fragment is added only
     * the first time, e.g. the first tap on sale adds saleNewFragment and later taps just show it.
     * Switching to the fragment already visible does nothing.
     */
    public void switchContent(Fragment to) {
        if (mContent != to) {
            FragmentTransaction transaction = mFm.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.fragment_container, to).commit();
            } else {
                transaction.hide(mContent).show(to).commit();
            }
            mContent = to;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always shows the hint.
     */
    long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showMessage("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityManager.getInstance().popAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否显示mall
     */
    private boolean isShowMall;

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
        // MyReceiver.isNewOrder is a static flag; clearing it here before switching makes one
        // new-order push move to the sales tab only once.
        if (MyReceiver.isNewOrder) {
            MyReceiver.isNewOrder = false;
            switchContent(saleNewFragment);
            butSale.setChecked(true);
        }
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

        updateDisplay();
        if (isShowMall) {
            butBuy.setChecked(true);
            switchContent(mallFragment);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
        unregisterReceiver(onePxReceiver);
    }

    ScrollView scrollView = null;

    private void updateDisplay() {
        if (scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        switch (event.getMsg()) {
            case "colose":
                finish();
                break;
            case "main_label":
                switch (event.getNum()) {
                    case 1:
                        setStatusBar(false);
                        switchContent(goodsFragment);
                        butBuy.setChecked(false);
                        butGoods.setChecked(true);
                        butSale.setChecked(false);
                        butShop.setChecked(false);
                        break;
                    case 2:
                        setStatusBar(false);
                        switchContent(saleNewFragment);
                        butBuy.setChecked(false);
                        butGoods.setChecked(false);
                        butSale.setChecked(true);
                        butShop.setChecked(false);
                        break;
                    case 3:
                        setStatusBar(true);
                        switchContent(mFragment);
                        butBuy.setChecked(false);
                        butGoods.setChecked(false);
                        butSale.setChecked(false);
                        butShop.setChecked(true);
                        break;
                    default:
                        setStatusBar(false);
                        switchContent(mallFragment);
                        butBuy.setChecked(true);
                        butGoods.setChecked(false);
                        butSale.setChecked(false);
                        butShop.setChecked(false);
                        break;
                }
                break;

        }
    }

    /**
     * Limits the update check to once per 24 hours (86,400,000 ms): with no stored time the
     * default 0 makes the first check always run, and the new time is committed before the
     * request, so even a failed request waits a day before the next try.
     */
    private void setUpdate() {
        long time = System.currentTimeMillis();
        long lastShowTime = mShopSP.getLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", 0);
        boolean flag = time - lastShowTime > 24 * 60 * 60 * 1000;
        if (flag) {
            SharedPreferences.Editor edit = mShopSP.edit();
            edit.putLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", time);
            edit.commit();
            //获取是否有更新
            getUpdate();
        }
    }

    /**
     * Reached only when the server reports a newer version code. With all-files access it
     * continues straight on; otherwise a PermissionDialog explains the need and, on choice 0,
     * opens the all-files access settings on API 30 and above or continues to setUpdatePermission
     * below that.
     */
    private void getStorageManage() {
        if (SystemUtils.hasAllFilesAccessPermission(this)) {
            setUpdatePermission();
        } else {
            PermissionDialog.showDialog(this, "所有文件访问服务：用来缓存地图瓦片、图标或其他图形资源。", which -> {
                if (which == 0) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else {
                        setUpdatePermission();
                    }
                }

            });
        }
    }

    /**
     * On API 33 and above the upgrade needs external storage manager status and otherwise sends
     * the user to grant it; below that it checks permission group 3 and, if missing, requests it
     * with request code 4, whose result onRequestPermissionsResult turns into checkUpgrade.
     */
    private void setUpdatePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                checkUpgrade();
            }
        } else if (PermissionUtils.checkPermissionsGroup(this, 3)) {
            checkUpgrade();
        } else {
            PermissionUtils.requestPermissions(this, 4,
                    3);
        }
    }

    /**
     * A light pre-check using the same app_id and app_type as checkUpgrade: the raw response is
     * parsed into UpdateVersionModel, and only status 0 with data whose code is above the
     * installed package code leads on to the permission flow. Errors are logged and also shown to
     * the user.
     */
    private void getUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", "2");
        map.put("app_type", "1");
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getUpdateUrl(),
                map, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        UpdateVersionModel m = new Gson().fromJson(s, UpdateVersionModel.class);
                        if (m == null) {
                            return;
                        }
                        if (m.getStatus() != 0) {
                            return;
                        }
                        if (m.getData() == null) {
                            return;
                        }
                        // For example, server code 120 against installed 118 continues; equal
                        // codes stop here.
                        if (m.getData().getCode() > PackageUtils.getPackageCode(MainActivity.this)) {
                            getStorageManage();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.e(tag, "error = " + s);
                        showMessage(s);
                    }
                });
    }

    /**
     * Written by the version request callback in checkUpgrade and read by crateUIData, which runs
     * only after that callback has checked the model and its data.
     */
    private UpdateVersionModel mUpdateVersionModel;

    /**
     * Has the version-checker library request the same update URL; the callback returns UIData to
     * show the update dialog, or null to stop. update_install 1 adds a force-update listener that
     * finishes this activity. The APK goes into the app's external Downloads folder with a custom
     * notification and dialogs, and force redownload is set so a file already there is downloaded
     * again.
     */
    private void checkUpgrade() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("app_id", "2");
        httpParams.put("app_type", "1");
        DownloadBuilder builder = AllenVersionChecker.getInstance().requestVersion()
                .setRequestUrl(ZURL.getUpdateUrl())
                .setRequestParams(httpParams)
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.e("TAG", "result = " + result);
                        mUpdateVersionModel = new Gson().fromJson(result, UpdateVersionModel.class);
                        if (mUpdateVersionModel == null) {
                            return null;
                        }
                        if (mUpdateVersionModel.getData() == null) {
                            return null;
                        }
                        if (mUpdateVersionModel.getStatus() != 0) {
                            return null;
                        }
                        if (mUpdateVersionModel.getData().getCode() > PackageUtils.getPackageCode(MainActivity.this)) {
                            if (mUpdateVersionModel.getData().getUpdate_install() == 1) {
                                downloadBuilder.setForceUpdateListener(() -> {
                                    finish();
                                });
                            }
                            return crateUIData();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });


        builder.setNotificationBuilder(createCustomNotification());
        builder.setDownloadAPKPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/");
        builder.setCustomVersionDialogListener(createCustomDialog()); //自定义版本对话框
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());//自定义下载中对话框
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());//自定义下载失败对话框
        builder.setForceRedownload(true);
        builder.executeMission(this);
    }

    /**
     * 自定义下载中对话框
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                VersionDefaultDialog dialog = new VersionDefaultDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                return dialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv_progress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    /**
     * 自定义下载失败对话框
     */
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        return (context, versionBundle) -> {
            VersionDefaultDialog dialog = new VersionDefaultDialog(context, R.style.BaseDialog, R.layout.custom_download_failed_dialog);
            return dialog;
        };
    }


    /**
     * 自定义更新对话框
     */
    private CustomVersionDialogListener createCustomDialog() {
        return (context, versionBundle) -> {
            VersionDefaultDialog dialog = new VersionDefaultDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            dialog.setCancelable(false);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        };
    }

    /**
     * 自定义下载进度Notification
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
     * 构造UI需要显示的数据，并设置downloadUrl
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mUpdateVersionModel.getData().getUpdate_des());
        uiData.setDownloadUrl(mUpdateVersionModel.getData().getUpdate_url());
        uiData.setContent(mUpdateVersionModel.getData().getUpdate_log());
        return uiData;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                for (int result :
                        grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                checkUpgrade();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
            }
        }
    }
}
