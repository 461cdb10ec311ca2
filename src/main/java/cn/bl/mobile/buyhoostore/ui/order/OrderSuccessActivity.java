/*
 * Shows a fixed layout whose title reads the success text followed by the "orderId" extra (a
 * missing extra prints as "null") and closes itself when the back view in the title bar is
 * clicked.
 */
package cn.bl.mobile.buyhoostore.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

/**
 * 订单提交成功：显示订单编号（extra "orderId"），返回键关闭
 */
public class OrderSuccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_pay);
        ((TextView) findViewById(R.id.title_name)).setText("提交成功 " + getIntent().getStringExtra("orderId"));
        findViewById(R.id.base_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; no result is sent back.
                finish();
            }
        });
    }
}
