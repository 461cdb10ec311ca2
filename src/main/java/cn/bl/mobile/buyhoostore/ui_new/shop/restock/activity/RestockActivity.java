/*
 * Shows the restock plan list as three tabs and lets the user create a new plan. initViews sets
 * the title and search icon, then setFragment builds one RestockFragment per tab title and
 * attaches them to the ViewPager and TabLayout. The add button opens RestockPlanAddDialog, whose
 * callback passes the entered name to postRestockPlanAdd. A successful create posts a
 * "restock_plan_list" event on the global EventBus and opens RestockEditActivity for the new plan.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.dialog.RestockPlanAddDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.fragment.RestockFragment;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels whose order fixes each tab's status: setFragment gives the tab at index i the
     * status i + 1 (0 → 1, 1 → 2, 2 → 3), matching the 1/2/3 codes in RestockEditActivity.
     */
    private String[] titles = {"待生成", "已生成", "已取消"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock;
    }

    @Override
    public void initViews() {
        tvTitle.setText("补货单");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_search002);

        setFragment();
    }

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                RestockPlanAddDialog.showDialog(this, this::postRestockPlanAdd);
                break;
            case R.id.ivRight:
                goToActivity(RestockSearchActivity.class);
                break;
            default:
                break;
        }
    }

    public void setFragment() {
        // Clearing first keeps exactly one fragment per title if this runs again, instead of
        // appending a second set.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(RestockFragment.newInstance(i + 1));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);  //默认显示第一页
        // A limit equal to the tab count (3) keeps every page attached, so switching tabs never
        // tears a page down and rebuilds it.
        viewPager.setOffscreenPageLimit(titles.length);

        // Runs after the adapter is set so the tabs take their labels from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Creates a plan with the dialog's name for the current shop and staff member; the raw
     * response is parsed here so both status and the new id can be read.
     */
    private void postRestockPlanAdd(String name) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("loginUser", getStaff_id());
        params.put("restockPlanName", name);
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getRestockPlanADD(),
                params,
                new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        BaseData baseData = new Gson().fromJson(data, BaseData.class);
                        // The server message is shown whatever the status.
                        showMessage(baseData.getMsg());
                        if (baseData.getStatus() == 1) {
                            // Only status 1 with non-null data counts as success; data holds the
                            // new plan id as a Double, converted by DFUtils.getNum into the id
                            // extra, and status 1 opens the editor in its pending layout.
                            if (baseData.getData() != null) {
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                                startActivity(new Intent(TAG, RestockEditActivity.class)
                                        .putExtra("id", DFUtils.getNum((Double) baseData.getData()))
                                        .putExtra("status", 1));
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

}
