/*
 * Activity that only shows the activity_sao_search_goods layout; its view setup method has no
 * body.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.os.Bundle;

import cn.bl.mobile.buyhoostore.R;

public class SaoSearchGoodsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sao_search_goods);
        inintView();
    }

    private void inintView() {
    }
}
