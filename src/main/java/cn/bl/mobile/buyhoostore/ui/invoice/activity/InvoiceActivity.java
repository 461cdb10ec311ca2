/*
 * Downloads the invoice PDF whose URL arrives in the intent and shows it in pdfView. initViews
 * reads the extras and closes the screen when the URL is empty; otherwise getPermissions either
 * starts DownloadFileTask or asks for storage access, and onRequestPermissionsResult starts the
 * same task once access is granted. The task writes the body to the public Downloads folder off
 * the main thread, then on the main thread records filePath, registers the file with the media
 * scanner and loads it.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.bradanix.commonlibrary.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * 查看发票界面
 */
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * unique and name make up the saved file name, e.g. name "A" and unique "123" give A123.pdf; a
     * missing extra is joined in as the text null.
     */
    private String unique, name;
    private String imageUrl;
    /**
     * Set only in onPostExecute after a successful download, so it is null until then.
     */
    private String filePath;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public void initViews() {
        setStatusBar(false);
        unique = getIntent().getStringExtra("unique");
        name = getIntent().getStringExtra("name");
        imageUrl = getIntent().getStringExtra("url");
        tvTitle.setText("查看发票");

        // isEmpty covers both a missing extra and an empty string; the return keeps getPermissions
        // from running on a finishing activity.
        if (TextUtils.isEmpty(imageUrl)) {
            showMessage("暂无发票信息");
            finish();
            return;
        }
        getPermissions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }


    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // The download runs automatically when the screen opens, so this button only
                // reports the path from the last completed download.
                showMessage("下载成功：" + filePath);
                break;
        }
    }

    private void getPermissions() {
        // From API 33 the all-files-access state decides: without it the system settings screen
        // opens and no download starts here; with it the task runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }else {
                new DownloadFileTask(this).execute(imageUrl);
            }
        }else {
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                new DownloadFileTask(this).execute(imageUrl);
            } else {
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // Any denied entry shows the hint and returns, so the download starts only when no
                // result is a denial.
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                new DownloadFileTask(this).execute(imageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Inner (non-static) class: it reads name and unique and writes filePath and pdfView of the
     * enclosing activity.
     */
    private class DownloadFileTask extends AsyncTask<String, Void, File> {
        Context context;

        public DownloadFileTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            try {
                String fileUrl = params[0];
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(fileUrl)
                        .build();
                Response response = client.newCall(request).execute();
                InputStream inputStream = response.body().byteStream();

                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File outputFile = new File(file, name + unique + ".pdf");
                FileOutputStream fos = new FileOutputStream(outputFile);

                // Copies 1 KB at a time until read() returns -1, writing only bytesRead bytes per
                // pass, e.g. a 2500-byte body is written as 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }

                fos.close();
                inputStream.close();

                return outputFile;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            if (file != null) {
                filePath = file.getAbsolutePath();
                MediaScannerConnection.scanFile(this.context, new String[]{file.getAbsolutePath()}, new String[]{"application/pdf"}, null);
                pdfView.fromFile(file).load();
            }
        }
    }
}
