/*
 * Shows the merchant's aggregated payment code screen, driven by extras read from the launching
 * intent. When status is 0 it shows a web page loaded from indexImage and offers an apply button;
 * otherwise it renders payImage as a 180dp QR bitmap once permission group 5 is granted. The
 * bitmap field is shared between QR creation and the save button, which writes it to a file and
 * asks the media scanner to index it. Apply and edit screens are started with request code 5, and
 * a result code of 5 with data closes this screen. Permission request codes 4 and 16 resume QR
 * creation and saving.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsActivity;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;

/**
 * 聚合码
 */
public class AggregationActivity extends BaseActivity {
    /**
     * 0 means the code is not yet opened; it picks which frame setUI shows and what the apply
     * button does.
     */
    private int status;
    /**
     * 1 routes the edit button to AggregationApplyActivity0; any other value routes to
     * AggregationApplyActivity1.
     */
    private int applyType;
    /**
     * URL loaded into the WebView when status is 0; null or empty skips loading.
     */
    private String indexImage;
    /**
     * Text encoded into the QR bitmap when status is not 0.
     */
    private String payImage;
    /**
     * guideImage, helibao and ruiyinxin are only passed on to the apply screens.
     */
    private String guideImage;
    private String helibao;
    private String ruiyinxin;

    @BindView(R.id.fl0)
    FrameLayout fl0;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.fl1)
    FrameLayout fl1;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R.id.tvApply)
    TextView tvApply;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_aggregation;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        status = getIntent().getIntExtra("status", 0);
        indexImage = getIntent().getStringExtra("indexImage");
        payImage = getIntent().getStringExtra("payImage");
        guideImage = getIntent().getStringExtra("guideImage");
        helibao = getIntent().getStringExtra("helibao");
        ruiyinxin = getIntent().getStringExtra("ruiyinxin");
        applyType = getIntent().getIntExtra("applyType", 0);
        // Must run after the extras are read, because setUI branches on status and the web task
        // reads indexImage.
        setUI();
    }

    @OnClick({R.id.ivBack, R.id.tvApply, R.id.ivBack0, R.id.tvLoad, R.id.tvEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.ivBack0:
                onBackPressed();
                break;
            case R.id.tvApply:
                // Not opened: go to the apply-type screen. Opened: go to the mall instead, both
                // with request code 5 so onActivityResult can close this screen.
                if (status == 0) {
                    //未开通
                    startActivityForResult(new Intent(this, AggregationApplyTypeActivity.class)
                            .putExtra("status", status)
                            .putExtra("guideImage", guideImage)
                            .putExtra("helibao", helibao)
                            .putExtra("ruiyinxin", ruiyinxin), 5);
                } else {
                    //商城首页
                    goToActivityForResult(MallGoodsActivity.class, 5);
                }
                break;
            case R.id.tvEdit:
                if (applyType == 1) {
                    startActivityForResult(new Intent(this, AggregationApplyActivity0.class).putExtra("status", status), 5);

                } else {
                    // The intent extras read here hold the same values as the guideImage, helibao
                    // and ruiyinxin fields.
                    startActivityForResult(new Intent(this, AggregationApplyActivity1.class)
                            .putExtra("status", status)
                            .putExtra("guideImage", getIntent().getStringExtra("guideImage"))
                            .putExtra("helibao", getIntent().getStringExtra("helibao"))
                            .putExtra("ruiyinxin", getIntent().getStringExtra("ruiyinxin")), 5);
                }
                break;
            case R.id.tvLoad://保存
                // Saving needs a QR bitmap, so it only succeeds on the status != 0 branch.
                download();
                break;
        }
    }

    private void setUI() {
        // fl0 (web page) and fl1 (QR code) are shown exclusively, and the apply button text
        // changes to match.
        if (status == 0) {
            fl0.setVisibility(View.VISIBLE);
            fl1.setVisibility(View.GONE);
            tvApply.setText("立即申请开通");
            new WebViewTask().execute();

        } else {
            fl0.setVisibility(View.GONE);
            fl1.setVisibility(View.VISIBLE);
            tvApply.setText("申请线下收款码物料");
            checkPermissions();
        }
    }

    private void checkPermissions() {
        // Group 5 granted draws the QR now; otherwise the request uses code 4, and
        // onRequestPermissionsResult draws it later.
        if (PermissionUtils.checkPermissionsGroup(this, 5)) {
            getQrcode();
        } else {
            PermissionUtils.requestPermissions(this, 4, 5);
        }
    }

    /**
     * Stays null until getQrcode runs, and saveImageToGallery treats null as a failed download.
     */
    private Bitmap bitmap;

    private void getQrcode() {
        // Width and height are both 180dp converted to pixels for the current screen density.
        bitmap = ZxingUtils.createQRImage(payImage, DensityUtils.dip2px(this, 180), DensityUtils.dip2px(this, 180), null);
        ivQrcode.setImageBitmap(bitmap);
    }

    private void download() {
        // On API 33 and above, saving needs all-files access; without it the settings screen opens
        // and nothing is saved until the user taps save again.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                saveImageToGallery();
            }
        } else {
            // Below API 33, permission group 3 is checked, and a request under code 16 resumes
            // saving after it is granted.
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                saveImageToGallery();
            } else {
                PermissionUtils.requestPermissions(this, 16, 3);
            }
        }


    }

    public void saveImageToGallery() {
        if (bitmap == null) {
            showMessage("下载失败，请重试");
            return;
        }
        // Every return path after this point calls hideDialog.
        showDialog();
        String picsPath = FileUtils.getPath(this);
        File imgPath = new File(picsPath);
        if (!imgPath.exists()) {
            imgPath.mkdirs();
        }
        // Uses a fixed file name, so each save overwrites the previous file in the same folder.
        File imgFile = new File(imgPath, "聚合码.jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(imgFile);
            // Encodes PNG data; the quality value 100 has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.e(tag, "下载成功 = " + imgFile.getAbsolutePath());
            showMessage("下载成功");
            hideDialog();
            // Runs only after the stream is closed, so the scanner sees the complete file.
            scanFile(imgFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(tag, "下载失败 = " + e.getMessage());
            showMessage("下载失败，请重试");
            hideDialog();
        }
    }

    /**
     * Kept in a field because the callbacks below must reach the same connection they were created
     * for.
     */
    private MediaScannerConnection connection;

    private void scanFile(String strRecordFile) {
        connection = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                // Scanning can start only once the connection is up, so it is issued from the
                // connect callback.
                connection.scanFile(strRecordFile, null);
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Disconnects after the single scan finishes so the service binding is released.
                connection.disconnect();
            }
        });
        connection.connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry stops with a message; an empty result array passes the loop and
        // continues to the action.
        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            getQrcode();
        } else if (requestCode == 16) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            saveImageToGallery();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only resultCode 5 with a non-null intent closes the screen.
        if (data != null && resultCode == 5)
            finish();
    }

    /**
     * Its background step does no work, so every WebView change happens in onPostExecute on the
     * main thread, where WebView calls must be made.
     */
    @SuppressLint("StaticFieldLeak")
    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean baseResponse) {
            // Settings are applied before loadUrl so the first page already uses UTF-8, JavaScript
            // and the fit-to-screen viewport.
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);

            //使用内置缩放控制
            webSettings.setBuiltInZoomControls(true);
            //   以下设置为显示内置缩放控制 隐藏原生的缩放控件
            webSettings.setDisplayZoomControls(false);
            // 设置自适应屏幕，两者合用
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //  缩放至屏幕的大小
            webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
            webSettings.setLoadWithOverviewMode(true); //是否使用预览模式加载界面。
            webView.setWebViewClient(new MyWebViewClient());

            //加载

            if (indexImage != null && !indexImage.isEmpty()) {
                // Skipped when indexImage is null or empty, leaving the WebView blank.
                webView.loadUrl(indexImage);
            }

        }
    }

    /**
     * Handles navigation inside the status 0 web page.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load rather than proceeding.
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
            Log.d("证书错误", "onReceivedSslError: ");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Decoding first lets the marker match even when the page percent-encodes the query,
            // e.g. tag%3Dbackapp becomes tag=backapp.
            String urlcode = URLDecoder.decode(url);
            Log.e("urlcode", urlcode);
            // A URL containing tag=backapp closes this screen and returns true so the WebView does
            // not load it.
            if (url != null && !url.equals("") && urlcode.contains("tag=backapp")) {
                finish();
                return true;
            }
            //在进行页面定向时回调这个方法，可以做拦截定向地址操作

            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {

            super.onPageFinished(webView, url);

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);

        }
    }
}
