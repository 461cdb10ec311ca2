/*
 * Generic base dialog for subclasses that supply a ViewBinding. The constructor creates the
 * lifecycle registry, asks the subclass for its binding through getViewBinding and sets the
 * binding's root as content, so views exist before any subclass constructor code runs. It offers
 * the same helpers as BaseDialog plus showSoftInput: a loading indicator, toasts, keyboard
 * control, a 500 ms repeat-click guard, and readers for values in the "shop" SharedPreferences
 * file. Unlike BaseDialog it does not override show; the model-specific navigation-bar hiding runs
 * from showDialog instead.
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
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import com.bradanix.commonlibrary.LoadingDialog;
import com.bradanix.commonlibrary.utils.ToastUtils;

public abstract class BaseViewBindingDialog<T extends ViewBinding> extends Dialog implements LifecycleObserver, LifecycleOwner {
    /**
     * 页面名称
     */
    public String tag = "百货商家端弹窗";
    public int page = 1;//页码
    @Override
    public Lifecycle getLifecycle() {
        // Returns the registry made in the constructor, so observers can attach to this dialog as
        // a lifecycle owner.
        return lifecycleRegistry;
    }

    protected LifecycleRegistry lifecycleRegistry;
    /**
     * Assigned during the base constructor, so subclasses can use it from their own constructors
     * onward.
     */
    protected T mBinding;
    public BaseViewBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        lifecycleRegistry = new LifecycleRegistry(this);

        // Called from the base constructor, before the subclass's own field initializers run, so
        // getViewBinding must not depend on subclass fields. It must also return non-null, since
        // getRoot is called on the result.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
    }

    /**
     * Must return the binding whose root becomes this dialog's content view.
     */
    protected abstract T getViewBinding();


    private LoadingDialog dialog;


    public void showDialog() {

        // 隐藏导航栏
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Runs each time the loading indicator is requested, and only on API 30 and later,
            // where WindowInsetsController exists.
            hideNavigationBar();
        }

        // Built on first use and reused on later calls, so only one indicator exists per dialog.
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
        // Does nothing if no indicator was ever built.
        if (dialog != null) {
            dialog.hideDialog();
        }
    }

    public void showMessage(String msg) {
        ToastUtils.getInstance(getContext()).showMessage(msg);
    }

    /**
     * Uses the activity's window token, so it hides a keyboard opened for the activity's window
     * rather than this dialog's.
     */
    public void hideSoftInput(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showSoftInput(EditText editText) {
        // Clearing, then requesting, focus re-focuses the field even if it already held focus.
        editText.clearFocus();
        editText.requestFocus();
        InputMethodManager methodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request is posted 100 ms later on the field's own queue instead of being
        // made at once, so it runs after the focus change above has been handled.
        editText.postDelayed(() -> methodManager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT), 100L);

    }
    private long currentTime;
    /**
     * Returns true within 500 ms of the previous call. The time is stored on every call, so taps
     * every 300 ms keep returning true after the first one, while the very first call returns
     * false.
     */
    public boolean isQuicklyClick() {
        boolean flag = false;
        long time = System.currentTimeMillis() - currentTime;
        if (time <= 500) {
            Log.e("111111","is too quickly!");
            flag = true;
        }
        currentTime = System.currentTimeMillis();
        return flag;
    }

    /**
     * Starts the given activity class from the passed activity with a plain intent carrying no
     * extras.
     */
    public void goToActivity(Activity activity, Class a){
        Intent intent = new Intent(activity,a);
        activity.startActivity(intent);
    }

    public String getManager_unique() {
        // Readers reopen the private "shop" file on every call; string values default to empty.
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        return preferences.getString("managerUnique","");
    }
    public String getShop_id() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop",Context.MODE_PRIVATE);
        return preferences.getString("shopId","");
    }
    public String getShopName() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop",Context.MODE_PRIVATE);
        return preferences.getString("shopName","");
    }
    public String getStaff_id() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop",Context.MODE_PRIVATE);
        return preferences.getString("staffId","");
    }

    public String getStaffPosition() {
        SharedPreferences preferences = getContext().getSharedPreferences("shop",Context.MODE_PRIVATE);
        // Defaults to "1", which keeps isManager false when no position is stored.
        return preferences.getString("staffPosition","1");
    }


    /**
     * 隐藏虚拟按键
     */
    private void hideNavigationBar() {
        // Only devices whose model begins with the fixed prefix are changed. Their navigation bars
        // are hidden and a swipe reveals them briefly. The content view consumes system window
        // insets so its children get no padding for the hidden bars.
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
        // Only position "3" counts as manager.
        return getStaffPosition().equals("3");
    }

    /**
     * 管理修改下级员工哦
     */
    public boolean isPowerManager(){
        SharedPreferences preferences = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Power flags treat a missing key as 1, meaning granted; a stored 0 or any other value
        // denies. For example, power_stock saved as 0 makes isPowerStock false.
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
