/*
 * Requests one purchase order's data. onCreate reads the saved shop id from the "shop" preferences
 * and the order id from the list_parunique intent extra, then posts both on a background thread.
 * The reply arrives on handler, which logs it and shows a success or failure toast.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.GoShoppingActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderActivity extends Activity implements View.OnClickListener{

	private static final int REQUEST_USER_LOGIN = 1;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private String shopId = "";
    SharedPreferences sp=null;
    /**
     * Copied from the static GoShoppingActivity.supplier_unique when the activity object is built.
     * The request below sends shopId instead.
     */
    String shop_unique= GoShoppingActivity.supplier_unique;
    String purchase_list_unique="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase_order);
		sp = getSharedPreferences("shop", MODE_PRIVATE);
		// Empty string when no shop id was saved, and the request is still sent with it.
		shopId = sp.getString("shopId", "");
		// Null when the extra is absent, and concatenation then sends the text "null".
		purchase_list_unique= getIntent().getStringExtra("list_parunique");
		Log.e("TAG", purchase_list_unique+"这是我的订单编号");
		getdingdan();
		inintView();
		inintData();
	}

	public void getdingdan(){
		// Runs off the main thread, and the reply comes back on handler as REQUEST_USER_LOGIN.
		new Thread(new AccessNetwork("POST",ZURL.getdingdan(),"shop_unique="+shopId+"&purchase_list_unique="+purchase_list_unique,
				handler, REQUEST_USER_LOGIN, -1)).start();
	}

	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// status starts at 1, so a parse failure or a missing key shows the failure toast, and
			// only 0 shows success.
			int status =1;
			switch (msg.what) {
				case REQUEST_USER_LOGIN:
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					try {
						JSONObject result = new JSONObject(json);
						status = result.getInt("status");
						String msg1 = result.getString("msg");

					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 0) {
						ToastUtil.showToast(getApplicationContext(), "请求成功");
					} else {
						ToastUtil.showToast(getApplicationContext(), "请求失败");
					}


					break;
			}
		}

	};
	private void inintData() {

	}

	private void inintView() {

	}

	@Override
	public void onClick(View v) {

	}
}
