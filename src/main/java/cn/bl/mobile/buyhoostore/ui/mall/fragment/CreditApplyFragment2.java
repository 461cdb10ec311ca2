/*
 * Lets the user fill two image slots from the camera or the gallery, uploads the chosen image and
 * shows the returned URLs. A tap on a slot records the slot in type, checks permissions through
 * PermissionUtils (asking with request code 4 if they are missing) and opens a bottom sheet
 * offering camera, album or cancel. The picked file goes to setUpdateFile, which posts it as
 * multipart form data on an OkHttp background thread. It then switches to the UI thread to store
 * the URL in bank0 or bank1, post it on the global event bus and redraw through setUI. Next and
 * Previous clicks are only forwarded to the MyListener, if one is set.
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
import android.view.Window;
import android.view.WindowManager;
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

public class CreditApplyFragment2 extends BaseFragment {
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
    /**
     * Receiver for Next and Previous clicks; it may stay null, and then those clicks do nothing.
     */
    private MyListener listener;
    /**
     * Image URL of slot 0, where null or empty means no image yet; it is filled by the
     * two-argument constructor or by a successful upload, and bank1 works the same way for slot 1.
     */
    private String bank0;
    private String bank1;
    /**
     * Slot that the next upload fills: 0 writes bank0, any other value writes bank1. It is set on
     * tap and taken when the upload starts, so tapping the other slot before the response does not
     * send the result to that slot.
     */
    private int type;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public CreditApplyFragment2() {
    }

    /**
     * Preloads both slots, for example with URLs from an earlier upload, so that setUI shows them
     * as filled when the view is built; either value may be null or empty.
     */
    public CreditApplyFragment2(String bank0, String bank1) {
        this.bank0 = bank0;
        this.bank1 = bank1;
    }

    /**
     * Callbacks the host supplies to step between pages; onViewClicked calls them without checking
     * whether the slots are filled.
     */
    public interface MyListener {
        void onPreviousClick();

        void onNextClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_credit_apply2;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Draws both slots from whatever bank0 and bank1 hold at this point, such as the values
        // passed to the two-argument constructor.
        setUI();
    }

    /**
     * An empty URL shows that slot's own placeholder background with the camera icon; a filled URL
     * shows the shared framed background, hides the camera icon and loads the image with Glide.
     */
    private void setUI() {
        if (TextUtils.isEmpty(bank0)){
            ivBg0.setImageResource(R.mipmap.ic_bank_bg001);
            ivImg0.setVisibility(View.GONE);
            ivCamera0.setVisibility(View.VISIBLE);
        }else {
            ivBg0.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg0.setVisibility(View.VISIBLE);
            ivCamera0.setVisibility(View.GONE);
            Glide.with(getActivity()).load(bank0).into(ivImg0);
        }
        if (TextUtils.isEmpty(bank1)){
            ivBg1.setImageResource(R.mipmap.ic_bank_bg002);
            ivImg1.setVisibility(View.GONE);
            ivCamera1.setVisibility(View.VISIBLE);
        }else {
            ivBg1.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg1.setVisibility(View.VISIBLE);
            ivCamera1.setVisibility(View.GONE);
            Glide.with(getActivity()).load(bank1).into(ivImg1);
        }
        // Next gets the blue background only when both URLs are set; for example, bank0 filled and
        // bank1 empty takes the second branch and stays pale. Only the background changes, so a
        // tap still fires onNextClick either way.
        if (TextUtils.isEmpty(bank0)){
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        }else if (TextUtils.isEmpty(bank1)){
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        }else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    @OnClick({R.id.linBg0, R.id.linBg1,R.id.tvNext, R.id.tvPrevious})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both slot taps set type before asking for the image, because setUpdateFile reads it
            // when the upload starts.
            case R.id.linBg0:
                //手机拍照/自定义相册
                this.type = 0;
                getImg();
                break;
            case R.id.linBg1:
                //手机拍照/自定义相册
                this.type = 1;
                getImg();
                break;
            case R.id.tvNext:
                if (listener!=null){
                    listener.onNextClick();
                }
                break;
            case R.id.tvPrevious:
                if (listener!=null){
                    listener.onPreviousClick();
                }
                break;
        }
    }

    /**
     * If permission group 0 is already granted, the chooser opens at once; otherwise a request
     * with code 4 is made, and onRequestPermissionsResult opens the chooser if no entry is denied.
     */
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(getActivity(), (byte) 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, (byte) 0);
        }
    }

    /**
     * Builds a new bottom-aligned, full-width dialog on each call; each choice launches its picker
     * and then dismisses the dialog.
     */
    private void showDialogCamera() {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View inflate = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialog.setContentView(inflate);
        TextView tvDialogCamera = (TextView) inflate.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = (TextView) inflate.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = (TextView) inflate.findViewById(R.id.tvDialogCancel);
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
        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());
    }

    // 拍照
    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is read, since the camera returns a single image
                        // here.
                        String quitePath = result.get(0).getAvailablePath();
                        File avatarFile = new File(quitePath);
                        setUpdateFile(avatarFile);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 从相册选择
    private void pickPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Shows the progress dialog before the upload; hideDialog in the upload
                        // callbacks closes it.
                        showDialog();
                        String quitePath = result.get(0).getAvailablePath();
                        File avatarFile = new File(quitePath);
                        setUpdateFile(avatarFile);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends the file as the multipart field "file" with type image/jpg to ZURL.getUploadFile(),
     * using a new OkHttpClient on each call. Every failure (network error, unreadable body, JSON
     * that cannot be parsed, null data, a status other than 1 or an empty URL) shows the same
     * retry message and leaves both slots unchanged.
     */
    public void setUpdateFile(File file) {
        final int uploadType = type;
        //上传图片到服务器
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();
        //new call
        Call call = okHttpClient.newCall(request);
        // Both callbacks run off the main thread, so UI work is posted with runOnUiThread; if
        // getActivity returns null, the fragment has no activity and the result is dropped.
        call.enqueue(new Callback() {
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
                try {
                    // The body is read here on the background thread; a null body or a read error
                    // leaves json null, which Gson turns into a null UrlData and therefore the
                    // retry message.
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
                        UrlData data = gson.fromJson(body, UrlData.class);
                        if (data == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (data.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Success needs status 1 and a non-empty URL; for example, status 1 with
                        // url "" falls through to the else branch.
                        if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getData().getUrl())) {
                            if (uploadType == 0) {
                                bank0 = data.getData().getUrl();
                                // Posts the key "bank0" with the new URL on the global event bus,
                                // so that code outside this fragment can receive it.
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank0", bank0));
                            } else {
                                bank1 = data.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank1", bank1));
                            }
                            // Redraws so that the new image replaces the camera placeholder, and
                            // Next turns blue once both slots are filled.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 4, the one getImg uses, is handled. A single denied entry stops the flow with
        // a message; otherwise the chooser opens, and an empty grantResults array also reaches
        // showDialogCamera.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                //判断是否有未授权的权限
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }
}
