/*
 * Shows a centred dialog with a list of table-code previews. On confirm it draws that list into a
 * JPEG, writes the file to a folder from FileUtils.getPath, adds it to the system gallery and
 * reports the file path. showDialog must fill the static list and listener before it builds the
 * dialog, because the constructor hands that list to the adapter. Each call therefore replaces
 * what earlier dialogs were given. Confirm goes through captureWebView, which renders the views to
 * a bitmap and passes it to saveImageToGallery; once the file is written, that method calls the
 * listener and closes the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDownloadPriviewAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableDownloadData;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;

import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TableDownloadDialog extends BaseDialog {

    @BindView(R.id.rvDialogCode)
    RecyclerView rvCode;

    /**
     * One list is shared by every instance; showDialog refills it and the adapter is given this
     * same list object.
     */
    private static List<TableDownloadData> dataList = new ArrayList<>();
    private TableDownloadPriviewAdapter mAdapter;
    /**
     * The listener is static, so each showDialog call replaces it; the dialog closes after a save
     * only when it is non-null.
     */
    private static MyListener listener;

    /**
     * The list and listener must be set before the constructor runs, since setAdapter reads the
     * list during construction.
     */
    public static void showDialog(Context context, List<TableDownloadData> list, MyListener listener) {
        dataList.clear();
        dataList.addAll(list);
        TableDownloadDialog.listener = listener;
        TableDownloadDialog dialog = new TableDownloadDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度全屏
        dialog.show();
    }

    /**
     * The no-title feature must be requested before setContentView, and ButterKnife.bind must run
     * before setAdapter because rvCode stays null until it is bound.
     */
    public TableDownloadDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_download);
        ButterKnife.bind(this);
        setAdapter();
    }

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogCancel:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // The file name is fixed, so every confirm overwrites the same file in the same
                // folder.
                captureWebView(getContext(), rvCode, "桌码.jpg");
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Gravity is applied after super.show so it acts on the window that is now showing.
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setAdapter() {
        rvCode.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TableDownloadPriviewAdapter(getContext());
        rvCode.setAdapter(mAdapter);
        mAdapter.setDataList(dataList);
    }

    /**
     * Measuring with UNSPECIFIED in both directions lets the list report its full content size,
     * and the layout at the origin makes the bitmap match it. For example, content measuring 1080
     * by 2400 gives an ARGB_8888 bitmap of 1080 × 2400 × 4 = 10,368,000 bytes. The return value is
     * the path from saveImageToGallery.
     */
    public String captureWebView(Context context, ViewGroup viewGroup, String mPicturePath) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewGroup.measure(width, height);
        viewGroup.layout(0, 0, viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
        viewGroup.setDrawingCacheEnabled(true);
        viewGroup.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        //白色背景
        c.drawColor(getContext().getResources().getColor(R.color.white));
        Paint paint = new Paint();
        c.drawBitmap(bitmap, 0, viewGroup.getMeasuredHeight(), paint);
        // The views are drawn last so they sit on top of the white fill.
        viewGroup.draw(c);
        if (bitmap != null) {
            mPicturePath = saveImageToGallery(context, bitmap, mPicturePath, true);
        } else {
            showMessage("出错啦");
            mPicturePath = "";
        }
        return mPicturePath;
    }

    /**
     * 保存图片到本地，可选插入系统图库
     */
    public String saveImageToGallery(Context context, Bitmap bitmap, String picName, boolean insertToMedia) {
        // mkdir creates only the last folder level and its result is not checked.
        String filePath = FileUtils.getPath(getContext());
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e(tag, "saveImageToGallery:文件夹不存在 " + file.getPath());
            file.mkdir();
        }

        // An existing file with this name is reused; the FileOutputStream below truncates and
        // overwrites it.
        File currentPic = new File(file, picName);
        if (!currentPic.exists()) {
            Log.e(tag, "saveImageToGallery:文件不存在 " + currentPic.getPath());
            try {
                currentPic.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;

        try {
            // Quality 100 keeps the most detail. The listener and dismiss run only after the
            // stream has been flushed and closed. If an IOException occurs, a retry prompt appears
            // but the gallery step still runs.
            fos = new FileOutputStream(currentPic);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            if (listener != null) {
                listener.onSuccess(currentPic.getPath());
                dismiss();
            }
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("下载失败，请重试");
        }
        // insertImage copies the file into MediaStore; if it throws FileNotFoundException the
        // method returns "", even when the file was written. The broadcast then asks the media
        // scanner to index the file's own path.
        if (insertToMedia) {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), currentPic.getAbsolutePath(), picName, null);
            } catch (FileNotFoundException e) {
                Log.e(tag, "saveImageToGallery3: " + e);
                e.printStackTrace();
                return "";
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + currentPic.getAbsolutePath())));
        }

        // The file path is returned whenever the gallery step does not throw, including when
        // insertToMedia is false.
        return currentPic.getPath();
    }

    /**
     * Uses the app-specific external files folder when storage is mounted and that folder is
     * available; otherwise it falls back to the internal files folder.
     */
    private String getFileRoot() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = getContext().getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return getContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Receives the path of the JPEG once it has been written.
     */
    public interface MyListener {
        void onSuccess(String path);
    }

}
