/*
 * Scans a ticket barcode or QR code with the camera, looks up the tickets tied to it, and lets the
 * user verify one ticket or all of them. A scan result pauses image analysis, stores the scanned
 * text in code and posts it to the ticket-info endpoint. The reply replaces dataList, which the
 * adapter shows; getCode then picks the ticket for verify-all, and resumeScan turns analysis back
 * on a second later. A verify request that succeeds marks status 2 on the affected tickets in
 * dataList. For one role only, a logout button clears the push registration on the server, then
 * clears local state and returns to login.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.TicketHeAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.TicketInfoData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketHeActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvLoginOut)
    TextView tvLoginOut;
    private TicketHeActivity TAG = this;
    private CameraScan<Result> mCameraScan;
    private TicketHeAdapter mAdapter;
    private List<TicketInfoData.TicketListBean> dataList = new ArrayList<>();
    /**
     * Holds the scanned text until a lookup returns. getCode then overwrites it with the number of
     * the first status-1 ticket, or with an empty string, and that value is what the verify-all
     * button sends.
     */
    private String code;//二维码
    private SharedPreferences sp;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_he;
    }

    @Override
    public void initViews() {
        tvTitle.setText("门票核销");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("核销记录");
        // Logout clears these same "shop" preferences through this field.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        //根据权限判断是否有退出账号的功能
        String roleName = sp.getString("roleName", "");
        // Logout is offered only when the stored role name equals "检票员". A missing or empty role
        // hides it, the same as any other role.
        if (TextUtils.isEmpty(roleName)) {
            tvLoginOut.setVisibility(View.GONE);
        } else {
            if ("检票员".equals(roleName)){
                tvLoginOut.setVisibility(View.VISIBLE);
            }else {
                tvLoginOut.setVisibility(View.GONE);
            }
        }
        initScan();
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvRight,R.id.tvConfirm,R.id.tvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                goToActivity(TicketHeRecordActivity.class);
                break;
            case R.id.tvConfirm:
                // Verify type 2 sends code, which getCode set to the first status-1 ticket in the
                // current list. That is not necessarily the scanned text.
                IAlertDialog.showDialog(this, "确认核销全部门票？", "确认", (dialog, which) -> {
                    //验票方式 1 单张 2全部
                    postTicket(2,code,0);
                });
                break;
            case R.id.tvLoginOut:
                IAlertDialog.showDialog(this, "确认退出该账号？", "确认", (dialog, which) -> {
                    // Logout starts with the server call, and loginOut runs from its callback
                    // whether that call succeeds or fails.
                    updateJPushId();
                });
                break;
        }
    }

    private void loginOut() {
        //退出登录
        new Thread() {
            @Override
            public void run() {
                super.run();
                // 清空本地保存用户的信息
                BaseApplication.getInstance().saveUserInfo("");
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("colose"));
                // This local sp reads the "test" file and shadows the field, so the "shop"
                // preferences below are reached through TicketHeActivity.this.sp.
                SharedPreferences sp = getSharedPreferences("test", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("exit", "已退出");
                editor.commit();

                JPushUtil.setTagAndAlias("", TicketHeActivity.this);

                if (TicketHeActivity.this.sp != null) {
                    SharedPreferences.Editor editor1 = TicketHeActivity.this.sp.edit();
                    editor1.clear();
                    editor1.commit();
                }

            }
        }.start();
        AppManager.getInstance().finishAllActivity();
        goToActivity(LoginActivity.class);
        finish();
    }
    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TicketHeAdapter(this);
        rvGoods.setAdapter(mAdapter);
        // The position passed here indexes dataList, which is the list handed to the adapter on
        // each lookup.
        mAdapter.setOnItemClickListener((view, position) -> {
            IAlertDialog.showDialog(this, "确认核销该门票？", "确认", (dialog, which) -> {
                //验票方式 1 单张 2全部
                postTicket(1,dataList.get(position).getTicketNo(),position);

            });
        });
    }

    private void setResult(String code) {
        this.code = code;
        getTicketInfo();
    }

    /**
     * Walks dataList in order for the first ticket whose status is 1 and stores its number as code
     * for verify-all. For example, statuses [2, 1, 1] pick the second ticket. With no such ticket,
     * code becomes "" and the verify-all button is hidden, so an empty or fully verified list
     * offers no bulk action.
     */
    private void getCode(){
        String code = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTicketStatus() == 1){
                code = dataList.get(i).getTicketNo();
                break;
            }
        }
        if (TextUtils.isEmpty(code)){
            this.code = code;
            tvConfirm.setVisibility(View.GONE);
        }else {
            this.code = code;
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void getTicketInfo() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("ticketNo", this.code);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTicketInfo(), map, TicketInfoData.class, new RequestListener<TicketInfoData>() {
            @Override
            public void success(TicketInfoData bean) {
                hideDialog();
                // Clearing before adding keeps only the latest scan's tickets: a new scan replaces
                // the list rather than appending to it.
                dataList.clear();
                dataList.addAll(bean.getTicketList());
                mAdapter.setDataList(dataList);
                getCode();
                // Analysis was paused when the scan arrived. Both this path and the error path
                // turn it back on, so a failed lookup does not stop scanning.
                resumeScan();

            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                resumeScan();
            }
        });
    }

    /**
     * Sends one verify request; on success, type 1 marks only the item at position and type 2
     * marks every item, each with status 2, and then getCode runs again. After the last status-1
     * ticket is verified, getCode finds none, clears code and hides the verify-all button.
     * position is ignored for type 2, and an error leaves dataList unchanged.
     */
    private void postTicket(int type ,String ticketNo,int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("verifyType", type);
        map.put("ticketNo", ticketNo);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTicket(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String bean) {
                hideDialog();
                showMessage(bean);
                if (type == 1) {
                    dataList.get(position).setTicketStatus(2);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                }else {//验票方式 1 单张 2全部
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setTicketStatus(2);
                        mAdapter.notifyItemChanged(i, dataList.get(i));
                    }
                }
                getCode();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    private void updateJPushId() {
        SharedPreferences sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Posts an empty registration_id for this shop. shopUnique is read from the "shop"
        // preferences and defaults to "0" when absent.
        OkGo.<String>post(ZURL.ONLINE_URL + "shopUpdate/shopsStaff/updateRegistrationId.do")
                .tag(this)
                .params("registration_phone_type", 2)
                .params("registration_id", "")
                .params("shopUnique", sharedPreferences.getString("shopId", "0"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loginOut();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loginOut();
                    }
                });
    }


    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // Analysis is switched off before the lookup so further frames raise no more results while
        // the request runs; resumeScan switches it back on.
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(false);
        }
        setResult(result.getResult().getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(tag, "mCameraScan = " + mCameraScan);
        // Re-enables analysis when the screen comes back. The null check covers a resume before
        // initScan has created the scanner.
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The camera is released before the base class teardown. mCameraScan is null here only if
        // initScan never ran.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    public void initScan() {
        // The frame is the screen width minus 100 pixels wide and 200 dp high, anchored to the top
        // with 60 dp of padding.
        viewfinderView.setFrameWidth(DensityUtils.getScreenWidth(this) - 100);
        viewfinderView.setFrameHeight(DensityUtils.dip2px(this, 200));
        viewfinderView.setFrameColor(getResources().getColor(R.color.transparent));
        viewfinderView.setFrameCornerColor(getResources().getColor(R.color.red));
        viewfinderView.setFrameCornerStrokeWidth(3);
        viewfinderView.setLaserColor(getResources().getColor(R.color.red));
        viewfinderView.setFrameGravity(ViewfinderView.FrameGravity.TOP);
        viewfinderView.setFramePaddingTop(DensityUtils.dip2px(this, 60));
        //创建相机扫描器
        mCameraScan = new BaseCameraScan<>(this, previewView);
        //设置分析器配置
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setSupportVerticalCode(true)  //是否识别竖向码
                .setSupportLuminanceInvert(true)   //是否支持识别反色码（黑白反色的码），增强暗光效果，但性能有一定损耗
                .setFullAreaScan(true); //是否识别图像数据全区域
        //识别多种码,包括一维码和二维码
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig))
                .setOnScanResultCallback(this).setPlayBeep(true);//设置扫描结果回调;
        // Results arrive in onScanResultCallback, registered above, while image analysis is
        // enabled.
        mCameraScan.startCamera();
    }

    /**
     * Re-enabling only after one second leaves a gap before the code still in view can be read
     * again.
     */
    private void resumeScan() {
        //停顿一秒后再次识别
        new Handler().postDelayed(() -> {
            if (mCameraScan != null) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

}
