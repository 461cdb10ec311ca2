/*
 * Shows the store's ordering QR code, lets the user save it as a JPEG and then share that saved
 * file to WeChat. initData requests the code from the server; on success the permission check
 * runs, and the bitmap is drawn only after it passes. The save step needs that bitmap, and saving
 * stores the file path in shareUrl, which gates sharing. The needed order is therefore fetch,
 * permission, render, save, share. Permission answers return through onRequestPermissionsResult
 * under request codes 4 (render) and 16 (save).
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.me.dialog.PackCodeData;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DishCodeActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;

    /**
     * Code string returned by the server; it is the input to the QR encoder.
     */
    private String qrcode;

    /**
     * Rendered QR image; null until getQrcode runs, and saveImageToGallery does nothing while it
     * is null.
     */
    private Bitmap bitmap;
    private String shareUrl;//保存后的图片路径，分享到微信时使用

    @Override
    public void initViews() {
        tvTitle.setText("点餐码");
        //注册到微信
        WXShare.registerWeChat(this);
    }

    @Override
    public void initData() {
        getPackCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dish_code;
    }

    @OnClick({R.id.ivBack, R.id.tvDownload, R.id.tvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDownload:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//版本13以上是去开启设置权限
                    // Without all-files access the user is sent to the system settings screen and
                    // nothing is saved on this tap, so they must tap download again after
                    // granting.
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else {
                        saveImageToGallery(true);
                    }
                } else {//版本13以下是申请动态权限
                    // Below Android 13, permission group 3 is checked first. If it is missing, the
                    // request goes out with code 16 and saving resumes in
                    // onRequestPermissionsResult.
                    if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                        saveImageToGallery(true);
                    } else {
                        PermissionUtils.requestPermissions(this, 16, 3);
                    }
                }
                break;
            case R.id.tvShare:
                // shareUrl is set only by a successful save, so share does nothing until a
                // download has succeeded on this screen.
                if (!TextUtils.isEmpty(shareUrl)) {
                    //发送给微信
                    WXShare.sendImageToWeiXin(this, shareUrl);
                }
                break;
        }
    }

    /**
     * 获取点餐码
     */
    private void getPackCode() {
        showDialog();
        // Empty parameter map: the request carries no fields.
        Map<String, Object> paramsMap = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePackCode(), paramsMap, PackCodeData.class, new RequestListener<PackCodeData>() {
            @Override
            public void success(PackCodeData data) {
                hideDialog();
                qrcode = data.getPackCode();
                // An empty code leaves the screen open with no image, and download then returns at
                // once because bitmap stays null.
                if (TextUtils.isEmpty(qrcode)) {
                    showMessage("点餐码为空，请退出重试");
                } else {
                    //获取到点餐码再申请权限
                    checkPermissions();
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
                // Any request failure closes the screen after showing the message.
                finish();
            }
        });
    }

    private void checkPermissions() {
        //判断是否已有所需权限
        if (PermissionUtils.checkPermissionsGroup(this, 5)) {
            getQrcode();
        } else {
            //请求所需权限
            PermissionUtils.requestPermissions(this, 4, 5);
        }
    }

    private void getQrcode() {
        // Square image of 500 dp per side, converted to pixels for this screen; the last argument
        // is passed to ZxingUtils as null.
        bitmap = ZxingUtils.createQRImage(qrcode, DensityUtils.dip2px(this, 500), DensityUtils.dip2px(this, 500), null);
        ivQrcode.setImageBitmap(bitmap);
    }

    /**
     * 把Bitmap图片保存到本地
     */
    private void saveImageToGallery(boolean isInsertMedia) {
        // Guards against a download tap before the code has been fetched and drawn.
        if (bitmap == null) {
            return;
        }
        showDialog();
//1.获取文件夹
        String path = FileUtils.getPath(this);
        // mkdir creates only the last directory level, so the parent of this path must already
        // exist.
        File appDir = new File(path);
        if (!appDir.exists()) {
            Log.e(tag, "saveImageToGallery:文件夹不存在 " + appDir.getPath());
            appDir.mkdir();
        }
//2.创建图片文件
        String fileName = "点餐码.jpg";
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            Log.e(tag, "saveImageToGallery:文件不存在 " + file.getPath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
//向微信分享用到
            shareUrl = file.getPath();
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }

        // 其次把文件插入到系统图库
        if (isInsertMedia) {
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                Log.e(tag, "saveImageToGallery3: " + e);
                e.printStackTrace();
            }
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 comes from checkPermissions for rendering; code 16 comes from the download path
        // used below Android 13.
        if (requestCode == 4) {
            // isgranted becomes true when any result is denied. An empty grantResults array leaves
            // it false, so that case takes the proceed branch.
            boolean isgranted = false;
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    isgranted = true;
                    break;
                }
            }
            if (isgranted) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                // Without the render permissions the screen closes, since it has nothing to show.
                finish();
            } else {
                getQrcode();
            }
        } else if (requestCode == 16) {
            boolean isgranted = false;
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    isgranted = true;
                    break;
                }
            }
            // A refused save only shows the message; the code stays visible and download can be
            // tried again.
            if (isgranted) {
                //如果有权限被拒绝
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                saveImageToGallery(true);
            }
        }
    }
}
