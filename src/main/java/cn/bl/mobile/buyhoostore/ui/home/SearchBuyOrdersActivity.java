/*
 * Searches a shop's purchase orders by keyword and shows the matches in a pageable list, with
 * suggestions drawn from recently saved search words. Search and load-more requests run on new
 * threads through AccessNetwork, and the replies come back to the shared handler tagged with a
 * request code. The handler parses each reply into the shared orders list, which ListAdapter
 * renders. The page and content fields carry the current query between onRefresh, onLoadMore and
 * the handler, so a load-more request reuses the text that the last search captured. A
 * confirmation popup can send a handle-state change for the order in sale_list_unique.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.BuyOrderResponseModel;
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.HorizontalListView;
import cn.bl.mobile.buyhoostore.view.PageListView;
import cn.bl.mobile.buyhoostore.view.SearchAutoAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBuyOrdersActivity extends Activity implements View.OnClickListener ,PageListView.OnListViewPullListener{
	/**
	 * Used both as the preferences file name and as the key inside it; the value is the recent
	 * search words joined with commas.
	 */
	private static final String SEARCH_HISTORY = "search_buy_history";
	private ListView mAutoListView;
	private PageListView lv_search_buy_orders;

	private ListAdapter adapter;
	private int opratePosition;
	
	private TextView tv_search;
	private ImageView iv_back;
	private ImageView shopping_img_cart;
	private TextView tv_search_shop_count;
	private TextView mAutoEdit;

	/**
	 * One-based page number: onRefresh resets it to 1 and onLoadMore increments it, and the
	 * handler clears the list only when it is 1.
	 */
	private int page = 1;
	/**
	 * Request codes arrive as msg.what in the handler and decide how the reply is parsed.
	 */
	private static final int REQUEST_GOODS_SEARCH = 1;
	private static final int REQUEST_ORDERS_DELETE = 2;

	private String sale_list_unique = "";//搜索订单列表界面点确认收货所需
	private List<BuyOrderResponseModel> orders  =  new ArrayList<>();
	private BuyOrderResponseModel order = new BuyOrderResponseModel();
	private String orderId = "";
	/**
	 * Trimmed search text sent as saleListMessage; it is captured only when a search is started,
	 * not on each keystroke.
	 */
	private String content = "";
	private Context mContext;

	private SearchAutoAdapter mSearchAutoAdapter;
	SharedPreferences spf = null;
	private String shopId = "";
	private String userId = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_buy_orders);
		mContext = this;
		init();
	}

	/**
	 * 初始化显示数据
	 */
	private void init() {
		// shopId is sent with every request and falls back to an empty string when the "shop"
		// preferences lack it.
		spf = getSharedPreferences("shop", MODE_PRIVATE);
		userId = spf.getString("userId", "");
		shopId = spf.getString("shopId", "");
		
		tv_search_shop_count = (TextView) findViewById(R.id.tv_search_shop_count);
		
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_search = (TextView) findViewById(R.id.tv_search);
		tv_search.setOnClickListener(this);

		mSearchAutoAdapter = new SearchAutoAdapter(this, 5);//搜索数据adapter
		adapter = new ListAdapter();
		lv_search_buy_orders.setPullLoadEnable(true);
		lv_search_buy_orders.setOnListViewPullListener(SearchBuyOrdersActivity.this);
		lv_search_buy_orders.setAdapter(adapter);
		lv_search_buy_orders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's supplier_unique value is passed to the details screen under the
                // extra key "orderId".
                orderId = orders.get(position).getSupplier_unique();
                Intent intent = new Intent(SearchBuyOrdersActivity.this, SaleOrderDetailsActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
        });

		mAutoListView = (ListView) this.findViewById(R.id.auto_listview);
		mAutoListView.setAdapter(mSearchAutoAdapter);
		mAutoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking a suggestion fills the box and starts a fresh page-1 search without
				// saving the word to history again.
				String name = (String) mSearchAutoAdapter.getItem(position);
				mAutoEdit.setText(name);
				content = mAutoEdit.getText().toString().trim();
				onRefresh();
			}
		});
		mAutoEdit = (TextView) this.findViewById(R.id.auto_edit);
		mAutoEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//这里的s表示改变之后的整个字符串
				mSearchAutoAdapter.performFiltering(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				//这里的s表示改变之前的整个字符串
			}

			@Override
			public void afterTextChanged(Editable s) {
				//这里的s表示改变之后的整个字符串
			}
		});
	}
	/**
	 * 获取订单列表数据
	 */
	public void getOrdersSearch(boolean show){
	    // Sends a form-style body with a fixed page size of 10; the reply is handed to handler
	    // with what set to REQUEST_GOODS_SEARCH.
	    new Thread(new AccessNetwork("POST", ZURL.getOrderSearchUrl(),
	    "shop_unique=" + shopId +
	    "&saleListMessage=" + content +
	    "&pages=" + page +
	    "&perpage=" + 10,
	    handler,REQUEST_GOODS_SEARCH,-1)).start();
	}
	
	public void getOrderDelete(int operate){
	    // The operate argument is sent as sale_list_handlestate, and the reply comes back as
	    // REQUEST_ORDERS_DELETE.
	    new Thread(new AccessNetwork("POST", ZURL.getDeleteOrderUrl(),
	        "shop_unique=" + shopId + 
	        "&sale_list_unique=" + sale_list_unique + 
	        "&sale_list_handlestate=" + operate,
	    handler,REQUEST_ORDERS_DELETE,-1)).start();
	}

	/**
	 * Created on the main thread, so handleMessage runs on the UI thread and may touch views and
	 * the adapter that the worker threads cannot.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Defaults to 1, so a reply that fails to parse or has no "status" counts as a
			// failure; only 0 counts as success.
			int status = 1;
			//确认收货
			if(msg.what == REQUEST_ORDERS_DELETE) {
			      String json = msg.obj.toString();
			      Log.i("TAG", "json:" + json);
			      int status1 = 1;
			      try {
			          JSONObject jsonObject = new JSONObject(json);
			          status1 = jsonObject.getInt("status");
			      } catch (JSONException e) {
			          e.printStackTrace();
			      }
			      // Cleared and the adapter notified only on success.
	              if(status1 == 0) {
	                  // After a successful operation the list is emptied rather than reloaded, so
	                  // it stays blank until the next search.
	                  orders.clear();
	                  ToastUtil.showToast(SearchBuyOrdersActivity.this,"操作成功");
	                  adapter.notifyDataSetChanged();
	              }else{
	                  ToastUtil.showToast(SearchBuyOrdersActivity.this,"操作失败");
	              }
			}
			//搜索数据
			if (msg.what == REQUEST_GOODS_SEARCH) {
				String json = msg.obj.toString();
				Log.i("TAG", "json:" + json);
				try {
					JSONObject jsonObject = new JSONObject(json);
					status = jsonObject.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Both indicators are stopped before the status check, so the pull and load-more
				// spinners end even when the request fails.
				lv_search_buy_orders.stopRefresh();
				lv_search_buy_orders.stopLoadMore();
				if (status == 0) {
					// Emptied only for the first page, so a load-more page is appended to the
					// shown rows.
					if (page == 1) {
						orders.clear();
					}
					// The reply is parsed a second time with Gson's tree API to read the "data"
					// array. For example, with 10 rows shown on page 2 and 10 more returned, the
					// list grows to 20.
					JsonParser parser = new JsonParser();
					JsonObject jsonObject = parser.parse(json).getAsJsonObject();
					JsonArray array = jsonObject.getAsJsonArray("data");
					Gson gson = new Gson();
					Type type=new TypeToken<BuyOrderResponseModel>(){}.getType();
					for (int i = 0; i < array.size(); i++) {
						BuyOrderResponseModel bean= gson.fromJson(array.get(i), type);
						orders.add(bean);
					}
					adapter.notifyDataSetChanged();
				}else{
					ToastUtil.showToast(SearchBuyOrdersActivity.this, "请求失败");
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_search:
				saveSearchHistory();
				mSearchAutoAdapter.initSearchHistory();
				content = mAutoEdit.getText().toString().trim();
				onRefresh();
				break;
		}
	}

	/**
	 * 保存搜索记录
	 */
	private void saveSearchHistory(){
		String words = mAutoEdit.getText().toString().trim();
		if (words.length() < 1) {
			return;
		}
		SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
		String sh = sp.getString(SEARCH_HISTORY, "");
		// A value such as "a,b," splits into [a,b] because split drops trailing empty strings.
		// With no history, "" splits into one empty string, so the first save stores "word,,",
		// which later reads back as [word].
		String[] strings = sh.split(",");
		List<String> list = new ArrayList<String>(Arrays.asList(strings));
		//去重
		if(list.size() > 0){
			// Removing an equal entry first moves a repeated word to the front instead of storing
			// it twice.
			for (int i = 0; i < list.size(); i++) {
				if (words.equals(list.get(i))) {
					list.remove(i);
					break;
				}
			}
			//超过5个删除末尾得
			if(list.size() > 4){
				// With five entries left, the last is dropped before prepending. Searching f over
				// [a,b,c,d,e] gives [f,a,b,c,d], while searching c gives [c,a,b,d,e].
				list.remove(list.size()-1);//删除最后一个
			}
			list.add(0, words);
		}
		if(list.size() > 0){
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.size(); i++) {
				sb.append(list.get(i)+",");
			}
			// commit writes synchronously, so the suggestion reload in onClick sees the new list.
			sp.edit().putString(SEARCH_HISTORY,sb.toString()).commit();
		}else{
			sp.edit().putString(SEARCH_HISTORY,words+",").commit();
		}

	}

	/**
	 * Holds a row's child views in its tag so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		TextView tv_order_store_name, tv_order_money, tv_order_goods_count,tv_order_remark,tv_operate_order;
		HorizontalListView horizon_listview;
	}

	public class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Follows the shared orders list, which the handler changes on the UI thread before
			// calling notifyDataSetChanged.
			return orders != null ? orders.size() : 0;
		}

		@Override
		public BuyOrderResponseModel getItem(int position) {
			// Returns null for out-of-range positions, and getView then returns the row without
			// binding it.
			return ((orders != null && position < orders.size()) ? orders.get(position) : null);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.item_buyorder_tab, null);

				viewHolder.tv_order_money = (TextView) convertView.findViewById(R.id.tv_order_money);
				viewHolder.tv_order_goods_count = (TextView) convertView.findViewById(R.id.tv_order_goods_count);
				viewHolder.tv_order_remark = (TextView) convertView.findViewById(R.id.tv_order_remark);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			BuyOrderResponseModel order = getItem(position);
			if(order == null){
				return convertView;
			}
			viewHolder.tv_order_store_name.setText(order.getSupplier_name());
			viewHolder.tv_order_money.setText("￥"+order.getPurchase_list_total());
			viewHolder.tv_order_goods_count.setText("共"+order.getPurchase_list_sum()+"件");
			viewHolder.tv_order_remark.setText(order.getPurchase_list_remark());
			// The confirm-receipt button appears only when receipt_status is the string "5"; on
			// every other row it is hidden.
			if("5".equals(order.getReceipt_status())){
				viewHolder.tv_operate_order.setVisibility(View.VISIBLE);
				viewHolder.tv_operate_order.setText("确认收货");
			}else{
				viewHolder.tv_operate_order.setVisibility(View.GONE);
			}
			
			// The row's position is stored on the button because rows are reused, and the click
			// reads the position from the tag when the button is pressed.
			viewHolder.tv_operate_order.setTag(position);
			viewHolder.tv_operate_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // The click only records the row's purchase_list_unique in orderId.
                    orderId = orders.get(position).getPurchase_list_unique();
                }
            });
			return convertView;
		}

	}
	/**
	 * Shows a yes/no popup with the given tip, 300 pixels below the search box; "yes" dismisses it
	 * and then sends the handle-state change with operate.
	 */
	private void initPopWindow(int position,String tip,int operate) {
		// 用于PopupWindow的View
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		View viewPopWindow = inflater.inflate(R.layout.dialog_delete, null);
		TextView tv_title = (TextView) viewPopWindow.findViewById(R.id.tv_infomation);
		tv_title.setText(tip);
		// 创建PopupWindow对象，指定宽度和高度
		final PopupWindow pop = new PopupWindow(viewPopWindow);
		pop.setContentView(viewPopWindow);
		pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		pop.setTouchable(true);
		// A touch outside the popup dismisses it and is consumed so it does not reach the views
		// beneath.
		pop.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					pop.dismiss();
					return true;
				}
				return false;
			}
		});
		pop.showAsDropDown(mAutoEdit, 0, 300);
		((Button) viewPopWindow.findViewById(R.id.yes)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				getOrderDelete(operate);
			}
		});
		((Button) viewPopWindow.findViewById(R.id.no)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
	}

	@Override
	public void onRefresh() {
		// Resetting to page 1 makes the handler replace the shown rows instead of appending to
		// them.
		page = 1;
		getOrdersSearch(true);
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request, so the reply for it is appended to the rows
		// already shown.
		page ++;
		getOrdersSearch(false);
	}
}
