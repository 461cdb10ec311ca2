/*
 * Shows the shop's sales orders as four swipeable tabs: new, shipped, finished and cancelled. A
 * search link in the title bar opens SearchSaleOrders2Activity. The fragment registers with
 * EventBus on its first view creation. When an event with message "all_saleOrderSum" arrives, it
 * rereads the shop id and posts a count request on a background thread through AccessNetwork. The
 * reply returns through handler, is parsed with Gson into Sale2Bean, and fills the badges num1 to
 * num4 by handleState; an empty list or any status other than 1 hides all four.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.Sale2Bean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.CancelledOrdersFragment;
import cn.bl.mobile.buyhoostore.fragment.FinishedOrdersFragment;
import cn.bl.mobile.buyhoostore.fragment.NewOrdersFragment;
import cn.bl.mobile.buyhoostore.fragment.SendOrdersFragment;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.MyAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class Sale2Fragment extends Fragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private View consult_layout1;
    ImageButton base_title_back;
    /**
     * Static, so it holds the title view of whichever instance last ran inintView, where it is
     * reassigned.
     */
    public static TextView title_name;
    private TextView tv_order_search;


    private TabLayout tablayout;
    /**
     * Static like title_name, so it refers to the pager of the most recently created view.
     */
    public static ViewPager viewPager;
    /**
     * Parallel lists: the title at index i labels the page fragment at index i.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();

    private NewOrdersFragment newOrdersF;
    private SendOrdersFragment sendOrdersF;
    private FinishedOrdersFragment finishedOrdersF;
    private CancelledOrdersFragment cancelledOrdersF;

    private static final int REQUEST_ORDERS = 0;

    public Sale2Fragment() {
    }

    /**
     * Filled in inintView from the "shop" preferences file; the event handler rereads shopId from
     * it before each count request.
     */
    SharedPreferences sp = null;
    private String shopId = "";
    /**
     * Guards EventBus registration so a second onCreateView on the same instance does not register
     * again; onDestroy unregisters.
     */
    boolean update = false;
    /**
     * Event message that triggers a recount of the per-state order badges.
     */
    public static final String SALEORDERSUM ="all_saleOrderSum";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        consult_layout1 = inflater.inflate(R.layout.fragment_buy2, container, false);

        if(!update){
            EventBus.getDefault().register(this);
            update = true;
        }
        inintView(consult_layout1);
        inintData();
        return consult_layout1;
    }

    /**
     * Page indexes matching the order in which initViewPager adds titles and fragments.
     */
    public static final int TAB_NEW = 0;
    public static final int TAB_SEND = 1;
    public static final int TAB_FINSH = 2;
    public static final int TAB_CANCEL = 3;

    private void inintView(View view) {

        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Sent as shopUnique in the count request; empty if no shop id has been saved.
        shopId = sp.getString("shopId", "");
        base_title_back = view.findViewById(R.id.base_title_back);
        base_title_back.setVisibility(View.GONE);
        title_name = view.findViewById(R.id.title_name);
        title_name.setText("销售订单");

        tv_order_search = view.findViewById(R.id.tv_order_search);
        tv_order_search.setVisibility(View.VISIBLE);
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        num1 = view.findViewById(R.id.num1);
        num2 = view.findViewById(R.id.num2);
        num3 = view.findViewById(R.id.num3);
        num4 = view.findViewById(R.id.num4);
        tv_order_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),SearchSaleOrders2Activity.class);
                startActivity(intent);
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        // Clearing first keeps both lists at four entries when the view is rebuilt on the same
        // instance, instead of appending a second set.
        mTitle.clear();
        mFragment.clear();

        mTitle.add("新订单");
        mTitle.add("已发货");
        mTitle.add("已完成");
        mTitle.add("已取消");

        newOrdersF = new NewOrdersFragment();
        sendOrdersF = new SendOrdersFragment();
        finishedOrdersF = new FinishedOrdersFragment();
        cancelledOrdersF = new CancelledOrdersFragment();

        mFragment.add(newOrdersF);
        mFragment.add(sendOrdersF);
        mFragment.add(finishedOrdersF);
        mFragment.add(cancelledOrdersF);

        // The pages live in this fragment's child FragmentManager, so their lifecycle follows this
        // fragment.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(),mTitle,mFragment);
        viewPager.setAdapter(adapter);
        // Links tab taps and page swipes so each one moves the other.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(adapter);
    }

    private void inintData() {
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Runs the POST off the main thread; the handler below acts only on replies whose what is 0.
     */
    public void getdingdancount() {
        Thread xxThread = null;
        xxThread = new Thread(new AccessNetwork("POST", ZURL.getshopsSaleListCount(), "shopUnique=" + shopId, handler, 0, -1));
        xxThread.start();
    }

    public List<Sale2Bean.DataBean> numList = new ArrayList<>();
    TextView num1;
    TextView num2;
    TextView num3;
    TextView num4;
    Sale2Bean sale2Bean;

    /**
     * Built with the no-argument constructor, it is bound to the looper of the thread that creates
     * the fragment, normally the main thread, so it can update the badge views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = msg.obj.toString();
                // Stays 2 if parsing throws, which falls through to the branch that hides every
                // badge.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");
                    Log.e(TAG+"0",jsonObject+"已完成的数据");
                    Gson gson = new Gson();
                    sale2Bean = gson.fromJson(String.valueOf(jsonObject), Sale2Bean.class);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For data [{handleState "2", count "3"}, {handleState "5", count "1"}], num1
                // shows 3 and num4 shows 1. num2 and num3 keep their earlier visibility and text,
                // because only matching states are touched.
                if (status == 1) {
                    if(sale2Bean.getData().size()>0){
                        for (int i = 0; i < sale2Bean.getData().size(); i++) {
                            String position = sale2Bean.getData().get(i).getHandleState();
                            // States "2" to "5" map to badges num1 to num4; any other state is
                            // ignored.
                            if (position.equals("2")) {
                                num1.setVisibility(View.VISIBLE);
                                String onenum = sale2Bean.getData().get(i).getCount().trim();
                                ViewGroup.LayoutParams params = num1.getLayoutParams();
                                num1.setText(onenum);

                            } else if (position.equals("3")) {
                                num2.setVisibility(View.VISIBLE);
                                String one2 = sale2Bean.getData().get(i).getCount();
                                num2.setText(one2);
                            } else if (position.equals("4")) {
                                num3.setVisibility(View.VISIBLE);
                                String one3 = sale2Bean.getData().get(i).getCount();
                                ViewGroup.LayoutParams params3 = num3.getLayoutParams();
                                num3.setText(one3);
                            } else if (position.equals("5")) {
                                num4.setVisibility(View.VISIBLE);
                                String one4 = sale2Bean.getData().get(i).getCount();
                                num4.setText(one4);
                            }
                        }
                    }else{
                        num1.setVisibility(View.GONE);
                        num2.setVisibility(View.GONE);
                        num3.setVisibility(View.GONE);
                        num4.setVisibility(View.GONE);
                    }
                } else {
                    num1.setVisibility(View.GONE);
                    num2.setVisibility(View.GONE);
                    num3.setVisibility(View.GONE);
                    num4.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Messages other than SALEORDERSUM are ignored. shopId is reread so the count uses the shop
     * currently saved.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent e) {
        if (SALEORDERSUM.equals(e.getMsg())) {
            shopId = sp.getString("shopId", "");
            getdingdancount();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the one-time registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
