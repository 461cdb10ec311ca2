/*
 * Shows the detail of one purchase order. onCreate reads order_code and order_status from the
 * intent, finds the views and immediately posts order_code to the detail endpoint. When the
 * response has status 1, Gson maps the JSON to CludyDetailBean, and the header text views are
 * filled from it. The payment and line-item lists are then stored in public static fields, and the
 * tab pager is built last. Tabs appear only after a successful response; the back button finishes
 * the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CludyDetailBean;
import cn.bl.mobile.buyhoostore.fragment.CludyCollectionFragment;
import cn.bl.mobile.buyhoostore.fragment.CludyGoodsMessageFragment;
import cn.bl.mobile.buyhoostore.view.MyAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CludyDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton image_back;
    private TextView titleName;
    private TextView text_order_state;
    private TextView order_number;
    private TextView text_order_type;
    private TextView text_order_time;
    private TextView supplier_name;
    private TextView text_phone;
    private TextView text_remark;
    /**
     * Comes from the intent and defaults to 0. It decides whether the payment tab is added,
     * independently of the status in the server response.
     */
    private int order_status;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private List<String> mTitle;
    private List<Fragment> mFragment;
    private String order_code;
    private CludyDetailBean cludyDetailBean;
    /**
     * Static and overwritten by every successful response, so all instances share the lists from
     * the latest order loaded.
     */
    public static List<CludyDetailBean.DataBean.SupOrderpayListBean> supOrderpayList;
    public static List<CludyDetailBean.DataBean.SupOrderdetailListBean> supOrderdetailList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cludy_detail);
        order_code = getIntent().getStringExtra("order_code");
        order_status = getIntent().getIntExtra("order_status",0);
        // Created before inintView because the request started there fills them in its callback.
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        inintView();
        inintData();
    }

    /**
     * Only hooks up the back button; loading the data already started in inintView.
     */
    private void inintData() {
        image_back.setOnClickListener(this);
    }

    private void inintView() {
        image_back = findViewById(R.id.base_title_back);
        titleName = findViewById(R.id.title_name);
        titleName.setText(getString(R.string.Purchase_Details));

        text_order_state = findViewById(R.id.text_order_state);
        order_number = findViewById(R.id.order_number);
        text_order_type = findViewById(R.id.text_order_type);
        text_order_time = findViewById(R.id.text_order_time);
        supplier_name = findViewById(R.id.supplier_name);
        text_phone = findViewById(R.id.text_phone);
        text_remark = findViewById(R.id.text_remark);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);

        // Sent only after every view is found, because the callback writes straight into these
        // fields.
        getdetailcludy();
    }

    /**
     * Runs from the success callback. The goods tab is always added; the payment tab is added only
     * when the intent status is not 1, 2 or 3. For example, 4 gives two tabs, 2 gives one, and a
     * missing extra (0) gives two.
     */
    private void inintViewPage() {
        mTitle.add("商品信息");
        mFragment.add(new CludyGoodsMessageFragment());

        if (order_status != 1 && order_status != 2 && order_status != 3){
            mTitle.add("付款信息");
            mFragment.add(new CludyCollectionFragment());
        }

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), mTitle, mFragment);
        viewPager.setAdapter(myAdapter);
        // Takes the tab titles from the adapter, which was given mTitle in the same order as
        // mFragment.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(myAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_title_back) {
            finish();
        }
    }

    /**
     * 云商总店进货单详情
     */
    public void getdetailcludy() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_code", order_code); // 订单号
        // Receives the raw response text, so the status check and parsing below are done by hand.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getcludydetail(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "云商总店进货单详情 = " + result);
                // An empty body is ignored, which leaves the header blank and the pager without
                // tabs.
                if (TextUtils.isEmpty(result)) return;

                // Starts at 2, so a body that is not valid JSON or has no integer status skips the
                // block below.
                int status = 2;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    status = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (status == 1) {
                    Gson gson = new Gson();
                    // The parsed object is turned back into a string and mapped in one pass to the
                    // bean.
                    cludyDetailBean = gson.fromJson(String.valueOf(jsonObject), CludyDetailBean.class);
                    CludyDetailBean.DataBean dataBean = cludyDetailBean.getData();
                    // This local value comes from the response and hides the intent's order_status
                    // field. Codes 1 to 5 choose a state label; any other code leaves the label
                    // empty.
                    int order_status = dataBean.getOrder_status();
                    String order_status_str = "";

                    switch (order_status){
                        case 1:
                            order_status_str = "待发货";
                            break;
                        case 2:
                            order_status_str = "待配送";
                            break;
                        case 3:
                            order_status_str = "配送中";
                            break;
                        case 4:
                            order_status_str = "已完成";
                            break;
                        case 5:
                            order_status_str = "已取消";
                            break;
                        default:
                            break;
                    }
                    text_order_state.setText(order_status_str);
                    order_number.setText(dataBean.getOrder_code());
                    String order_type = dataBean.getOrder_type();
                    // order_type is compared as a string; values other than "0" and "1" leave the
                    // type text unchanged.
                    if ("0".equals(order_type)){
                        text_order_type.setText("自动下单");
                    }else if ("1".equals(order_type)){
                        text_order_type.setText("客户下单");
                    }

                    text_order_time.setText(dataBean.getCreate_times());
                    supplier_name.setText(dataBean.getCompany_name());
                    text_phone.setText(dataBean.getService_phone());
                    text_remark.setText(dataBean.getOrder_remarks());

                    supOrderpayList = dataBean.getSupOrderpayList();
                    supOrderdetailList = dataBean.getSupOrderdetailList();
                    inintViewPage();

                }

            }
        });
    }

    public String getOrder_code() {
        return order_code;
    }

    /**
     * Returns this for chaining. Changing the code after onCreate does not send a new request.
     */
    public CludyDetailActivity setOrder_code(String order_code) {
        this.order_code = order_code;
        return this;
    }
}
