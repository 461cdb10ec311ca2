/*
 * Shows the team for one account across two pager tabs. Each tab is a MyTeamFragment built from
 * the id and invitation code in the intent, with level "1" or "2". The header counts for referrals
 * and money are filled by Team events received on the main thread. The activity registers with
 * EventBus in onResume and unregisters in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Team;

import com.androidkun.xtablayout.XTabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tuijian_count)
    TextView tvTuijianCount;
    @BindView(R.id.tv_yongjin_count)
    TextView tvYongjinCount;

    private String id, invitation_code;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Team(Team team) {

        // The concatenation makes the count a String, so setText shows it as text.
        tvTuijianCount.setText(team.getRecommend() + "");
        tvYongjinCount.setText(team.getMoney());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check stops a second register call on every resume, since EventBus
        // throws if one subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViews() {
        // Missing extras leave id and invitation_code null, and those nulls are passed to both
        // fragments.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            invitation_code = getIntent().getStringExtra("invitation_code");
        }


        titleName.setText("我的团队");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MyTeamFragment.newInstance(id, invitation_code, "1"), "一代");
        adapter.addFragment(MyTeamFragment.newInstance(id, invitation_code, "2"), "二代");
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.base_title_back)
    public void onClick() {
        onBackPressed();
    }
}
