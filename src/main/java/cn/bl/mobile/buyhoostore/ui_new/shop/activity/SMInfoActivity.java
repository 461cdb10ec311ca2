/*
 * Defines a screen that shows the activity_sm_info layout and whose initViews does nothing. Its
 * fields for shop ids, request and message codes, supplier kind data and picker option lists are
 * only set when declared.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.SharedPreferences;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean;

import com.bradanix.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SMInfoActivity extends BaseActivity {

    private SharedPreferences sharedPreferences;
    private String shop_unique;
    private String shopId;
    /**
     * These codes are instance fields rather than static constants, so each activity object has
     * its own copy.
     */
    private int MQUERYSUPPLIERLIST = 10001;
    private int MQUERYSUPPLIEKINDRLIST = 10002;
    private int EDIT_DELSUPPLIER = 10003;
    private int MSG_LOAD_DATA = 0x0001;
    private int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Starts as an empty string, not null.
     */
    private String mSupplierkindId = "";
    /**
     * 供应商分类数据
     */
    private List<SupplierKindListBean.KindBean> supplierKindData;
    private List<String> suplierKindNameList = new ArrayList<>();
    private String mTitle;
    private String leftTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sm_info;
    }

    @Override
    public void initViews() {
    }

    /**
     * Starts at -1.
     */
    int mFlag = -1;
    private List<String> options1Items = new ArrayList<>();
    private List<String> options2Items = new ArrayList<>();
    private List<String> options3Items = new ArrayList<>();
}
