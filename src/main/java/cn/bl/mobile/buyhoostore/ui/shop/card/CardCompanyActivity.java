/*
 * A screen for editing a card's company intro. It reads "intro" and an "img" list from the
 * launching intent, lets the user replace the single company image by camera or gallery, uploads
 * the chosen file, shows the returned URL, and on confirm returns the trimmed text with the image
 * list. The image flow runs through the permission check, CameraDialog, PictureSelector,
 * resultListener, postFile and setImg. imgList is the shared state that both the upload and the
 * confirm button read; only its first entry is ever shown, and an upload replaces the whole list
 * with one URL.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 名片：公司简介（简介文字和一张公司图片），确认后以result code 41返回"companyIntro"和"companyImg"
 */
public class CardCompanyActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    /**
     * A mutable list of image URLs. It starts empty, is seeded from the intent, and holds exactly
     * one entry after any successful upload.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_company;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("公司简介");
        etContent.setText(getIntent().getStringExtra("intro"));
        // An unchecked cast of the serializable extra. A missing extra gives null and is skipped,
        // which leaves the list empty.
        List<String> list = (List<String>) getIntent().getSerializableExtra("img");
        if (list != null) {
            imgList.addAll(list);
        }
        // Runs even when the list is empty, so the placeholder is set on first display.
        setImg();
    }

    @OnClick({R.id.ivBack, R.id.ivImg, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivImg:
                // Request code 4 links this request to the check in onRequestPermissionsResult. If
                // the group is already granted, the dialog opens at once.
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 0);
                }
                break;
            case R.id.tvConfirm:
                // Trimming makes whitespace-only input count as empty and block the confirm. The
                // image is optional, so an empty list can be returned.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入内容");
                    return;
                }
                // imgList is an ArrayList, which is Serializable, so the cast holds.
                setResult(41, new Intent().putExtra("companyIntro", content)
                        .putExtra("companyImg", (Serializable) imgList));
                finish();
                break;
        }
    }

    private void setImg() {
        // Shows the placeholder when there is no image. Otherwise only index 0 is loaded, and a
        // failed load falls back to the same placeholder.
        if (imgList.isEmpty()) {
            ivImg.setImageResource(R.mipmap.ic_default_img);
        } else {
            Glide.with(this)
                    .load(StringUtils.handledImgUrl(imgList.get(0)))
                    .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                    .into(ivImg);
        }
    }

    private void showDialogCamera() {
        CameraDialog.showDialog(this, (view, type) -> {
            // Type 1 from the dialog opens the gallery; any other type opens the camera.
            if (type == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    /**
     * Shared by the camera and the gallery. It uploads only the first returned item and does
     * nothing on an empty result or a cancel.
     */
    private OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result.isEmpty()) return;
            // getAvailablePath gives the best path the selector has for the item, such as a
            // cropped or compressed copy, so the upload sends the processed image.
            postFile(new File(result.get(0).getAvailablePath()));
        }

        @Override
        public void onCancel() {
        }
    };

    private void takePhoto() {
        // A camera capture passes through compression, the sandbox copy and cropping before the
        // result reaches resultListener.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(resultListener);
    }

    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(resultListener);
    }

    /**
     * 上传图片，成功后替换公司图片
     */
    private void postFile(File file) {
        // The progress dialog is hidden on both success and error, so every path closes it.
        showDialog();
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(), file,
                UrlData.DataBean.class,
                new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean obj) {
                        hideDialog();
                        // Clearing first makes the upload a replacement: any earlier list, one
                        // entry or several, becomes just the new URL.
                        imgList.clear();
                        imgList.add(obj.getUrl());
                        setImg();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any single permission is denied, the code shows a message and stops; the dialog opens
        // only when no result is denied.
        if (requestCode == 4) {
            for (int re : grantResults) {
                if (re == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }
}
