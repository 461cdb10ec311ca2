/*
 * Shows a shop's finance details as tabbed pages. initViews reads the starting tab index from the
 * "page" extra and sets the title, and initData then loads the finance record for the current
 * shop. On success, setFragment builds one or two pages, depending on getIsTax, and wires them to
 * the tab bar. WXShare is registered in initViews and unregistered in onDestroy, so the two calls
 * stay paired over the activity's life.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FinanceData;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  财务信息
 */
public class FinanceActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;
    private String[] titles;
    /**
     * Index of the tab to open first, taken from the "page" intent extra; it is 0 when the extra
     * is absent.
     */
    private int currentItem;

    @Override
    public void initViews() {
        super.setStatusBar(false);
        WXShare.registerWeChat(this);
        currentItem = getIntent().getIntExtra("page", 0);

        tvTitle.setText("财务信息");
    }


    @Override
    public void initData() {
        getFinance();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXShare.unRegisterWeChat();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void setFragment(FinanceData data) {

        // The list is cleared first so that a repeated load replaces the pages instead of
        // appending to them.
        fragmentList.clear();
        // When getIsTax is 1, both the payee and purchaser pages are built; any other value builds
        // only the payee page. Either way, titles and fragmentList keep the same length, which the
        // adapter relies on to pair each page with its label.
        if (data.getIsTax() == 1) {
            titles = new String[]{"收款方信息", "购方信息"};

            fragmentList.add(FinancePayeeFragment.newInstance(data));
            fragmentList.add(FinancePurchaserFragment.newInstance(data));
        } else {
            titles = new String[]{"收款方信息"};

            fragmentList.add(FinancePayeeFragment.newInstance(data));
        }

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(currentItem);
        // Keeping as many off-screen pages as there are tabs keeps every page alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        // This runs after the adapter is set, so the tabs take their labels from titles.
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * 获取财务信息
     */
    private void getFinance() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        showDialog();
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getFinance(), map, FinanceData.class, new RequestListener<FinanceData>() {
            @Override
            public void success(FinanceData response) {
                // The dialog is hidden on both outcomes. On error, setFragment never runs, so the
                // pager stays without pages.
                hideDialog();

                setFragment(response);


            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
    }
}
