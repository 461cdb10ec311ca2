/*
 * Drives checkout for a purchase list. onCreate reads the shop id from preferences and the
 * purchase list id and goods barcodes from the intent, then getmoneys fetches the settlement
 * breakdown. That reply fills menulist and list_supplierUnique in the same order, builds a
 * SettlementAdapter and shows the total. Tapping textView calls getsettlement, which pairs each
 * supplier with its remark from SettlementAdapter.list_remark and submits the order; a status 0
 * reply opens MainActivity. Each request runs on its own thread, and all replies reach one
 * handler, told apart by msg.what.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.SettleBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends Activity implements View.OnClickListener {

	private ImageButton title_back;
	private TextView textView,	sum_money;
	private ListView listview;
	private Context context;
	String purchase_list_parunique;
	List<SettleBean.DataBean> menulist = new ArrayList<>();
    public SettlementAdapter   settlementAdapter;

	SettleBean settlebean;
	private String shopId = "";
	String goodsBarcodes = "";
	ArrayList<String> list_supplierUnique = new ArrayList<>();
	String  remarks = "";
	int totalSum;
	double totalTotal;
	/**
	 * Static, so it can be read through the class without an instance. Each onCreate overwrites
	 * it.
	 */
	static  String  list_parunique = "";

	private List<JSONObject> message = new ArrayList<JSONObject>();
	 private final static int REQUEST_USER_LOGIN = 1;
     private final static int REQUEST_USER_LOGIN2 = 2;
	private final static int REQUEST_USER_LOGIN3 = 3;
	SharedPreferences sp=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settlement);
		sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
		shopId = sp.getString("shopId", "");
		Intent intent = getIntent();
		purchase_list_parunique = intent.getStringExtra("purchase_list_unique");
		goodsBarcodes = intent.getStringExtra("goods_Barcodes");
		list_parunique = purchase_list_parunique;
		context = SettlementActivity.this;

		// Views must be looked up before listeners are set and before the amount reply can reach
		// listview and sum_money.
		inintView();
		inintData();
		getmoneys();
	}

	private void inintView() {
		sum_money = (TextView) findViewById(R.id.sum_money);
		title_back = (ImageButton) findViewById(R.id.title_back);
		listview = (ListView) findViewById(R.id.listview);
		textView = (TextView) findViewById(R.id.textView);
	}

	private void inintData() {
		title_back.setOnClickListener(this);
		textView.setOnClickListener(this);
	}
	public void getmoneys(){
		// Sends purListUnique and goodsBarcodes, and the reply returns as REQUEST_USER_LOGIN2.
		new Thread(new AccessNetwork("POST", ZURL.gouwujiesuan(),
				 "purListUnique="+purchase_list_parunique
						+"&goodsBarcodes="+goodsBarcodes,
				handler, REQUEST_USER_LOGIN2, -1)).start();
}
	/**
	 * list_remark must be index-aligned with list_supplierUnique and at least as long. remarks is
	 * a field and is cleared at the start of each call.
	 */
	public void getsettlement() {
		String remarkParam = "";
		remarks = "";
		for (int i=0;i<list_supplierUnique.size();i++){
			// A null remark throws on equals. The else-if test is the negation of the first, so
			// each supplier adds exactly one entry.
			if (SettlementAdapter.list_remark.get(i).equals("")){
				// An empty remark becomes "id:]|;", and a non-empty one becomes "id:text;".
				remarks+=list_supplierUnique.get(i)+":]|;";
			}else if (!SettlementAdapter.list_remark.get(i).equals("")){
				remarks+=list_supplierUnique.get(i)+":"+SettlementAdapter.list_remark.get(i)+";";
			}

		}
		// Drops only the trailing ';'. Supplier A with no remark and B with "fast" build
		// "A:]|;B:fast;" and send "A:]|;B:fast". With no suppliers the parameter stays empty.
		if (remarks.length() > 0) {
			remarkParam = remarks.substring(0, remarks.length() - 1);
		}
		new Thread(new AccessNetwork("POST", ZURL.getstoresubmit(), "shop_unique=" + shopId
				+ "&purchase_list_parunique=" + purchase_list_parunique
				+ "&goodsBarcodes=" + goodsBarcodes
				+ "&remarks=" + remarkParam,
				handler, REQUEST_USER_LOGIN, -1)).start();
	}
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// status starts at 2, which matches none of the success values tested below (0 for
			// submit and count, 1 for amount), so a parse failure always takes the non-success
			// path.
			int status = 2;
			String msg1 = "";
			switch (msg.what) {
				case REQUEST_USER_LOGIN:// 结算
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					try {
						JSONObject result = new JSONObject(json);
						status = result.getInt("status");
						msg1 = result.getString("msg");

					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Both branches toast the server's msg, which stays "" if parsing failed
					// before msg was read.
					if (status == 0) {
						Intent intent = new Intent(SettlementActivity.this, MainActivity.class);
						startActivity(intent);
						ToastUtil.showToast(getApplicationContext(), msg1);
					} else {
						ToastUtil.showToast(getApplicationContext(), msg1);
					}
					break;
				case REQUEST_USER_LOGIN2:// 金额
					String json2 = msg.obj.toString();
					Log.i("TAG", "json:" + json2);
					try {
						JSONObject result = new JSONObject(json2);
						// Totals come from the redundant object, and status is read after it, so a
						// missing redundant object leaves status at 2 and no adapter is built.
						JSONObject jiage = result.getJSONObject("redundant");
						totalSum = jiage.getInt("totalSum");
						totalTotal = jiage.getDouble("totalTotal");

						status = result.getInt("status");
				       msg1 = result.getString("msg");
                        Gson gson = new Gson();
						// String.valueOf writes the parsed reply back to JSON text so Gson can map
						// the whole of it onto SettleBean.
						settlebean = gson.fromJson(String.valueOf(result), SettleBean.class);
						// Appends to both lists in the same order, which keeps list_supplierUnique
						// index-aligned with the adapter's rows for getsettlement.
						for (int i = 0; i < settlebean.getData().size(); i++) {
							menulist.add(settlebean.getData().get(i));
							list_supplierUnique.add(settlebean.getData().get(i).getSupplierUnique() + "");

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Success for the amount reply is status 1, unlike the 0 that the other two
					// replies test.
					if (status == 1) {
						settlementAdapter = new SettlementAdapter(context, menulist, SettlementActivity.this);
						listview.setAdapter(settlementAdapter);
						// The double prints in Java's default form: 12.5 shows as ￥12.5 and 10 as
						// ￥10.0.
						sum_money.setText("总计: ￥" + totalTotal + "");
					}
					break;
				case REQUEST_USER_LOGIN3:// 数量
					String json3 = msg.obj.toString();
					Log.i("TAG", "json:" + json3);
					try {
						JSONObject result = new JSONObject(json3);
						status = result.getInt("status");
						msg1 = result.getString("msg");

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
		/**
		 * Posts only the shop id, and its REQUEST_USER_LOGIN3 reply shows only a success or
		 * failure toast.
		 */
		public void getgoodsnum() {
			new Thread(new AccessNetwork("POST", ZURL.getgoodsnum(), "shop_unique=" + shopId,
					handler, REQUEST_USER_LOGIN3, -1)).start();
	}

	@Override
	public void onClick(View v) {

		// textView submits the settlement, and title_back closes the screen without submitting.
		switch (v.getId()) {
			case R.id.textView:
				getsettlement();
				break;
			case R.id.title_back:
				finish();
				break;
		}
	}
}
