/*
 * Fetches a shop's ordering code from the server, draws it as a QR bitmap, and lets the user save
 * it as a JPEG and share it through WXShare. initData starts the request. On success, a permission
 * check gates drawing the QR. Download writes the bitmap to the folder from FileUtils.getPath and
 * inserts it into MediaStore. Share sends the saved file's path, so it only does something after a
 * successful download. The fields bitmap, qrcode and shareUrl carry state between these steps.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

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
import cn.bl.mobile.buyhoostore.ui.catering.me.dialog.PackCodeData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class DishCodeActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;

    /**
     * bitmap stays null until getQrcode runs. shareUrl is set only after a file write succeeds.
     * qrcode holds the server's value.
     */
    private Bitmap bitmap;
    private String shareUrl, qrcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dish_code;
    }

    @Override
    public void initViews() {
        tvTitle.setText("点餐码");
        // Registration happens at view setup so that sharing works whenever the share button is
        // tapped.
        WXShare.registerWeChat(this);
    }

    @Override
    public void initData() {
        getPackCode();
    }

    @OnClick({R.id.ivBack, R.id.tvDownload, R.id.tvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDownload:
                //存储权限判断
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    } else {
                        saveImageToGallery(true);
                    }
                } else {
                    // Below API 33, permission group 3 is checked. Request code 16 sends the
                    // result to onRequestPermissionsResult, which retries the save.
                    if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                        saveImageToGallery(true);
                    } else {
                        PermissionUtils.requestPermissions(this, 16, 3);
                    }
                }

                break;
            case R.id.tvShare:
                // shareUrl is empty until a download has succeeded, so share taps before that are
                // ignored.
                if (!TextUtils.isEmpty(shareUrl)) {
                    WXShare.sendImageToWeiXin(this, shareUrl);
                }
                break;
        }
    }

    //获取点餐码
    private void getPackCode() {
        showDialog();
        // Posts an empty parameter map. On error the screen closes, since there is no code to
        // show.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePackCode(),
                new HashMap<>(),
                PackCodeData.class, new RequestListener<PackCodeData>() {
                    @Override
                    public void success(PackCodeData packCodeData) {
                        hideDialog();
                        qrcode = packCodeData.getPackCode();
                        // An empty code only shows a message. The screen stays open without a QR
                        // image.
                        if (TextUtils.isEmpty(qrcode)) {
                            showMessage("点餐码为空，请退出重试");
                        } else {
                            checkPermissions();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                        finish();
                    }
                });
    }

    /*
     * 申请权限
     * */
    private void checkPermissions() {
        // The QR is drawn only when group 5 is granted. Otherwise request code 4 sends the outcome
        // to onRequestPermissionsResult.
        if (PermissionUtils.checkPermissionsGroup(this, 5)) {
            getQrcode();
        } else {
            PermissionUtils.requestPermissions(this, 4, 5);
        }
    }

    private void getQrcode() {
        // Width and height use the same dip value, so the bitmap is square. It is kept in the
        // field for later saving.
        bitmap = ZxingUtils.createQRImage(qrcode, DensityUtils.dip2px(this, 500), DensityUtils.dip2px(this, 500), null);
        ivQrcode.setImageBitmap(bitmap);
    }

    /**
     * description:保存图片
     */
    private void saveImageToGallery(boolean b) {
        // Download before the QR has been drawn does nothing.
        if (bitmap == null) {
            return;
        }
        //保存图片
        showDialog();

        // mkdir creates only the last directory level, so the parent path must already exist.
        String path = FileUtils.getPath(this);
        File dir = new File(path);
        if (!dir.exists()) {
            Log.e(tag, "saveImageToGallery:文件夹不存在 " + dir.getPath());
            dir.mkdir();
        }
        // The file name is fixed, so each save overwrites the previous one.
        String filename = "点餐码.jpg";
        File file = new File(dir, filename);
        if (!file.exists()) {
            Log.e(tag, "saveImageToGallery:文件不存在 " + file.getPath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Writes the JPEG at quality 100. shareUrl changes only when the write finishes
            // without IOException.
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            Log.e(tag, "下载成功");
            shareUrl = file.getPath();
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }
        // Callers in this activity pass true. The file is then also inserted into MediaStore
        // images and a scan broadcast is sent. A FileNotFoundException from the insert is only
        // logged.
        if (b) {
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), filename, null);
            } catch (FileNotFoundException e) {
                Log.e(tag, "saveImageToGallery3: " + e);
                e.printStackTrace();
            }
            // Refresh the gallery by sending a media scan intent
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "点餐码.jpg"));
            sendBroadcast(scanIntent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 4, any denial closes the screen, and full grant draws the QR. For code 16, a
        // denial only shows a message and the screen stays, while full grant retries the save.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    finish();
                    return;
                }
            }
            getQrcode();
        } else if (requestCode == 16) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            saveImageToGallery(true);
        }
    }
}
