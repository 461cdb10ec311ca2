/*
 * Shows the details of one stock transfer, passed in as the intent extra "data". The user can
 * cancel the transfer while its status is 2, or confirm receipt while its status is 3. initViews
 * reads the extra, then setAdapter builds the goods list and calls setUI. setUI fills the views
 * and copies id and status into fields that setUIStatus and the click handler read later. Both
 * actions post the id to the server. On a response status of 1 they broadcast EventData "state" on
 * the global bus; cancelling then closes the screen, and confirming receipt switches the page to
 * status 4 in place.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotAddGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe : 调拨详情
 */
public class AllotInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOutTips)
    TextView tvOutTips;
    @BindView(R.id.tvInTips)
    TextView tvInTips;
    @BindView(R.id.tvBg)
    TextView tvBg;
    @BindView(R.id.tvOutName)
    TextView tvOutName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvInName)
    TextView tvInName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.linRecipients)
    LinearLayout linRecipients;
    @BindView(R.id.tvRecipientsName)
    TextView tvRecipientsName;
    @BindView(R.id.tvRecipientsTime)
    TextView tvRecipientsTime;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvOperation)
    TextView tvOperation;

    /**
     * Backing list handed to mAdapter. It is refilled from data.getDetailInfoList() in setUI.
     */
    private List<AllotData.DetailInfoListBean> dataList = new ArrayList<>();
    private AllotAddGoodsAdapter mAdapter;
    private AllotData data;//调拨数据
    /**
     * Copied from data.getPurchaseListId() in setUI and sent as the "id" parameter by both the
     * cancel and finish requests.
     */
    private int id;
    private int status;//2待调出，3待调入，4已完成

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allot_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("调拨详情");

        // If the extra is absent, setUI returns at once. No views are filled and status stays 0,
        // so tapping tvOperation does nothing.
        data = (AllotData) getIntent().getSerializableExtra("data");
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvOperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvOperation:
                // Only statuses 2 and 3 have an action, and each request is sent only after the
                // user confirms the dialog.
                if (status == 2) {
                    IAlertDialog.showDialog(this, "确认撤销调拨？", "确认", (dialog, which) -> {
                        postAllotQuash();
                    });
                } else if (status == 3) {
                    IAlertDialog.showDialog(this, "确认收货？", "确认", (dialog, which) -> {
                        postAllotFinish();
                    });
                }
                break;
        }
    }


    /**
     * setUI is called last because it hands dataList to mAdapter, which must already exist.
     */
    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllotAddGoodsAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            IAlertDialog.showDialog(this, "确认删除该商品？", "确认", (dialog, which) -> {
            });
        });

        setUI();
    }

    private void setUI() {
        if (data == null) return;
        // id and status must be stored before setUIStatus runs, because that method reads the
        // status field rather than taking a parameter.
        id = data.getPurchaseListId();
        status = data.getAllocationStatus();
        setUIStatus();

        // Both ids are compared as strings with getShop_id(). For example, with shop id "12" and
        // storehouseOutId 12, the label becomes "拨出店面(本店)".
        String storehouseOutId = String.valueOf(data.getStorehouseOutId());//拨出仓库id
        String storehouseInId = String.valueOf(data.getStorehouseInId());//拨入仓库id

        //调出
        if (TextUtils.isEmpty(getShop_id()) || TextUtils.isEmpty(storehouseOutId)) {
            tvOutTips.setText("拨出店面");
        } else if (getShop_id().equals(storehouseOutId)) {
            tvOutTips.setText("拨出店面(本店)");
        } else {
            tvOutTips.setText("拨出店面");
        }
        //调入
        if (TextUtils.isEmpty(getShop_id()) || TextUtils.isEmpty(storehouseOutId)) {
            tvInTips.setText("拨入店面");
        } else if (getShop_id().equals(storehouseInId)) {
            tvInTips.setText("拨入店面(本店)");
        } else {
            tvInTips.setText("拨入店面");
        }

        tvOutName.setText(data.getStorehouseOutName());
        tvInName.setText(data.getStorehouseInName());
        tvName.setText(data.getUserName());
        // Turns the transfer timestamp into text with the seconds-precision pattern. The recipient
        // time below uses the same pattern.
        tvTime.setText(DateUtils.getDateToString(data.getPurchaseListDate(), DateUtils.PATTERN_SECOND));
        //收货信息
        if (data.getRecipientsUserId() == 0) {
            linRecipients.setVisibility(View.GONE);
        } else {
            linRecipients.setVisibility(View.VISIBLE);
            tvRecipientsName.setText(data.getRecipientsUserIdName());
            tvRecipientsTime.setText(DateUtils.getDateToString(data.getRecipientsTime(), DateUtils.PATTERN_SECOND));
        }

        //商品信息
        if (data.getDetailInfoList() != null) {
            rvGoods.setVisibility(View.VISIBLE);
            dataList.clear();
            dataList.addAll(data.getDetailInfoList());
            mAdapter.setDataList(dataList);

        } else {
            rvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the status field to the badge background, the status text and colour, and the action
     * button. Status 2 shows a grey "撤销调拨" (cancel) button and status 3 a white-text "确认收货"
     * (confirm receipt) button. Status 4 and any unknown value hide the button; unknown values
     * also blank the status text.
     */
    private void setUIStatus() {
        switch (status) {
            case 2://待调出
                tvBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvStatus.setText("待调出");
                tvStatus.setTextColor(getResources().getColor(R.color.blue));
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("撤销调拨");
                tvOperation.setBackgroundResource(R.drawable.shape_ce_kuang_22);
                tvOperation.setTextColor(getResources().getColor(R.color.color_999));
                break;
            case 3://待调入
                tvBg.setBackgroundResource(R.mipmap.ic_arrow016);
                tvStatus.setText("待调入");
                tvStatus.setTextColor(getResources().getColor(R.color.color_f7931e));
                tvOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("确认收货");
                tvOperation.setBackgroundResource(R.drawable.shape_jb_448df6_22);
                tvOperation.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4://已完成
                tvBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.color_999));
                tvBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvOperation.setVisibility(View.GONE);
                break;
            default:
                tvStatus.setText("");
                tvBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvOperation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 撤销调拨
     */
    private void postAllotQuash() {
        // Form-encoded POST carrying only the transfer id. postAllotFinish sends its parameters as
        // a request body instead.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);//调拨id

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAllot_quash(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // The server message is shown whatever the outcome. Only status 1 counts as
                // success and triggers the broadcast and finish.
                final BaseData baseData = new Gson().fromJson(result, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    // The "state" event lets other screens on the global bus refresh before this
                    // page closes.
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                    finish();
                }
            }
        });
    }

    /**
     * 调拨完成
     */
    private void postAllotFinish() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);//调拨id
        // The currently logged-in staff member's id and name are recorded as the receiver of the
        // goods.
        map.put("recipientsUserId", getStaff_id());//收货人id
        map.put("recipientsUserIdName", getStaff_name());//收货人姓名

        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getAllot_finish(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                final BaseData baseData = new Gson().fromJson(result, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                    // Setting status to 4 and rerunning setUIStatus marks the transfer completed
                    // and hides tvOperation, so it cannot be confirmed a second time from this
                    // page.
                    status = 4;
                    setUIStatus();
                }
            }
        });
    }

}
