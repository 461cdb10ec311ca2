/*
 * Hosts three message tabs in a NoScrollViewPager linked to a TabLayout, each tab a MsgFragment
 * created with its index. The "page" extra selects the tab that opens first. The right-hand title
 * button marks all of the shop's messages read on the server. On success it posts a
 * "msg_edit_batch" EventData on the global EventBus rather than calling the fragments directly, so
 * any subscriber reacts to that event.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.fragment.MsgFragment;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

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

/**
 * 消息：进货提醒、拼团消息、抢购消息（"page"为打开的页签），右上角全部已读
 */
public class MsgActivity extends BaseActivity {
    /**
     * The order here fixes the index each MsgFragment receives and the valid range of the "page"
     * extra, 0 to 2.
     */
    private String[] titles = {"进货提醒", "拼团消息", "抢购消息"};
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("消息");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("全部已读");

        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its own position, so titles[i] and MsgFragment.newInstance(i)
            // stay paired.
            fragmentList.add(MsgFragment.newInstance(i));
        }
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // A limit equal to the tab count keeps all three fragments in place rather than destroying
        // them when off screen.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
        // A missing extra opens tab 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                postMsgEditBatch();
                break;
        }
    }

    /**
     * 全部已读
     */
    private void postMsgEditBatch() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sent as a body post carrying only shopUnique.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getMsgEditBatch(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // Success shows no message; this event is the only signal that the batch update
                // finished.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("msg_edit_batch"));
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
