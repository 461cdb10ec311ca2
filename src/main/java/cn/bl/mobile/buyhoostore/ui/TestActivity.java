/*
 * Test screen for choosing which server domain the app uses and for trying out permission requests
 * and a view capture. The domain buttons write the "testInput" and "test" keys through
 * SharedUtils, using 2 for a typed domain and 0 or 1 for the two fixed choices. Each then calls
 * MyApplication.setUrl() and closes the screen. The permission buttons pass a group number to
 * PermissionUtils. The capture button draws itself into a bitmap that is shown in ivCapture,
 * logged as a Base64 PNG and also returned as PNG bytes.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.MyApplication;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TestActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.ivCapture)
    ImageView ivCapture;
    private String bitmapString;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择域名");
    }

    @OnClick({R.id.ivBack, R.id.butInput, R.id.butDebug, R.id.butRelease, R.id.butLocation, R.id.butCamera,
            R.id.butRead, R.id.butCall, R.id.butInfo, R.id.butCameraAndRead, R.id.butCapture, R.id.butIdentify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.butInput:
                // The text is checked after trimming, so input made only of spaces is rejected
                // with a message and nothing is stored.
                String input = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showMessage("请输入域名");
                    return;
                }
                SharedUtils.put("testInput", etInput.getText().toString().trim());
                // Both keys are written before MyApplication.setUrl() runs; the two fixed choices
                // below also reset testInput to an empty string.
                SharedUtils.put("test", 2);
                MyApplication.setUrl();
                finish();
                break;
            case R.id.butDebug:
                SharedUtils.put("testInput", "");
                SharedUtils.put("test", 0);
                MyApplication.setUrl();
                finish();
                break;
            case R.id.butRelease:
                SharedUtils.put("testInput", "");
                SharedUtils.put("test", 1);
                MyApplication.setUrl();
                finish();
                break;
            case R.id.butCapture:
                // view here is the clicked capture button itself, so the capture shows that
                // button, not the whole screen.
                screenshotView(view);
                break;
            case R.id.butLocation:
                //定位
                showPermission(1);
                break;
            case R.id.butCamera:
                //相机
                showPermission(2);
                break;
            case R.id.butRead:
                //读取权限
                showPermission(3);
                break;
            case R.id.butCall:
                //手机
                showPermission(4);
                break;
            case R.id.butCameraAndRead:
                //相机和读取权限
                showPermission(0);
                break;
            case R.id.butInfo:
                //手机信息
                showPermission(5);
                break;
            default:
                break;
        }
    }


    /**
     * A request is made only when checkPermissionsGroup reports the group as not granted; the same
     * request code 4 is used for every group number.
     */
    private void showPermission(int method) {
        boolean aBoolean = PermissionUtils.checkPermissionsGroup(TestActivity.this, method);
        if (!aBoolean) {
            PermissionUtils.requestPermissions(TestActivity.this, 4, method);
        }
    }

    /**
     * 截屏
     */
    private byte[] screenshotView(View v) {
        // The bitmap matches the view's current size in ARGB_8888 at four bytes per pixel, so a
        // 300 by 100 view needs 120,000 bytes; a view with zero width or height makes createBitmap
        // throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // draw renders the view's content from its own top-left corner, independent of where the
        // view sits on screen.
        v.draw(c);
        // The same bitmap is compressed twice, once for the Base64 field and once for the returned
        // bytes.
        bitmapString = getBitmapString(b);
        byte[] bitmapByte = getBitmapByte(b);
        Log.d("111111 合并>>", "bitmapString ====:" + bitmapString);
        ivCapture.setImageBitmap(b);
        return bitmapByte;
    }

    /**
     * Returns null when the bitmap is null or the stream handling throws; otherwise a Base64
     * string of the PNG bytes. The quality value 100 is ignored for PNG, which is lossless, and
     * Base64.DEFAULT breaks the output into lines.
     */
    private String getBitmapString(Bitmap bitmap) {
        String string = null;
        ByteArrayOutputStream bStream = null;
        if (bitmap != null) {
            try {
                bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
                bStream.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // data after close and the second close in finally does nothing.
                bStream.close();
                byte[] bytes = bStream.toByteArray();
                string = Base64.encodeToString(bytes, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bStream != null) {
                    try {
                        bStream.flush();
                        bStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return string;
    }

    /**
     * Requires a non-null bitmap, since compress is called on it directly; there is no null branch
     * here as in getBitmapString.
     */
    private static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
