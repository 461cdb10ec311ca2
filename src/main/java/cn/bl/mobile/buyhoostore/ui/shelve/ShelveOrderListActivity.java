/*
 * Shows a store's sales orders as five swipeable tabs, one per order state. onCreate loads the
 * layout, then inintView finds the header and pager views and calls initViewPager. initViewPager
 * builds parallel lists of tab titles and ShelveOrdersOneFragment pages and hands both to a
 * MyAdapter on the ViewPager, with the TabLayout linked to that pager. The back button in the
 * header closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.ShelveOrdersOneFragment;
import cn.bl.mobile.buyhoostore.view.MyAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShelveOrderListActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton base_title_back;
    private TextView title_name;
    /**
     * One page fragment per tab, each created in initViewPager with a different order-state code.
     */
    private ShelveOrdersOneFragment shelveOrderAllFragment,shelveOrderToPaidFragment,shelveOrderToReceivedFragment,shelveOrderFinishFragment,shelveOrderCancelFragment;
    private SharedPreferences sp;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private List<String> mTitle;
    private ArrayList<Fragment> mFragment;
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelver_order);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        inintView(); }

    //初始控件
    private void inintView() {
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Read from the "shop" preferences, falling back to an empty string when no shop id has
        // been stored.
        shopId = sp.getString("shopId", "");

        base_title_back = (ImageButton)findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);
        title_name = (TextView)findViewById(R.id.title_name);
        title_name.setText("销售订单");


        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        initViewPager();
    }

    /**
     * 初始化viewpager
     * -1全部 0待付款 1待收货 4已完成 5已取消
     */
    private void initViewPager() {
        // Both lists are cleared first so that calling this again rebuilds the five tabs rather
        // than appending a second set.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待收货");
        mTitle.add("已完成");
        mTitle.add("已取消");

        //全部
        shelveOrderAllFragment = new ShelveOrdersOneFragment().newInstance(-1);
        //待付款
        shelveOrderToPaidFragment = new ShelveOrdersOneFragment().newInstance(0);
       //待收货
        shelveOrderToReceivedFragment = new ShelveOrdersOneFragment().newInstance(1);
        //已完成
        shelveOrderFinishFragment = new ShelveOrdersOneFragment().newInstance(4);
        //已取消
        shelveOrderCancelFragment = new ShelveOrdersOneFragment().newInstance(5);

        // Fragments are added in the same order as the titles above and are paired with them by
        // position, so index 2 is the 待收货 tab holding the fragment built with code 1.
        mFragment.add(shelveOrderAllFragment);
        mFragment.add(shelveOrderToPaidFragment);
        mFragment.add(shelveOrderToReceivedFragment);
        mFragment.add(shelveOrderFinishFragment);
        mFragment.add(shelveOrderCancelFragment);

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), mTitle, mFragment);
        viewPager.setAdapter(myAdapter);
        // Linking the tabs to the pager keeps selection in step both ways: swiping changes the
        // selected tab and tapping a tab changes the page.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(myAdapter);
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.base_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
