/*
 * Shows one supplier's header plus three tabs (business info, orders, payments), all keyed by the
 * "unique" extra. initViews builds the pager and tabs, and initData then fetches the details.
 * getSupplierInfo fills the header through setUI and keeps the SupplierData so the edit screen can
 * be opened with it. The activity stays registered on the global EventBus from its first onResume
 * until onDestroy, and a "supplier_list" event reloads the details.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment.SupplierInfoFragment;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment.SupplierOrderFragment;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment.SupplierPaymentFragment;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 供货商详情
 */
public class SupplierInfoActivity extends BaseActivity {
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order must match the fragments added in setFragment; the length also sets the pager's
     * offscreen limit.
     */
    private String[] titles = new String[]{"业务信息", "购销订单", "付款记录"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;

    private String supplierUnique;
    private String supplierName;
    /**
     * Stays null until the first fetch succeeds.
     */
    private SupplierData data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Passed unchanged to every fragment and to the detail request; a missing extra gives
        // null.
        supplierUnique = getIntent().getStringExtra("unique");
        supplierName = getIntent().getStringExtra("name");
        setFragment();
    }

    @Override
    public void initData() {
        getSupplierInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivHead, R.id.tvRepayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivHead:
                // If data is still null, the extra is null and SupplierEditActivity opens in add
                // mode.
                startActivity(new Intent(this, SupplierEditActivity.class).putExtra("data", data));
                break;
            case R.id.tvRepayment:
                startActivity(new Intent(this, SupplierPaymentActivity.class).putExtra("unique", supplierUnique));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and registering the same subscriber twice
        // makes greenrobot EventBus throw, so registration is checked first.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so events posted while another screen is on top, e.g. from
        // SupplierEditActivity, still reach this activity.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData msg) {
        if (msg == null) {
            return;
        }
        // Only "supplier_list" triggers a reload; other messages are ignored.
        switch (msg.getMsg()) {
            case "supplier_list":
                getSupplierInfo();
                break;
        }
    }

    /**
     * A null result returns early and leaves the previous header unchanged.
     */
    private void setUI(SupplierData data) {
        if (data == null) {
            return;
        }
        this.data = data;
        // Purchase type 2 appends "(本地)" to the name and hides ivImg; every other type shows
        // ivImg.
        if (data.getPurchaseType() == 2) {
            tvName.setText(data.getSupplierName() + "(本地)");
            ivImg.setVisibility(View.GONE);
        } else {
            tvName.setText(data.getSupplierName());
            ivImg.setVisibility(View.VISIBLE);
        }
        tvUser.setText(data.getContacts() + " " + data.getContactMobile());
        // tvStatus is shown only for status 2 (disabled).
        if (data.getEnableStatus() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        tvMoney.setText(DFUtils.getNum2(data.getDebts()));
    }


    public void setFragment() {
        fragmentList.clear();
        // Fragment order must match titles: info, orders, payments.
        fragmentList.add(SupplierInfoFragment.newInstance(supplierUnique, supplierName));
        fragmentList.add(SupplierOrderFragment.newInstance(supplierUnique));
        fragmentList.add(SupplierPaymentFragment.newInstance(supplierUnique));

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // The limit equals the tab count (3), so the pager keeps all three fragments alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);

        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 获取供货商详情
     */
    private void getSupplierInfo() {
        Map<String, Object> map = new HashMap<>();
        // The shop id comes from BaseActivity and the supplier id from the launch intent.
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfo(), map, SupplierData.class, new RequestListener<SupplierData>() {
            @Override
            public void success(SupplierData result) {
                // Each successful reload redraws the header and replaces the stored data used by
                // the edit button.
                setUI(result);
            }

            @Override
            public void onError(String message) {
                // On error the header keeps whatever it showed before.
                showMessage(message);
            }
        });
    }
}
