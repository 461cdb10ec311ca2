/*
 * Shows a two-column preview grid of the table codes passed in through the Intent. On confirm, it
 * renders the whole RecyclerView into one bitmap and saves it as a JPEG. initViews reads the
 * "list" extra into dataList and setAdapter hands it to the adapter. The tvConfirm click runs
 * captureWebView, which measures, lays out and draws the list onto a white canvas, then passes the
 * bitmap to saveImageToGallery. That method writes the file, returns its path to the caller with
 * result code 18, finishes the activity and adds the image to the system gallery.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableDownloadPreviewAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableDownloadData;

import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TableDownloadPreviewActivity extends BaseActivity2 {

    /**
     * Filled by TableDownloadPreviewActivity_ViewBinding from the layout's tvTitle and
     * recyclerView views.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TableDownloadPreviewAdapter mAdapter;
    /**
     * Replaced in initViews by the Intent's list, so it is null when no "list" extra was sent.
     */
    private List<TableDownloadData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_download_preview;
    }

    @Override
    public void initViews() {
        tvTitle.setText("桌码预览");

        // Unchecked raw cast: getSerializableExtra gives null when the extra is absent, and a
        // non-List value fails here with a ClassCastException.
        dataList = (List) getIntent().getSerializableExtra("list");

        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.tvConfirm:
                // The returned path is ignored here because saveImageToGallery already hands it
                // back through setResult.
                captureWebView(this, recyclerView, "桌码.jpg");
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TableDownloadPreviewAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Guards against a missing "list" extra, which leaves the adapter empty instead of
        // crashing.
        if (dataList != null) {
            mAdapter.setDataList(dataList);
        }
    }

    /**
     * 截屏view
     */
    private String captureWebView(Context context, ViewGroup view, String photoName) {
        //按内容尺寸测量并布局
        view.measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED specs lets the list report its full content size, not just
        // its on-screen size, and laying it out at that size lets draw cover every row.
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 3000 capture needs about 13 MB.
        // createBitmap throws if either measured size is 0, for example with an empty list.
        Bitmap mDrawingCache = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mDrawingCache);
        // JPEG has no alpha channel, so the white fill keeps transparent areas from coming out
        // black.
        canvas.drawColor(getResources().getColor(R.color.white));
        Paint paint = new Paint();
        canvas.drawBitmap(mDrawingCache, 0, view.getMeasuredHeight(), paint);

        view.draw(canvas);
        String path = "";
        if (mDrawingCache != null) {
            // Passes true, so every capture is also added to the gallery.
            path = saveImageToGallery(context, mDrawingCache, photoName, true);
        } else {
            showMessage("出错啦");
        }
        return path;
    }

    /**
     * 保存bitmap到本地
     */
    private String saveImageToGallery(Context context, Bitmap mBitmap, String photoName, boolean addToGallery) {
        String path = FileUtils.getPath(this);
        File rootDir = new File(path);
        if (!rootDir.exists()) {
            Log.e(tag, "saveImageToGallery:文件夹不存在 " + rootDir.getPath());
            // mkdir creates only the last directory level, not any missing parents.
            rootDir.mkdir();
        }
        // The file name is the same on every call, so each save overwrites the previous image at
        // this path.
        File file = new File(rootDir, photoName);
        if (!file.exists()) {
            Log.e(tag, "saveImageToGallery:文件不存在 " + file.getPath());
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            // finish only schedules the close, so execution continues into the gallery insert
            // below; the caller gets code 18 with the file path under "path".
            setResult(18, new Intent().putExtra("path",file.getPath()));
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("下载失败，请重试");
        }

        if (addToGallery) {
            try {
                // Copies the saved file into MediaStore; if the file cannot be opened, the method
                // returns "" even though the result was already set.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), photoName, null);
            } catch (FileNotFoundException e) {
                Log.e(tag, "saveImageToGallery3: " + e);
                e.printStackTrace();
                return "";
            }
            // Asks the media scanner to index the written file so it appears in gallery apps.
            context.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        }
        return file.getPath();
    }
}
