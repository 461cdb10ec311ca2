/*
 * Shows a shop's profile (picture, name, phone, address and shop number), fetched from the server
 * for the current shop id, and lets the user edit it. Name and address edits open ShopNameActivity
 * and ShopAddressActivity, and onActivityResult writes the extras they return straight into the
 * text views without fetching again. Tapping the picture checks permissions, opens CameraDialog
 * and then PictureSelector for the camera or the gallery. The chosen file is posted as a multipart
 * form with OkHttp, and when the reply has status 1, getShopInfo runs again so setUI reloads the
 * new picture. Upload callbacks arrive off the main thread and are posted back with runOnUiThread
 * before they touch any view.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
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

public class ShopInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvShopId)
    TextView tvShopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_shop;
    }

    @Override
    public void initViews() {
        tvTitle.setText("店铺信息");
    }

    /**
     * This runs the first fetch. The same method is called again after a successful picture upload
     * to refresh the screen.
     */
    @Override
    public void initData() {
        getShopInfo();
    }

    /**
     * Request codes 36 and 35 are what onActivityResult switches on, so changing one means
     * changing both places. The trimmed text on screen is passed as an extra so the edit screen
     * can prefill it.
     */
    @OnClick({R.id.ivBack, R.id.linName, R.id.linAddress, R.id.ivHead, R.id.tvCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linName:
                startActivityForResult(new Intent(this, ShopNameActivity.class)
                        .putExtra("name",tvName.getText().toString().trim()),36);
                break;
            case R.id.linAddress:
                startActivityForResult(new Intent(this, ShopAddressActivity.class)
                        .putExtra("address",tvAddress.getText().toString().trim()),35);
                break;
            case R.id.ivHead:
                // Permission group 0 is checked. Request code 4 is the one
                // onRequestPermissionsResult listens for; if the check already passes, the dialog
                // opens at once.
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 0);
                }
                break;
            case R.id.tvCopy:
                // The value copied is the shop number as displayed, which is whatever setUI last
                // wrote into tvShopId.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("code", tvShopId.getText().toString().trim()));
                showMessage("已复制到剪切板");
                break;
        }
    }

    private void showDialogCamera() {
        // CameraDialog reports type 1 for the gallery; every other type value falls through to the
        // camera.
        CameraDialog.showDialog(this, (view, type) -> {
            if (type == 1) {
                //打开图库
                pickPhoto();
            } else {
                //相机
                takePhoto();
            }
        });
    }

    /**
     * Captures one photo, which is cropped, compressed and copied to the app sandbox before the
     * result callback. Cancelling does nothing, and no loading dialog is open at that point.
     */
    private void takePhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // The loading dialog opened here is closed by setUpdateFile's callbacks,
                        // on both failure and response. Only the first item of the list is
                        // uploaded.
                        showDialog();
                        //上传服务器
                        String picPath = list.get(0).getAvailablePath();
                        setUpdateFile(new File(picPath));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * setMaxSelectNum(1) limits the pick to one image, so index 0 is the single selection. After
     * that it follows the same upload path as takePhoto.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        //上传服务器
                        String picPath = result.get(0).getAvailablePath();
                        setUpdateFile(new File(picPath));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Posts the file under shopPicture, together with shopUnique, as a multipart form to the
     * update-info URL; ShopNameActivity uses the same URL for the name. A new OkHttpClient is
     * built on every call. enqueue runs the request on an OkHttp worker thread, so both callbacks
     * use runOnUiThread before touching the dialog or showing messages.
     */
    public void setUpdateFile(File file) {
        OkHttpClient mOkHttpClient;
        mOkHttpClient = new OkHttpClient();
        // 上传图片
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", getShop_id())
                .addFormDataPart("shopPicture", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        // 创建一个Request
        final Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUpdateInfoUrlTWO())
                .post(requestBody)
                .build();
        // 调用服务器接口
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read on the worker thread. If reading throws, body stays null and
                // the UI block treats that as a failed upload.
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String json = body;
                runOnUiThread(() -> {
                    // The dialog is hidden before parsing, so every outcome below ends with it
                    // closed: success, a status other than 1, null JSON or malformed JSON.
                    hideDialog();
                    try {
                        Gson gson = new Gson();
                        BaseData base = gson.fromJson(json, BaseData.class);
                        // Gson returns null for an empty or unread body, which is treated as a
                        // failed upload.
                        if (base == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Only status 1 counts as success. The profile is then fetched again, so
                        // the new picture comes from the server through setUI and not from the
                        // local file.
                        if (base.getStatus() == 1) {
                            getShopInfo();
                        } else {
                            showMessage("上传失败，请重试");
                        }
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * A null bean leaves every view as it was. The picture URL passes through
     * StringUtils.handledImgUrl before Glide loads it, and the default head image appears if
     * loading fails.
     */
    private void setUI(ShopInfoResponseModel.DataBean data) {
        if (data == null) {
            return;
        }
        // 加载头像
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_default_head);
        Glide.with(this)
                .load(StringUtils.handledImgUrl(data.getShopImagePath()))
                .apply(options)
                .into(ivHead);
        tvName.setText(data.getShopName());
        tvMobile.setText(data.getShopPhone());
        tvAddress.setText(data.getShopAddress());
        tvShopId.setText(String.valueOf(data.getShopUnique()));
    }

    // 获取店铺信息
    public void getShopInfo() {
        // Sends the current shop id as shopUnique. RXHttpUtil parses the reply into a DataBean and
        // hands it to setUI; on error only the message is shown and the screen stays unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getShopInfoUrlTWO(), param, ShopInfoResponseModel.DataBean.class,
                new RequestListener<ShopInfoResponseModel.DataBean>() {
                    @Override
                    public void success(ShopInfoResponseModel.DataBean data) {
                        setUI(data);
                    }

                    @Override
                    public void onError(String s) {
                        showMessage(s);
                    }
                });
    }

    /**
     * Handles only request code 4, which comes from the picture tap. A single denied permission
     * shows the settings hint and stops; otherwise the camera dialog opens. An empty grantResults
     * array passes the loop and also opens the dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    /**
     * Results are matched by request code only, and resultCode is not checked. A null Intent
     * leaves the text views unchanged. Code 36 takes the name extra and 35 the address extra, and
     * both are shown without fetching from the server again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            switch (requestCode){
                case 36:
                    tvName.setText(data.getStringExtra("name"));
                    break;
                case 35:
                    tvAddress.setText(data.getStringExtra("address"));
                    break;
            }
        }
    }
}
