/*
 * Captures a handwritten signature and uploads it as an image. initViews reads the "type" extra
 * and checks the external-storage write permission, which sets isPermissionOk. The permission
 * result callback can later turn that flag on. The confirm button works only while the flag is
 * true. It saves the drawn signature to a file, then upImg posts that file with the shop id and a
 * type-derived "cla" field as a multipart form. On status 1 the returned image URL is sent out as
 * a FinishSign event and the screen closes.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.FinishSign;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.ImgBean;
import cn.bl.mobile.buyhoostore.view.SignatureView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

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

public class SignActivity extends com.bradanix.commonlibrary.base.BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.signatureView)
    SignatureView signatureView;
    /**
     * Read from the "type" extra, defaulting to 1; upImg sends it shifted by one as "cla".
     */
    private int type;

    /**
     * Gate for the confirm button: starts false and becomes true only when write permission is
     * already held or is granted through request code 100.
     */
    private boolean isPermissionOk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initViews() {
        tvTitle.setText("签名");
        type = getIntent().getIntExtra("type", 1);

        // If permission is missing, the flag stays false until onRequestPermissionsResult sees a
        // grant for request code 100.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermissionOk = false;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            isPermissionOk = true;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.tvAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.tvAgain:
                signatureView.clear();
                break;
            case R.id.tvConfirm:
                // While permission is not granted, tapping confirm does nothing and shows no
                // message.
                if (isPermissionOk) {
                    boolean touched = signatureView.getTouched();
                    if (touched) {
                        try {
                            // 保存本地
                            signatureView.save(true, 10);
                            // The path is read after save so it names the file just written, which
                            // upImg then uploads.
                            String savePath = signatureView.getSavePath();
                            // 提交数据
                            upImg(savePath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Shown when getTouched reports that nothing has been drawn yet.
                        showMessage("请先签名");
                    }
                }
                break;
        }
    }

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    public void upImg(String savePath) {
        //上传图片
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // If "shopId" was never stored in the "shop" preferences, an empty string is sent as
        // unionid.
        SharedPreferences shareUser = getSharedPreferences("shop", Context.MODE_PRIVATE);
        String shopId = shareUser.getString("shopId", "");
        multipartBodyBuilder.addFormDataPart("unionid", shopId);
        // Example: with the default type 1 the form field "cla" is "2".
        multipartBodyBuilder.addFormDataPart("cla", "" + (type + 1));
        // 创建出文件路径和图片格式
        File file = new File(savePath);

        // The part's filename is file.toString(), i.e. the full local path, not just the file
        // name.
        multipartBodyBuilder.addFormDataPart("file", file + "", RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody mbody = multipartBodyBuilder.build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.addSign())
                .post(mbody).build();
        // These callbacks run on an OkHttp worker thread, not the main thread. A network failure
        // shows the same message as a refused upload.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showMessage("提交失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string; an OkHttp response body can be consumed
                // only once.
                String message = response.body().string();
                Log.e("111111", "message = " + message);
                try {
                    JSONObject object = JSON.parseObject(message);// 创建一个新的JSONObject，并且参数为一个字符串
                    int status = object.getInteger("status");
                    // Any other status, including a successful HTTP call with a refused upload,
                    // gets the same failure message as onFailure.
                    if (status == 1) {
                        // 上传成功
                        ImgBean imgBean = JSON.parseObject(object.getString("data"), ImgBean.class);
                        // The uploaded image URL goes out in FinishSign before this screen closes;
                        // the close, like the message below, runs on the main thread.
                        EventBus.getDefault().post(new FinishSign(imgBean.getUrl()));
                        // mActivity comes from the base class; finish must run on the main thread,
                        // hence runOnUiThread from this worker callback.
                        runOnUiThread(() -> mActivity.finish());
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

        // 请求被中断时数组为空
        if (requestCode == 100 && permissions.length > 0 && grantResults.length > 0) {
            // 对多个权限只对第1个进行判断
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a grant changes the flag; a denial leaves it false, so confirm stays
                    // inert until the screen is reopened and permission is granted.
                    isPermissionOk = true;
                }
            }
        }
    }

}
