/*
 * Shows one member's recharge or consumption records for a chosen day, with the member's card
 * header above the list. initViews reads the member id and record type from the intent, wires the
 * date picker and the two spinners, and installs the adapter and refresh listener. initData then
 * sends the member-detail request, the staff-list request and an auto refresh. Every change of
 * date, staff or record type goes back through autoRefresh, whose listener calls getOrderList with
 * the current datetime, staffId2 and type fields. The staff spinner's positions line up with
 * persionPersonBean's data list, and gettakename fills both.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemeberTakeBean;
import cn.bl.mobile.buyhoostore.databinding.ActivityMemberTakeBinding;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.MemberTakeAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberTakeActivity extends BaseViewBindingActivity<ActivityMemberTakeBinding> implements View.OnClickListener {
    private MemberTakeAdapter mAdapter;
    private String datetime;// 查询日期
    /**
     * Sent as staffId on every record query; stays -1 until a name is picked in spinnerPeople.
     */
    private int staffId2 = -1;// 操作人id
    /**
     * Record kind: 1 for recharges, 3 for consumptions. It is sent as cus_type, passed to the
     * adapter and checked on item clicks, and defaults to 1 when the intent has no type extra.
     */
    private int type;
    private String cusId;
    private RemberDetailBean remberbean;// 会员详情对象
    /**
     * Set only by a status-1 reply in gettakename. Its data list is in the same order as the names
     * given to spinnerPeople, so a spinner position is also an index into it.
     */
    private PersionPersonBean persionPersonBean;// 充值消费人员数据

    @Override
    public void initViews() {
        setStatusBar(false);
        type = getIntent().getIntExtra("type", 1);
        cusId = getIntent().getStringExtra("cusId");
        mBinding.vTitle.tvTitle.setText("会员充值消费记录");
        // 监听
        mBinding.vTitle.ivBack.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        // 设置日期
        datetime = DateUtils.getCurrentDate();
        mBinding.tvTime.setText(datetime);
        //下拉框选择
        String[] array = getResources().getStringArray(R.array.orderstype);//充值消费下拉框类型
        mBinding.spinnerType.setItems(array);

        mBinding.spinnerPeople.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // spinnerPeople only has items after gettakename has filled both them and
            // persionPersonBean from the same reply, so this lookup follows a successful staff
            // query.
            staffId2 = persionPersonBean.getData().get(position).getStaffId();
            mBinding.smartRefreshLayout.autoRefresh();
        });

        // Entries are matched by their text, so only 充值记录 or 消费记录 change type; any other entry is
        // ignored.
        mBinding.spinnerType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            if(array[position].equals("充值记录")) {// 充值记录
                type = 1;
                // mAdapter is created in setAdapter, which runs after these listeners are
                // installed, so the check covers a selection made before the adapter exists.
                if (mAdapter != null) {
                    mAdapter.setType(1);
                }
                mBinding.smartRefreshLayout.autoRefresh();
            }else if(array[position].equals("消费记录")) {// 消费
                type = 3;
                if (mAdapter != null) {
                    mAdapter.setType(3);
                }
                mBinding.smartRefreshLayout.autoRefresh();
            }
        });
        // Preselects the entry for the incoming type: consumption (3) maps to index 0 and recharge
        // (1) to index 1, which relies on the array listing them in that order.
        if (type == 3) {
            mBinding.spinnerType.setSelectedIndex(0);
        } else if (type == 1) {
            mBinding.spinnerType.setSelectedIndex(1);
        }
        setAdapter();
    }

    /**
     * Sends the member detail and staff list requests, then autoRefresh, whose listener from
     * setAdapter runs getOrderList. None of the three waits for another, so their replies land
     * independently.
     */
    @Override
    public void initData() {
        // 会员详情
        getRemberDetail();
        // 充值消费人员
        gettakename();
        // 订单列表
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected ActivityMemberTakeBinding getViewBinding() {
        return ActivityMemberTakeBinding.inflate(getLayoutInflater());
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
           onBackPressed();
        }else if (id == R.id.tvTime) {
            // The lambda parameter shadows the field, hence this.datetime. The new date is shown
            // and the list reloaded for it.
            DateDialog.showDialog(this, datetime, datetime -> {
                this.datetime = datetime;
                mBinding.tvTime.setText(datetime);
                mBinding.smartRefreshLayout.autoRefresh();
            });
        }
    }

    private void setAdapter() {
        mAdapter = new MemberTakeAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setType(type);
        mAdapter.setOnItemClickListener((v, position) -> {
            // type is read at click time, so only rows tapped while in consumption mode open order
            // details, keyed by the row's sale list unique; recharge rows do nothing.
            if(type == 3){// 消费跳转订单详情
                startActivity(new Intent(this, OrderInfoActivity.class)
                        .putExtra("unique", mAdapter.getDataList().get(position).getSaleListUnique()));
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList());
        // getOrderList sends no page parameter, so only pull-to-refresh is used and loading more
        // is turned off.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("cus_unique", cusId);
        map.put("shopUnique", getShop_id());
        map.put("datetime", datetime);
        // type is always 1 here; the record kind travels in cus_type instead, and staffId carries
        // staffId2 (-1 until a staff member is chosen).
        map.put("type", 1);
        map.put("staffId", staffId2);
        map.put("cus_type", type);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.ONLINE_URL + "shopUpdate/cuscheckout/queryCusConRecord.do?", map,RemeberTakeBean.DataBean.class, new RequestListListener<RemeberTakeBean.DataBean>() {
            @Override
            public void onError(String errorMessage) {
                showMessage(errorMessage);
                mBinding.smartRefreshLayout.finishRefresh();
                // On error the current rows are kept, and the empty view appears only if there
                // were none already.
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                }
            }
            @Override
            public void onResult(List<RemeberTakeBean.DataBean> result) {
                mBinding.smartRefreshLayout.finishRefresh();
                // The list is replaced, not appended; a null result leaves it empty, which
                // switches to the empty view below.
                mAdapter.clear();
                if (result != null) {
                    mAdapter.addAll(result);
                }
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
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
                // Empty or non-JSON replies end here without touching the spinner or
                // persionPersonBean.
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
                        mBinding.spinnerPeople.setItems(strings);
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
                if(status == 1){
                    Gson gson=new Gson();
                    remberbean = gson.fromJson(response, RemberDetailBean.class);
                    Glide.with(MemberTakeActivity.this)
                            .load(StringUtils.handledImgUrl(remberbean.getData().getCusHeadPath()))
                            .apply(new RequestOptions().circleCrop())
                            .into(mBinding.ivHead);
                    mBinding.tvName.setText(remberbean.getData().getCusName());
                    mBinding.tvUnique.setText(remberbean.getData().getCusUnique());
                    mBinding.tvPoints.setText("积分:"+ DFUtils.getNum4(remberbean.getData().getCusPoints()));
                    // The shown balance is the stored balance plus the rebate, with an empty
                    // cus_balance counted as 0. For example, "50.5" with a rebate of 10 gives
                    // 60.5, which is then formatted by getNum2.
                    double cusBalance = TextUtils.isEmpty(remberbean.getData().getCus_balance()) ? 0 : Double.parseDouble(remberbean.getData().getCus_balance());
                    cusBalance += remberbean.getData().getCusRebate();
                    mBinding.tvBalance.setText("余额:"+ DFUtils.getNum2(cusBalance));
                }
            }
        });
    }
}
