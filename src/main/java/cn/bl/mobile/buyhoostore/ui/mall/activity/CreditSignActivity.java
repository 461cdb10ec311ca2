/*
 * Collects a handwritten signature and submits a credit application. initViews copies ten image
 * values from the launching intent into fields. A confirm click checks storage access, then getImg
 * saves the signature to a file and postUpdateFile uploads it with OkHttp. Only an upload reply
 * with status 1 and a non-empty URL leads postCreditApply to send that URL with the ten stored
 * values and the shop id. A status-1 reply to the application opens CreditStateActivity, sets
 * result code 5 and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.view.SignatureView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CreditSignActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.signatureView)
    SignatureView signatureView;

    /**
     * Filled from intent extras of the same names and sent unchanged as form values in
     * postCreditApply; a missing extra leaves the field null.
     */
    private String   business0;
    private String   business1;
    private String   idcard0;
    private String   idcard1;
    private String   idcard2;
    private String   bank0;
    private String   bank1;
    private String   shop0;
    private String   shop1;
    private String   shop2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_sign;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("签名");

        business0 = getIntent().getStringExtra("business0");
        business1 = getIntent().getStringExtra("business1");
        idcard0 = getIntent().getStringExtra("idcard0");
        idcard1 = getIntent().getStringExtra("idcard1");
        idcard2 = getIntent().getStringExtra("idcard2");
        bank0 = getIntent().getStringExtra("bank0");
        bank1 = getIntent().getStringExtra("bank1");
        shop0 = getIntent().getStringExtra("shop0");
        shop1 = getIntent().getStringExtra("shop1");
        shop2 = getIntent().getStringExtra("shop2");

    }

    @OnClick({R.id.ivBack, R.id.tvAgain, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // Returns early when the base class's isQuicklyClick check is true, before any branch
        // runs.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAgain:
                signatureView.clear();
                break;
            case R.id.tvConfirm:
                // On API 33 and above, all-files access is checked instead of runtime permissions.
                // Without it the user is sent to the system settings screen and must tap confirm
                // again after returning, because onResume does not restart the upload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //判断是否是全部文件的访问权限
                    if (!Environment.isExternalStorageManager()) {
                        //跳转SD卡管理页面
                        Intent intent =
                                new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } else {
                        getImg();
                    }
                } else {
                    // Below API 33, permission group 3 is checked; if it is missing it is
                    // requested with request code 4, and onRequestPermissionsResult continues to
                    // getImg.
                    if(PermissionUtils.checkPermissionsGroup(this,3)){
                        getImg();
                    }else {
                        PermissionUtils.requestPermissions(this,4,3);
                    }
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings or permission screens, so
        // landscape and the hidden navigation bar are applied again each time.
        setScreen();
    }

    private void setScreen(){
        //判断横竖屏
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().getAttributes().systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
    }

    private void getImg() {
        // An untouched pad is never saved or uploaded; the user is only asked to sign first.
        if (signatureView.getTouched()){
            try {
                // save must finish before getSavePath is read, because the upload sends the file
                // it writes. An IOException is only printed, so no dialog appears and nothing is
                // sent.
                signatureView.save(true, 10);
                postUpdateFile(new File(signatureView.getSavePath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            showMessage("请先签名");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request made in onViewClicked. One denied entry stops with a message;
        // otherwise, including an empty results array, getImg runs.
        if (requestCode == 4) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            getImg();
        }
    }

    /**
     * 上传图片
     */
    public void postUpdateFile(File file) {

        // The showDialog call is matched by hideDialog on every failure path. On success the
        // dialog stays up until postCreditApply gets its reply.
        OkHttpClient client = new OkHttpClient();
        showDialog();
        String clid_secret = "Client-ID ...";

        // The signature goes as one multipart form part named file, with the file's own name and
        // an image/jpg content type.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();


        Request request = new Request.Builder()
                .header("Authorization", clid_secret)
                .url(ZURL.getUploadFile())

                .post(multipartBody)
                .build();

        Call call = client.newCall(request);
        // OkHttp calls these callbacks on a background thread, so each UI change is posted with
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    showMessage("签名上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // A missing body or a read error leaves body null; Gson then returns a null
                    // UrlData, which takes the failure branch below.
                    body = Objects.requireNonNull(response.body()).string();
                } catch (Exception e) {
                    body = null;
                }
                final String responseBody = body;
                runOnUiThread(() -> {
                    try {
                        Gson gson = new Gson();
                        UrlData data = gson.fromJson(responseBody, UrlData.class);
                        if (data == null) {
                            showMessage("签名上传失败，请重试");
                            hideDialog();
                        } else {
                            if (data.getData() == null) {
                                showMessage("签名上传失败，请重试");
                                hideDialog();

                            }else {
                                // Example: status 1 with a non-empty url goes on to the
                                // application. Status 0, or status 1 with an empty url, stops with
                                // the retry message.
                                if (data.getStatus()== 1){
                                    if (TextUtils.isEmpty(data.getData().getUrl())){
                                        showMessage("签名上传失败，请重试");
                                        hideDialog();
                                    }else {
                                        postCreditApply(data.getData().getUrl());
                                    }
                                } else {
                                    showMessage("签名上传失败，请重试");
                                    hideDialog();
                                }

                            }
                        }
                    } catch (Exception e) {
                        showMessage("签名上传失败，请重试");
                        hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Posts the application as a form keyed by server field names; each stored image value goes
     * under its matching key, and loan_sign carries the uploaded signature URL.
     */
    private void postCreditApply(String loanSign) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        params.put("business_image", business0);
        params.put("business_image_hand", business1);
        params.put("ID_front_image", idcard0);
        params.put("ID_back_image", idcard1);
        params.put("ID_back_image_hand", idcard2);
        params.put("bank_front_image", bank0);
        params.put("bank_back_image", bank1);
        params.put("shop_doorhead", shop0);
        params.put("shop_inside", shop1);
        params.put("shop_cashier", shop2);
        params.put("loan_sign", loanSign);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAddOpenLoanNew(),
                params, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        // Hides the dialog opened in postUpdateFile and shows the server message
                        // whatever the status.
                        hideDialog();
                        BaseData data = new Gson().fromJson(s, BaseData.class);
                        showMessage(data.getMsg());
                        // Only status 1 starts the state screen, sets result code 5 for the caller
                        // and closes this screen; any other status leaves the user here to try
                        // again.
                        if (data.getStatus()==1){
                            goToActivity(CreditStateActivity.class);
                            setResult(5,new Intent());
                            finish();
                        }
                    }
                });
    }

}
