/*
 * Shows the shop's credit summary above two tabbed pages of credit orders, and offers a confirmed
 * support phone call. Each onResume posts the shop id to the loan-manager endpoint. An audit
 * status of 2 fills the amount blocks through setUI, and any other status closes the screen.
 * setFragment builds a fixed pair of CreditFragment pages under the two titles. The support icon
 * checks a permission group first; if it is not granted, a granted permission result re-enters
 * callPhone, and every call still waits for a dialog confirmation.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditFragment;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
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

public class CreditActivity extends BaseActivity {
    @BindView(R.id.linMoney0)
    LinearLayout linMoney0;
    @BindView(R.id.tvMoney0)
    TextView tvMoney0;
    @BindView(R.id.linMoney1)
    LinearLayout linMoney1;
    @BindView(R.id.tvMoney1)
    TextView tvMoney1;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.linMoney2)
    LinearLayout linMoney2;
    @BindView(R.id.tvMoney2)
    TextView tvMoney2;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.noScrollViewPage)
    NoScrollViewPager noScrollViewPage;
    /**
     * Loan, not-returned and remaining amounts from the last successful response, in that order;
     * they are rewritten on every refresh.
     */
    private double money0;
    private double money1;
    private double money2;
    private SimpleFragmentPagerAdapter sfpAdapter;
    /**
     * Number dialed by the support icon; callPhone refuses an empty value with a message instead
     * of opening the dialog.
     */
    private String phone = "400-000-0000";
    //标题
    private String[] titles = new String[]{"还款中", "已结清"};
    //存放fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public void initViews() {
        setStatusBar();
        setFragment();
    }

    @OnClick({R.id.ivBack, R.id.ivKefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivKefu:
                // The request code 4 passed here is the value onRequestPermissionsResult matches
                // to retry the call once the user answers.
                if (PermissionUtils.checkPermissionsGroup(this, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(this, 4, 4);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews updates the figures each time the screen comes
        // back to the foreground, for example after another screen closes.
        getCredit();
    }

    //设置状态栏修改颜色
    private void setStatusBar() {
        StatusBarUtil.setLightStatusBar(this, false, true);
        this.getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
    }

    //加载Fragment
    public void setFragment() {
        // Clearing first keeps the list at exactly two fragments if setFragment runs again.
        fragmentList.clear();
        // Argument 1 pairs with the first title and 2 with the second, because the adapter
        // receives both lists in the same order.
        fragmentList.add(CreditFragment.newInstance(1));
        fragmentList.add(CreditFragment.newInstance(2));
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        noScrollViewPage.setAdapter(sfpAdapter);
        noScrollViewPage.setCurrentItem(0);
        // titles.length is 2, so the page not shown stays alive and switching tabs does not
        // recreate either fragment.
        noScrollViewPage.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(noScrollViewPage);
    }

    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("没有电话");
            return;
        }
        // The call intent is built only inside the confirm callback, so dismissing the dialog
        // places no call.
        IAlertDialog.showDialog(this, "确认拨打电话：" + phone, "确认", (dialog, which) -> {
            // ACTION_CALL dials at once without the system dialer step, and it needs the runtime
            // phone-call permission.
            Intent dialInubtn = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(dialInubtn);
        });
    }

    /**
     * 获取赊销信息，审核未通过时关闭页面
     */
    private void getCredit() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getOpenLoanManagerPage(), map, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean data) {
                // Any status other than 2 ends the activity, and because this runs on each resume
                // the screen can also close on a later return.
                if (data.getAudit_status() == 2) {
                    setUI(data);
                } else {
                    finish();
                }
            }
        });
    }

    private void setUI(CreditApplyData.DataBean data) {
        money0 = data.getLoan_money();
        money1 = data.getNot_return_money();
        money2 = data.getBalance_loan_money();
        // Exact comparison: only a not-returned amount of precisely 0.0 shows the single loan
        // block. For example, 0.0 shows loan_money alone, while 120.5 hides that block and shows
        // 120.5, the remaining balance and "共N笔订单" built from list_count.
        if (money1 == 0) {
            linMoney0.setVisibility(View.VISIBLE);
            linMoney1.setVisibility(View.GONE);
            linMoney2.setVisibility(View.GONE);
            tvMoney0.setText(DFUtils.getNum2(money0));
        } else {
            linMoney0.setVisibility(View.GONE);
            linMoney1.setVisibility(View.VISIBLE);
            linMoney2.setVisibility(View.VISIBLE);
            tvMoney1.setText(DFUtils.getNum2(money1));
            tvMoney2.setText(DFUtils.getNum2(money2));
            tvCount.setText("共" + data.getList_count() + "笔订单");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                // 0 is PackageManager.PERMISSION_GRANTED; an empty result array, as when the
                // request is interrupted, is treated like a denial and shows the message.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    callPhone(phone);
                } else {
                    showMessage("需要拨打电话权限");
                }
                break;
        }
        // The superclass still receives every result after the local handling, including request
        // codes other than 4.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
