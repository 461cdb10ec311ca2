package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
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
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// Saves a view as an image to the gallery, and picks or captures photos and videos for upload.
public class IncomePartsActivity extends BaseActivity {

    @BindView(R.id.ivBusinessAddVideo)
    ImageView ivBusinessAddVideo;//店铺视频封面
    @BindView(R.id.ivBusinessAddVideoPlay)
    ImageView ivBusinessAddVideoPlay;//店铺视频封面的小图
    @BindView(R.id.ivBusinessAddVideoDel)
    ImageView ivBusinessAddVideoDel;//店铺视频封面的删除图标
    private String authName;
    private View vAuth;//授权书
    private String imgBusinessAddVideo;

    private void download() {
        // On API 33 and above, all-files access is required; without it the settings screen opens
        // and nothing is saved, so the user must trigger the download again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Environment.isExternalStorageManager()) {
                getBitmap();//下载截图
            } else {//是否获取所有文件操作权限,包括读取,删除,编辑,创建文件夹等
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                getBitmap();//下载截图
            } else {
                // Below API 33, permission group 3 is requested under request code 34, and nothing
                // is saved in this call.
                PermissionUtils.requestPermissions(this, 34, 3);
            }
        }
    }

    public void getBitmap() {
        showDialog();
        // The size comes from the layout bounds, so vAuth must already be laid out; a zero width
        // or height makes Bitmap.createBitmap throw.
        int width = vAuth.getRight() - vAuth.getLeft();
        int height = vAuth.getBottom() - vAuth.getTop();

        int cacheColor = vAuth.getDrawingCacheBackgroundColor();
        // The view counts as opaque when a cache background colour is set or it reports itself
        // opaque; only then can RGB_565 without alpha be used.
        boolean opaque = cacheColor != 0 || vAuth.isOpaque();

        Bitmap.Config quality;
        if (!opaque) {
            quality = Bitmap.Config.ARGB_8888;
            // Every quality level ends in ARGB_8888, so this switch never changes the config
            // chosen above.
            switch (vAuth.getDrawingCacheQuality()) {
                case View.DRAWING_CACHE_QUALITY_AUTO:
                default:
                    break;
                case View.DRAWING_CACHE_QUALITY_LOW:
                    // Fall through
                case View.DRAWING_CACHE_QUALITY_HIGH:
                    // Use ARGB for every quality
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                this.getResources().getDisplayMetrics(),
                width, height, quality);
        // Matches the bitmap density to the display so it does not get rescaled when it is drawn.
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque) bitmap.setHasAlpha(false);
        boolean clear = vAuth.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with the cache background colour first, so uncovered pixels get that
        // colour instead of staying empty.
        if (clear) {
            bitmap.eraseColor(vAuth.getDrawingCacheBackgroundColor());
        }

        // Brings the scroll position up to date, then shifts the canvas by it so the scrolled
        // content is drawn at the bitmap origin.
        vAuth.computeScroll();
        int restoreCount = canvas.save();
        canvas.translate(-vAuth.getScrollX(), -vAuth.getScrollY());
        //普通View的draw()方法
        vAuth.draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaches the canvas so the bitmap is no longer drawn into once it is saved.
        canvas.setBitmap(null);

        saveImageToGallery(bitmap);
    }

    private void saveImageToGallery(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        showDialog();
        // The name is the prefix plus the millisecond clock, e.g. "Auth" and 123 give
        // "Auth123.jpg"; a null authName gives the prefix "null".
        String fileName = authName + System.currentTimeMillis() + ".jpg";
        File appDir = new File(FileUtils.getPath(this));
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, so the parent path must already exist.
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            try {
                // A failure here is only logged; the stream below then decides whether the write
                // succeeds.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100 keeps no alpha channel, so transparent pixels are flattened.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }

        try {
            // Runs even when the write above failed; a missing file is only logged.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }

    // 图片选择：相册或拍照
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            // Without permission group 0, it is requested under request code 4 and the dialog is
            // not opened in this call.
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        CameraDialog.showDialog(this, (v, flag) -> {
            // Flag 1 opens the gallery; any other value opens the camera.
            if (flag == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }

        });
    }

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        // Only the first result is used; an empty list would throw here.
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        File file = new File(path);
                        //上传文件
                        postUploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        File file = new File(path);
                        //上传文件
                        postUploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 选择视频

    private void pickVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        LocalMedia media = result.get(0);
                        String path;
                        path = media.getAvailablePath();
                        //上传文件
                        postUploadVideo(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 上传视频
    private void postUploadVideo(String path) {
        showDialog();
        RXHttpUtil.requestByPostUploadVideo(IncomePartsActivity.this
                , ZURL.getUploadFile(),
                new File(path),
                UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean dataBean) {
                        hideDialog();
                        // The returned URL is kept as the shop video and also loaded as its cover;
                        // ic_add015 is shown if loading fails.
                        imgBusinessAddVideo = dataBean.getUrl();
                        ivBusinessAddVideoDel.setVisibility(View.VISIBLE);
                        ivBusinessAddVideoPlay.setVisibility(View.VISIBLE);
                        Glide.with(TAG).load(imgBusinessAddVideo)
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_add015))
                                .into(ivBusinessAddVideo);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the previously stored video URL stays unchanged.
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }
}
