/*
 * Abstract fragment base that mirrors the activity base: onCreateView inflates getLayoutId into
 * contentView and binds ButterKnife, then onViewCreated calls initView and initData in that order.
 * It adds a lazily built loading dialog, a click throttle, navigation and device checks, and
 * getters over the "shop" preferences. Several helpers first check for a missing activity or
 * context, because a fragment can outlive its attachment.
 */
package com.bradanix.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanix.commonlibrary.LoadingDialog;
import com.bradanix.commonlibrary.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Fragment基类：加载布局contentView并绑定ButterKnife，再依次调用initView、initData。
 * 提供加载弹窗、Toast、防重复点击、页面跳转，以及登录时存入"shop"的店铺和权限信息。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 页面名称（日志用）
     */
    public String tag = "百货商家端";
    public int page = 1;//页码
    /**
     * 待拨打的电话（权限回调后使用），所有Fragment共用一个
     */
    public static String mobile;
    /**
     * The same view that onCreateView returns; it is not cleared when the view is destroyed.
     */
    protected View contentView;

    private LoadingDialog dialog;
    private long currentTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        // Bound against contentView, so only views in this fragment's layout are looked up.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view is fully in place; savedInstanceState is passed on for
        // restoring UI state.
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onDestroy() {
        // The dialog is hidden in onDestroy, not onDestroyView, so it stays up across a view
        // rebuild while the fragment lives.
        hideDialog();
        super.onDestroy();
    }

    public void showDialog() {
        // Without an activity there is no window to show the dialog in, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            // Built with the hosting activity as its context.
            dialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        dialog.showDialog();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.hideDialog();
        }
    }

    public void showMessage(String msg) {
        // A detached fragment has no context, so the toast is skipped silently.
        if (getContext() == null) {
            return;
        }
        ToastUtils.getInstance(getContext()).showMessage(msg);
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
        // Same rule as the activity base: gaps of 500 ms or less count as quick, and every call
        // updates the stored time.
        boolean flag = time - currentTime <= 500;
        currentTime = time;
        return flag;
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * 设备型号是否以model开头
     */
    public boolean isModel(String model) {
        return Build.MODEL != null && Build.MODEL.startsWith(model);
    }

    /*-------------------- 登录时存入"shop"的信息，未登录时为"" --------------------*/

    private SharedPreferences shop() {
        // requireContext throws when the fragment is detached, so these getters must only be
        // called while it is attached.
        return requireContext().getSharedPreferences("shop", Context.MODE_PRIVATE);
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
        // Reads the position directly and defaults to "1", so a missing value is not treated as
        // manager.
        return shop().getString("staffPosition", "1").equals("3");
    }

    /*-------------------- 员工权限：1为有权限，未存时视为有权限 --------------------*/

    /**
     * 库存管理（盘点）
     */
    public boolean isPowerStock() {
        // As in the activity base, a missing key counts as permitted.
        return shop().getInt("power_stock", 1) == 1;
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
