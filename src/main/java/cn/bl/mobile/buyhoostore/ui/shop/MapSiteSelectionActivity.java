/*
 * Acts as a relay: on first creation it opens PoiActivity for a picked address. When that screen
 * returns OK with data, its "address" extra is passed back under "responseResult"; any other
 * outcome finishes with no result set.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.ui.login.PoiActivity;

/**
 * 地图选址：打开地址搜索选点（PoiActivity），把选中的地址以 "responseResult" 返回
 */
public class MapSiteSelectionActivity extends AppCompatActivity {
    private static final int REQUEST_POI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is recreated, so a rotation does not launch a second picker.
        // The pending result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, PoiActivity.class), REQUEST_POI);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POI && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent().putExtra("responseResult", data.getStringExtra("address")));
        }
        finish();
    }
}
