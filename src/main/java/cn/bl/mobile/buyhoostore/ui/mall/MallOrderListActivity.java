/*
 * Shows the shop's sales orders as five tabs over a ViewPager, each tab a MallOrdersOneFragment
 * built with its own integer argument. onCreate sets the layout, reads the "shop" preferences,
 * registers with the default EventBus and then builds the views and pager. onDestroy unregisters
 * from the bus, and the title-bar back button closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.MallOrdersOneFragment;
import cn.bl.mobile.buyhoostore.view.MyAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//订单列表的界面
public class MallOrderListActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton base_title_back;
    private TextView title_name;
    private String shopId;
    private SharedPreferences sp;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private List<String> mTitle;
    private ArrayList<Fragment> mFragment;
    private MallOrdersOneFragment mallOrdersOneFragment;
    private MallOrdersOneFragment mallOrdersTwoFragment;
    private MallOrdersOneFragment mallOrdersTHreeFragment;
    private MallOrdersOneFragment mallOrdersFourFragment;
    private MallOrdersOneFragment mallOrdersFiveFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order);
        sp= this.getSharedPreferences("shop", 0);
        //注册 EventBus 事件
        EventBus.getDefault().register(this);
        inintView();
    }
    private void inintView() {
        mTitle=new ArrayList<>();
        mFragment=new ArrayList<>();
        sp= this.getSharedPreferences("shop", 0);
        // shopId falls back to an empty string when the preferences hold no "shopId" entry.
        shopId= sp.getString("shopId", "");
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);
        title_name = (TextView) findViewById(R.id.title_name);
        // The title reads "sales orders".
        title_name.setText("销售订单");

        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        initViewPager();
    }
    /**
     * Titles and fragments are added in the same order, so position i of mTitle labels position i
     * of mFragment. For example, the second title 待付款 pairs with the fragment from newInstance(0).
     * The arguments run -1, 0, 1, 4, 5 across the five tabs.
     */
    private void initViewPager() {
        // Clearing first means a repeat call yields five pages again rather than appending a
        // second set of ten entries.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待收货");
        mTitle.add("已完成");
        mTitle.add("已取消");

        mallOrdersOneFragment = new MallOrdersOneFragment();
        mallOrdersOneFragment = MallOrdersOneFragment.newInstance(-1);

        mallOrdersTwoFragment = new MallOrdersOneFragment();
        mallOrdersTwoFragment = MallOrdersOneFragment.newInstance(0);

        mallOrdersTHreeFragment = new MallOrdersOneFragment();
        mallOrdersTHreeFragment = MallOrdersOneFragment.newInstance(1);
        mallOrdersFourFragment = new MallOrdersOneFragment();
        mallOrdersFourFragment = MallOrdersOneFragment.newInstance(4);
        mallOrdersFiveFragment = new MallOrdersOneFragment();
        mallOrdersFiveFragment = MallOrdersOneFragment.newInstance(5);
        mFragment.add(mallOrdersOneFragment);
        mFragment.add(mallOrdersTwoFragment);
        mFragment.add(mallOrdersTHreeFragment);
        mFragment.add(mallOrdersFourFragment);
        mFragment.add(mallOrdersFiveFragment);
        // The adapter receives the fragment manager and both lists, so the lists must have equal
        // length for every page to get a title.
        MyAdapter adapter=new MyAdapter(getSupportFragmentManager(),mTitle,mFragment);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab taps and
        // page swipes in sync.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other view that routes its clicks here does
        // nothing.
        switch (v.getId()){
            case R.id.base_title_back:
                finish();
                break;
        }
    }

    //接收 EventBus 传来的 FirstEvent
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
       event.getMsg();
   }

    //销毁 取消注册事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the default bus keeps a reference to the destroyed activity and keeps
        // delivering FirstEvent to it.
        EventBus.getDefault().unregister(this);
    }
}
