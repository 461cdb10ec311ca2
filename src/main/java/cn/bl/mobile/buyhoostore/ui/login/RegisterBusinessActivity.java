/*
 * Collects a merchant registration whose details arrive as intent extras, lets the user attach one
 * license image by camera or gallery, uploads that image, and then posts the whole form. Clicking
 * the image frame checks permissions, asking with request code 4 if needed, and
 * onRequestPermissionsResult reopens the same chooser once no permission is denied. Either picker
 * passes its first result file to setUpdateFile, whose OkHttp callback stores the returned URL in
 * img and redraws the preview through setUI. postRegister later sends img with the extras,
 * URL-encoding the text fields, and on status 1 finishes with result code 8.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册商户
 */
public class RegisterBusinessActivity extends BaseActivity {
    /**
     * ivImg shows the uploaded license and ivCamera is its placeholder; setUI keeps exactly one of
     * the two visible.
     */
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Every field except img is copied from the launching intent in initViews; img is set only by
     * a successful upload, so postRegister sends null as the license until then.
     */
    private String account, pwd, shopName, mobile, img, address, lat, lng, province, city, district, area;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_business;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        // A missing extra leaves its field null; the fields passed through navticeEncode then go
        // out as empty strings, the others as null.
        account = getIntent().getStringExtra("account");
        pwd = getIntent().getStringExtra("pwd");
        shopName = getIntent().getStringExtra("shopName");
        mobile = getIntent().getStringExtra("mobile");
        address = getIntent().getStringExtra("address");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        area = getIntent().getStringExtra("area");
    }


    @OnClick({R.id.tvConfirm, R.id.ivBack, R.id.flImg})
    public void onViewClicked(View view) {
        // A click for which isQuicklyClick() returns true is dropped, on top of the debouncing the
        // binding class already applies to these three views.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                postRegister();
                break;
            case R.id.flImg:
                getImg();
                break;
        }
    }

    public void getImg() {
        // The chooser opens at once when the check passes; otherwise the request uses code 4,
        // which onRequestPermissionsResult matches to open it after the user answers.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this,
                    4, 0);
        }
    }

    private void showDialogCamera() {
        // Each option dismisses the sheet after starting its picker, and cancel only dismisses it.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_camera, null);
        dialog.setContentView(view);

        TextView dialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView dialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView dialogCancel = view.findViewById(R.id.tvDialogCancel);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });

        dialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialog.dismiss();
        });

        dialogCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void takePhoto() {
        // The capture is compressed and copied through the sandbox engine before the callback
        // runs; only the first result is uploaded, and cancelling keeps the current image.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        File file = new File(path);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickPhoto() {
        // The gallery allows one selection, with the same compression and sandbox handling as
        // takePhoto, and its first entry is uploaded.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        File file = new File(path);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The placeholder shows while img is null or empty; otherwise Glide loads the URL into ivImg.
     */
    private void setUI() {
        if (TextUtils.isEmpty(img)) {
            ivImg.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            ivCamera.setVisibility(View.GONE);
            Glide.with(this).load(img).into(ivImg);
        }
    }


    /**
     * Sends the file as a multipart field named file, typed image/jpg, to the upload URL; OkHttp
     * runs the callbacks off the main thread, so every UI change in them goes through
     * runOnUiThread.
     */
    public void setUpdateFile(File file) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        final Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure shows the retry message and keeps the previous img.
                Log.e("111111", "请求失败" + e);
                runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread, and parsed inside the UI runnable. An
                // unreadable body, a parse error, missing data or an empty URL all show the same
                // retry message and leave img unchanged.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String str = json;
                runOnUiThread(() -> {
                    hideDialog();
                    try {
                        Log.e(tag, "str = " + str);
                        Gson gson = new Gson();
                        UrlData data = gson.fromJson(str, UrlData.class);
                        if (data == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (data.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Both conditions must hold: status 0, or status 1 with an empty url,
                        // keeps the previous image and shows the retry message.
                        if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getData().getUrl())) {
                            // This value is what postRegister sends as license; a later upload
                            // replaces an earlier one.
                            img = data.getData().getUrl();
                            setUI();
                        } else {
                            showMessage("上传失败，请重试");
                        }

                    } catch (Exception e) {
                        Log.e(tag, "上传失败 e = " + e);
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }


    /**
     * Shop name, address, province, city and district are URL-encoded as UTF-8, while account,
     * password, phone, coordinates, area code and license are sent unchanged.
     */
    public void postRegister() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("manager_account", account);
        paramsMap.put("manager_pwd", pwd);
        paramsMap.put("shop_name", navticeEncode(shopName));
        paramsMap.put("shop_phone", mobile);
        paramsMap.put("shop_address_detail", navticeEncode(address));
        paramsMap.put("shop_latitude", lat);
        paramsMap.put("shop_longitude", lng);

        paramsMap.put("province", navticeEncode(province));
        paramsMap.put("city", navticeEncode(city));
        paramsMap.put("district", navticeEncode(district));
        paramsMap.put("area_dict_num", area);


        paramsMap.put("license", img);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRegister(),
                paramsMap, new RequestListener<String>() {
                    @Override
                    public void success(String json) {
                        Log.e("111111", "注册 = " + json);
                        hideDialog();
                        // An empty response only hides the dialog and keeps the user on this
                        // screen.
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            int status = jsonObject.getInt("status");
                            // Status 1 means the request was accepted for review: the caller
                            // receives result code 8 with an empty intent and this screen closes;
                            // any other status shows the server's msg.
                            if (status == 1) {
                                showMessage("注册成功,请等待后台审核");
                                setResult(8, new Intent());
                                finish();
                            } else {
                                showMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //编码中文地址
    private String navticeEncode(String str) {
        // Returns the UTF-8 percent-encoded text, for example a space becomes + and 店 becomes
        // %E5%BA%97; a null input makes encode throw, which is caught, so the result is the empty
        // string.
        String url = "";
        try {
            url = URLEncoder.encode(str, "UTF-8");
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 4, the one getImg uses, is handled; one denied entry is enough to show the
        // settings hint and skip the chooser.
        if (requestCode == 4) {
            for (int i : grantResults) {//部分禁止赋予权限了
                if (i == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }

    }
}
