/*
 * Lets the user pick a 58 or 80 printer type from a radio group and saves it, together with a
 * fixed image width and height, into the "shop" preferences. The radio listener only updates the
 * in-memory printer_type field, and nothing is written until the update button is pressed. That
 * press stores all three ints under the public key constants, commits, shows a toast and closes
 * the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

public class UpdatePrinterActivity extends AppCompatActivity {

    /**
     * Public key names, so other code reading the "shop" preferences uses the same keys as the
     * writes here.
     */
    public static final String CONTANT_PRINTER_TYPE = "printer_type";
    public static final String CONTANT_PRINTER_IMAGE_WIDTH = "printer_image_width";
    public static final String CONTANT_PRINTER_IMAGE_HEIGHT = "printer_image_height";

    private RadioGroup typeGroup;
    private SharedPreferences sp = null;
    private SharedPreferences.Editor editor ;

    /**
     * Defaults to 58, so saving without touching the radio group still stores one of the two
     * offered types.
     */
    private int printer_type = 58;
    /**
     * Nothing in this class changes the width or height, so every save writes 300 and 255.
     */
    private int printer_image_width= 300;
    private int printer_image_height = 255;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_printer);
        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences("shop", 0);
        editor = sp.edit();
        typeGroup = findViewById(R.id.printer_rg_type);
        typeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A checked id other than the two buttons leaves printer_type at its last
                        // value.
                        switch (checkedId) {
                            case R.id.printer_rb_58:
                                printer_type = 58;
                                break;
                            case R.id.printer_rb_80:
                                printer_type = 80;
                                break;
                        }
                    }
                });

        findViewById(R.id.printer_btn_update).setOnClickListener(new View.OnClickListener(
        ) {
            @Override
            public void onClick(View view) {


                editor.putInt(CONTANT_PRINTER_TYPE,printer_type);
                editor.putInt(CONTANT_PRINTER_IMAGE_WIDTH,printer_image_width);
                editor.putInt(CONTANT_PRINTER_IMAGE_HEIGHT,printer_image_height);
                // commit() writes synchronously and returns before the toast and finish() run.
                editor.commit();

                ToastUtil.showToast(UpdatePrinterActivity.this, "保存成功！");
                finish();
            }
        });
    }
}
