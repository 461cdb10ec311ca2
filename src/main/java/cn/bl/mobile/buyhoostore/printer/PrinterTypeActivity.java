/*
 * Lets the user choose one of three printer types, stores the choice as an int under
 * "printer_type", and returns it to the caller. initViews reads the stored value and marks the
 * matching image as selected; onViewClicked reacts to taps on a type row by updating the
 * selection, saving it, setting result code 34 with the type as an extra, and closing. Tapping the
 * type that is already selected leaves the screen open with nothing saved.
 */
package cn.bl.mobile.buyhoostore.printer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;

import com.bradanix.commonlibrary.base.BaseActivity;

public class PrinterTypeActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivType0)
    ImageView ivType0;
    @BindView(R.id.ivType1)
    ImageView ivType1;
    @BindView(R.id.ivType2)
    ImageView ivType2;

    /**
     * Mirrors the stored preference; it drives both the selection display and the check that skips
     * re-choosing the current type.
     */
    private int printerType;

    private SharedPreferencesUtil sharedPreferencesUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_type;
    }

    @Override
    public void initViews() {
        tvTitle.setText("请选择打印机型号");

        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        // Read with 0 as the first argument, the same position putInt uses for the value.
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        switch (printerType) {
            case 1:
                ivType0.setSelected(false);
                ivType1.setSelected(true);
                ivType2.setSelected(false);
                break;
            case 2:
                ivType0.setSelected(false);
                ivType1.setSelected(false);
                ivType2.setSelected(true);
                break;
            // Covers 0 and any other stored value: with 7 stored, ivType0 shows as selected, yet
            // printerType stays 7, so tapping linType0 still counts as a change.
            default:
                ivType0.setSelected(true);
                ivType1.setSelected(false);
                ivType2.setSelected(false);
                break;
        }
    }


    @OnClick({R.id.ivBack, R.id.linType0, R.id.linType1, R.id.linType2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linType0:
                // Re-tapping the current type falls through to break: with printerType 0, tapping
                // linType0 writes nothing, sets no result and does not finish.
                if (printerType != 0) {
                    printerType = 0;
                    ivType0.setSelected(true);
                    ivType1.setSelected(false);
                    ivType2.setSelected(false);

                    // putInt takes the value first and the key second.
                    sharedPreferencesUtil.putInt(0, "printer_type");
                    setResult(34, new Intent().putExtra("printer_type", printerType));
                    finish();
                }
                break;
            case R.id.linType1:
                if (printerType != 1) {
                    printerType = 1;
                    ivType0.setSelected(false);
                    ivType1.setSelected(true);
                    ivType2.setSelected(false);

                    sharedPreferencesUtil.putInt(1, "printer_type");
                    setResult(34, new Intent().putExtra("printer_type", printerType));
                    finish();
                }
                break;
            case R.id.linType2:
                if (printerType != 2) {
                    printerType = 2;
                    ivType0.setSelected(false);
                    ivType1.setSelected(false);
                    ivType2.setSelected(true);

                    sharedPreferencesUtil.putInt(2, "printer_type");
                    // Only type 2 also stores 5 under "print_type"; choosing type 0 or 1 leaves
                    // that key as it was.
                    sharedPreferencesUtil.putInt(5, "print_type");
                    // The extra uses the same key as the preference, so the caller receives the
                    // same int that was just saved.
                    setResult(34, new Intent().putExtra("printer_type", printerType));
                    finish();
                }
                break;
        }
    }

}
