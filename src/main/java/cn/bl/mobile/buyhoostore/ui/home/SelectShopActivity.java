/*
 * Loads a list of shops from the server and lets the user pick one, returning the chosen shop's
 * name, address and unique id to the caller. onCreate starts an AccessNetwork POST with fixed
 * coordinates. handler parses the reply's "data" array into shops and only then attaches
 * ShopAdapter. A row tap copies the three fields into an Intent and finishes with result code 101.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.ShopResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择商铺
 *
 */
public class SelectShopActivity extends Activity {
	private ListView lv_shops;
	/**
	 * Filled only by handler from the server reply and read by both the adapter and the row click
	 * listener.
	 */
	private List<ShopResponseModel> shops = new ArrayList<ShopResponseModel>();
	private ShopAdapter adapter;
	private ImageButton base_title_back;
	private static final int REQUEST_SHOP_LIST = 0;
	/**
	 * setResult uses 101 rather than RESULT_OK, so the caller has to compare the result code
	 * against 101.
	 */
	private static final int RESULT_CODE = 101;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_shop);
		lv_shops = (ListView) findViewById(R.id.lv_shops);
		base_title_back = (ImageButton) findViewById(R.id.base_title_back);
		base_title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// The latitude and longitude are fixed literals, so every request sends the same
		// coordinates. The reply reaches handler with what REQUEST_SHOP_LIST.
		new Thread(new AccessNetwork("POST", ZURL
				.getShopListUrl(), "shopLatitude=35.057274"+"&shopLongitude=118.359962",
				handler, REQUEST_SHOP_LIST, -1)).start();
		// Created here but set on the list only after a successful reply, so the list stays empty
		// until then.
		adapter = new ShopAdapter();
		
		lv_shops.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// The click position indexes shops directly, and the shop's unique id is returned
				// under the "shopId" extra.
				ShopResponseModel shop = shops.get(position);
				String shopName = shop.getShopName();
				String shopAddr = shop.getShopAddressDetail();
				String shopId = shop.getShopUnique();
				intent.putExtra("shopName", shopName);
				intent.putExtra("shopAddr", shopAddr);
				intent.putExtra("shopId", shopId);
				setResult(RESULT_CODE, intent);
				finish();
			}
		});
	}
	
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == REQUEST_SHOP_LIST) {
				String json = msg.obj.toString();
				Log.i("TAG", "json:" + json);
				// Success here is status 1, unlike the search screen. The 0 default makes an
				// unparsable reply show the failure toast.
				int status = 0;
				try {
					JSONObject obj = new JSONObject(json);
					status = obj.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (status == 1) {
					JsonParser parser = new JsonParser();
					JsonObject obj = parser.parse(json).getAsJsonObject();
					JsonArray array = obj.getAsJsonArray("data");
					Gson g = new Gson();
					ShopResponseModel product = null;
					Type type = new TypeToken<ShopResponseModel>() {
					}.getType();
					// Each element of "data" becomes one ShopResponseModel appended to shops.
					// Nothing is cleared first, so a second successful reply would append its
					// shops to the existing list.
					for (int i = 0; i < array.size(); i++) {
						product = g.fromJson(array.get(i), type);
						shops.add(product);
					}
					// Setting the adapter after shops is filled makes the list read the full data
					// on first display.
					lv_shops.setAdapter(adapter);
				} else {
					ToastUtil.showToast(SelectShopActivity.this, "请求失败");
				}
			}
		}
	};
	
	private class ViewHolder {
		AsyncImageView iv_shop_image;
		TextView tv_shop_name;
		TextView tv_shop_addr;
		TextView tv_shop_phone;
		TextView tv_shop_hours;
	}

	public class ShopAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return shops!=null?shops.size():0;
		}

		@Override
		public ShopResponseModel getItem(int position) {
			return shops!=null&&position<shops.size()?shops.get(position)
					: null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			View view = null;
			// A new row inflates item_shops and stores a holder in its tag, while a recycled row
			// reuses both.
			if (convertView == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.item_shops,
						null);
				holder.iv_shop_image = (AsyncImageView) view.findViewById(R.id.iv_shop_image);
				holder.tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
				holder.tv_shop_addr = (TextView) view.findViewById(R.id.tv_shop_addr);
				holder.tv_shop_phone = (TextView) view.findViewById(R.id.tv_shop_phone);
				holder.tv_shop_hours = (TextView) view.findViewById(R.id.tv_shop_hours);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			ShopResponseModel shop = getItem(position);
			if(shop == null){
				return view;
			}
			// The image address is the shop photo base URL followed by the shop's image path, and
			// AsyncImageView loads it.
			String imageUrl = ZURL.getShopPhontoUrl()+shop.getShopImagePath();
			holder.iv_shop_image.setImageUrl(imageUrl);
			holder.tv_shop_name.setText(shop.getShopName());
			holder.tv_shop_addr.setText(shop.getShopAddressDetail());
			// The phone and hours values are shown after fixed labels in the same text view.
			holder.tv_shop_phone.setText("电        话："+shop.getShopPhone());
			holder.tv_shop_hours.setText("营业时间："+shop.getShopHours());
			return view;
		}
	}
}
