/*
 * Shows purchase orders under a source spinner that switches between two tab and pager pairs: five
 * status tabs for source "1", built when the view is made, and three tabs for any other source,
 * built the first time one is picked. The spinner's items come from a POST request run on a
 * background thread whose reply reaches the main-thread handler, which parses it into selTopBean.
 * That request runs when the view is created and on every onResume. The filter button opens a
 * chooser activity for the current source. Its returned values are stored in fields and announced
 * with an EventBus FirstEvent.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SelTopBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.BuyFragment1;
import cn.bl.mobile.buyhoostore.fragment.BuyFragment2;
import cn.bl.mobile.buyhoostore.fragment.BuyFragment3;
import cn.bl.mobile.buyhoostore.fragment.CludyFragment1;
import cn.bl.mobile.buyhoostore.fragment.CludyFragment2;
import cn.bl.mobile.buyhoostore.fragment.CludyFragment3;
import cn.bl.mobile.buyhoostore.fragment.CludyFragment4;
import cn.bl.mobile.buyhoostore.fragment.CludyFragment5;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.MyAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Buy2Fragment extends Fragment {
    private View buy_layout1;
    private TabLayout tablayout;
    private TextView title_name,tv_order_choose;
    private ViewPager viewPager;
    /**
     * Titles and fragments for the first pager, filled in the same order so title i belongs to
     * fragment i; mTitle2 and mFragment2 do the same for the second pager.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private ViewPager viewPager2;
    private List<String> mTitle2 = new ArrayList<>();
    private List<Fragment> mFragment2 = new ArrayList<>();
    /**
     * Holds the last parsed source list and stays null until a reply with status 1 arrives;
     * onItemSelected indexes its data list by spinner position.
     */
    SelTopBean selTopBean;
    MaterialSpinner sp_gonghuoshang_alll;
    /**
     * Used as msg.what so the handler can recognise the reply to getChooseGoods.
     */
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    ImageButton base_title_back;
    public static String supplierUnique="0";
    public static String at="0";
    /**
     * "1" selects the first pager and CludyChooseActivity, and any other value selects the second
     * pager and SelfChooseActivity; the default matches the first pager being built in inintView.
     */
    String order_source="1";
    /**
     * Filter values returned by the chooser activities; order_type is only updated by request
     * 1001.
     */
    String supiler_name="";
    String order_num="";
    String goods_msg="";
    String start_date="";
    String end_date="";
    String order_type="";
    /**
     * Becomes true once initViewPager2 has run, so the second pager is built only once per
     * fragment instance.
     */
    boolean ischecked=false;
    private TabLayout tabLayout2;
    SharedPreferences sp;
    String shopId;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        buy_layout1 = inflater.inflate(R.layout.fragment_buy3, container, false);
        sp = getActivity().getSharedPreferences("shop",getActivity().MODE_PRIVATE);
        // Falls back to an empty string when no shop is stored; the value is sent as shop_unique.
        shopId = sp.getString("shopId","");
        inintView(buy_layout1);
        return buy_layout1;
    }

    @SuppressLint("ResourceAsColor")
    private void inintView(View buy_layout1) {
        // Starting the request before the views are looked up works because the handler posts to
        // this main thread, so handleMessage cannot run until inintView has returned.
        getChooseGoods();
        base_title_back = (ImageButton) buy_layout1.findViewById(R.id.base_title_back);
        base_title_back.setVisibility(View.GONE);
        title_name = (TextView)buy_layout1.findViewById(R.id.title_name);
        title_name.setText("采购订单");
        tv_order_choose = (TextView) buy_layout1.findViewById(R.id.tv_order_choose);
        tv_order_choose.setVisibility(View.VISIBLE);
        tablayout = (TabLayout) buy_layout1.findViewById(R.id.tablayout);
        tabLayout2 = (TabLayout) buy_layout1.findViewById(R.id.tablayout2);
        viewPager = (ViewPager) buy_layout1.findViewById(R.id.viewPager);
        viewPager2 = (ViewPager) buy_layout1.findViewById(R.id.viewPager2);
        sp_gonghuoshang_alll = (MaterialSpinner) buy_layout1.findViewById(R.id.sp_gonghuoshang_all);
        sp_gonghuoshang_alll.setBackgroundColor(Color.blue(R.color.bg_blue));
        sp_gonghuoshang_alll.setWidth(MainActivity.srceenW);
        // The chosen source decides which tab and pager pair is visible; the hidden pair keeps its
        // fragments.
        sp_gonghuoshang_alll.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The spinner position is used directly as an index into selTopBean's data list.
                order_source = selTopBean.getData().get(position).getOrder_source();
                sp_gonghuoshang_alll.setText(selTopBean.getData().get(position).getSource_name().trim());
                if(order_source.equals("1")){
                    tablayout.setVisibility(View.VISIBLE);
                    tabLayout2.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    viewPager2.setVisibility(View.GONE);
                }else{
                    tablayout.setVisibility(View.GONE);
                    tabLayout2.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    viewPager2.setVisibility(View.VISIBLE);
                    // Later switches only toggle visibility, so the second pager's tabs and
                    // fragments are created once and then reused.
                    if(!ischecked){
                        initViewPager2();
                    }

                }
            }
        });
        tv_order_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOrder_source can store null, in which case the button does nothing.
                if(order_source!=null){
                    if(order_source.equals("1")){
                        Intent intent = new Intent(getActivity(), CludyChooseActivity.class);
                        // The request codes 1001 and 1002 route the result to the matching branch
                        // of onActivityResult.
                        startActivityForResult(intent,1001);
                    }else{
                        Intent intent2 = new Intent(getActivity(), SelfChooseActivity.class);
                        startActivityForResult(intent2,1002);
                    }
                }
            }
        });
        // Built eagerly because order_source starts as "1".
        initViewPager1();
    }
    /** 云订货 */
    private void initViewPager1() {
        // The lists are fields that outlive the view, so clearing them stops a recreated view from
        // getting duplicate tabs.
        mTitle.clear();
        mFragment.clear();
        mTitle.add("全部");
        mTitle.add("待发货");
        mTitle.add("待配送");
        mTitle.add("配送中");
        mTitle.add("已完成");

        mFragment.add(new CludyFragment1());
        mFragment.add(new CludyFragment2());
        mFragment.add(new CludyFragment3());
        mFragment.add(new CludyFragment4());
        mFragment.add(new CludyFragment5());

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), mTitle, mFragment);
        viewPager.setAdapter(adapter);

        // Links tab selection and page swipes both ways; the tab titles come from the adapter.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(adapter);

    }

    private void initViewPager2() {
        mTitle2.clear();
        mFragment2.clear();
        mTitle2.add("全部");
        mTitle2.add("已完成");
        mTitle2.add("已取消");
        mFragment2.add(new BuyFragment1());
        mFragment2.add(new BuyFragment2());
        mFragment2.add(new BuyFragment3());
        MyAdapter adapter2 = new MyAdapter(getChildFragmentManager(), mTitle2, mFragment2);
        adapter2.notifyDataSetChanged();
        viewPager2.setAdapter(adapter2);
        tabLayout2.setupWithViewPager(viewPager2);
        tabLayout2.setTabsFromPagerAdapter(adapter2);
        // Set last, after the adapter and tabs are attached.
        ischecked = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the source list on every resume, so a changed list replaces the spinner
        // items.
        getChooseGoods();
    }
    public void getChooseGoods() {
        //开启线程访问接口
        new Thread(new AccessNetwork("POST", ZURL.getStockState(), "shop_unique="+shopId,handler, REQUEST_GOODS_CLASSIFY1, -1)).start();
    }
    /**
     * Created while the fragment is constructed on the main thread, so handleMessage runs there
     * and may touch views.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_GOODS_CLASSIFY1:
                    String jsonData = msg.obj.toString();
                    JSONObject object = null;
                    // Starts at 2 so that a null reply or a JSON parse failure skips the update;
                    // only status 1 goes on.
                    int status = 2;
                    if (jsonData != null) {
                        try {
                            object = new JSONObject(jsonData);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        // The parsed object is turned back into text so Gson can map the whole
                        // reply onto SelTopBean.
                        selTopBean = gson.fromJson(String.valueOf(object), SelTopBean.class);
                        List<String> classifyList1 = new ArrayList<>();
                        classifyList1.clear();
                        for (int i = 0; i < selTopBean.getData().size(); i++) {
                            // Null entries give no name. For example, three entries with one null
                            // yield two spinner items.
                            if (selTopBean.getData().get(i) == null) {
                                continue;
                            }
                            String classifyName1_all = selTopBean.getData().get(i).getSource_name();
                            classifyList1.add(classifyName1_all);
                        }
                        int zucount=classifyList1.size();
                        // An empty name list leaves the spinner's previous items in place.
                        if (zucount > 0) {
                            String[] groupNames = classifyList1.toArray(new String[zucount]);
                            sp_gonghuoshang_alll.setItems(groupNames);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from CludyChooseActivity: all six filter extras are read, and any extra that is
        // missing becomes null; then a FirstEvent tagged "cludy" is posted.
        if (requestCode == 1001) {
            // resultCode is not checked; a null Intent leaves every field unchanged and posts
            // nothing.
            if (data != null) {
                supiler_name = data.getStringExtra("supiler_name");
                order_num = data.getStringExtra("order_num");
                goods_msg = data.getStringExtra("goods_msg");
                start_date = data.getStringExtra("start_date");
                end_date = data.getStringExtra("end_date");
                order_type = data.getStringExtra("order_type");
                Log.d("TTTTTT","---------返回的编号--------------"+order_num);
                EventBus.getDefault().post(new FirstEvent("cludy"));

            }
        } else  if (requestCode == 1002) {
            if (data != null) {
                supiler_name = data.getStringExtra("supiler_name");
                order_num = data.getStringExtra("order_num");
                goods_msg = data.getStringExtra("goods_msg");
                start_date = data.getStringExtra("start_date");
                end_date = data.getStringExtra("end_date");
                EventBus.getDefault().post(new FirstEvent("self"));
            }
        }
    }

    public String getOrder_source() {
        return order_source;
    }

    /**
     * Setters return this so calls can be chained; changing order_source here changes which
     * chooser the button opens but not which pager is visible.
     */
    public Buy2Fragment setOrder_source(String order_source) {
        this.order_source = order_source;
        return this;
    }

    public String getSupiler_name() {
        return supiler_name;
    }

    public Buy2Fragment setSupiler_name(String supiler_name) {
        this.supiler_name = supiler_name;
        return this;
    }

    public String getOrder_num() {
        return order_num;
    }

    public Buy2Fragment setOrder_num(String order_num) {
        this.order_num = order_num;
        return this;
    }

    public String getGoods_msg() {
        return goods_msg;
    }

    public Buy2Fragment setGoods_msg(String goods_msg) {
        this.goods_msg = goods_msg;
        return this;
    }

    public String getStart_date() {
        return start_date;
    }

    public Buy2Fragment setStart_date(String start_date) {
        this.start_date = start_date;
        return this;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Buy2Fragment setEnd_date(String end_date) {
        this.end_date = end_date;
        return this;
    }

    public String getOrder_type() {
        return order_type;
    }

    public Buy2Fragment setOrder_type(String order_type) {
        this.order_type = order_type;
        return this;
    }
}
