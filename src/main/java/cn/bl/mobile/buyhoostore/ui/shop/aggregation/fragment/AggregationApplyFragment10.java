/*
 * Shows two authorization-document image slots, lets the user photograph or pick an image for
 * either slot, uploads it and keeps the returned URL. The slot click sets type, getImg checks
 * permissions, and showDialogCamera starts the camera or gallery. The picked file goes to
 * setUpdateFile, which posts it as a multipart upload; on success the URL lands in img0 or img1,
 * is posted on the global event bus and redrawn by setUI. tvLoad0 and tvLoad1 set the shared path
 * and title fields before download saves a template file. Next calls the host's MyListener only
 * when both URLs are present.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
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
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationGuideActivity;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.FileUtils;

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
 * 证书
 */

public class AggregationApplyFragment10 extends BaseFragment {

    @BindView(R.id.linBg0)
    LinearLayout linBg0;
    @BindView(R.id.ivBg0)
    ImageView ivBg0;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;

    @BindView(R.id.linBg1)
    LinearLayout linBg1;
    @BindView(R.id.ivBg1)
    ImageView ivBg1;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;

    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * type picks which slot (0 or 1) the next uploaded URL fills. It is set on the slot's click
     * before picking and read when the upload starts. Any value other than 0 is treated
     * as slot 1.
     */
    private int type, status;
    /**
     * img0 and img1 hold the uploaded URLs for slot 0 and slot 1, and an empty value means the
     * slot is unfilled; helibao and ruiyinxin are the download addresses read by tvLoad0 and
     * tvLoad1; guideImage is passed to the guide screen.
     */
    private String img0, img1, guideImage, helibao, ruiyinxin;

    public AggregationApplyFragment10() {
    }

    /**
     * Fields set here are read later by initView and setUI, so they must be set before the view is
     * built. The no-argument constructor leaves every string null and status 0, which gives two
     * empty, editable slots and makes both downloads report a bad address.
     */
    public AggregationApplyFragment10(int status, String img0, String img1, String guideImage, String helibao, String ruiyinxin) {
        this.status = status;
        this.img0 = img0;
        this.img1 = img1;
        this.guideImage = guideImage;
        this.helibao = helibao;
        this.ruiyinxin = ruiyinxin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_aggregation_apply10;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When status is 1 both slot containers are disabled, so their clicks never reach
        // onViewClicked, and the camera icons are hidden; any other status keeps both slots
        // editable.
        if (status == 1) {
            linBg0.setEnabled(false);
            ivCamera0.setVisibility(View.GONE);

            linBg1.setEnabled(false);
            ivCamera1.setVisibility(View.GONE);
        } else {
            linBg0.setEnabled(true);
            ivCamera0.setVisibility(View.VISIBLE);

            linBg1.setEnabled(true);
            ivCamera1.setVisibility(View.VISIBLE);
        }

        // Draws the URLs passed to the constructor, so an already-filled application opens with
        // its images shown.
        setUI();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.linBg0, R.id.linBg1, R.id.tvLoad0, R.id.tvLoad1, R.id.tvEg, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linBg0:
                // type is set before getImg so the upload started later, possibly after a
                // permission prompt, knows which slot to fill.
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.tvLoad0:
                Log.e(tag, "合利宝 = " + helibao);
                // path and title are shared fields read by downloadFile, which may run later from
                // onRequestPermissionsResult; the last download button tapped decides which file
                // is fetched.
                path = helibao;
                title = "合利宝授权书";
                download();
                break;
            case R.id.tvLoad1:
                Log.e(tag, "瑞银信 = " + ruiyinxin);
                path = ruiyinxin;
                title = "瑞银信授权书";
                download();
                break;
            case R.id.tvEg:
                startActivity(new Intent(getActivity(), AggregationGuideActivity.class)
                        .putExtra("guideImage", guideImage));
                break;
            case R.id.tvNext:
                // Slot 0 is checked before slot 1, so with both empty only the first message
                // shows. With no listener set, Next does nothing even when both images exist.
                if (TextUtils.isEmpty(img0)) {
                    showMessage("请上传合利宝授权书");
                    return;
                }

                if (TextUtils.isEmpty(img1)) {
                    showMessage("请上传瑞银信授权书");
                    return;
                }

                if (listener != null) {
                    listener.onNextClick();
                }
                break;
        }
    }

    /*******************************图片*********************************************************************/
    public void getImg() {
        // If permission group 0 is missing, the request uses code 4, and
        // onRequestPermissionsResult opens the same dialog once every permission is granted.
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(AggregationApplyFragment10.this, 4, 0);
        }
    }

    private void showDialogCamera() {
        // Bottom-aligned, full-width sheet with camera, album and cancel choices; each choice
        // dismisses the dialog.
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View root = View.inflate(getActivity(), R.layout.dialog_camera, null);
        mCameraDialog.setContentView(root);

        TextView tvDialogCamera = (TextView) root.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = (TextView) root.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = (TextView) root.findViewById(R.id.tvDialogCancel);
        Window window = mCameraDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mCameraDialog.show();

        //拍照
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            mCameraDialog.dismiss();
        });

        //相册
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            mCameraDialog.dismiss();
        });

        //取消
        tvDialogCancel.setOnClickListener(v -> mCameraDialog.dismiss());
    }

    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used; its available path is wrapped in a
                        // File and uploaded right away.
                        String path = result.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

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
                        // The progress dialog opened here is hidden in both upload callbacks.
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
        // type is copied at upload start, so tapping the other slot while this upload is running
        // does not redirect its URL.
        int uploadType = type;
        // A new client is built for every upload; the form has a single part named "file" sent as
        // image/jpg.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                //"file"文件字段标识
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(requestBody)
                .build();
        // enqueue delivers callbacks off the main thread, so UI work goes through runOnUiThread,
        // and a detached fragment (null activity) skips it entirely.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                //链接超时 或者是  没给访问权限 和一些服务器连接不上的时候 会走这里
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
                //上传完图片返回的是图片接接口  再把接口返回给后台
                String json = null;
                try {
                    // Any error while reading the body is swallowed and leaves json null, which is
                    // handled below.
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
                        Gson gson = new Gson();
                        // A missing body or malformed JSON shows the same failure message as the
                        // checks below.
                        UrlData urlData = gson.fromJson(body, UrlData.class);

                        if (urlData == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }

                        if (urlData.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }

                        // Success needs status 1 and a non-empty URL; for example, status 1 with
                        // an empty URL shows the failure message. uploadType 0 fills img0 and
                        // posts "auth0"; any other value fills img1 and posts "auth1".
                        if (urlData.getStatus() == 1 && !TextUtils.isEmpty(urlData.getData().getUrl())) {
                            if (uploadType == 0) {
                                img0 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("auth0", img0));
                            } else {
                                img1 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("auth1", img1));
                            }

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
     * For each slot, an empty URL shows its placeholder and hides the preview, otherwise the frame
     * background is shown and Glide loads the URL. The Next background is blue only when both URLs
     * are set; this is visual only, since tvNext stays clickable and onViewClicked does the real
     * check.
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

        if (TextUtils.isEmpty(img0)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(img1)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    /*******************************下载文件*********************************************************************/
    private MyListener listener;
    private String path;
    private String title;

    /**
     * Chooses a permission path before downloading.
     */
    private void download() {
        // From API 33 it needs all-files access; without it the settings screen opens and nothing
        // is downloaded, so the user must tap again. Older versions check permission group 3 and
        // request code 16, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                downloadFile();
            }
        } else {
            //检查权限
            if (PermissionUtils.checkPermissionsGroup(getActivity(), 3)) {
                downloadFile();
            } else {
                PermissionUtils.requestPermissions(AggregationApplyFragment10.this, 16, 3);
            }
        }
    }

    public void downloadFile() {
        // The dialog is shown before validation, so each early return below must hide it again.
        showDialog();
        String path1 = FileUtils.getPath(getActivity());
        // path must be non-empty and start with "http"; "https" addresses pass the same prefix
        // check, while one starting with "ftp" is rejected.
        if (TextUtils.isEmpty(path)) {
            showMessage("下载地址有误");
            hideDialog();
            return;
        }

        if (!Objects.requireNonNull(path).startsWith("http")) {
            showMessage("下载地址有误");
            hideDialog();
            return;
        }

        // The saved name is the title plus ".doc"; for tvLoad0 that is its title string followed
        // by ".doc", placed in the directory from FileUtils.getPath, which is created if missing.
        String fileName = title + ".doc";
        File file = new File(path1);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The request is tagged with this fragment for OkGo's tag-based handling. onSuccess only
        // shows a message; the dialog is hidden in onFinish, and onError hides it as well.
        OkGo.<File>get(path)
                .tag(this)
                .execute(new FileCallback(path1, fileName) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        showMessage("下载成功");
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        super.onError(response);
                        showMessage("下载失败，请重试");
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 4 belongs to the image flow and code 16 to the download flow. Any -1 result
        // (denied) shows the message and stops; an empty result array passes the loop and
        // continues.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }

            showDialogCamera();
        } else if (requestCode == 16) {
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }

            downloadFile();
        }
    }

    /**
     * Host callback fired by Next once both images are present.
     */
    public interface MyListener {
        void onNextClick();
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
