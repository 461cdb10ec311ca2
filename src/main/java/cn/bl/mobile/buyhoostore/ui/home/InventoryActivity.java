/*
 * Shows a store-wide statistics summary: sale sum, purchase sum, profit and a picture. onCreate
 * reads the shop id from the "shop" preferences and starts a background POST before it binds the
 * views. Handler messages are processed on the UI thread after onCreate returns, so the views are
 * bound by the time the reply is handled. A reply with status 0 fills the three labels and loads
 * the image; any other outcome shows a failure toast.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商圈库存即时统计
 */
public class InventoryActivity extends Activity implements View.OnClickListener {
    private ImageView title_back;
    private TextView text_saleSum, text_purSum, text_profit;
    private AsyncImageView image_url;

    private String shop_unique = "";
    SharedPreferences sp = null;
    private static final int REQUEST_USER_LOGIN = 1;
    /**
     * Filled from the reply's data object by the handler, then copied into the views.
     */
    String saleSum, imgPath, purSum, profit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        sp = getSharedPreferences("shop", MODE_PRIVATE);// 获取保存的数据
        shop_unique = sp.getString("shopId", "");
        getsomething();
        inintView();
        inintData();
    }

    private void inintView() {
        text_saleSum = (TextView) findViewById(R.id.text_saleSum);
        text_purSum = (TextView) findViewById(R.id.text_purSum);
        text_profit = (TextView) findViewById(R.id.text_profit);
        image_url = (AsyncImageView) findViewById(R.id.image_url);
        title_back = (ImageView) findViewById(R.id.title_back);

    }

    private void inintData() {
        title_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }

    }

    public void getsomething() {
        new Thread(new AccessNetwork("POST", ZURL.getStoreStatistics(), "shop_unique=" + shop_unique, handler, 1, -1)).start();
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String value = msg.obj.toString();
                Log.i("TAG", "json:" + value);
                // Starts at 1, which counts as failure here. Status is read only after the four
                // data strings, so a reply that fails to parse, lacks data or lacks any of those
                // strings throws first and ends in the failure toast.
                int status = 1;
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    JSONObject jsonArray = jsonObject.getJSONObject("data");
                    saleSum = jsonArray.getString("saleSum");
                    imgPath = jsonArray.getString("imgPath");
                    purSum = jsonArray.getString("purSum");
                    profit = jsonArray.getString("profit");
                    status = jsonObject.getInt("status");
                    jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On this screen success is status 0, not 1.
                if (status == 0) {
                    ToastUtil.showToast(InventoryActivity.this, "请求成功");
                    text_saleSum.setText(saleSum);
                    text_purSum.setText(purSum);
                    text_profit.setText(profit);
                    // imgPath is appended to the shop photo base from ZURL, and the full URL is
                    // handed to AsyncImageView.
                    String ss = ZURL.getShopPhontoUrl() + imgPath;
                    image_url.setImageUrl(ss);
                } else {
                    ToastUtil.showToast(InventoryActivity.this, "请求失败");
                }
            }
        }
    };

}
