/*
 * Third step of a credit application: lets the user fill three shop-photo slots from the camera or
 * the gallery, uploads each chosen image and shows the stored URLs. A tap on a slot records its
 * index in type, then checks permissions, asking for them if needed and resuming in
 * onRequestPermissionsResult. It then opens a camera-or-album dialog, and the picker result goes
 * to setUpdateFile, which posts the file as multipart form data. On a good reply the URL is
 * written to the matching shop field, posted on the global event bus under shop0, shop1 or shop2,
 * and setUI redraws the slots and the Next button. Previous and Next taps are passed to the
 * MyListener set by the host.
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

/**
 * 功能描述:授信申请第三步，上传店铺照片
 */
public class CreditApplyFragment3 extends BaseFragment {
    /**
     * Each slot pairs an image view, shown once the slot has a URL, with a camera placeholder,
     * shown while it is empty; setUI switches each pair.
     */
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivCamera2)
    ImageView ivCamera2;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Receives Previous and Next taps; while it is null those taps do nothing.
     */
    private MyListener listener;
    /**
     * Uploaded photo URLs for slots 0, 1 and 2. Null or empty means no photo yet, and these fields
     * drive both the slot views and the Next button background.
     */
    private String shop0, shop1, shop2;
    /**
     * Slot (0, 1 or 2) that the next successful upload is written to; it is set on tap before the
     * picker opens and taken when the upload starts.
     */
    private int type;

    /**
     * Leaves all three slots null, so the first setUI shows three camera placeholders.
     */
    public CreditApplyFragment3() {
    }

    /**
     * Prefills the slots with existing URLs so that setUI, called from initView, loads them with
     * Glide right away instead of showing placeholders.
     */
    public CreditApplyFragment3(String shop0, String shop1, String shop2) {
        this.shop0 = shop0;
        this.shop1 = shop1;
        this.shop2 = shop2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs the bound views, since setUI touches every slot view and tvNext.
        setUI();
    }

    /**
     * Slot taps set type before getImg so the index is in place when the picker result arrives;
     * Previous and Next only forward to the listener.
     */
    @OnClick({R.id.linBg0, R.id.linBg1, R.id.linBg2, R.id.tvNext, R.id.tvPrevious})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linBg0:
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.linBg2:
                type = 2;
                getImg();
                break;
            case R.id.tvPrevious:
                if (listener != null) listener.onPreviousClick();
                break;
            case R.id.tvNext:
                if (listener != null) listener.onNextClick();
                break;
        }
    }

    /**
     * Shows the source dialog right away when the permission group is already held. Otherwise it
     * asks with request code 4, and onRequestPermissionsResult opens the dialog after a full
     * grant.
     */
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {   /** 有所需权限 */
            showDialogCamera();
        } else { //没有所需权限，申请权限。
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }


    /**
     * 展示选择图片 的弹窗
     */
    private void showDialogCamera() {
        // Dialog offering camera, album or cancel; each choice dismisses it after starting the
        // matching picker.
        Dialog dialogCamera = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialogCamera.setContentView(view);

        TextView tvDialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        // Gravity, animation and width are set on the dialog's window to pin it to the bottom edge
        // across the full width.
        Window window = dialogCamera.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogCamera.show();

        /** 直接拍照获取图片 */
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialogCamera.dismiss();
        });
        /** 去相册选择图片 */
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialogCamera.dismiss();
        });
        /** 取消 */
        tvDialogCancel.setOnClickListener(v -> dialogCamera.dismiss());
    }

    /*
     *启动相机拍照获取图片*/
    private void takePhoto() {
        // The first result's getAvailablePath supplies the file that setUpdateFile uploads into
        // the slot held in type; cancelling leaves every slot as it was.
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String imgPath = result.get(0).getAvailablePath();
                        setUpdateFile(new File(imgPath));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /*
     *打开相册获取图片*/
    private void pickPhoto() {
        // Gallery picking is capped at one image, so only result index 0 is used; showDialog here
        // is paired with hideDialog in the upload callbacks.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)// 最多选择图片个数
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        String imgPath = result.get(0).getAvailablePath();
                        setUpdateFile(new File(imgPath));
                    }


                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 图片上传
     */
    public void setUpdateFile(File file) {
        // Copies the slot now so a tap on another slot while this upload is in flight cannot
        // redirect its URL. For example, slot 0 starts uploading, the user taps slot 2 and type
        // becomes 2, but this reply still fills shop0.
        final int uploadType = type;
        OkHttpClient okHttpClient = new OkHttpClient();
        // Sends the file to the upload URL from ZURL as the multipart form part named file, with
        // media type image/jpg.
        final Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody
                                .create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();

        final Call call = okHttpClient.newCall(request);
        // enqueue runs the request off the main thread and both callbacks arrive on an OkHttp
        // worker thread, so every view and message update is posted back with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                Activity activity = getActivity();
                // A detached fragment has no activity; the result is then dropped with no message.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                try {
                    // The body stream is read here on the worker thread, before the hop to the UI
                    // thread.
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    hideDialog();
                    try {
                        // A null body, an unreadable stream or malformed JSON shows the failure
                        // message.
                        UrlData urlData = new Gson().fromJson(body, UrlData.class);
                        if (urlData == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }

                        if (urlData.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }

                        // Only status 1 with a non-empty URL counts as success. For example,
                        // status 0 or an empty url gives the failure message and leaves the slot
                        // unchanged.
                        if (urlData.getStatus() == 1 && !TextUtils.isEmpty(urlData.getData().getUrl())) {
                            // The URL goes into the field for the captured slot and is posted on
                            // the global bus under that slot's key. An index outside 0 to 2 stores
                            // nothing but still redraws.
                            switch (uploadType) {
                                case 0:
                                    shop0 = urlData.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop0", shop0));
                                    break;
                                case 1:
                                    shop1 = urlData.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop1", shop1));
                                    break;
                                case 2:
                                    shop2 = urlData.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop2", shop2));
                                    break;
                            }
                            // Redraws all three slots and the Next background from the updated
                            // fields.
                            setUI();
                        } else {
                            showMessage("上传失败，请重试");
                        }
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    private void setUI() {
        if (TextUtils.isEmpty(shop0)) {
            ivImg0.setVisibility(View.GONE);
            ivCamera0.setVisibility(View.VISIBLE);
        } else {
            ivImg0.setVisibility(View.VISIBLE);
            ivCamera0.setVisibility(View.GONE);
            Glide.with(getActivity()).load(shop0).into(ivImg0);
        }

        if (TextUtils.isEmpty(shop1)) {
            ivImg1.setVisibility(View.GONE);
            ivCamera1.setVisibility(View.VISIBLE);
        } else {
            ivImg1.setVisibility(View.VISIBLE);
            ivCamera1.setVisibility(View.GONE);
            Glide.with(getActivity()).load(shop1).into(ivImg1);
        }

        if (TextUtils.isEmpty(shop2)) {
            ivImg2.setVisibility(View.GONE);
            ivCamera2.setVisibility(View.VISIBLE);
        } else {
            ivImg2.setVisibility(View.VISIBLE);
            ivCamera2.setVisibility(View.GONE);
            Glide.with(getActivity()).load(shop2).into(ivImg2);
        }

        // Next gets the blue background only when all three slots hold a URL; any empty slot,
        // checked in order 0, 1, 2, keeps the other background.
        if (TextUtils.isEmpty(shop0)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(shop1)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(shop2)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    /**
     * Nothing to load here; slot state comes from the constructor and from uploads.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_credit_apply3;
    }


    /**
     * 申请权限回调   通过才执行
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request made in getImg. A single denied permission shows the settings
        // hint and stops, and only a grant of every permission opens the source dialog.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    /** 授权失败 */
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            /** 授权成功 */
            showDialogCamera();
        }
    }

    /**
     * Called by the host to receive Previous and Next taps.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host react to the Previous and Next buttons; this fragment does no step navigation
     * of its own.
     */
    public interface MyListener {
        void onPreviousClick();

        void onNextClick();
    }
}
