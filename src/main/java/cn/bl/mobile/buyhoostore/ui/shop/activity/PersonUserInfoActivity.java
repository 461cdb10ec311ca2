/*
 * Shows and edits the signed-in staff member's profile: name, phone and head portrait. The staff
 * account read from the "shop" preferences is the key for both the profile fetch and the portrait
 * upload. A head tap checks permissions, then opens a choice dialog that leads to camera or
 * gallery; the chosen image is uploaded as multipart form data, and the profile is fetched again
 * when the upload succeeds. A name tap opens ModifyInfoActivity, and the name it returns is
 * written straight into the label.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.PersonBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PersonUserInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    /**
     * Key sent with every request here; it stays the empty string when the preference was never
     * stored.
     */
    private String staffAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("个人信息设置");

        SharedPreferences sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffAccount = sharedPreferences.getString("staffAccount","");
    }

    @Override
    public void initData() {
        getShopInfo();
    }

    @OnClick({R.id.ivBack, R.id.ivHead,R.id.linName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linName:
                // Request code 18 must match the case in onActivityResult; the current name is
                // passed trimmed so the editor starts from it.
                startActivityForResult(new Intent(this,ModifyInfoActivity.class)
                .putExtra("name",tvName.getText().toString().trim()),18);
                break;
            case R.id.ivHead:
                // Request code 4 must match the case in onRequestPermissionsResult, which opens
                // the same dialog once every permission is granted.
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 0);
                }
                break;

        }
    }

    /**
     * 展示拍照对话框
     */
    private void showDialogCamera() {
        CameraDialog.showDialog(PersonUserInfoActivity.this, (dialogView, type) -> {
            // Dialog type 1 opens the gallery; any other value opens the camera.
            if (type == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ImageFileCompressEngine()).setSandboxFileEngine(new MeSandboxFileEngine()).setCropEngine(new ImageFileCropEngine(this)).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The loading dialog opened here is closed on every outcome of setUpdateFile:
                // network failure, unreadable body, or any parsed result.
                showDialog();
                // Only the first result is used, at the processed path the picker reports after
                // the crop and compress engines set above.
                String availablePath = result.get(0).getAvailablePath();
                setUpdateFile(new File(availablePath));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 相册
     */
    private void pickPhoto() {
        // setMaxSelectNum(1) limits the result list to one image, matching the get(0) in onResult.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).setCropEngine(new ImageFileCropEngine(this)).setCompressEngine(new ImageFileCompressEngine()).setSandboxFileEngine(new MeSandboxFileEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                showDialog();
                String availablePath = result.get(0).getAvailablePath();
                setUpdateFile(new File(availablePath));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getShopInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("staffAccount", staffAccount);
        // Only the success callback is handled, so on a failed request the previous texts and
        // image stay in place.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getPersonInfoUrlTWO(), paramsMap, PersonBean.DataBean.class, new RequestListener<PersonBean.DataBean>() {
            @Override
            public void success(PersonBean.DataBean bean) {
                tvName.setText(bean.getStaffName());
                tvMobile.setText(bean.getStaffPhone());
                // Falls back to the default head image when the portrait URL fails to load.
                Glide.with(TAG).load(StringUtils.handledImgUrl(bean.getStaffProtrait())).apply(new RequestOptions().error(R.mipmap.ic_default_head)).into(ivHead);
            }
        });
    }

    /**
     * 上传文件
     */
    private void setUpdateFile(File file) {
        OkHttpClient client = new OkHttpClient();
        // The form carries the staff account plus the file under the part name staffProtrait, sent
        // with type image/jpg whatever the real format is.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("staffAccount", staffAccount).addFormDataPart("staffProtrait", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file)).build();
        // OkHttp runs these callbacks off the main thread, so every UI update is posted back with
        // runOnUiThread.
        client.newCall(new Request.Builder().header("Authorization", "Client-ID ...").url(ZURL.getTIME_gerenTWO()).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {

                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String json;
                try {
                    // The body is read here, still on the background thread, so that the UI lambda
                    // receives only the finished string.
                    json = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        hideDialog();
                        showMessage("上传失败，请重试");
                    });
                    return;
                }
                runOnUiThread(() -> {
                    hideDialog();
                    Gson gson = new Gson();
                    BaseData data;
                    try {
                        // A malformed body throws JsonParseException and an empty one yields null;
                        // both reach the same failure message.
                        data = gson.fromJson(json, BaseData.class);
                    } catch (JsonParseException e) {
                        data = null;
                    }
                    if (data == null) {
                        showMessage("上传失败，请重试");
                        return;
                    }
                    // Only status 1 counts as success, and it triggers getShopInfo again so the
                    // new portrait comes from the server.
                    if (data.getStatus() == 1) {
                        getShopInfo();
                    } else {
                        showMessage("上传失败，请重试");
                    }
                });

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes other than 4 are ignored.
        switch (requestCode) {

            case 4:
                //授权成功，打开对话框选择拍照或者是相册选择
                for (int grantResult : grantResults) {
                    // A single denied permission ends the flow with a hint to enable it in
                    // settings.
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                showDialogCamera();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent is skipped, so the name changes only when ModifyInfoActivity returns
        // a "name" extra.
        if (data != null) {
            switch (requestCode) {
                case 18:
                    String name = data.getStringExtra("name");
                    tvName.setText(name);
                    break;
            }
        }
    }
}
