/*
 * Collects a handwritten signature, saves it as an image file and uploads it as a multipart form.
 * The confirm button first makes sure storage access is granted: all-files access on SDK 33 and
 * up, or a runtime permission group below that. Then getSavePath saves the drawing and passes the
 * file path to upImg. When the server answers with status 1, the returned image URL is posted on
 * EventBus as a FinishSign event and the screen closes. The type extra read in initViews is sent
 * to the server as the cla field.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.FinishSign;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.ImgBean;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.view.SignatureView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.signatureView)
    SignatureView signatureView;
    /**
     * Read once from the launching intent; upImg sends it plus one as "cla".
     */
    private int type;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    @Override
    public void initViews() {
        tvTitle.setText("签名");
        // A caller that passes no "type" extra gets 1, so "2" is uploaded as cla.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @OnClick({R.id.ivBack, R.id.tvAgain, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAgain:
                signatureView.clear();
                break;
            case R.id.tvConfirm:
                //先检查权限
                if (Build.VERSION.SDK_INT >= 33) {
                    //先判断有没有权限
                    if (!Environment.isExternalStorageManager()) {
                        // Only the settings screen opens here and nothing else continues, so the
                        // user has to tap confirm again after granting access.
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } else {
                        getSavePath();
                    }
                } else if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                    getSavePath();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 3);
                }
                break;
        }
    }

    /**
     * Saves only when the signature view reports it was touched; otherwise it asks the user to
     * sign first. If save throws an IOException, the trace is printed and no upload or message
     * follows.
     */
    private void getSavePath() {
        if (signatureView.getTouched()) {
            try {
                signatureView.save(true, 10);
                upImg(signatureView.getSavePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            showMessage("请先签名");
        }
    }

    /**
     * Builds a form with unionid (the "shopId" value from the "shop" preferences, or an empty
     * string if absent), cla and the file, and sends it asynchronously. The callbacks run off the
     * main thread, so each UI action goes through runOnUiThread.
     */
    public void upImg(String outV) {
        OkHttpClient client = new OkHttpClient();

        SharedPreferences sp = getSharedPreferences("shop", MODE_PRIVATE);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("unionid", sp.getString("shopId", ""));
        // For example, type 1 gives cla "2".
        builder.addFormDataPart("cla", "" + (type + 1));

        final File file = new File(outV);

        // Concatenating the File gives its path string, so the part's filename is the full local
        // path.
        builder.addFormDataPart("file", "" + file, RequestBody.create(MEDIA_TYPE_PNG, file));

        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.addSign())
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the same message as a rejected response.
                runOnUiThread(() -> showMessage("提交失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String message = response.body().string();
                Log.e("111111", "message = " + message);
                try {
                    JSONObject ob = JSON.parseObject(message);
                    // Any status other than 1 counts as a failed submission; on success the "data"
                    // object is read as an ImgBean for its URL.
                    if (ob.getInteger("status") == 1) {
                        // The close, like the message below, runs on the main thread.
                        ImgBean imgBean = JSON.parseObject(ob.getString("data"), ImgBean.class);
                        // The event is posted before finish is queued, so subscribers get the URL
                        // as the screen closes.
                        EventBus.getDefault().post(new FinishSign(imgBean.getUrl()));
                        runOnUiThread(() -> finish());
                    } else {
                        runOnUiThread(() -> showMessage("提交失败"));
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4 is handled. A grant result of -1 (denied) stops here with a hint to
        // enable the permission in settings. An empty result array passes the loop and goes on to
        // save.
        if (requestCode == 4) {
            for (int i : grantResults) {
                if (i == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            getSavePath();
        }
    }

}
