/*
 * Searches the shop's sale orders by a typed keyword and shows the results in a paged
 * pull-to-refresh list. It also keeps a short search history and lets the user confirm a cancel or
 * ship action on an order. Tapping the search button or a history entry stores the trimmed text in
 * content. onRefresh or onLoadMore then sets page before getOrdersSearch starts a background
 * AccessNetwork POST. Both the search reply and the status-update reply from getOrderDelete come
 * back through handler, which rewrites orders and notifies ListAdapter. The shared fields content,
 * page, orders and sale_list_unique carry state between these steps, so each must be set before
 * the request that reads it is started.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.ShopSaleOrderResponse;
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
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

/**
 * 搜索商家订单
 *
 */
public class SearchSaleOrdersActivity extends Activity implements View.OnClickListener, PageListView.OnListViewPullListener{
	/**
	 * Search results for the pages loaded so far; handler clears it before filling it from a
	 * successful first-page reply.
	 */
	private PageListView lv_search_orders;
	/**
	 * Reads orders directly rather than holding a copy, so every change to orders must be followed
	 * by notifyDataSetChanged on this adapter.
	 */
	private ListAdapter adapter;
	private ImageView iv_back;
	private ImageView shopping_img_cart;
	private TextView tv_search;
	/**
	 * 1-based page number sent as "pages". onRefresh resets it to 1 and onLoadMore adds 1, and
	 * handler clears orders only when it is 1.
	 */
	private int page = 1;
	/**
	 * Unique id of the order confirmed in the popup. The yes button sets it immediately before
	 * getOrderDelete puts it in the request body.
	 */
	private String sale_list_unique = "";
	private List<ShopSaleOrderResponse> orders = new ArrayList<ShopSaleOrderResponse>();
	private String orderId = "";
	/**
	 * Trimmed search text sent as saleListMessage. It is updated from mAutoEdit before every
	 * onRefresh started by a search tap or a history tap.
	 */
	private String content = "";
	private Context mContext;//上下文
	private TextView mAutoEdit; //搜索框
	private ListView mAutoListView; //搜索历史
	private SearchAutoAdapter mSearchAutoAdapter;	//自定义搜索匹配适配器
	/**
	 * Used both as the SharedPreferences file name and as the key of the comma-joined history
	 * string inside it.
	 */
	public static final String SEARCH_HISTORY = "search_history";
	
	/**
	 * Row index read from the tapped button's tag, then passed to initPopWindow.
	 */
	private int opratePosition;
	private String shopId = "";
	SharedPreferences spf = null;
	private String userId = "";
	private TextView tv_search_shop_count;
	/**
	 * Passed as the message what code, so handler can tell a search reply (1) from a status-update
	 * reply (2).
	 */
	private static final int REQUEST_GOODS_SEARCH = 1; // 搜索
	private static final int REQUEST_ORDERS_DELETE = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_sale_orders);
		mContext = this;
		init();
	}
	/**
	 * Reads shopId from the "shop" preferences, which falls back to an empty string. That value is
	 * later sent as shop_unique in every request.
	 */
	private void init(){
		
		spf = this.getSharedPreferences("shop", Context.MODE_PRIVATE);
		userId = spf.getString("userId", "");
		shopId = spf.getString("shopId", "");
		
		tv_search_shop_count = (TextView) findViewById(R.id.tv_search_shop_count);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_search = (TextView) findViewById(R.id.tv_search);
		tv_search.setOnClickListener(this);
		
		
		mSearchAutoAdapter = new SearchAutoAdapter(this, 5);
		adapter = new ListAdapter();
		lv_search_orders = (PageListView) findViewById(R.id.lv_search_orders);
		lv_search_orders.setPullLoadEnable(true);
		// This activity receives the list's pull-down (onRefresh) and pull-up (onLoadMore)
		// callbacks.
		lv_search_orders.setOnListViewPullListener(this);
		lv_search_orders.setAdapter(adapter);
		lv_search_orders.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The click position is used directly as an index into orders. The order's unique
				// id is passed to the details screen as the "orderId" extra.
				orderId = orders.get(position).getSale_list_unique();
				Intent intent = new Intent(SearchSaleOrdersActivity.this, SaleOrderDetailsActivity.class);
				intent.putExtra("orderId", orderId);
				startActivity(intent);
			}
		});
		
		mAutoListView = (ListView) findViewById(R.id.auto_listview);
		mAutoListView.setAdapter(mSearchAutoAdapter);
		mAutoListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				String text = (String)mSearchAutoAdapter.getItem(i);
				// Setting the text fires the TextWatcher below, so the suggestions are refiltered
				// before the search restarts from page 1.
				mAutoEdit.setText(text);
                content = mAutoEdit.getText().toString().trim();
				onRefresh();
			}
		});
		// The history click listener above reads mAutoEdit only when an item is tapped, and init
		// assigns it before any tap can happen.
		mAutoEdit = (TextView) findViewById(R.id.auto_edit);
		mAutoEdit.addTextChangedListener(new TextWatcher()
		{
			public void onTextChanged(CharSequence text, int start, int before, int count)
			{
				// Each edit refilters the history suggestions against the current text.
				mSearchAutoAdapter.performFiltering(text);
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{
			}
			public void afterTextChanged(Editable s)
			{
			}
		});
	
	}
	
	// 搜索
		public void getOrdersSearch(boolean showpd) {
			// The body holds shopId, content, the current page and a fixed page size of 10, with
			// the values concatenated as they are. The reply reaches handler with what
			// REQUEST_GOODS_SEARCH.
			new Thread(new AccessNetwork("POST", ZURL
					.getOrderSearchUrl(), "shop_unique="+shopId+"&saleListMessage="+content+"&pages="+page+"&perpage="+10,
					handler, REQUEST_GOODS_SEARCH, -1)).start();
		}
	
	// 更新订单处理状态
		public void getOrderDelete(int handlestate) {
			// handlestate is 5 when called from the cancel button and 3 from the ship button. The
			// reply reaches handler with what REQUEST_ORDERS_DELETE.
			new Thread(new AccessNetwork("POST", ZURL.getDeleteOrderUrl(),
					"shop_unique=" + shopId + "&sale_list_unique="
							+ sale_list_unique + "&sale_list_handlestate=" + handlestate,
					handler, REQUEST_ORDERS_DELETE, -1)).start();
		}
	 /**
	  * Created while the activity is constructed, so messages are handled on the main thread,
	  * where the list and adapter can be touched.
	  */
	 final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Starts at 1 so that a reply which cannot be parsed is reported as a failure.
				int opstatus = 1;
				if (msg.what == REQUEST_ORDERS_DELETE) {
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					try {
						JSONObject obj = new JSONObject(json);
						opstatus = obj.getInt("status");
					} catch (JSONException e1) {
						e1.printStackTrace();
						opstatus = 1;
					}
					// The list is emptied and the adapter notified only on success.
					if (opstatus == 0) {
						orders.clear();
						ToastUtil.showToast(SearchSaleOrdersActivity.this, "操作成功");
						adapter.notifyDataSetChanged();
					} else {
						ToastUtil.showToast(SearchSaleOrdersActivity.this, "操作失败");
					}
				}
				if (msg.what == REQUEST_GOODS_SEARCH) {
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					// Defaults to 1, so an unparsable reply shows the failure toast and leaves
					// orders unchanged.
					int status = 1;
					try {
						JSONObject obj = new JSONObject(json);
						status = obj.getInt("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Both indicators are stopped before the status check, whichever gesture
					// started the request, so they also stop on failure.
					lv_search_orders.stopRefresh();
					lv_search_orders.stopLoadMore();
					if (status == 0) {
						// Cleared only for the first page, so loading more adds the new page
						// to the rows.
						if (page == 1) {
							orders.clear();
						}
						// Parses the same text again with Gson and maps each element of "data" to
						// a ShopSaleOrderResponse. For example, page 2 with 3 elements appends 3
						// rows after the rows from page 1.
						JsonParser parser = new JsonParser();
						JsonObject obj = parser.parse(json).getAsJsonObject();
						JsonArray array = obj.getAsJsonArray("data");
						Gson g = new Gson();
						ShopSaleOrderResponse product = null;
						Type type = new TypeToken<ShopSaleOrderResponse>() {
						}.getType();
						for (int i = 0; i < array.size(); i++) {
							product = g.fromJson(array.get(i), type);
							orders.add(product);
						}
						adapter.notifyDataSetChanged();
					} else {
						ToastUtil.showToast(SearchSaleOrdersActivity.this, "请求失败");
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
			// History is saved and reloaded before content is read, so the suggestions already
			// include the term being searched.
			saveSearchHistory();
			mSearchAutoAdapter.initSearchHistory();
			content = mAutoEdit.getText().toString().trim();
			onRefresh();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Keeps at most five entries, newest first, with no duplicates. For example, the stored string
	 * "a,b," plus the text "b" gives "b,a,". Stored entries a to e plus "f" drop e and give
	 * "f,a,b,c,d,". Blank text is not saved.
	 */
	private void saveSearchHistory()
	{
		String text = mAutoEdit.getText().toString().trim();
		if (text.length() < 1)
			return;
		SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, MODE_PRIVATE);
		String longhistory = sp.getString(SEARCH_HISTORY, "");
		// String.split drops trailing empty strings, so the trailing comma written below adds no
		// empty entry.
		String[] tmpHistory = longhistory.split(",");
		ArrayList<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
		
		if (history.size() > 0)
		{
			int i = 0;
			for (; i < history.size(); i++)
			{
				if (text.equals(history.get(i)))
				{
					history.remove(i);
					break;
				}
			}
			// The cap is checked after a duplicate is removed, so re-searching an existing term
			// never drops another entry.
			if (history.size() > 4)
			{
				history.remove(history.size() - 1);
			}
			history.add(0, text);
		}
		
		if (history.size() > 0)
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < history.size(); i++)
			{
				// Every entry is followed by a comma, so the saved string always ends with one.
				sb.append(history.get(i) + ",");
			}
			sp.edit().putString(SEARCH_HISTORY, sb.toString()).commit();
		} else
		{
			sp.edit().putString(SEARCH_HISTORY, text + ",").commit();
		}
	}
	
	/**
	 * Caches one row's views in the row's tag, so a recycled row skips the findViewById lookups.
	 */
	private class ViewHolder {
		TextView tv_order_number;
		TextView tv_order_time;
		TextView tv_buy_type;
		TextView tv_user_name;
		TextView tv_user_phone;
		TextView tv_user_addr;
		TextView tv_all_money;
		TextView tv_all_money1;
		LinearLayout ll_zongji;
		RelativeLayout rl_zongji;
		Button btn_cancel;
		Button btn_fahuo;
	}

	public class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return orders!=null?orders.size():0;
		}

		@Override
		public ShopSaleOrderResponse getItem(int position) {
			// Returns null for a position past the end of orders; getView then returns the row
			// without filling it.
			return orders!=null&&position<orders.size()?orders.get(position)
					: null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A recycled row is reused and rebound through the holder stored in its tag.
			View view = convertView;
			if (convertView == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.item_order_tab, null);
				holder.tv_order_number = (TextView) view.findViewById(R.id.tv_order_number);
				holder.tv_order_time = (TextView) view.findViewById(R.id.tv_order_time);
				holder.tv_buy_type = (TextView) view.findViewById(R.id.tv_buy_type);
				holder.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
				holder.tv_user_phone = (TextView) view.findViewById(R.id.tv_user_phone);
				holder.tv_user_addr = (TextView) view.findViewById(R.id.tv_user_addr);
				holder.tv_all_money = (TextView) view.findViewById(R.id.tv_all_money);
				holder.tv_all_money1 = (TextView) view.findViewById(R.id.tv_all_money1);
				holder.ll_zongji = (LinearLayout) view.findViewById(R.id.ll_zongji);
				holder.rl_zongji = (RelativeLayout) view.findViewById(R.id.rl_zongji);
				holder.btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
				holder.btn_fahuo = (Button) view.findViewById(R.id.btn_fahuo);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			final ShopSaleOrderResponse t = getItem(position);
			if(t == null){
				return view;
			}
			holder.tv_order_number.setText(t.getSale_list_number());
			holder.tv_order_time.setText(t.getSale_list_datetime());
			holder.tv_buy_type.setText(t.getSale_list_state());
			holder.tv_user_name.setText(t.getSale_list_name());
			holder.tv_user_phone.setText(t.getSale_list_phone());
			holder.tv_user_addr.setText(t.getSale_list_address());
			// Only orders whose handlestate is "2" show the block with the cancel and ship buttons
			// and its total. All other states show the plain total instead.
			if ("2".equals(t.getSale_list_handlestate())) {
				holder.ll_zongji.setVisibility(View.VISIBLE);
				holder.rl_zongji.setVisibility(View.GONE);
				holder.tv_all_money.setText(t.getSale_list_total());
				// The position is stored as the tag each time the row is bound, so a recycled
				// button reports the row it currently shows.
				holder.btn_cancel.setTag(position);
				holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						opratePosition=(Integer)v.getTag();
						initPopWindow(opratePosition, "确定取消订单吗", 5);
					}
				});

				holder.btn_fahuo.setTag(position);
				holder.btn_fahuo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						opratePosition=(Integer)v.getTag();
						initPopWindow(opratePosition, "确定发货吗", 3);
					}
				});

			} else {
				holder.ll_zongji.setVisibility(View.GONE);
				holder.rl_zongji.setVisibility(View.VISIBLE);
				holder.tv_all_money1.setText(t.getSale_list_total());
			}

			return view;
		}
	}
	
	/**
	 * Shows a confirmation popup 300 pixels below the search box. Only the yes button sends the
	 * status change, using oprate as the new handlestate for the order at position.
	 */
	private void initPopWindow(final int position, String msg, final int oprate) {
		// 利用layoutInflater获得View
		LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getApplicationContext());
		View view = inflater.inflate(R.layout.dialog_delete, null);
		TextView tv_infomation = (TextView) view.findViewById(R.id.tv_infomation);
		tv_infomation.setText(msg);
		final PopupWindow popupWindow = new PopupWindow(view);
		popupWindow.setContentView(view);

		// 设置宽度
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置高度
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 允许点击外部
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// 设置可触
		popupWindow.setTouchable(true);
		// A touch outside the popup dismisses it and is consumed.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		popupWindow.showAsDropDown(mAutoEdit, 0, 300);
		Button btn_yes = (Button) view.findViewById(R.id.yes);
		btn_yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// orders is read when yes is tapped, so position indexes whatever the list holds
				// at that moment.
				sale_list_unique = orders.get(position).getSale_list_unique();
				getOrderDelete(oprate);
			}
		});
		// 关闭 按钮
		Button btn_no = (Button) view.findViewById(R.id.no);
		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	@Override
	public void onRefresh() {
		// A refresh always restarts from page 1, so handler replaces the rows instead of appending
		// to them.
		page = 1;
		getOrdersSearch(true);
	}

	@Override
	public void onLoadMore() {
		// page is raised before the request is sent. A failed load-more reply does not lower it
		// again, so the next load-more asks for the page after it.
		page += 1;
		getOrdersSearch(false);
	}
	
	
}
