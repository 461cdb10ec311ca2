/*
 * Shows a camera preview, decodes barcodes from it, and routes the first decoded text according to
 * the "type" extra. initViews sets up the window and reads the extras, then starts the scanner
 * through initScan once the permission check passes, either at once or after the permission result
 * arrives. mCameraScan is shared state: the decode callback pauses analysis, onResume turns it
 * back on, and onDestroy releases the camera. The "scanType" extra chooses which barcode families
 * are decoded.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.Map;

public final class ScanHeActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivLight)
    ImageView ivLight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_he;
    }

    /**
     * Stays null until initScan runs, so every use checks for null, for example when permission is
     * still pending or was refused.
     */
    private CameraScan<Result> mCameraScan;

    /**
     * Chooses what happens to a decoded result in setResult; it defaults to 0 when the extra is
     * absent.
     */
    private int type;
    /**
     * Chooses the decode hints in initScan: 1 selects two-dimensional codes, 2 the default hints,
     * and any other value, including the default 0, one-dimensional codes.
     */
    private int scanType;

    @Override
    public void initViews() {
        setStatusBar(false);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color_333));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Both extras must be read before initScan runs, because initScan and setResult branch on
        // them.
        type = getIntent().getIntExtra("type", 0);
        scanType = getIntent().getIntExtra("scanType", 0);

        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            initScan();
        } else {
            // A nonzero result makes the activity close; otherwise scanning starts later from
            // onRequestPermissionsResult, which matches on the same request code 4.
            PermissionUtils.requestPermissions(this, 4, 0, result -> {
                if (result != 0) {
                    finish();
                }
            });
        }

    }

    public void initScan() {
        //扫码参数
        viewfinderView.setFrameWidth(DensityUtils.getScreenWidth(this) - 100);
        viewfinderView.setFrameHeight(DensityUtils.dip2px(this, 200));
        viewfinderView.setFrameColor(getResources().getColor(R.color.transparent));
        viewfinderView.setFrameCornerColor(getResources().getColor(R.color.red));
        viewfinderView.setFrameCornerStrokeWidth(3);
        viewfinderView.setLaserColor(getResources().getColor(R.color.red));
        // The scanner is bound to previewView, so it needs the views that the binding class has
        // already assigned.
        mCameraScan = new BaseCameraScan<>(this, previewView);
        DecodeConfig decodeConfig = new DecodeConfig();
        Map<DecodeHintType, Object> mBarcodeFormatSet;//扫码格式类型
        switch (scanType) {
            case 1:
                mBarcodeFormatSet = DecodeFormatManager.TWO_DIMENSIONAL_HINTS;//二维码
                break;
            case 2:
                mBarcodeFormatSet = DecodeFormatManager.DEFAULT_HINTS;
                break;
            default:
                mBarcodeFormatSet = DecodeFormatManager.ONE_DIMENSIONAL_HINTS;
                break;
        }
        decodeConfig.setHints(mBarcodeFormatSet)
                .setSupportVerticalCode(true)//支持识别竖直条码
                .setSupportLuminanceInvert(true)//支持识别反色条码
                .setFullAreaScan(true);//全区域识别
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
        // Decoded results come back to onScanResultCallback on this activity.
        mCameraScan.setOnScanResultCallback(this);
        // 扫码成功时播放提示音
        mCameraScan.setPlayBeep(true);
        // 启动预览
        mCameraScan.startCamera();
    }

    @OnClick({R.id.ivBack, R.id.ivLight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLight:
                // The torch is flipped from its current state, and ivLight's selected state copies
                // the new value, so the icon matches the lamp.
                if (mCameraScan != null) {
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                    if (ivLight != null) {
                        ivLight.setSelected(!isTorch);
                    }
                }
                break;
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> analyzeResult) {
        if (mCameraScan != null) {
            // Analysis pauses first so later frames can't report the same code again while the
            // result is handled; onResume turns it back on after an opened screen returns.
            mCameraScan.setAnalyzeImage(false);
        }
        setResult(analyzeResult.getResult().getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the scanner reference to show whether initScan has run yet.
        Log.e(tag, "mCameraScan = " + mCameraScan);
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The camera is released before the base class tears down, and only if initScan created
        // it.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    private void resumeScan() {
        new Handler().postDelayed(() -> {
            if (mCameraScan != null) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

    /**
     * With type 0 the text goes back to the caller under "result" with result code 1, and the
     * activity closes. Types 1 and 2 open another screen while this one stays underneath. Any
     * other type does nothing, and analysis stays paused until the activity resumes.
     */
    private void setResult(String result) {
        switch (type) {
            case 0:
                setResult(1, new Intent().putExtra("result", result));
                finish();
                break;
            case 1:
                startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", result));
                break;
            case 2:
                startActivity(new Intent(this, GoodsQuickAddActivity.class).putExtra("goodsBarcode", result));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission is enough to show the message and close the activity; initScan
        // runs only when every entry was granted.
        if (requestCode == 4) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    finish();
                    return;
                }
            }
            initScan();
        }
    }
}
