/*
 * Shows the activity_pay_fu layout and nothing else: no views are bound, no listeners are set and
 * no requests are made.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.os.Bundle;

import cn.bl.mobile.buyhoostore.R;

public class PayFuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fu);
    }
}
