/*
 * Captures a handwritten signature for a contract, uploads it as an image, and then either opens a
 * preview or submits the contract. The intent extras read in initViews fill the fields that go on
 * to both the preview screen and the submit request. A preview or confirm tap sets isPreview and
 * passes through setPermission for storage access. getSavePath then saves the SignatureView to a
 * file, postUploadFile uploads it, and the upload callback reads isPreview to choose the next
 * step. After a successful submit, a "contract_list" event is posted on the global event bus,
 * which closes this screen and any other registered screen that handles that message.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEnTranceService;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.view.SignatureView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ContractSignActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.signatureView)
    SignatureView signatureView;
    /**
     * Contract id from the intent, 0 when absent; postContractSubmit sends it only when it is not
     * 0.
     */
    private int id;
    /**
     * Defaults to 5 when the extra is missing. A value of 6 changes the title and adds the
     * authorization fields to the submit body, and any value other than 5 is submitted to the
     * authorization endpoint.
     */
    private int type;
    /**
     * Defaults to 1 when the extra is missing; ContractSignCodeActivity starts this screen with 2.
     */
    private int signType;
    /**
     * Set on the button tap and read later, in the upload callback, to choose between opening the
     * preview and submitting.
     */
    private boolean isPreview;

    private boolean isPermissionOk = false;
    /* 被授权人姓名 */
    private String authorizedPerson;
    /* 被授权人身份证号 */
    private String authorizedIdCard;
    /* 账户名称 */
    private String accountName;
    /* 开户银行 */
    private String bankName;
    /* 银行卡号 */
    private String bankCardNo;
    /* 法人身份证号 */
    private String legalIdCard;

    @Override
    public void initViews() {
        setStatusBar(false);

        // Missing extras fall back to type 5, id 0 and signType 1; the string extras stay null
        // when absent and are passed on unchanged.
        type = getIntent().getIntExtra("type", 5);
        id = getIntent().getIntExtra("id", 0);
        signType = getIntent().getIntExtra("signType", 1);
        authorizedPerson = getIntent().getStringExtra("authorizedPerson");
        authorizedIdCard = getIntent().getStringExtra("authorizedIdCard");
        accountName = getIntent().getStringExtra("accountName");
        bankName = getIntent().getStringExtra("bankName");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        legalIdCard = getIntent().getStringExtra("legalIdCard");

        // Type 6 gets the authorization letter title; every other type, including the default 5,
        // gets the cooperation agreement title.
        if (type == 6) {
            tvTitle.setText("授权委托书");
        } else {
            tvTitle.setText("合作协议");
        }
    }

    @OnClick({R.id.ivBack, R.id.ivRefresh, R.id.tvPreview, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // Taps that isQuicklyClick flags are ignored before any action runs.
        if (isQuicklyClick())
            return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRefresh:
                signatureView.clear();
                break;
            case R.id.tvConfirm:
                // isPreview must be set before setPermission, because the upload callback reads it
                // to decide between preview and submit.
                isPreview = false;
                setPermission();// 点击保存按钮，执行的动作
                break;
            case R.id.tvPreview:
                isPreview = true;
                setPermission();
                break;
        }
    }

    /**
     * On API 33 and later without all-files access, the settings page is opened and the flow stops
     * there, so the user has to tap preview or confirm again after granting access. Below 33,
     * missing runtime permissions are requested with request code 4, which
     * onRequestPermissionsResult matches in order to resume with getSavePath.
     */
    private void setPermission() {
        // 判断android版本是否不低于android 13
        if (Build.VERSION.SDK_INT >= 33) {
            // 判断是否有管理所有文件的权限
            if (!Environment.isExternalStorageManager()) {
                // 打开获取管理所有文件的权限页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                // 有权限，直接后面的操作
                getSavePath();
            }
        } else {
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                getSavePath();
            } else {
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }

    /**
     * 检查是否已签名，保存签名图片并上传
     */
    private void getSavePath() {
        // An untouched pad is rejected with a prompt, so nothing is saved or uploaded.
        boolean touched = signatureView.getTouched();
        if (!touched) {
            showMessage("请先签名");
            return;
        }
        try {
            // save writes the signature to the file whose path getSavePath returns next; if it
            // throws IOException, the error is only logged and no upload happens.
            signatureView.save(true, 10);

            postUploadFile(signatureView.getSavePath());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(tag, "e = " + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册事件总线
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
        // The voice helper entrance is hidden while this screen is in front.
        VoiceHelperEntranceModel.getInstance().setIsVisible(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The voice helper entrance is restored on leaving only when a shop id is present. If the
        // entrance service is not running, the floating window flag is set; otherwise the entrance
        // is made visible again.
        if (!TextUtils.isEmpty(getShop_id())) {
            if (!VoiceHelperUtils.isServiceRunning(this.getApplicationContext(), VoiceHelperEnTranceService.class.getName())) {
                VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
            } else {
                VoiceHelperEntranceModel.getInstance().setIsVisible(true);
            }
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
        // Only "contract_list" is handled. Any post of it, including the one after a successful
        // submit here, closes this screen.
        switch (data.getMsg()) {
            /* 刷新合同列表 */
            case "contract_list":
                finish();
                break;
        }
    }

    /**
     * 文件上传
     */
    private void postUploadFile(String filePath) {
        // An empty path returns before the progress dialog is shown, so no dialog is left open.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The dialog stays up through the upload and, on the submit branch, until the callback in
        // postContractSubmit hides it.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), map, new File(filePath), UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean bean) {
                // A null result is treated as a failed upload, and the user is asked to retry.
                if (bean == null) {
                    hideDialog();
                    showMessage("上传失败，请重试");
                    return;
                }
                // The preview branch forwards every field this screen received, plus the uploaded
                // image URL as signImage.
                if (isPreview) {
                    hideDialog();
                    startActivity(new Intent(TAG, ContractPreviewActivity.class)
                            .putExtra("type", type)
                            .putExtra("id", id)
                            .putExtra("signType", signType)
                            .putExtra("authorizedPerson", authorizedPerson)
                            .putExtra("authorizedIdCard", authorizedIdCard)
                            .putExtra("accountName", accountName)
                            .putExtra("bankName", bankName)
                            .putExtra("bankCardNo", bankCardNo)
                            .putExtra("legalIdCard", legalIdCard)
                            .putExtra("signImage", bean.getUrl()));
                } else {
                    // On the submit branch the dialog stays open; postContractSubmit hides it when
                    // its own request ends.
                    postContractSubmit(bean.getUrl());
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 合同提交
     */
    private void postContractSubmit(String signImage) {
        // Builds the submit body: shopUnique, signType and signImage always, id only when
        // non-zero, and the six authorization fields only for type 6. Example: type 5 with id 0
        // sends shopUnique, signType and signImage to the contract submit URL.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (id != 0) map.put("id", id);
        map.put("signType", signType);
        if (type == 6) {
            map.put("authorizedPerson", authorizedPerson);
            map.put("authorizedIdCard", authorizedIdCard);
            map.put("accountName", accountName);
            map.put("bankName", bankName);
            map.put("bankCardNo", bankCardNo);
            map.put("legalIdCard", legalIdCard);

        }
        map.put("signImage", signImage);

        // Only type 5 uses the contract submit URL; every other type, including 6, goes to the
        // authorization submit URL.
        RXHttpUtil.requestByBodyPostAsResponse(this, type == 5 ? ZURL.getContractSubmit() : ZURL.getContractAuthSubmit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Posting "contract_list" before finish also closes other registered screens that
                // handle it, such as ContractSignCodeActivity.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("contract_list"));
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // Any denied entry stops the flow with a message, so the save continues only when
                // no result is a denial. An empty grantResults array skips the loop and still
                // reaches getSavePath.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {//用户选择拒绝
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                getSavePath();

                break;
            default:
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_sign;
    }
}
