/*
 * Confirms a completed operation and offers three ways to go on. The back row closes the screen.
 * The "again" button opens CaptureActivity3 and closes this one. The detail button opens
 * SaleOrderDetailsActivity for the sale unique id from the launching intent, passes extra "p" as
 * "2", and leaves this screen on the back stack.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailsActivity;

/**
 * 销售开单二维码操作成功
 */

public class MobileSuccessActivity extends Activity implements View.OnClickListener {
    Button btn_detail,btn_agin;
    LinearLayout success_back;
    String sale_list_unique;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_success);
        inintView();
        inintData();
    }

    private void inintData() {
        btn_detail.setOnClickListener(this);
        btn_agin.setOnClickListener(this);
        success_back.setOnClickListener(this);
    }

    private void inintView() {
        // Read from the launching intent and only forwarded to the detail screen.
        sale_list_unique = getIntent().getStringExtra("sale_list_unique");
        success_back = (LinearLayout) findViewById(R.id.success_back);
        btn_detail = (Button) findViewById(R.id.btn_detail);
        btn_agin = (Button) findViewById(R.id.btn_agin);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.success_back:
                finish();
                break;
            case R.id.btn_agin:
                // Finishing here means that pressing back in the scanner skips this screen.
                startActivity(new Intent(getApplicationContext(),CaptureActivity3.class));
                finish();
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(MobileSuccessActivity.this, SaleOrderDetailsActivity.class);
                intent.putExtra("p","2");
                intent.putExtra("sale_list_unique",sale_list_unique);
                startActivity(intent);
                break;
        }
    }
}
