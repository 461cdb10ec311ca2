/*
 * Base dialog that gives subclasses shared helpers: a lifecycle owner, fullscreen display on show,
 * a lazily built loading indicator, toasts, and keyboard hiding. It also offers a 500 ms
 * repeat-click guard and readers for shop and staff values kept in the "shop" SharedPreferences
 * file. show first calls the platform show. On API 30 and later it then hides the navigation bar
 * for one device model, and sets fullscreen flags on the decor view when a window exists. The
 * preference readers reread the file on every call, so they reflect the latest stored values;
 * permission checks count a missing key as granted.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bradanix.commonlibrary.LoadingDialog;
import com.bradanix.commonlibrary.utils.ToastUtils;

public class BaseDialog extends Dialog implements LifecycleObserver, LifecycleOwner {

    /**
     * 页面名称
     */
    public String tag = "百货商家端弹窗";
    public int page = 1;//页码

    /**
     * Returns the registry made in the constructor, so observers can attach to this dialog as a
     * lifecycle owner.
     */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected LifecycleRegistry lifecycleRegistry;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Created right after super, so getLifecycle returns a registry once construction has
        // finished.
        lifecycleRegistry = new LifecycleRegistry(this);


    }

    /**
     * 直接以布局为内容
     */
    public BaseDialog(Context context, int themeResId, int layoutResId) {
        // Delegating first makes sure the registry exists before the layout is set as content.
        this(context, themeResId);
        setContentView(layoutResId);
    }


    @Override
    public void show() {
        super.show();
        // WindowInsetsController exists only from API 30 (R), so the model-specific hiding is
        // skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideNavigationBar();
        }
        if (getWindow() != null) {
            // Hide-navigation plus fullscreen hides both system bars; IMMERSIVE_STICKY lets a
            // swipe show them briefly before they hide again. The flags are set after super.show
            // so they reach the decor view of the shown window.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    /**
     * Built on first use and reused afterwards, so repeated showDialog calls show the same
     * indicator.
     */
    private LoadingDialog dialog;


    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog.Builder(getContext())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }

        dialog.showDialog();
    }

    public void hideDialog() {
        // Does nothing if showDialog was never called.
        if (dialog != null) {
            dialog.hideDialog();
        }
    }

    public void showMessage(String msg) {
        ToastUtils.getInstance(getContext()).showMessage(msg);
    }

    /**
     * Uses the activity's window token, not this dialog's, so it hides a keyboard opened for the
     * activity's window.
     */
    public void hideSoftInput(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private long currentTime;

    /**
     * Returns true when called within 500 ms of the previous call. The timestamp is stored on
     * every call, including rejected ones. Calls at 0, 400 and 800 ms after a first call return
     * false, true, true. The very first call compares against 0, so it returns false.
     */
    public boolean isQuicklyClick() {
        boolean flag = false;
        long time = System.currentTimeMillis() - currentTime;
        if (time <= 500) {
            Log.e("111111", "is too quickly!");
            flag = true;
        }
        currentTime = System.currentTimeMillis();
        return flag;
    }

    /**
     * Starts the given activity class from the passed activity with a plain intent carrying no
     * extras.
     */
    public void goToActivity(Activity activity, Class a) {
        Intent intent = new Intent(activity, a);
        activity.startActivity(intent);
    }


    public String getManager_unique() {
        // Each reader opens the private "shop" preferences on every call; string values default to
        // empty when unset.
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("managerUnique", "");
    }

    public String getShop_id() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("shopId", "");
    }

    public String getShopName() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("shopName", "");
    }

    public String getStaff_id() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("staffId", "");
    }

    public String getStaffPosition() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Defaults to "1" when unset, so isManager is false for a staff member with no stored
        // position.
        return preferences.getString("staffPosition", "1");
    }

    /**
     * 隐藏虚拟按键
     */
    private void hideNavigationBar() {
        // Applies only when the device model starts with the fixed prefix. It hides the navigation
        // bars and lets a swipe reveal them temporarily. It also makes the content view consume
        // system window insets, so its children are not padded for the hidden bars.
        if (Build.MODEL != null) {
            if (Build.MODEL.startsWith("NFCH_AlipayBoxN8HU")) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        return insets.consumeSystemWindowInsets();
                    }
                });
            }
        }
    }


    public boolean isManager(){
        // Position "3" is the only value treated as manager.
        return getStaffPosition().equals("3");
    }

    /**
     * 管理修改下级员工哦
     */
    public boolean isPowerManager(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Every power flag reads an int. A missing key counts as 1 and so as granted, while any
        // other stored value, such as 0, denies.
        return preferences.getInt("power_manager",1) == 1;
    }


    /**
     * 一键菜称0成本订货
     */
    public boolean isPowerZero(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_zero",1) == 1;
    }

    /**
     * 供应商管理
     */
    public boolean isPowerSupplier(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_supplier",1) == 1;
    }



    /**
     * 价格管理
     */
    public boolean isPowerPrice(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_price",1) == 1;
    }

    /**
     * 库存管理
     */
    public boolean isPowerStock(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_stock",1) == 1;
    }

    /**
     * 分类管理
     */
    public boolean isPowerCate(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_cate",1) == 1;
    }

    /**
     * 修改名称
     */
    public boolean isPowerGoodsName(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_goods_name",1) == 1;
    }

    /**
     * 修改商品进价
     */
    public boolean isPowerGoodsInPrice(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_goods_in_price",1) == 1;
    }


    /**
     * 修改商品本批采购
     */
    public boolean isPowerGoodsPurchase(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_goods_purchase",1) == 1;
    }

    /**
     * 修改商品库存
     */
    public boolean isPowerGoodsRestock(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_goods_restock",1) == 1;
    }


    /**
     * 添加商品
     */
    public boolean isPowerGoodsAdd(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getInt("power_goods_add",1) == 1;
    }

    /**
     * 删除商品
     */
    public boolean isPowerGoodsDel(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Like the other flags, this is true unless a value other than 1 is stored under its key.
        return preferences.getInt("power_goods_del",1) == 1;
    }


}
