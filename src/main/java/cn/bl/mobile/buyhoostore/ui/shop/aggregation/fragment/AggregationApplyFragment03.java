/*
 * Runs one step of an application form in which the user supplies three shop images, held as URLs
 * in shop0, shop1 and shop2. Tapping a slot records its index in type, checks or requests
 * permissions, then offers a bottom dialog to use the camera or the gallery through
 * PictureSelector. The chosen file is posted as a multipart upload, and a valid reply stores the
 * returned URL in the slot's field and posts it on the global event bus under "shop0", "shop1" or
 * "shop2". setUI redraws the previews and the Next button from those fields, status 1 makes the
 * page read-only, and Previous and Next taps are handed to a MyListener set by the host.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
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

public class AggregationApplyFragment03 extends BaseFragment {
    /**
     * Receives Previous and Next taps; while it is null those taps do nothing.
     */
    private MyListener listener;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;
    @BindView(R.id.ivCamera2)
    ImageView ivCamera2;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.linBg0)
    LinearLayout linBg0;
    @BindView(R.id.linBg1)
    LinearLayout linBg1;
    @BindView(R.id.linBg2)
    LinearLayout linBg2;

    /**
     * Slot (0, 1 or 2) that the next upload writes into. It is read when the upload starts.
     */
    private int type;

    /**
     * Leaves status at 0 and all three URLs null, so initView shows editable slots with no
     * previews.
     */
    public AggregationApplyFragment03() {
    }

    /**
     * Passing status 1 opens the page read-only, and non-empty shop URLs are shown as previews as
     * soon as initView runs.
     */
    public AggregationApplyFragment03(int status, String shop0, String shop1, String shop2) {
        this.status = status;
        this.shop0 = shop0;
        this.shop1 = shop1;
        this.shop2 = shop2;
    }

    /**
     * Only the value 1 is tested; any other value leaves the slots editable.
     */
    private int status;
    /**
     * URLs of the three slots; each is replaced by a successful upload into that slot and checked
     * for emptiness by setUI.
     */
    private String shop0;
    private String shop1;
    private String shop2;

    @Override
    public int getLayoutId() {
        return R.layout.fm_aggregation_apply03;
    }

    /**
     * Disabling a slot's container stops its taps from starting a pick, and hiding the camera
     * icons and Next leaves only Previous usable.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (status == 1) {
            linBg0.setEnabled(false);
            ivCamera0.setVisibility(View.GONE);

            linBg1.setEnabled(false);
            ivCamera1.setVisibility(View.GONE);

            linBg2.setEnabled(false);
            ivCamera2.setVisibility(View.GONE);

            tvNext.setVisibility(View.GONE);
        } else {
            linBg0.setEnabled(true);
            ivCamera0.setVisibility(View.VISIBLE);

            linBg1.setEnabled(true);
            ivCamera1.setVisibility(View.VISIBLE);

            linBg2.setEnabled(true);
            ivCamera2.setVisibility(View.VISIBLE);

            tvNext.setVisibility(View.VISIBLE);

        }
        // Runs after the enable state is set so URLs passed to the constructor appear at once.
        setUI();
    }

    @Override
    public void initData() {

    }

    /**
     * type must be set before getImg, because setUpdateFile later reads it to choose the slot; for
     * example, tapping linBg1 sets 1 and the returned URL lands in shop1 and is posted as "shop1".
     */
    @OnClick({R.id.linBg0, R.id.linBg1, R.id.linBg2, R.id.tvPrevious, R.id.tvNext})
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
                if (listener != null)
                    listener.onPreviousClick();
                break;
            case R.id.tvNext:
                if (listener != null)
                    listener.onNextClick();
                break;
        }
    }

    /**
     * 获取相册或相机中的图片
     */
    public void getImg() {
        // Request code 4 here is the value that onRequestPermissionsResult matches to reopen the
        // camera dialog once permission is granted.
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            // 已经有权限，做想做的事
            showDialogCamera();
        } else {
            // 没有权限，现在去申请
            /**
             * 第一个参数是当前Activity/Fragment
             * 第二个参数是requestCode,权限返回时会有回调
             * 第三个参数是当前要申请的权限组别
             */
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * Shows a full-width sheet at the bottom of the screen; each option starts its picker and then
     * dismisses the sheet.
     */
    private void showDialogCamera() {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.dialog_bottom);
        @SuppressLint("InflateParams") View root = View.inflate(getActivity(), R.layout.dialog_camera, null);

        mCameraDialog.setContentView(root);

        TextView tvDialogCamera = (TextView) root.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = (TextView) root.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = (TextView) root.findViewById(R.id.tvDialogCancel);

        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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

    /**
     * 拍照
     */
    private void takePhoto() {
        //单独拍照
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used; the path comes from the picker's own choice
                        // of the available file path for that item.
                        String filePath = result.get(0).getAvailablePath();
                        File file = new File(filePath);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * 从相册中获取
     */
    private void pickPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine()) // 结果回调onResult(List<LocalMedia> result) Activity或Fragment
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Pairs with the hideDialog calls in both upload callbacks, which close it
                        // when the request ends.
                        showDialog();
                        String filePath = result.get(0).getAvailablePath();
                        File file = new File(filePath);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }


    /**
     * Uploads the file as form field "file" with type image/jpg; enqueue runs the request off the
     * main thread, so every UI change in the callbacks is moved back with runOnUiThread.
     */
    public void setUpdateFile(File file) {
        // Copies the slot index now, so a tap on another slot before the reply arrives cannot
        // redirect this result.
        int uploadType = type;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("image/jpg"), file)).build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                // getActivity returns null once the fragment is detached; the result is then
                // dropped without any message.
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
                // If the body cannot be read, json stays null, Gson returns null for it, and the
                // first failure branch below is taken.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    hideDialog();
                    try {
                        UrlData urlDataBean = new Gson().fromJson(body, UrlData.class);
                        if (urlDataBean == null) {
                            showMessage("上传失败，请重试");
                        } else if (urlDataBean.getData() == null) {
                            showMessage("上传失败，请重试");
                        } else if (urlDataBean.getStatus() != 1 || TextUtils.isEmpty(urlDataBean.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                        } else {
                            // Only the values 0 to 2 store a URL; setUI still runs for any value.
                            switch (uploadType) {
                                case 0:
                                    shop0 = urlDataBean.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop0", shop0));
                                    break;
                                case 1:
                                    shop1 = urlDataBean.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop1", shop1));

                                    break;
                                case 2:
                                    shop2 = urlDataBean.getData().getUrl();
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("shop2", shop2));
                                    break;
                            }
                            setUI();
                        }
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });

            }
        });
    }

    /**
     * An empty URL hides its preview, and a non-empty one is loaded by Glide. Next gets
     * shape_blue_22 only when all three URLs are set; with shop0 and shop2 set and shop1 empty,
     * the second branch chooses shape_b9d6fe_22.
     */
    private void setUI() {
        if (TextUtils.isEmpty(shop0)) {
            ivImg0.setVisibility(View.GONE);
        } else {
            ivImg0.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(shop0).into(ivImg0);
        }

        if (TextUtils.isEmpty(shop1)) {
            ivImg1.setVisibility(View.GONE);
        } else {
            ivImg1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(shop1).into(ivImg1);
        }

        if (TextUtils.isEmpty(shop2)) {
            ivImg2.setVisibility(View.GONE);
        } else {
            ivImg2.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(shop2).into(ivImg2);
        }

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
     * Any single denied entry shows the settings hint and returns; only when no entry is denied
     * does the camera dialog open, and an empty grantResults also reaches it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        // 有权限被拒绝，提示用户手动开启
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                // 权限都已授予，做自己的事情
                showDialogCamera();
                break;
        }
    }

    /**
     * The host sets this to receive navigation; Next is forwarded even when the button shows the
     * not-ready background.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Navigation callbacks implemented by the host to move between form steps.
     */
    public interface MyListener {
        void onPreviousClick();

        void onNextClick();
    }


}
