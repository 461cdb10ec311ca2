/*
 * Hosts the restock plan screen: a three-tab pager of RestockFragment lists, a search entry and a
 * button that creates a new plan. initViews sets up the header and calls setFragment, which builds
 * one fragment per title and links the TabLayout to the ViewPager. Tapping add opens
 * RestockPlanAddDialog, and the name entered there is sent by postRestockPlanAdd. On success the
 * screen posts a list refresh event and opens RestockEditActivity on the new plan with status 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.dialog.RestockPlanAddDialog;
import cn.bl.mobile.buyhoostore.ui.shop.restock.fragment.RestockFragment;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补货单
 */
public class RestockActivity extends BaseActivity {
    /**
     * Tab captions in pager order; the array length also sets the fragment count and the offscreen
     * limit.
     */
    private String[] titles = {"待生成", "已生成", "已取消"};
    private SimpleFragmentPagerAdapter sfpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tabLayout)                   TabLayout tabLayout;
    @BindView(R.id.viewPager)                   ViewPager viewPager;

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
            case R.id.ivRight:
                goToActivity(RestockSearchActivity.class);
                break;
            case R.id.tvAdd:
                // The dialog hands the entered plan name to postRestockPlanAdd through the method
                // reference.
                RestockPlanAddDialog.showDialog(this, this::postRestockPlanAdd);
                break;
        }

    }

    public void setFragment() {
        // Clearing first keeps a repeated call from stacking a second set of fragments behind the
        // first.
        fragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its position plus one, so the three tabs receive 1, 2 and 3.
            fragmentList.add(RestockFragment.newInstance(i + 1));
        }
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);//初始化显示第一个页面
        // A limit equal to the tab count keeps all three pages alive when switching tabs, instead
        // of recreating them.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    /*=======================  接口  ============================*/

    /**
     * 创建补货单
     */
    private void postRestockPlanAdd(String name){
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("loginUser", getStaff_id());
        params.put("restockPlanName", name);
        // The raw body is parsed here with Gson into BaseData, so both the status flag and the new
        // plan id in data can be read.
        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getRestockPlanADD(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                BaseData data = new Gson().fromJson(response, BaseData.class);
                showMessage(data.getMsg());

                // Only status 1 with non-null data opens the editor; any other outcome just shows
                // the server message.
                if (data.getStatus() == 1 && data.getData() != null) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
                    // The cast expects data to hold a number, which DFUtils.getNum turns into the
                    // id extra; status 1 opens the editor in its editable mode.
                    startActivity(new Intent(RestockActivity.this, RestockEditActivity.class)
                            .putExtra("id", DFUtils.getNum((double)data.getData()))
                            .putExtra("status", 1)
                    );
                }
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

}
