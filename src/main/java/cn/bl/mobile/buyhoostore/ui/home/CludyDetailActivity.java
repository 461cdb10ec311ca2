/*
 * Shows the details of one purchase order. onCreate reads the order code and status from the
 * intent, inintView finds the views and posts the detail request at once, and inintData hooks up
 * the back button. When the reply has status 1, the callback fills the header text views and
 * publishes the payment and item lists in two static fields. Only then does it build the tabs, so
 * the pager stays empty until a successful reply arrives. The tab set follows the status from the
 * intent, while the shown status label comes from the reply.
 */
package cn.bl.mobile.buyhoostore.ui.home;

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

public class CludyDetailActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageButton image_back;
    private TextView titleName;
    private TextView text_order_state;
    private TextView order_number;
    private TextView text_order_type;
    private TextView text_order_time;
    private TextView supplier_name;
    private TextView text_phone;
    private TextView text_remark;

    private TabLayout tablayout;
    private ViewPager viewPager;

    private List<String> mTitle;
    private List<Fragment> mFragment;

    private int order_status;
    private String order_code;

    private CludyDetailBean cludyDetailBean;

    /**
     * Public static, so they can be read without a reference to this activity; they stay null
     * until a successful load, and each later load overwrites them.
     */
    public static List<CludyDetailBean.DataBean.SupOrderpayListBean> supOrderpayList;
    public static List<CludyDetailBean.DataBean.SupOrderdetailListBean> supOrderdetailList;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cludy_detail);

        order_code = getIntent().getStringExtra("order_code");
        // Defaults to 0 when the extra is absent; 0 is outside 1–3, so such an order still gets
        // the payment tab.
        order_status = getIntent().getIntExtra("order_status",0);

        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();

        // inintView must run first, because it assigns the views that inintData and the request
        // callback use.
        inintView();
        inintData();
    }

    private void inintData() {
        image_back.setOnClickListener(this);
    }

    private void inintView() {
        image_back = (ImageButton)findViewById(R.id.base_title_back);
        titleName = (TextView)findViewById(R.id.title_name);
        titleName.setText(getString(R.string.Purchase_Details));

        text_order_state = (TextView)findViewById(R.id.text_order_state);
        order_number = (TextView)findViewById(R.id.order_number);
        text_order_type = (TextView)findViewById(R.id.text_order_type);
        text_order_time = (TextView)findViewById(R.id.text_order_time);
        supplier_name = (TextView)findViewById(R.id.supplier_name);
        text_phone = (TextView)findViewById(R.id.text_phone);
        text_remark = (TextView)findViewById(R.id.text_remark);

        tablayout = (TabLayout)findViewById(R.id.tablayout);
        viewPager = (ViewPager)findViewById(R.id.viewPager);

        // The request is posted as soon as the views exist, because its callback writes straight
        // into them.
        getdetailcludy();
    }

    private void inintViewPage() {
        mTitle.add("商品信息");
        mFragment.add(new CludyGoodsMessageFragment());
        // Orders in status 1, 2 or 3 get only the goods tab. Any other value, such as 4, 5 or the
        // default 0, adds the payment tab, giving two pages.
        if (order_status!=1&&order_status!=2&&order_status!=3){
            mTitle.add("付款信息");
            mFragment.add(new CludyCollectionFragment());
        }

        MyAdapter mMyAdapter = new MyAdapter(getSupportFragmentManager(),mTitle,mFragment);
        viewPager.setAdapter(mMyAdapter);
        tablayout.setupWithViewPager(viewPager);
        // The tabs are created from the adapter's titles, one per page, in the order the lists
        // were filled.
        tablayout.setTabsFromPagerAdapter(mMyAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_title_back:
                finish();
                break;
        }
    }

    public void getdetailcludy(){
        Map<String, Object> params = new HashMap<>();
        params.put("order_code", order_code);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getcludydetail(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","云商总店进货单详情 = "+data);
                // An empty body is dropped silently: the text views stay unfilled and no tabs are
                // built.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status;
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    status = object.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is mapped to status 2, so it takes the non-success path and
                    // object, which may be null, is never used.
                    status = 2;
                }
                if (status ==1) {
                    Gson gson = new Gson();
                    // The parsed JSONObject is turned back into text so Gson can map it onto the
                    // bean.
                    cludyDetailBean = gson.fromJson(String.valueOf(object), CludyDetailBean.class);

                    CludyDetailBean.DataBean dataBean = cludyDetailBean.getData();
                    //订单状态(1=待发货；2=待配送；3=配送中；4=已完成；5=已取消
                    int order_status = dataBean.getOrder_status();
                    String zt = "";
                    // A status outside 1–5 leaves zt empty, so the label is cleared.
                    switch (order_status){
                        case 1:
                            //待发货
                            zt = "待发货";
                            break;
                        case 2:
                            //待配送
                            zt = "待配送";
                            break;
                        case 3:
                            //配送中
                            zt = "配送中";
                            break;
                        case 4:
                            //已完成
                            zt = "已完成";
                            break;
                        case 5:
                            //已取消
                            zt = "已取消";
                            break;
                    }
                    text_order_state.setText(zt);
                    order_number.setText(dataBean.getOrder_code());

                    String order_type = dataBean.getOrder_type();
                    // Only "0" and "1" are mapped; any other type, or null, leaves the text view
                    // as the layout set it.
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

                    // Appends titles and fragments to mTitle and mFragment, then sets the pager
                    // adapter.
                    inintViewPage();
                }
            }
        });
    }

    public String getOrder_code() {
        return order_code;
    }

    /**
     * Returns this so calls can be chained; changing the code does not rerun the request.
     */
    public CludyDetailActivity setOrder_code(String order_code) {
        this.order_code = order_code;
        return this;
    }
}
