/*
 * Stock menu screen with a back button and two entries: one opens KuCunSearchActivity and the
 * other opens KuCunYuJingActivity. No data is loaded here, and each tap just finishes the screen
 * or starts the chosen activity.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.bl.mobile.buyhoostore.R;

public class ShopKuCunActivity extends Activity implements View.OnClickListener {
    ImageButton base_title_back;
    LinearLayout shop_goods_select;
    LinearLayout shop_goods_yujing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_ku_cun);
        // Views must be found before their listeners are set, so inintView has to run first.
        inintView();
        inintData();
    }

    private void inintData() {
        base_title_back.setOnClickListener(this);
        shop_goods_select.setOnClickListener(this);
        shop_goods_yujing.setOnClickListener(this);
    }

    private void inintView() {
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        shop_goods_select = (LinearLayout) findViewById(R.id.shop_goods_select);
        shop_goods_yujing = (LinearLayout) findViewById(R.id.shop_goods_yujing);
    }

    /**
     * Each started activity opens on top of this one, so going back from it returns to this menu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.shop_goods_select:
                startActivity(new Intent(this, KuCunSearchActivity.class));
                break;
            case R.id.shop_goods_yujing:
                startActivity(new Intent(this, KuCunYuJingActivity.class));
                break;
        }
    }
}
