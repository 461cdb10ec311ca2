/*
 * Collects the details for an authorization form (authorized person, account holder, bank, card
 * number and legal representative's ID), checks an SMS code and then passes everything to
 * ContractSignActivity. initData loads the shop's phone and legal name and, for a nonzero id, the
 * stored contract fields. Tapping an image icon records imgType and checks the camera permission.
 * The photo taken or picked is uploaded, and its URL is sent for recognition, which fills the
 * matching inputs. The code button sends an SMS and starts a 60-second countdown, and confirm
 * validates the inputs before checking the code.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractShopInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.IdentifyDocumentData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ContractEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etNameB)
    EditText etNameB;
    @BindView(R.id.etBank)
    EditText etBank;
    @BindView(R.id.etBankCode)
    EditText etBankCode;
    @BindView(R.id.tvLegalName)
    TextView tvLegalName;
    @BindView(R.id.etIdCardB)
    EditText etIdCardB;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.etNameA)
    EditText etNameA;
    @BindView(R.id.etIdCardA)
    EditText etIdCardA;

    /**
     * Not used on this screen; it is passed unchanged to ContractSignActivity and defaults to 5
     * when the intent has no extra.
     */
    private int type;
    /**
     * Contract id; 0, the default, means there is no stored contract to load.
     */
    private int id;
    /**
     * Shop phone from getShopInfo, used both as the SMS target and as the mobile number for code
     * checking; it stays null until that response arrives.
     */
    private String staffAccount;
    /**
     * These six form values are set from loaded contract data or recognition results, then read
     * again from the inputs on confirm.
     */
    private String authorizedPerson;
    private String authorizedIdCard;
    private String accountName;
    private String bankName;
    private String bankCardNo;
    private String legalIdCard;
    private String code;
    /**
     * True while a countdown runs; it blocks new SMS sends and prevents a second timer from
     * starting.
     */
    private boolean isRun = false;
    /**
     * Image slot for the current photo: 0 is the authorized person's ID card, 1 the bank card and
     * 2 the legal representative's ID card. It is read again when recognition answers.
     */
    private int imgType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_edit;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        type = getIntent().getIntExtra("type", 5);
        id = getIntent().getIntExtra("id", 0);

        tvTitle.setText("授权委托书");
    }

    @Override
    public void initData() {
        getShopInfo();
        getContractInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivIdCardA, R.id.ivBankCode, R.id.ivIdCardB, R.id.tvCode, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // isQuicklyClick comes from BaseActivity; when it reports true the tap is ignored.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivIdCardA:
                imgType = 0;
                setPermissions();
                break;
            case R.id.ivBankCode:
                imgType = 1;
                setPermissions();
                break;
            case R.id.ivIdCardB:
                imgType = 2;
                setPermissions();
                break;
            case R.id.tvCode:
                // tvCode is both the send button and the countdown display, so taps during a
                // countdown do nothing.
                if (!isRun) {
                    getSendCode();
                }
                break;
            case R.id.tvConfirm:
                // Inputs are read at confirm time, so manual edits override anything loaded or
                // recognized earlier.
                authorizedPerson = etNameA.getText().toString().trim();
                authorizedIdCard = etIdCardA.getText().toString().trim();
                accountName = etNameB.getText().toString().trim();
                bankName = etBank.getText().toString().trim();
                bankCardNo = etBankCode.getText().toString().trim();
                legalIdCard = etIdCardB.getText().toString().trim();
                code = etCode.getText().toString().trim();

                // Checks run in this order and stop at the first empty value with its message; the
                // code is verified only when all seven values are filled.
                if (TextUtils.isEmpty(authorizedPerson)) {
                    showMessage("请输入被授权人姓名");
                    return;
                }

                if (TextUtils.isEmpty(authorizedIdCard)) {
                    showMessage("请扫描或输入身份证号");
                    return;
                }

                if (TextUtils.isEmpty(accountName)) {
                    showMessage("请输入账户名称");
                    return;
                }

                if (TextUtils.isEmpty(bankName)) {
                    showMessage("请输入开户银行");
                    return;
                }

                if (TextUtils.isEmpty(bankCardNo)) {
                    showMessage("请扫描或输入银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(legalIdCard)) {
                    showMessage("请扫描或输入法人身份证号");
                    return;
                }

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
        // onResume runs on every return to the screen, so the check keeps the same subscriber from
        // being registered twice.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }

        // Only "contract_list" is handled, and it closes this screen; postCheckCode opens the
        // signing screen without finishing this one.
        switch (event.getMsg()) {
            case "contract_list":
                finish();
                break;
        }
    }

    /**
     * Copies stored contract values into both the fields and the inputs; a null response leaves
     * the form untouched.
     */
    private void setUI(ContractInfoData data) {
        if (data == null) {
            return;
        }

        authorizedPerson = data.getAuthorizedPerson();
        authorizedIdCard = data.getAuthorizedIdCard();
        accountName = data.getAccountName();
        bankName = data.getBankName();
        bankCardNo = data.getBankCardNo();
        legalIdCard = data.getLegalIdCard();

        etNameA.setText(authorizedPerson);
        etIdCardA.setText(authorizedIdCard);
        etNameB.setText(accountName);
        etBank.setText(bankName);
        etBankCode.setText(bankCardNo);
        etIdCardB.setText(legalIdCard);
    }

    //========================= 权限处理 ===============================

    private void setPermissions() {
        // If the check passes, the photo dialog opens at once; otherwise permissions are requested
        // with request code 4, which onRequestPermissionsResult matches.
        boolean isGive = PermissionUtils.checkPermissionsGroup(TAG, 0);
        if (isGive) {
            // 已授予权限
            showDialogCamera();
        } else {
            // 未授予权限
            PermissionUtils.requestPermissions(TAG, 4, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // A single denied result ends with a message; the dialog opens only if no result
                // is a denial, and an empty result array also reaches it.
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                // 已授权
                showDialogCamera();

                break;
        }
    }

    //========================= 图片选择 ===============================

    private void showDialogCamera() {
        CameraDialog.showDialog(ContractEditActivity.this, (dialog, which) -> {
            // which == 1 opens the gallery, and any other value opens the camera.
            if (which == 1) {
                // 相册
                pickPhoto();
            } else {
                // 相机
                takePhoto();
            }
        });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Camera capture: postUploadFile shows the loading dialog itself, and cancelling does
        // nothing.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        postUploadFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选择
     */
    private void pickPhoto() {
        // The gallery allows one image, so the first result is the whole selection.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        postUploadFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 验证码倒计时
     */
    class CountdownThread extends CountDownTimer {

        /**
         * onTick shows whole seconds left by integer division, for example 59500 ms shows "59s".
         * onFinish restores the button text and clears isRun so a new code can be sent.
         */
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvCode.setText("重新验证");
            isRun = false;
        }
    }

    /**
     * Called only after a successful send; it starts a 60 s timer with 1 s ticks only when none is
     * running, so timers never stack.
     */
    public void time() {
        if (!isRun) {
            CountdownThread countdownThread = new CountdownThread(60000, 1000);
            countdownThread.start();
            isRun = true;
        }
    }

    //========================= 网络请求 =====================================

    private void getShopInfo() {
        // Fills staffAccount and the legal name label; a null response leaves both unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByGetAsResponse(this,
                ZURL.getContractShopInfo(),
                map,
                ContractShopInfoData.class,
                new RequestListener<ContractShopInfoData>() {
                    @Override
                    public void success(ContractShopInfoData data) {
                        if (data != null) {
                            staffAccount = data.getShopPhone();
                            tvLegalName.setText(data.getLegalPerson());
                        }
                    }
                });
    }

    private void getContractInfo() {
        // A new form has nothing to load, so no request or loading dialog is shown.
        if (id == 0) {
            return;
        }

        showDialog();
        // The id is appended as a path segment, for example id 12 gives getContractInfo() + "/12".
        RXHttpUtil.requestByGetAsResponse(this,
                ZURL.getContractInfo() + "/" + id,
                new HashMap<>(),
                ContractInfoData.class,
                new RequestListener<ContractInfoData>() {
                    @Override
                    public void success(ContractInfoData data) {
                        hideDialog();
                        setUI(data);
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }

    /**
     * First step of the recognition chain. After a successful upload the loading dialog stays open
     * until getIdentifyDocument hides it, so one dialog covers both requests. A null body ends the
     * chain with a retry message.
     */
    private void postUploadFile(String imgPath) {
        Map<String, Object> map = new HashMap<>();
        showDialog();
        RXHttpUtil.requestByPostUploadFile(this,
                ZURL.getUploadFile(),
                map,
                new File(imgPath),
                UrlData.DataBean.class,
                new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean data) {
                        if (data == null) {
                            hideDialog();
                            showMessage("上传失败，请重试");
                            return;
                        }

                        getIdentifyDocument(data.getUrl());
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }

    private void getIdentifyDocument(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("imageUrl", url);
        // Only imgType 1 asks for bank card recognition; 0 and 2 both use ID card recognition.
        map.put("type", imgType == 1 ? "BankCard" : "IdCard");
        RXHttpUtil.requestByGetAsResponse(this,
                ZURL.getIdentifyDocument(),
                map,
                IdentifyDocumentData.class,
                new RequestListener<IdentifyDocumentData>() {
                    @Override
                    public void success(IdentifyDocumentData data) {
                        hideDialog();
                        if (data == null) {
                            return;
                        }
                        // imgType is read when the answer arrives, so the last slot tapped gets
                        // the values. Case 0 fills the authorized person's name and ID, case 1 the
                        // bank name and card number, and case 2 only the legal ID number.
                        switch (imgType) {
                            case 0:
                                authorizedPerson = data.getName();
                                authorizedIdCard = data.getIdNumber();
                                etNameA.setText(authorizedPerson);
                                etIdCardA.setText(authorizedIdCard);
                                break;
                            case 1:
                                bankName = data.getBankName();
                                bankCardNo = data.getCardNumber();
                                etBank.setText(bankName);
                                etBankCode.setText(bankCardNo);
                                break;
                            case 2:
                                legalIdCard = data.getIdNumber();
                                etIdCardB.setText(legalIdCard);
                                break;
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }

    private void getSendCode() {
        Map<String, Object> map = new HashMap<>();
        // Depends on getShopInfo having answered first; before that the request carries a null
        // account.
        map.put("staffAccount", staffAccount);
        showDialog();

        RXHttpUtil.requestByGetAsResponse(this,
                ZURL.getContractSendCode(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage("发送成功");
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button usable.
                        time();
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }

    private void postCheckCode() {
        Map<String, Object> map = new HashMap<>();
        // Uses the same phone the SMS was sent to and the code read at confirm.
        map.put("mobile", staffAccount);
        map.put("smsCode", code);
        showDialog();

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getContractCheckCode(),
                map,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        // On success the signing screen gets type, id, signType 2 and the six form
                        // values read at confirm, while this screen stays open beneath it.
                        startActivity(new Intent(TAG, ContractSignActivity.class)
                                .putExtra("type", type)
                                .putExtra("id", id)
                                .putExtra("signType", 2)
                                .putExtra("authorizedPerson", authorizedPerson)
                                .putExtra("authorizedIdCard", authorizedIdCard)
                                .putExtra("accountName", accountName)
                                .putExtra("bankName", bankName)
                                .putExtra("bankCardNo", bankCardNo)
                                .putExtra("legalIdCard", legalIdCard)
                        );
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }
}
