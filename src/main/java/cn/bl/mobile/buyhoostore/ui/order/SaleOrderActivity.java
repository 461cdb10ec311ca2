/*
 * Shows a shop's sale orders in a pull-to-refresh list, filtered by a handling state chosen from
 * five tab titles. A tab tap sets state to the tab index plus 2 and reloads from page 1.
 * getOrderList posts the shop id, state and page on a new thread, and handler parses the reply
 * into orders for ListAdapter to draw. page and state are fields shared by these calls, and
 * onRefresh or onLoadMore must set page before each request. The ViewPager only hosts the single
 * shared list view, and swiping it only restyles the tabs.
 */
package cn.bl.mobile.buyhoostore.ui.order;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.MyOrderResponseModel;
import cn.bl.mobile.buyhoostore.model.response.ShopSaleOrderResponse;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.PageListView;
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
 * 销售订单处理
 */
public class SaleOrderActivity extends Activity implements PageListView.OnListViewPullListener {
	private ViewPager vp_order;
	private ImageButton base_title_back; // 返回按钮
	private TextView title_name; // 标题
	/**
	 * Sent as pageNum; onRefresh resets it to 1 and onLoadMore raises it by one before each
	 * request.
	 */
	private int page = 1; // 页码
	/**
	 * Passed to AccessNetwork as the request code and matched against msg.what in handler.
	 */
	private static final int REQUEST_ORDERS = 0;
	/**
	 * Holds the same inflated tab view four times, so every pager page shows the one list.
	 */
	private List<View> list = null; // 页面列表
	private TextView[] tv_titles = null;
	private View[] view_titles = null;
	SharedPreferences sp = null;
	private String userId = "";
	private String saleListUnique = "";
	/**
	 * Sent as sale_list_handlestate; for example the first tab (index 0) gives 2 and the fourth
	 * (index 3) gives 5.
	 */
	private int state = 0; // 订单处理状态，选项卡下标加 2
	/**
	 * Backing data for ListAdapter; handler clears and refills it on each response.
	 */
	private List<ShopSaleOrderResponse> orders = new ArrayList<ShopSaleOrderResponse>(); // 我的订单
	private MyOrderResponseModel order = new MyOrderResponseModel();
	private ListAdapter listAdapter = null; // 数据适配器
	private String[] imageUrls = null;
	private PageListView lv_order_tab; // 列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale_order);
		// The same preferences also supply shopId, which getOrderList reads for every request.
		sp = getSharedPreferences("shop", MODE_PRIVATE);
		userId = sp.getString("userId", "");
		title_name = (TextView) findViewById(R.id.title_name);
		title_name.setText("我的订单");
		base_title_back = (ImageButton) findViewById(R.id.base_title_back);
		base_title_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		vp_order = (ViewPager) findViewById(R.id.vp_order);
		list = new ArrayList<View>();

		// Must run before the page listener is set, because onPageSelected indexes tv_titles and
		// view_titles.
		initTitle();

		// 所有页面共用同一个列表视图
		View view_tab = LayoutInflater.from(SaleOrderActivity.this).inflate(
				R.layout.tab_my_order, null);
		lv_order_tab = (PageListView) view_tab
				.findViewById(R.id.lv_order_tab);
		list.add(view_tab);
		list.add(view_tab);
		list.add(view_tab);
		list.add(view_tab);
		MyAdapter adapter = new MyAdapter(list);
		vp_order.setAdapter(adapter);
		// Read after the list is set up but before the first load, so onRefresh at the end queries
		// this state, defaulting to 2.
		state = getIntent().getIntExtra("state", 2);
		vp_order.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Resets all five tabs to the normal look, then highlights the selected one; state
				// is not changed, so swiping does not reload.
				for (int i = 0; i < tv_titles.length; i++) {
					tv_titles[i].setEnabled(true);
					tv_titles[i].setTextColor(getResources().getColor(
							R.color.black));
					view_titles[i].setEnabled(true);
					view_titles[i].setBackgroundColor(getResources().getColor(
							R.color.bg_background));
				}
				tv_titles[position].setEnabled(false);
				tv_titles[position].setTextColor(getResources().getColor(
						R.color.red));
				view_titles[position].setEnabled(false);
				view_titles[position].setBackgroundColor(getResources()
						.getColor(R.color.red));
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int scrollState) {
			}
		});
		listAdapter = new ListAdapter();
		lv_order_tab.setPullLoadEnable(true);
		lv_order_tab.setOnListViewPullListener(this);
		lv_order_tab.setAdapter(listAdapter);
		// Initial load: page 1 with the state taken from the intent.
		onRefresh();
	}

	private void initTitle() {
		LinearLayout ll_order_tab = (LinearLayout) findViewById(R.id.ll_order_tabtitle);
		LinearLayout ll_view_order_tab = (LinearLayout) findViewById(R.id.ll_view_order_tabtitle);
		// Pairs five title views with five indicator views by child index, so both layouts need at
		// least five children in matching order.
		tv_titles = new TextView[5];
		view_titles = new View[5];
		for (int i = 0; i < tv_titles.length; i++) {
			tv_titles[i] = (TextView) ll_order_tab.getChildAt(i);
			tv_titles[i].setEnabled(true);
			tv_titles[i].setTag(i);
			tv_titles[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// Moves the pager, derives state from the tag and reloads page 1; tapping the
					// third title (tag 2) queries state 4.
					vp_order.setCurrentItem((Integer) view.getTag());
					state = (Integer) view.getTag() + 2;
					onRefresh();
				}
			});
			view_titles[i] = ll_view_order_tab.getChildAt(i);
			view_titles[i].setEnabled(true);
			view_titles[i].setTag(i);
			view_titles[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// Indicator taps only move the pager, leaving state and the list unchanged.
					vp_order.setCurrentItem((Integer) view.getTag());

				}
			});
		}
		// The first tab is highlighted at start no matter which state the intent passed.
		tv_titles[0].setEnabled(false);
		tv_titles[0].setTextColor(getResources().getColor(R.color.red));
		view_titles[0].setEnabled(false);
		view_titles[0].setBackgroundColor(getResources()
				.getColor(R.color.red));
	}

	/**
	 * Builds a form-encoded body with page size 10 and runs AccessNetwork on its own thread; the
	 * reply comes back to handler with what set to REQUEST_ORDERS.
	 */
	public void getOrderList(boolean isPullDown) {
		String posturl = ZURL.getSaleOrderUrl();
		String postData = "shop_unique=" + sp.getString("shopId", "") + "&sale_list_handlestate=" + state
				+ "&pageNum=" + page + "&pageSzie=" + 10;
		AccessNetwork net = new AccessNetwork("POST", posturl, postData,
				handler, REQUEST_ORDERS, -1);
		new Thread(net).start();
	}

	/**
	 * Created with no looper argument on the activity's thread, so parsing and list updates happen
	 * on the UI thread.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REQUEST_ORDERS:
				String json = msg.obj.toString();
				Log.i("TAG", "json:" + json);
				JSONObject jsonObject;
				// Stays 1 if the JSON or its status field can't be read, so such replies go to the
				// failure toast.
				int status = 1;
				try {
					jsonObject = new JSONObject(json);
					status = jsonObject.getInt("status");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				// Both indicators are stopped before the status check, so a failed or unreadable
				// reply also ends the spinner.
				lv_order_tab.stopRefresh();
				lv_order_tab.stopLoadMore();
				// Each reply replaces the previous contents instead of appending, even when it
				// came from onLoadMore.
				orders.clear();
				if (status == 0) {
					JsonParser parser = new JsonParser();
					JsonObject objson = parser.parse(json).getAsJsonObject();
					JsonArray jAy = objson.getAsJsonArray("data");
					Gson gson = new Gson();
					// The token names a single order type; each element of the data array is
					// converted on its own and added in order.
					Type type = new TypeToken<ShopSaleOrderResponse>() {
					}.getType();
					for (int i = 0; i < jAy.size(); i++) {
						ShopSaleOrderResponse child = gson.fromJson(jAy.get(i),
								type);
						orders.add(child);
					}
					listAdapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(SaleOrderActivity.this, "请求失败");
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Uses each view in list as its own page key: instantiateItem attaches and returns the view,
	 * and isViewFromObject matches by identity.
	 */
	class MyAdapter extends PagerAdapter {

		// 数据源
		private List<View> list = null;

		public MyAdapter(List<View> list) {
			this.list = list;
		}

		// 获取需要显示的页面的数量
		@Override
		public int getCount() {
			return list.size();
		}

		// 初始化指定的页面
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(list.get(position));
			return list.get(position);
		}

		// 销毁指定页面
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(list.get(position));

		}

		// 判断来自页面的标识是否等于来自对象的标识
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Reads the activity's orders field directly, so notifyDataSetChanged after a refill is enough
	 * to redraw.
	 */
	public class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			if (orders != null) {
				return orders.size();
			} else {
				return 0;
			}
		}

		@Override
		public ShopSaleOrderResponse getItem(int position) {
			// Out-of-range positions return null, which getView answers with the row left
			// unfilled.
			if (orders != null && position < orders.size())
				return orders.get(position);
			else
				return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolder holder = null;
			// A new row is inflated once and its views are cached in a ViewHolder on the tag;
			// recycled rows reuse that holder.
			if (convertView == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.item_order_tab,
						null);
				holder.tv_order_time = (TextView) view
						.findViewById(R.id.tv_order_time);
				holder.tv_buy_type = (TextView) view
						.findViewById(R.id.tv_buy_type);
				holder.tv_user_name = (TextView) view
						.findViewById(R.id.tv_user_name);
				holder.tv_user_phone = (TextView) view
						.findViewById(R.id.tv_user_phone);
				holder.tv_user_addr = (TextView) view
						.findViewById(R.id.tv_user_addr);
				holder.tv_all_money = (TextView) view
						.findViewById(R.id.tv_all_money);
				holder.tv_all_money1 = (TextView) view
						.findViewById(R.id.tv_all_money1);
				holder.ll_zongji = (LinearLayout) view
						.findViewById(R.id.ll_zongji);
				holder.rl_zongji = (RelativeLayout) view
						.findViewById(R.id.rl_zongji);
				holder.btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
				holder.btn_fahuo = (Button) view.findViewById(R.id.btn_fahuo);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) convertView.getTag();
			}
			ShopSaleOrderResponse order = getItem(position);
			if (order == null) {
				return view;
			}

			holder.tv_order_time.setText(order.getSale_list_datetime());
			holder.tv_buy_type.setText(order.getSale_list_state());
			holder.tv_user_name.setText(order.getSale_list_name());
			holder.tv_user_phone.setText(order.getSale_list_phone());
			holder.tv_user_addr.setText(order.getSale_list_address());
			// Orders in handle state "2" show the ll_zongji block with tv_all_money and the two
			// buttons; every other state shows rl_zongji with tv_all_money1. Both branches set
			// visibility every time because recycled rows may carry the other layout.
			if ("2".equals(order.getSale_list_handlestate())) {
				holder.ll_zongji.setVisibility(View.VISIBLE);
				holder.rl_zongji.setVisibility(View.GONE);
				holder.tv_all_money.setText(order.getSale_list_total());
				holder.btn_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 撤单

					}
				});
				holder.btn_fahuo.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 发货

					}
				});
			} else {
				holder.ll_zongji.setVisibility(View.GONE);
				holder.rl_zongji.setVisibility(View.VISIBLE);
				holder.tv_all_money1.setText(order.getSale_list_total());
			}
			return view;
		}

	}

	@Override
	public void onRefresh() {
		// A refresh always starts again from the first page.
		page = 1;
		getOrderList(true);
	}

	@Override
	public void onLoadMore() {
		// Load more asks for the next page, for example page 1 becomes 2 before the request.
		page++;
		getOrderList(false);
	}

	/**
	 * Caches one row's views so getView avoids repeated findViewById calls on recycled rows.
	 */
	private class ViewHolder {
		TextView tv_order_time;// 订单时间
		TextView tv_buy_type;// 购买类型
		TextView tv_user_name;// 发货信息 名字
		TextView tv_user_phone;// 电话
		TextView tv_user_addr;// 地址
		TextView tv_all_money;// 商品总额
		TextView tv_all_money1;// 商品总额
		Button btn_cancel;// 撤单
		Button btn_fahuo;// 发货
		LinearLayout ll_zongji;// 商品总计
		RelativeLayout rl_zongji;// 总计
	}

}
