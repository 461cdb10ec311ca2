/*
 * Abstract activity base: onCreate builds the content view and then calls initViews and initData
 * in that order, so subclasses can use bound views in both. It keeps one lazily built loading
 * dialog that onDestroy hides, a click-throttle timestamp and navigation shortcuts. Its getters
 * read login details and permission flags from the "shop" shared preferences, falling back to
 * defaults when a key is missing.
 */
package com.bradanix.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanix.commonlibrary.LoadingDialog;
import com.bradanix.commonlibrary.bean.UserInfoData;
import com.bradanix.commonlibrary.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Activity基类：onCreate中设置布局并绑定ButterKnife，再依次调用initViews、initData。
 * 提供加载弹窗、Toast、防重复点击、页面跳转，以及登录时存入"shop"的店铺、员工和权限信息。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 页面名称（日志用）
     */
    public String tag = "百货商家端";
    /**
     * Public and mutable, starting at 1; nothing in this class resets it.
     */
    public int page = 1;//页码
    /**
     * TAG and mActivity are both this same activity under other names, which is handy inside
     * anonymous inner classes.
     */
    public AppCompatActivity TAG = this;
    public AppCompatActivity mActivity = this;
    /**
     * 待拨打的电话（权限回调后使用）
     */
    public String mobile;

    /**
     * Created on the first showDialog call and reused for the rest of the activity's life.
     */
    private LoadingDialog dialog;
    /**
     * Time of the previous isQuicklyClick call; it starts at 0, so the first call returns false.
     */
    private long currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContentView can be overridden, and the view-binding subclass does so, but initViews
        // and initData still always run after it.
        initContentView();
        initViews();
        initData();
    }

    /**
     * 设置布局
     */
    protected void initContentView() {
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the content that was just set.
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    @Override
    protected void onDestroy() {
        // Hiding the dialog before super.onDestroy avoids leaving a shown dialog attached to a
        // window that is going away.
        hideDialog();
        super.onDestroy();
    }

    /**
     * 沉浸式状态栏
     *
     * @param isLight 状态栏字体和图标是否为浅色
     */
    public void setStatusBar(boolean isLight) {
        Window window = getWindow();
        // Draws edge to edge under a transparent status bar; the layout flags let content extend
        // beneath it, so pages must pad their own top.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The meaning is inverted here: isLight false requests dark status-bar icons through
        // LIGHT_STATUS_BAR, while isLight true leaves the icons light.
        if (!isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        // Repeat calls reuse the same dialog and do nothing while it is already visible.
        dialog.showDialog();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.hideDialog();
        }
    }

    public void showMessage(String msg) {
        ToastUtils.getInstance(this).showMessage(msg);
    }

    public void hideSoftInput(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 距上次调用不到500毫秒时为true
     */
    public boolean isQuicklyClick() {
        long time = System.currentTimeMillis();
        // The boundary is included, so calls exactly 500 ms apart still count as quick. Every call
        // moves the timestamp, quick or not, so steady taps 400 ms apart all stay blocked after
        // the first.
        boolean flag = time - currentTime <= 500;
        currentTime = time;
        return flag;
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * 设备型号是否以model开头
     */
    public boolean isModel(String model) {
        // Prefix match: "ABC" matches a model named "ABC-12".
        return Build.MODEL != null && Build.MODEL.startsWith(model);
    }

    /**
     * 登录用户信息，未登录时为null
     */
    public UserInfoData.Data getUserInfoData() {
        // Delegates to the application, which parses the stored JSON again on every call.
        return BaseApplication.getInstance().getUserInfoData();
    }

    /*-------------------- 登录时存入"shop"的信息，未登录时为""（职位为"1"） --------------------*/

    private SharedPreferences shop() {
        // Called for every getter; Android caches preference instances by name, so this is a
        // lookup rather than a fresh file read each time.
        return getSharedPreferences("shop", MODE_PRIVATE);
    }

    public String getShop_id() {
        return shop().getString("shopId", "");
    }

    public String getShop_name() {
        return shop().getString("shopName", "");
    }

    public String getStaff_id() {
        return shop().getString("staffId", "");
    }

    public String getStaff_name() {
        return shop().getString("staffName", "");
    }

    public String getStaffPosition() {
        // Defaults to "1", so a missing position never counts as manager.
        return shop().getString("staffPosition", "1");
    }

    /**
     * 辖区编号
     */
    public String getAreaDictNum() {
        return shop().getString("area_dict_num", "");
    }

    public String getStaffRoleCode() {
        return shop().getString("roleCode", "");
    }

    /**
     * 职位"3"（店长）为管理员
     */
    public boolean isManager() {
        // Exact string comparison; only "3" qualifies.
        return getStaffPosition().equals("3");
    }

    /*-------------------- 员工权限：1为有权限，未存时视为有权限 --------------------*/

    /**
     * 管理修改下级员工
     */
    public boolean isPowerManager() {
        // Every permission getter defaults to 1, so a missing key grants the permission; only a
        // stored value other than 1 denies it.
        return shop().getInt("power_manager", 1) == 1;
    }

    /**
     * 供应商管理
     */
    public boolean isPowerSupplier() {
        return shop().getInt("power_supplier", 1) == 1;
    }

    /**
     * 价格管理
     */
    public boolean isPowerPrice() {
        return shop().getInt("power_price", 1) == 1;
    }

    /**
     * 库存管理（盘点）
     */
    public boolean isPowerStock() {
        return shop().getInt("power_stock", 1) == 1;
    }

    /**
     * 分类管理
     */
    public boolean isPowerCate() {
        return shop().getInt("power_cate", 1) == 1;
    }

    /**
     * 修改名称
     */
    public boolean isPowerGoodsName() {
        return shop().getInt("power_goods_name", 1) == 1;
    }

    /**
     * 采购入库
     */
    public boolean isPowerGoodsPurchase() {
        return shop().getInt("power_goods_purchase", 1) == 1;
    }

    /**
     * 修改库存
     */
    public boolean isPowerGoodsRestock() {
        return shop().getInt("power_goods_restock", 1) == 1;
    }

    /**
     * 添加商品
     */
    public boolean isPowerGoodsAdd() {
        return shop().getInt("power_goods_add", 1) == 1;
    }

    /**
     * 删除商品
     */
    public boolean isPowerGoodsDel() {
        return shop().getInt("power_goods_del", 1) == 1;
    }
}
