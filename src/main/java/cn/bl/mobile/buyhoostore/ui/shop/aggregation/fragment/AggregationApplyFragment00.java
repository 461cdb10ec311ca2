/*
 * One step of a multi-step application form that collects two uploaded images and three text
 * fields, then lets a host advance or go back through MyListener. Text edits and successful
 * uploads are each published on the global event bus under their own key. Tapping an image box
 * runs a permission check, a camera-or-album dialog, the picker, and then a multipart upload whose
 * returned URL fills img0 or img1 by type. setUI redraws everything from the fields, setTextBg
 * recolours Next by the same five checks that Next enforces, and status 1 makes the form
 * read-only.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AggregationApplyFragment00 extends BaseFragment {

    @BindView(R.id.linBg0)
    LinearLayout linBg0;
    @BindView(R.id.linBg1)
    LinearLayout linBg1;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.etBusiness)
    EditText etBusiness;
    @BindView(R.id.etBusiness_code)
    EditText etBusiness_code;
    @BindView(R.id.etBusiness_address)
    EditText etBusiness_address;
    @BindView(R.id.tvPrevious)
    TextView tvPrevious;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.ivBg0)
    ImageView ivBg0;
    @BindView(R.id.ivBg1)
    ImageView ivBg1;

    /**
     * A value of 1 makes the form read-only in initView; any other value leaves it editable.
     */
    private int status;
    /**
     * Selects which image slot the next upload fills: 0 for img0, 1 for img1.
     */
    private int type;
    /**
     * These hold the current on-screen values; null or empty means not provided yet, and Next
     * refuses to proceed until all five are non-empty.
     */
    private String img0;
    private String img1;
    private String business;
    private String business_code;
    private String business_address;
    /**
     * True hides the Previous button, for the first step in the sequence.
     */
    private boolean isFirst;
    private MyListener listener;

    /**
     * With this constructor every field keeps its Java default: status 0 so the form is editable,
     * isFirst false so Previous is shown, and all image and text values null.
     */
    public AggregationApplyFragment00() {
    }

    /**
     * Only stores the prefill values; the views are untouched until initView, where setUI copies
     * the values onto the screen.
     */
    public AggregationApplyFragment00(int status, String img0, String img1, String business,
                                      String business_code, String business_address, boolean isFirst) {
        this.status = status;
        this.img0 = img0;
        this.img1 = img1;
        this.business = business;
        this.business_code = business_code;
        this.business_address = business_address;
        this.isFirst = isFirst;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_aggregation_apply00;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The text watchers are attached before setUI runs, so setUI's setText calls fire them:
        // each prefilled value is trimmed and re-posted on the event bus, and a null prefill
        // becomes an empty string.
        if (isFirst) {
            tvPrevious.setVisibility(View.GONE);
        } else {
            tvPrevious.setVisibility(View.VISIBLE);
        }
        etBusiness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty; for example, "  " becomes
                // "" and fails the Next check.
                business = editable.toString().trim();
                // Posted on every change, not just on Next, so subscribers always see the latest
                // trimmed value.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("business", business));
                setTextBg();
            }
        });
        etBusiness_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                business_code = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("business_code", business_code));
                setTextBg();
            }
        });
        etBusiness_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                business_address = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("business_address", business_address));
                setTextBg();
            }
        });
        //status 1 不可编辑，其他可编辑
        if (status == 1) {
            // Disabled boxes ignore taps, so no picker opens, and non-focusable fields cannot be
            // typed into; Next still works and validates the prefilled values.
            linBg0.setEnabled(false);
            ivCamera0.setVisibility(View.GONE);
            linBg1.setEnabled(false);
            ivCamera1.setVisibility(View.GONE);
            etBusiness.setFocusable(false);
            etBusiness_code.setFocusable(false);
            etBusiness_address.setFocusable(false);
        } else {
            linBg0.setEnabled(true);
            ivCamera0.setVisibility(View.VISIBLE);
            linBg1.setEnabled(true);
            ivCamera1.setVisibility(View.VISIBLE);
            etBusiness.setFocusable(true);
            etBusiness_code.setFocusable(true);
            etBusiness_address.setFocusable(true);
        }
        setUI();
    }

    @OnClick({R.id.linBg0, R.id.linBg1, R.id.tvPrevious, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linBg0:
                // type is read when the upload starts, so it must be set before the image is chosen.
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.tvPrevious:
                if (listener != null) {
                    listener.onPreviousClick();
                }
                break;
            case R.id.tvNext:
                // Checks run in the same order as in setTextBg and stop at the first missing value
                // with that value's own message; the listener is called only when all five are
                // non-empty. Keep both methods in step when adding a field.
                if (TextUtils.isEmpty(img0)) {
                    showMessage("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(img1)) {
                    showMessage("请上传手持营业执照");
                    return;
                }
                if (TextUtils.isEmpty(business)) {
                    showMessage("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(business_code)) {
                    showMessage("请输入营业执照号");
                    return;
                }
                if (TextUtils.isEmpty(business_address)) {
                    showMessage("请输入地址信息");
                    return;
                }
                if (listener != null) {
                    listener.onNextClick();
                }
                break;
        }
    }

    /**
     * Request code 4 is the code onRequestPermissionsResult checks, so changing it here means
     * changing it there too.
     */
    public void getImg() {
        // 判断是否有权限
        boolean hasPermission = PermissionUtils.checkPermissionsGroup(getActivity(), 0);
        // 有权限直接执行
        if (hasPermission) {
            showDialogCamera();
        } else {
            // 没权限申请权限
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * Shows a bottom-anchored, full-width dialog; each of its three buttons dismisses it, and the
     * camera and album buttons first start the matching picker.
     */
    private void showDialogCamera() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialog.setContentView(view);
        TextView tvDialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialog.dismiss();
        });
        tvDialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void takePhoto() {
        // Opens the camera with compression and sandbox-file engines set, then uploads the first
        // returned item's path straight away; a cancel does nothing.
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                // 相册图片压缩引擎
                // 相册沙盒文件处理引擎
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String compressPath = result.get(0).getAvailablePath();
                        setUpdateFile(new File(compressPath));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void pickPhoto() {
        // Limits the album to one image and shows the progress dialog before uploading it; either
        // upload callback hides the dialog again if the activity is still present.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                // 相册图片压缩引擎
                // 相册沙盒文件处理引擎
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        String compressPath = result.get(0).getAvailablePath();
                        setUpdateFile(new File(compressPath));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry aborts with a settings hint; an empty grantResults array skips the loop
        // and opens the dialog, just as a full grant does.
        if (requestCode == 4) {
            for (int readPhone : grantResults) {
                if (readPhone == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    public void setUpdateFile(File file) {
        // Builds a one-part multipart form named file with the image/jpg type and posts it to the
        // upload URL; a fresh client is created on each call.
        OkHttpClient client = new OkHttpClient();
        // Snapshotted here so the callback fills the slot that was tapped, even if type changes
        // while the request is in flight.
        int uploadType = type;
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(requestBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so all view and dialog work goes
        // through runOnUiThread, and nothing happens if the fragment is no longer attached to an
        // activity.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is logged and reported with a retry message; the stored image is
                // left as it was.
                Log.e("111111", "请求失败" + e);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                // Copied to a final local so the UI lambda can capture it.
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    hideDialog();
                    try {
                        // A null body, unreadable body or malformed JSON shows the same generic
                        // failure.
                        UrlData urlData = new Gson().fromJson(body, UrlData.class);
                        if (urlData == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (urlData.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Success needs status 1 and a non-empty URL; anything else, such as
                        // status 0 with a URL, is treated as a failure and no field changes.
                        if (urlData.getStatus() != 1 || TextUtils.isEmpty(urlData.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Only 0 selects img0; any other value, not just 1, goes to img1. Each
                        // slot is posted under its own key, business0 or business1.
                        if (uploadType == 0) {
                            img0 = urlData.getData().getUrl();
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("business0", img0));
                        } else {
                            img1 = urlData.getData().getUrl();
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("business1", img1));
                        }
                        // setUI also re-sets the three text fields, which fires their watchers and
                        // re-posts the text events.
                        setUI();
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * With no image, a slot shows its placeholder background and hides the preview; with an image,
     * it swaps to the filled background and loads the URL with Glide. The text fields are then
     * overwritten from the stored trimmed strings, so surrounding spaces the user typed are
     * dropped; for example, "abc " is shown as "abc".
     */
    private void setUI() {
        if (TextUtils.isEmpty(img0)) {
            ivBg0.setImageResource(R.mipmap.ic_business_img001);
            ivImg0.setVisibility(View.GONE);
        } else {
            ivBg0.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg0.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(img0).into(ivImg0);
        }
        if (TextUtils.isEmpty(img1)) {
            ivBg1.setImageResource(R.mipmap.ic_business_img002);
            ivImg1.setVisibility(View.GONE);
        } else {
            ivBg1.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(img1).into(ivImg1);
        }
        etBusiness.setText(business);
        etBusiness_code.setText(business_code);
        etBusiness_address.setText(business_address);
        setTextBg();
    }

    /**
     * Only changes Next's background, not whether it can be tapped; the pale shape marks a missing
     * value, and the blue shape means all five checks in onViewClicked would pass.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(img0)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            return;
        }
        if (TextUtils.isEmpty(img1)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            return;
        }
        if (TextUtils.isEmpty(business)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            return;
        }
        if (TextUtils.isEmpty(business_code)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            return;
        }
        if (TextUtils.isEmpty(business_address)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            return;
        }
        tvNext.setBackgroundResource(R.drawable.shape_blue_22);
    }

    /**
     * May stay null; then Previous does nothing and Next only validates.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host: Previous is forwarded without checks, and Next only after all five
     * values are present.
     */
    public interface MyListener {
        void onPreviousClick();

        void onNextClick();
    }
}
