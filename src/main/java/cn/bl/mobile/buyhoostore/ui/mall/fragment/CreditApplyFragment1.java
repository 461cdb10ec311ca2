/*
 * Collects three images for slots 0, 1 and 2. Each is taken by camera or picked from the gallery
 * after a permission check, then uploaded by multipart POST. A returned URL is stored in the
 * matching idcard field, posted on the global event bus under "idcard0", "idcard1" or "idcard2",
 * and shown by setUI. The shared field type carries the tapped slot from onViewClicked to
 * setUpdateFile. Previous and Next are only handed to the host through MyListener.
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

public class CreditApplyFragment1 extends BaseFragment {

    /**
     * Host callback for the two navigation buttons; the fragment does no other work on those taps.
     */
    public interface MyListener {
        void onNextClick();

        void onPreviousClick();
    }

    /**
     * Null until setListener is called; while null, taps on Previous and Next do nothing.
     */
    private MyListener listener;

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
    @BindView(R.id.ivBg2)
    ImageView ivBg2;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivCamera2)
    ImageView ivCamera2;
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * Slot of the most recent tap, 0 to 2; written in onViewClicked and copied by setUpdateFile
     * when an upload starts.
     */
    private int type;

    /**
     * Image URLs of the three slots; null or empty means the slot still shows its placeholder.
     * Filled by the second constructor or by successful uploads.
     */
    private String idcard0,idcard1,idcard2;

    public CreditApplyFragment1(){
    }

    /**
     * Pre-fills the slots so that the setUI call in initView draws them as already uploaded.
     */
    public CreditApplyFragment1(String idcard0,String idcard1,String idcard2){
        this.idcard0 = idcard0;
        this.idcard1 = idcard1;
        this.idcard2 = idcard2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_credit_apply1;
    }

    @Override
    public void initData() {}

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setUI touches the bound views, so it runs here, where the fields have been bound, not in
        // the constructor.
        setUI();
    }

    /**
     * The slot taps record their index in type before the picker opens, so the later upload knows
     * where its URL belongs.
     */
    @OnClick({R.id.linBg0, R.id.linBg1, R.id.linBg2,R.id.tvPrevious,R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPrevious:
                if(listener!=null){
                    listener.onPreviousClick();
                }
                break;
            case R.id.tvNext:
                if(listener!=null){
                    listener.onNextClick();
                }
                break;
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
            default:
                break;
        }
    }

    public void getImg() {
        // Group 0 and request code 4 go to PermissionUtils; a later grant result comes back in
        // onRequestPermissionsResult under code 4, which opens the same dialog.
        boolean b = PermissionUtils.checkPermissionsGroup(getActivity(), 0);
        if(b){
            showDialogCamera();
        }else {
            PermissionUtils.requestPermissions(this,  4,  0);
        }
    }

    private void showDialogCamera() {
        // Bottom-anchored, full-width sheet; camera and album each start their picker and then
        // dismiss it, and cancel only dismisses.
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View inflate = View.inflate(getActivity(), R.layout.dialog_camera, null);
        mCameraDialog.setContentView(inflate);
        TextView tvDialogCamera = (TextView) inflate.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = (TextView) inflate.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = (TextView) inflate.findViewById(R.id.tvDialogCancel);
        Window window = mCameraDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCameraDialog.show();
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            mCameraDialog.dismiss();
        });
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            mCameraDialog.dismiss();
        });
        tvDialogCancel.setOnClickListener(v -> mCameraDialog.dismiss());
    }

    //拍照
    private void takePhoto() {
        // The compress and sandbox engines are passed to PictureSelector, and the path of the
        // first result is uploaded.
        PictureSelector.create(getActivity())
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
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())//选择照片
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Progress dialog shown before the upload; both upload callbacks call
                        // hideDialog.
                        showDialog();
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
     * Uploads one image as a multipart form part named "file" with type image/jpg. The URL
     * returned by the server goes into the slot chosen by type when the upload starts.
     */
    public void setUpdateFile(File file ) {
        // Copied into a final local so the callback, which runs later on another thread, uses the
        // slot that was current when this upload started.
        final int uploadType = type;
        // A new client is built per upload; enqueue returns at once and the callbacks arrive off
        // the main thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建请求对象
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();
        //发送异步请求，获取返回数据
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {//请求失败
                Log.e("111111","请求失败"+ e);
                // The fragment may have been detached by the time the request fails; getActivity
                // is then null and nothing is shown or hidden.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {//请求成功
                // OkHttp calls back on a background thread, so the body is read here and the views
                // are only touched inside runOnUiThread.
                String json = null;
                try {
                    // string() reads the whole body once, here on the background thread; if it
                    // throws, json stays null.
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                // If the fragment has been detached, the result is dropped, and the URL is neither
                // stored nor posted.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    hideDialog();
                    try {
                        Gson gson = new Gson();
                        // A missing or unreadable body, like malformed JSON, ends as an upload
                        // failure.
                        UrlData data = gson.fromJson(body, UrlData.class);
                        if (data == null ) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (data.getData() == null ) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Success needs status 1 and a non-empty URL; for example status 1 with an
                        // empty URL shows the failure message and leaves the slot unchanged.
                        if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getData().getUrl())) {
                            // The slot is taken when the upload started, so a slot tapped during a
                            // pending upload does not receive the returned URL.
                            switch (uploadType){
                                case 0:
                                    idcard0 = data.getData().getUrl();
                                    // Other code subscribed to the global bus gets the slot's new
                                    // URL under this key.
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard0",idcard0));
                                    break;
                                case 1:
                                    idcard1 = data.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard1",idcard1));
                                    break;
                                case 2:
                                    idcard2 = data.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard2",idcard2));
                                    break;
                            }
                            // Redraws every slot, so the new image appears and Next can switch to
                            // its filled background.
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

    /**
     * For each slot, an empty URL gives that slot's own placeholder background, a visible camera
     * icon and a hidden image. A filled URL gives the shared filled background, hides the camera
     * and loads the URL into the image with Glide.
     */
    private void setUI(){
        if(TextUtils.isEmpty(idcard0)){
            ivBg0.setImageResource(R.mipmap.ic_idcard_bg001);
            ivImg0.setVisibility(View.GONE);
            ivCamera0.setVisibility(View.VISIBLE);
        }else {
            ivBg0.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg0.setVisibility(View.VISIBLE);
            ivCamera0.setVisibility(View.GONE);
            Glide.with(getActivity()).load(idcard0).into(ivImg0);
        }

        if(TextUtils.isEmpty(idcard1)){
            ivBg1.setImageResource(R.mipmap.ic_idcard_bg002);
            ivImg1.setVisibility(View.GONE);
            ivCamera1.setVisibility(View.VISIBLE);
        }else {
            ivBg1.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg1.setVisibility(View.VISIBLE);
            ivCamera1.setVisibility(View.GONE);
            Glide.with(getActivity()).load(idcard1).into(ivImg1);
        }

        if(TextUtils.isEmpty(idcard2)){
            ivBg2.setImageResource(R.mipmap.ic_idcard_bg003);
            ivImg2.setVisibility(View.GONE);
            ivCamera2.setVisibility(View.VISIBLE);
        }else {
            ivBg2.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg2.setVisibility(View.VISIBLE);
            ivCamera2.setVisibility(View.GONE);
            Glide.with(getActivity()).load(idcard2).into(ivImg2);
        }

        // Next gets shape_blue_22 only when all three URLs are non-empty. For example, with
        // idcard0 and idcard2 set and idcard1 empty, the second branch gives shape_b9d6fe_22.
        if(TextUtils.isEmpty(idcard0)){
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        }else if(TextUtils.isEmpty(idcard1)){
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        }else if(TextUtils.isEmpty(idcard2)){
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        }else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry shows the message and stops. The dialog opens only when no entry is
        // denied, and that includes an empty grantResults array, where the loop does not run.
        if (requestCode == 4) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//判断权限是否开启
                    // 没有授权
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off both navigation callbacks.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

}
