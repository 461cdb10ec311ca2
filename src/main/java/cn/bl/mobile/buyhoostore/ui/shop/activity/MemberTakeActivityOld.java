/*
 * Shows one member's recharge or consumption records for a chosen day in a ListView, with the
 * member's card header above it. initViews sets the title and hands off to inintView. inintView
 * reads the member id and a string record type from the intent, sets the column headers and wires
 * the date, type and staff pickers. It then sends the detail, staff and record requests directly,
 * with no refresh layout involved. Each later filter change updates datetime, cus_type or staffId2
 * and calls getOrderList again. The member list backs both the adapter and the row click handler,
 * so their positions line up.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.RemeberTakeAdapter;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemeberTakeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员充值消费之详情记录
 */
public class MemberTakeActivityOld extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUnique)
    TextView tvUnique;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.spinnerType)
    MaterialSpinner spinnerType;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.spinnerPeople)
    MaterialSpinner spinnerPeople;

    /**
     * Replaced by a new instance wrapping member on each record reply that changes the list.
     */
    RemeberTakeAdapter remeberTakeAdapter;
    String cusId;
    /**
     * Record kind as a string: "1" for recharges, "3" for consumptions. Being static, it is one
     * value shared by every instance of this class.
     */
    public static String cus_type;
    /**
     * Sent as staffId on every record query; stays -1 until a name is picked in spinnerPeople.
     */
    int staffId2 = -1;
    String datetime;
    PersionPersonBean persionPersonBean;
    RemberDetailBean remberbean;
    //记录列表
    List<RemeberTakeBean.DataBean> member = new ArrayList<>();


    @Override
    public void initViews() {
        //实现沉浸式效果
        setStatusBar(false);
        tvTitle.setText("会员充值消费记录");
        //各类视图初始化
        inintView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remeber_take;
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick({R.id.ivBack, R.id.tvTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvTime:
                // Reloads with the current cus_type. The lambda parameter shadows the field, so
                // the field is set through this.
                DateDialog.showDialog(this, datetime, datetime -> {
                    this.datetime = datetime;
                    tvTime.setText(datetime);
                    getOrderList(cus_type);
                });
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void inintView() {
        //设置卡头各组件
        Intent intent = getIntent();
        cusId = intent.getStringExtra("cusId");
        // The type extra is read as a string and compared with "1" and "3"; any other value leaves
        // the layout's own header text in place.
        cus_type = intent.getStringExtra("type");
        //类型=1的时候默认充值记录，添加充值时间，添加充值方式，充值金额
        //类型=3的时候默认消费记录，添加消费时间，添加消费方式，消费金额
        if (cus_type.equals("1")){
            tvDate.setText("充值日期");
            tvType.setText("充值方式");
            tvTotal.setText("充值额");
        }else if (cus_type.equals("3")) {
            tvDate.setText("消费日期");
            tvType.setText("消费方式");
            tvTotal.setText("消费额");
        }

        //初始化充值消费方式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date formatted as yyyy-MM-dd is the first query date and the date dialog's
        // starting value.
        datetime = simpleDateFormat.format(new Date());
        tvTime.setText(datetime);

        final String[] array = getResources().getStringArray(R.array.orderstype);//充值消费下拉框类型
        spinnerType.setItems(array);

        // gettakename fills persionPersonBean from the same reply that supplies the spinner names,
        // so position picks the staff member whose name was chosen.
        spinnerPeople.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            staffId2 = persionPersonBean.getData().get(position).getStaffId();
            getOrderList(cus_type);
        });

        spinnerType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {

            // Switching type relabels the three column headers, stores the type in cus_type and
            // reloads. Entries other than these two texts do nothing.
            if(array[position].equals("充值记录")) {// 充值记录

                tvDate.setText("充值日期");
                tvType.setText("充值方式");
                tvTotal.setText("充值额");

                cus_type="1";
                getOrderList(cus_type);
            }else if(array[position].equals("消费记录")) {// 消费

                tvDate.setText("消费日期");
                tvType.setText("消费方式");
                tvTotal.setText("消费额");

                cus_type="3";
                getOrderList(cus_type);
            }
        });

        // Preselects consumption at index 0 for "3" and recharge at index 1 for anything else,
        // which relies on the array listing them in that order.
        if(cus_type.equals("3")){
            spinnerType.setSelectedIndex(0);
        }else {
            spinnerType.setSelectedIndex(1);
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows whose consumption type is 储值卡充值 do nothing on tap; every other row opens order
            // details keyed by its sale list unique.
            if (!member.get(position).getConsumptionType().equals("储值卡充值")) {
                String selfReportNum = member.get(position).getSaleListUnique();
                //订单的调用
                Intent intent1 = new Intent(MemberTakeActivityOld.this, OrderInfoActivity.class);
                intent1.putExtra("unique", selfReportNum);
                startActivity(intent1);
            }
        });
        //查询会员的详情
        getRemberDetail();
        //查询充值消费人员
        gettakename();
        //充值消费详情列表
        getOrderList(cus_type);
    }

    /**
     * Posts the record query. The cus_type parameter shadows the static field and is sent as a
     * string; type is fixed at 1 and staffId carries staffId2.
     */
    private void getOrderList(String cus_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cus_unique", cusId);
        map.put("shopUnique", getShop_id());
        map.put("datetime", datetime);
        map.put("type", 1);
        map.put("staffId", staffId2);
        map.put("cus_type", cus_type);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/cuscheckout/queryCusConRecord.do?", map, new RequestListener<String>() {

            @Override
            public void success(String response) {
                Log.e("111111","会员消费记录 = "+response);
                int status=0;
                // An empty reply returns without touching the list, so the previous rows remain on
                // screen.
                if (TextUtils.isEmpty(response)) return;
                try {
                    status=new JSONObject(response).getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // 解析失败按无数据处理
                    status = 2;
                }
                // On status 1 with data, member is refilled and a fresh adapter is set. Status 1
                // with null data leaves the list as it was.
                if(status == 1){
                    Gson gson=new Gson();
                    RemeberTakeBean bean = gson.fromJson(response, RemeberTakeBean.class);
                    if (bean.getData() != null) {
                        member.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            member.add(bean.getData().get(i));
                        }
                        remeberTakeAdapter = new RemeberTakeAdapter(getApplicationContext(), member);
                        listView.setAdapter(remeberTakeAdapter);
                        remeberTakeAdapter.notifyDataSetChanged();
                    }
                }else if (status != 1){
                    member.clear();
                    remeberTakeAdapter = new RemeberTakeAdapter(getApplicationContext(), member);
                    listView.setAdapter(remeberTakeAdapter);
                    remeberTakeAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * 查询充值消费人员
     */
    private void gettakename() {
        Map<String, Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());//门店id
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111","会员消费操作人 = "+response);
                int status=0;
                // Empty or non-JSON replies end here; persionPersonBean and the spinner keep their
                // previous state.
                if (TextUtils.isEmpty(response)) return;
                try {
                    status=new JSONObject(response).getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    return;
                }
                if(status == 1){
                    Gson gson=new Gson();
                    persionPersonBean = gson.fromJson(response, PersionPersonBean.class);
                    List<String> spinner= new ArrayList<>();
                    for (int i=0;i<persionPersonBean.getData().size();i++){
                        spinner.add(persionPersonBean.getData().get(i).getStaffName());
                    }
                    int len= persionPersonBean.getData().size();
                    // Items are set only when at least one staff member came back.
                    if (len>0){
                        String[] strings=spinner.toArray(new String[len]);
                        spinnerPeople.setItems(strings);
                    }
                }
            }
        });
    }

    // 获取会员卡详情
    public void getRemberDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("cus_unique", cusId);// 会员编号
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/cuscheckout/findCusById.do?", map, new RequestListener<String>() {

            @Override
            public void success(String response) {
                Log.e("111111","会员详情 = "+response);
                int status=0;
                if (TextUtils.isEmpty(response)) return;
                try {
                    status=new JSONObject(response).getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    return;
                }
                // The header fields are filled only on status 1; any other reply leaves them as
                // laid out.
                if(status == 1){
                    Gson gson=new Gson();
                    remberbean = gson.fromJson(response, RemberDetailBean.class);
                    Glide.with(MemberTakeActivityOld.this)
                            .load(StringUtils.handledImgUrl(remberbean.getData().getCusHeadPath()))
                            .apply(new RequestOptions().circleCrop())
                            .into(ivHead);
                    tvName.setText(remberbean.getData().getCusName());
                    tvUnique.setText(remberbean.getData().getCusUnique());
                    tvPoints.setText("积分:"+ DFUtils.getNum4(remberbean.getData().getCusPoints()));
                    // The shown balance is cus_balance (0 when empty) plus cusRebate. For example,
                    // "80" with a rebate of 5.5 gives 85.5, which is then formatted by getNum2.
                    double cusBalance = TextUtils.isEmpty(remberbean.getData().getCus_balance()) ? 0 : Double.parseDouble(remberbean.getData().getCus_balance());
                    cusBalance += remberbean.getData().getCusRebate();
                    tvBalance.setText("余额:"+ DFUtils.getNum2(cusBalance));
                }
            }
        });
    }
}
