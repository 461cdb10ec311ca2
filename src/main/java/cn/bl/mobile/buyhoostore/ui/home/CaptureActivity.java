/*
 * Full-screen camera scanner. initViews either starts scanning at once or requests permission, and
 * onRequestPermissionsResult starts it only if every requested permission is granted. initScan
 * builds the camera scan with a multi-format ZXing analyzer and makes this activity the result
 * callback. The first decoded text goes back as the "result" extra with RESULT_OK, and the
 * activity finishes. mCameraScan stays null until scanning starts, which the torch handler and
 * onDestroy both check.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 扫码：识别到的条码/二维码以"result"返回（RESULT_OK）
 */
public final class CaptureActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.ivLight)
    ImageView ivLight;

    /**
     * Null until initScan runs, e.g. while the permission request is pending or after it was
     * denied.
     */
    private CameraScan<Result> mCameraScan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Keeps the screen on while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            initScan();
        } else {
            // Request code 4 must match the check in onRequestPermissionsResult.
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void initScan() {
        mCameraScan = new BaseCameraScan<>(this, previewView);
        DecodeConfig decodeConfig = new DecodeConfig();
        // Default formats, plus rotated codes, inverted luminance and scanning of the whole frame
        // rather than a crop box.
        decodeConfig.setHints(DecodeFormatManager.DEFAULT_HINTS)
                .setSupportVerticalCode(true)
                .setSupportLuminanceInvert(true)
                .setFullAreaScan(true);
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
        mCameraScan.setOnScanResultCallback(this);
        mCameraScan.setPlayBeep(true);
        // Analyzer and callback are set before the camera starts, so frames from the start have
        // somewhere to go.
        mCameraScan.startCamera();
    }

    @OnClick({R.id.ivBack, R.id.ivLight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLight:
                if (mCameraScan != null) {
                    // Flips the current torch state, and the icon's selected state mirrors the new
                    // value.
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                    ivLight.setSelected(!isTorch);
                }
                break;
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> analyzeResult) {
        // Stops further analysis so only the first result is returned while finish is under way.
        mCameraScan.setAnalyzeImage(false);
        setResult(RESULT_OK, new Intent().putExtra("result", analyzeResult.getResult().getText()));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            // Releases the camera only if scanning ever started.
            mCameraScan.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                // A single denied permission ends the screen with a message; scanning starts only
                // when all are granted.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    finish();
                    return;
                }
            }
            initScan();
        }
    }
}
