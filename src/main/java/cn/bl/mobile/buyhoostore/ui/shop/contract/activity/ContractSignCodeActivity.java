/*
 * Verifies the shop owner by SMS code before opening the contract signing screen. initData fetches
 * the shop info, and its phone number is kept in staffAccount, which is used both to request a
 * code and to check it. A successful send starts a 60-second countdown on tvCode, and taps on
 * tvCode are ignored while it runs. A correct code opens ContractSignActivity as a type 5,
 * signType 2 signing. This screen stays open and finishes only when a "contract_list" event
 * arrives on the global event bus.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractShopInfoData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ContractSignCodeActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    /**
     * Contract id from the intent, 0 when absent, passed on unchanged to the signing screen.
     */
    private int id;
    /* 获取验证码手机号 */
    private String staffAccount;

    /**
     * The trimmed input from the confirm tap, read later by postCheckCode.
     */
    private String code;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_sign_code;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        id = getIntent().getIntExtra("id", 0);
        tvTitle.setText("合作协议");
    }

    @Override
    public void initData() {
        getShopInfo();
    }

    @OnClick({R.id.ivBack, R.id.tvCode, R.id.tvConfirm})
    public void onViewClicked(View view) {
        if (isQuicklyClick())
            return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCode:
                // Taps are ignored only while the countdown runs; isRun is set after the send
                // succeeds, not when the request starts.
                if (!isRun)
                    getSendCode();
                break;
            case R.id.tvConfirm:
                // Input is trimmed, and an empty code stops with a prompt before any request.
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                postCheckCode();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册事件总线
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * 接收事件
     */
    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) {
            return;
        }
        // Only "contract_list" is handled, and it closes this screen once a signing flow has been
        // submitted.
        switch (data.getMsg()) {
            /* 刷新合同列表 */
            case "contract_list":
                finish();
                break;
        }
    }


    /* 倒计时 */
    private boolean isRun = false;

    /**
     * Starts a 60 000 ms countdown that ticks every 1 000 ms. isRun prevents a second timer, and
     * onFinish clears it.
     */
    public void time() {
        if (!isRun) {
            new ContractSignCodeActivity.CountdownThread(1 * 60 * 1000, 1000).start();
            isRun = true;
        }
    }

    /**
     * The callbacks write straight to tvCode, so the button label shows the remaining time.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Shows whole seconds left, truncated: 59 400 ms remaining shows "59s".
            tvCode.setText((l / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and clears isRun, so the next tap can request a new code.
            tvCode.setText("重新验证");
            isRun = false;
        }
    }

    /**
     * 获取店铺信息
     */
    private void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        // staffAccount is set only on a non-null result. Until the reply arrives, or if it never
        // does, it stays null, and getSendCode and postCheckCode send it as it is.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getContractShopInfo(), map, ContractShopInfoData.class, new RequestListener<ContractShopInfoData>() {
            @Override
            public void success(ContractShopInfoData bean) {
                if (bean != null) {
                    staffAccount = bean.getShopPhone();
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getSendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffAccount", staffAccount);
        showDialog();

        RXHttpUtil.requestByGetAsResponse(this, ZURL.getContractSendCode(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage("发送成功");
                // The countdown starts only after the server accepts the send, so a failed send
                // can be retried at once.
                time();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 短信验证码校验
     */
    private void postCheckCode() {
        Map<String, Object> map = new HashMap<>();
        // The same staffAccount is sent as mobile, together with the typed code.
        map.put("mobile", staffAccount);
        map.put("smsCode", code);
        showDialog();

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getContractCheckCode(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // Opens the signing screen with type 5 and signType 2; this screen is not finished
                // here.
                startActivity(new Intent(TAG, ContractSignActivity.class).putExtra("type", 5).putExtra("id", id).putExtra("signType", 2));
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }


}
