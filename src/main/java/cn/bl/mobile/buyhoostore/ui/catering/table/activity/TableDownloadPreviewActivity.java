/*
 * Shows the table-code items passed in the launching Intent under "list" as a two-column grid, and
 * on confirm renders the whole grid into one JPEG. initViews reads the list and hands it to the
 * adapter. The confirm click runs captureWebView, which draws the RecyclerView onto a bitmap and
 * passes it to saveImageToGallery. That method writes the file into the directory from
 * FileUtils.getPath, returns its path to the caller with result code 18, finishes the activity,
 * and then adds the image to the system gallery.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDownloadPreviewAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableDownloadData;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TableDownloadPreviewActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced in initViews by the Intent extra, so it is null when the extra is absent;
     * setAdapter checks for that.
     */
    private List<TableDownloadData> dataList = new ArrayList<>();
    private TableDownloadPreviewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_download_preview;
    }

    @Override
    public void initViews() {
        tvTitle.setText("桌码预览");

        // Unchecked cast: the extra must be a serializable List of TableDownloadData, otherwise
        // this throws ClassCastException.
        dataList = (List<TableDownloadData>) getIntent().getSerializableExtra("list");

        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // The file name is fixed, so each save targets the same file and replaces the
                // previous image of that name.
                captureWebView(TableDownloadPreviewActivity.this, recyclerView, "桌码" + ".jpg");
                break;
            default:
                break;
        }
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TableDownloadPreviewAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // Without the extra the grid stays empty, because the adapter is never given a list.
        if (dataList != null) {
            mAdapter.setDataList(dataList);
        }
    }


    // 获取整个布局的截图
    private String captureWebView(Context context, ViewGroup view, String fileName) {
        // UNSPECIFIED in both directions asks the view for its unconstrained size, and the bitmap
        // below is sized from this measurement rather than from the on-screen bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying out at the origin with the measured size gives draw() the bounds that match the
        // bitmap.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // ARGB_8888 uses four bytes per pixel, so a 1080 by 3000 capture needs about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the canvas is filled with white first and transparent areas come
        // out white instead of black.
        canvas.drawColor(getResources().getColor(R.color.white));
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, view.getMeasuredHeight(), paint);
        view.draw(canvas);

        String path = "";
        if (bitmap != null) {
            path = saveImageToGallery(context, bitmap, fileName, true);

        } else {
            showMessage("出错啦");
        }
        // Returns the saved path, an empty string if the gallery insert fails, or an empty string
        // when no bitmap exists.
        return path;
    }

    /**
     * 保存图片到手机
     *
     * @param context
     * @param bmp
     * @param fileName
     * @param needBroadCast
     */
    private String saveImageToGallery(Context context, Bitmap bmp, String fileName, boolean needBroadCast) {
        // 首先保存图片
        String storePath = FileUtils.getPath(this);
        // The Context parameter is not used for this; the directory comes from this activity.
        File appDir = new File(storePath);

        if (!appDir.exists()) {
            Log.e(tag, "saveImageToGallery:文件夹不存在 " + appDir.getPath());
            // mkdir creates only the last path segment, so the parent of storePath must already
            // exist.
            appDir.mkdir();
        }

        File file = new File(appDir, fileName);
        if (!file.exists()) {
            Log.e(tag, "saveImageToGallery:文件不存在 " + file.getPath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Opening the stream truncates an existing file, which is why a repeated save
            // overwrites it.
            FileOutputStream fos = new FileOutputStream(file);
            // 第二参数是图片质量
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");

            // The caller receives result code 18 with the file path under "path". finish only
            // schedules closing, so the gallery steps below still run.
            setResult(18, new Intent().putExtra("path", file.getPath()));
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the activity stays open, and the gallery insert below is still
            // attempted.
            showMessage("下载失败，请重试");
        }
        // 其次把文件插入到系统图库
        if (needBroadCast) {
            try {
                // Adds the written file to the system image store, using fileName as the title.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                Log.e(tag, "saveImageToGallery3: " + e);
                e.printStackTrace();
                // The file may already be written at this point, yet the caller gets an empty
                // string.
                return "";
            }
            // Asks the media scanner to index the file at its absolute path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        }
        return file.getPath();
    }
}
