/*
 * Relay activity that launches CaptureActivity and passes its result code and data unchanged back
 * to its own caller, then finishes.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 盘点扫码：打开扫码页，把识别结果（"result"）原样返回给调用方
 */
public class CaptureActivity2 extends AppCompatActivity {
    private static final int REQUEST_SCAN = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the scan is already pending and would otherwise
        // launch twice.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards whatever came back without checking requestCode, including RESULT_CANCELED with
        // null data when the user backs out.
        setResult(resultCode, data);
        finish();
    }
}
