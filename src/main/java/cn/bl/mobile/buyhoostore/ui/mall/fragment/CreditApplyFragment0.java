/*
 * Shows two image slots for a credit application and replaces each slot's placeholder with a photo
 * that has been uploaded to the server. Tapping a slot stores its index in type, checks
 * permissions, and opens a bottom dialog offering camera or album. The picked file is sent as a
 * multipart upload, and a successful reply stores the returned URL in img0 or img1. That URL is
 * also posted on the global event bus and the slots are redrawn through setUI. Because setUI
 * touches bound views, it runs from initView and from UI-thread upload callbacks, not from the
 * constructor.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

/**
 * The host receives the next-step tap through MyListener, which is set with setListener.
 */
public class CreditApplyFragment0 extends BaseFragment {
    public interface MyListener {
        void onNextClick();
    }

    @BindView(R.id.ivBg0)
    ImageView ivBg0;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;

    @BindView(R.id.ivBg1)
    ImageView ivBg1;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;

    @BindView(R.id.tvNext)
    TextView tvNext;

    private String img0;
    private String img1;
    private MyListener listener;
    /**
     * type is taken when the upload starts, so the URL goes to the slot that started the upload.
     * It is also passed to the permission helpers.
     */
    private int type = 0;//0：第一张图片  1：第二张图片

    public CreditApplyFragment0() {
    }

    /**
     * Prefilled URLs are drawn by setUI once initView runs, so a reopened form shows the earlier
     * uploads instead of the camera placeholders.
     */
    public CreditApplyFragment0(String img0, String img1) {
        this.img0 = img0;
        this.img1 = img1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setUI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_credit_apply0;
    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.linBg0, R.id.linBg1, R.id.tvNext})
    public void onViewClicked(View view) {
        // The two slot branches differ only in the type they record before getImg, and later steps
        // read that type when they run.
        switch (view.getId()) {
            case R.id.linBg0:
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.tvNext:
                if (listener != null)
                    listener.onNextClick();
                break;
        }
    }

    /**
     * Request code 4 must match the case in onRequestPermissionsResult, which opens the same
     * dialog once every permission is granted.
     */
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), type)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(CreditApplyFragment0.this, 4, type);
        }
    }

    private void showDialogCamera() {
        // The dialog is created on each call and closed by every one of its three buttons, so no
        // reference to it is kept.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialog.setContentView(view);
        //初始化控件
        //拍照
        TextView tvDialogCamera = (TextView) view.findViewById(R.id.tvDialogCamera);
        //相册
        TextView tvDialogAlbum = (TextView) view.findViewById(R.id.tvDialogAlbum);
        //取消
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.tvDialogCancel);
        //获取窗体
        Window window = dialog.getWindow();
        //底部弹出
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.dialog_anim);
        //取消边距
        window.setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialog.dismiss();
        });
        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());
    }


    //拍照
    private void takePhoto() {
        // Only the first result item is uploaded, and a cancel leaves the slot unchanged.
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())//压缩组件
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //打开相册
    private void pickPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())//压缩组件
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The loading dialog opened here is closed by hideDialog in the upload's
                        // success or failure callback.
                        showDialog();
                        String path = result.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void setUpdateFile(File file) {
        final int uploadType = type;
        OkHttpClient client = new OkHttpClient();
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(multipartBody)
                .build();
        // OkHttp calls back on a background thread, so each callback moves to the UI thread before
        // touching views or showing messages. A null getActivity means the fragment is detached,
        // and the result is then dropped.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                // If the body cannot be read, json stays null, Gson returns null for it, and the
                // user sees the failure message.
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    hideDialog();
                    try {
                        Gson gson = new Gson();
                        final UrlData data = gson.fromJson(body, UrlData.class);
                        if (data == null) {
                            showMessage("上传失败，请重试");
                        } else {
                            if (data.getData() == null) {
                                showMessage("上传失败，请重试");
                                return;
                            }
                            // Success needs status 1 and a non-empty URL. Status 1 with an empty
                            // URL is still reported as a failure, and the slot keeps its old
                            // image.
                            if (data.getStatus() == 1) {
                                if (!TextUtils.isEmpty(data.getData().getUrl())) {
                                    if (uploadType == 0) {
                                        img0 = data.getData().getUrl();
                                        // Other screens pick up the URL by the key "business0" or
                                        // "business1", so these keys must stay in step with their
                                        // subscribers.
                                        EventBusManager.getInstance().getGlobaEventBus()
                                                .post(new EventData("business0", img0));
                                    } else {
                                        img1 = data.getData().getUrl();
                                        EventBusManager.getInstance().getGlobaEventBus()
                                                .post(new EventData("business1", img1));
                                    }
                                    setUI();
                                } else {
                                    showMessage("上传失败，请重试");
                                }
                            } else {
                                showMessage("上传失败，请重试");
                            }
                        }
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }


    /**
     * Each slot has two states: empty shows the placeholder background and camera icon, and filled
     * shows the uploaded image over the shared background. For example, with img0 set and img1
     * empty, slot 0 shows its photo, slot 1 shows the camera, and the next button keeps the pale
     * background.
     */
    private void setUI() {
        if (TextUtils.isEmpty(img0)) {
            ivBg0.setImageResource(R.mipmap.ic_business_img001);
            ivImg0.setVisibility(View.GONE);
            ivCamera0.setVisibility(View.VISIBLE);
        } else {
            ivBg0.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg0.setVisibility(View.VISIBLE);
            ivCamera0.setVisibility(View.GONE);
            Glide.with(getActivity()).load(img0).into(ivImg0);
        }

        if (TextUtils.isEmpty(img1)) {
            ivBg1.setImageResource(R.mipmap.ic_business_img002);
            ivImg1.setVisibility(View.GONE);
            ivCamera1.setVisibility(View.VISIBLE);
        } else {
            ivBg1.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg1.setVisibility(View.VISIBLE);
            ivCamera1.setVisibility(View.GONE);
            Glide.with(getActivity()).load(img1).into(ivImg1);
        }

        //下一步按钮
        if (TextUtils.isEmpty(img0)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else {
            if (TextUtils.isEmpty(img1)) {
                tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_blue_22);
            }
        }

    }

    /**
     * 请求权限回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4://请求权限code
                boolean isAllGranted = true;
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_DENIED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    // 如果所有的权限都授予了
                    showDialogCamera();
                } else {
                    // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                }
                break;
        }
    }

    /**
     * If no listener is set, taps on the next button do nothing.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
