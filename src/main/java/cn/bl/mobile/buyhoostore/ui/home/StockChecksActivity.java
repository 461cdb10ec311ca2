/*
 * Hosts the stock-count screen: a tab bar over three fragment pages, plus a badge count for each
 * count state. onCreate registers with EventBus, builds the views and tabs, and calls
 * getOrderList. That call fetches the counts per state on a background thread, and handler writes
 * them into the three badge views. A FirstEvent carrying REFRESH_INVENT_SUM fetches the counts
 * again, and onDestroy unregisters from EventBus.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.KuCunPdBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.KuCunFragmentAll;
import cn.bl.mobile.buyhoostore.fragment.KuCunFragmentCg;
import cn.bl.mobile.buyhoostore.fragment.KuCunFragmentYpd;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.MyAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StockChecksActivity extends FragmentActivity implements View.OnClickListener {
    ImageButton title_back;
    ImageView pandian_search;
    TextView pandian_add;
    // 库存盘点数量
    public static final String REFRESH_INVENT_SUM = "refresh_invent_sum";
    KuCunPdBean kuCunPdBean;
    /**
     * Badges for the three tabs, in tab order. Each is hidden when its count is zero or less.
     */
    TextView pd_num1, pd_num2, pd_num3;

    //TabLayout
    private TabLayout kucu_tablayout;
    //Fragment容器
    private List<Fragment> mFragment = new ArrayList<>();
    // 标题
    private List<String> mTitle = new ArrayList<>();
    //ViewPager
    private ViewPager kucun_viewPager;

    PullToRefreshListView listview_pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_pan_dian);
        // The check avoids registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inintView();
        inintData();
    }

    //初始化控件
    private void inintView() {
        // The request starts before the badge views are looked up. This works because the reply is
        // handled on the main thread only after onCreate has returned, and by then the badge views
        // have been assigned.
        getOrderList();
        title_back = findViewById(R.id.title_back);
        pandian_search = findViewById(R.id.pandian_search);
        pandian_add = findViewById(R.id.pandian_add);
        pd_num1 = findViewById(R.id.pd_num1);
        pd_num2 = findViewById(R.id.pd_num2);
        pd_num3 = findViewById(R.id.pd_num3);
        kucu_tablayout = findViewById(R.id.kucu_tablayout);
        kucun_viewPager = findViewById(R.id.kucun_viewPager);
        initViewPager();
    }

    // 初始化tabLayout
    private void initViewPager() {
        //往标题加数据
        mTitle.clear();
        mFragment.clear();
        mTitle.add("全部");
        mTitle.add("已盘点");
        mTitle.add("草稿");
        //往Fragment添加数据
        mFragment.add(new KuCunFragmentAll());
        mFragment.add(new KuCunFragmentYpd());
        mFragment.add(new KuCunFragmentCg());

        //适配器
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), mTitle, mFragment);
        kucun_viewPager.setAdapter(adapter);
        kucu_tablayout.setupWithViewPager(kucun_viewPager); //将TabLayout和ViewPager关联起来
        kucu_tablayout.setTabsFromPagerAdapter(adapter);
    }

    /**
     * Main-thread receiver for the badge-count reply sent by getOrderList as message 1.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stays 2 when the reply fails to parse, so no badge is changed.
            int status = 2;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject returnObject = new JSONObject(json);
                        status = returnObject.getInt("status");
                        Log.e("TAG", returnObject + "新订单的数据");
                        Gson gson2 = new Gson();
                        // Parsed from the JSONObject's string form, so any reply that reached this
                        // line is already known to be valid JSON.
                        kuCunPdBean = gson2.fromJson("" + returnObject, KuCunPdBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        // Each entry carries a state code and a count. Code 0 goes to pd_num1,
                        // code 2 to pd_num2 and code 1 to pd_num3, so the middle badge takes code
                        // 2. Entries with any other code are skipped.
                        for (int i = 0; i < kuCunPdBean.getData().size(); i++) {
                            if (kuCunPdBean.getData().get(i).getInvenType() == 0) {
                                int num = kuCunPdBean.getData().get(i).getInvenCount();
                                // For example, a count of 3 shows the badge with the text "3", and
                                // a count of 0 hides it. The text is set either way.
                                if (num > 0) {
                                    pd_num1.setVisibility(View.VISIBLE);
                                    pd_num1.setText(num + "");
                                } else {
                                    pd_num1.setVisibility(View.GONE);
                                    pd_num1.setText(num + "");
                                }
                            } else if (kuCunPdBean.getData().get(i).getInvenType() == 2) {
                                int num = kuCunPdBean.getData().get(i).getInvenCount();
                                if (num > 0) {
                                    pd_num2.setVisibility(View.VISIBLE);
                                    pd_num2.setText(num + "");
                                } else {
                                    pd_num2.setVisibility(View.GONE);
                                    pd_num2.setText(num + "");
                                }
                            } else if (kuCunPdBean.getData().get(i).getInvenType() == 1) {
                                int num = kuCunPdBean.getData().get(i).getInvenCount();
                                if (num > 0) {
                                    pd_num3.setVisibility(View.VISIBLE);
                                    pd_num3.setText(num + "");
                                } else {
                                    pd_num3.setVisibility(View.GONE);
                                    pd_num3.setText(num + "");
                                }
                            }
                        }

                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 盘点数量
     */
    private void getOrderList() {
        // Counts are requested for the shop id held in MainActivity.shopId when this call runs.
        String value2 = "shopUnique=" + MainActivity.shopId;
        final String url = ZURL.getpdnums();
        new Thread(new AccessNetwork("POST", url, value2, handler, 1, -1)).start();
    }

    private void inintData() {
        title_back.setOnClickListener(this);
        pandian_search.setOnClickListener(this);
        pandian_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.pandian_search:
                startActivity(new Intent(StockChecksActivity.this, PdSearchActivity.class));
                break;
            case R.id.pandian_add:
                Intent intent = new Intent(StockChecksActivity.this, PanDianAddActivity.class);
                // Fixed extras handed to PanDianAddActivity, which reads them.
                intent.putExtra("inventId", "0");//盘点单id
                intent.putExtra("pdd", "1");
                startActivity(intent);
                break;

        }
    }

    /**
     * Called for every FirstEvent; messages other than REFRESH_INVENT_SUM are ignored.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        /* 获取发送的类型（根据类型做相应的操作） */
        String msg = event.getMsg();
        if (REFRESH_INVENT_SUM.equals(msg)) {
            getOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Without it, the bus would keep delivering events
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
