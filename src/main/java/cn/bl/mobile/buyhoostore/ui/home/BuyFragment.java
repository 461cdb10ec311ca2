/*
 * Shows a shop's purchase orders on four swipeable tabs and lets the user confirm receipt of an
 * order. onCreateView builds the tab titles, underlines and four list pages, reads shopId from the
 * "shop" preferences and the starting state from the host intent, then calls getOrderList. Network
 * calls run on new threads through AccessNetwork and report back to handler, which branches on
 * REQUEST_ORDERS or REQUEST_CONFIRM_ORDERS. Parsed orders and their image-strip adapters are kept
 * in the shared lists orders and hListAdapters, which ListAdapter reads by position. A confirmed
 * receipt switches state to 5 and reloads.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.BuyOrderResponseModel;
import cn.bl.mobile.buyhoostore.ui.order.BuyOrderDetailsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.HorizontalListView;
import cn.bl.mobile.buyhoostore.view.HorizontalListViewAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyFragment extends Fragment implements View.OnClickListener {
	/**
	 * Request codes passed to AccessNetwork and matched against msg.what in handler, to tell a
	 * list reply from a confirm reply.
	 */
	private static final int REQUEST_ORDERS = 0x0;
	private static final int REQUEST_CONFIRM_ORDERS = 0x1;

	private ImageButton base_title_back;
	private TextView title_name, tv_order_search;

	private ViewPager vp_order;
	private List<View> list = null;

	private View convertView;

	private TextView[] tv_titles = null;
	private View[] view_titles = null;

	private ListView lv_order_tab1, lv_order_tab2, lv_order_tab3,
			lv_order_tab4;

	SharedPreferences sp = null;
	private String shopId = "";
	private String orderId = "";
	private String saleListUnique = "";
	/**
	 * Sent as receipt_status by getOrderList; it is set from the intent extra, from the tapped
	 * tab, and to 5 after a confirmed receipt.
	 */
	private int state = 0x0;

	/**
	 * Orders of the last successful list reply; handler clears and refills it, and ListAdapter,
	 * the item click listener and the confirm button read it by position.
	 */
	private List<BuyOrderResponseModel> orders = new ArrayList<BuyOrderResponseModel>();
	private BuyOrderResponseModel order;
	private ListAdapter listAdapter = null;
	private HorizontalListViewAdapter hListAdapter = null;
	/**
	 * One image-strip adapter per order, built in the same loop as orders, so index i of both
	 * lists normally refers to the same order.
	 */
	private List<HorizontalListViewAdapter> hListAdapters = new ArrayList<HorizontalListViewAdapter>();
	private String[] imageUrls = null;
	private String[] nums = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		convertView = inflater.inflate(R.layout.fragment_shopping, container,
				false);

		sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
		shopId = sp.getString("shopId", "");

		title_name = (TextView) convertView.findViewById(R.id.title_name);
		title_name.setText("采购订单");

		base_title_back = (ImageButton) convertView
				.findViewById(R.id.base_title_back);
		base_title_back.setVisibility(View.GONE);

		tv_order_search = (TextView) convertView
				.findViewById(R.id.tv_order_search);
		tv_order_search.setVisibility(View.VISIBLE);
		tv_order_search.setOnClickListener(this);

		vp_order = (ViewPager) convertView.findViewById(R.id.vp_order);

		list = new ArrayList<View>();
		LinearLayout ll = (LinearLayout) convertView
				.findViewById(R.id.ll_order_tabtitle);

		LinearLayout llView = (LinearLayout) convertView
				.findViewById(R.id.ll_view_order_tabtitle);

		tv_titles = new TextView[4];
		view_titles = new View[4];

		// Assumes both title containers have at least four children; getChildAt returns null past
		// the end, so fewer children would fail at setEnabled.
		for (int i = 0; i < tv_titles.length; i++) {
			TextView tv_title = (TextView) ll.getChildAt(i);
			tv_titles[i] = tv_title;
			tv_titles[i].setEnabled(true);
			tv_titles[i].setTag(i);
			tv_titles[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					vp_order.setCurrentItem((Integer) v.getTag());
					int stateClick = (Integer) v.getTag();
					// Maps tab index to receipt_status: tabs 0 and 1 both send 1, tab 2 sends 5
					// and tab 3 sends 6. For example, tapping the third title moves the pager to
					// page 2 and reloads with status 5.
					if (stateClick == 0) {
						state = 0x1;
					} else if (stateClick == 1) {
						state = 0x1;
					} else if (stateClick == 2) {
						state = 0x5;
					} else if (stateClick == 3) {
						state = 0x6;
					}
					getOrderList();
				}
			});
			// 下面的横线
			View view_title = llView.getChildAt(i);
			view_titles[i] = view_title;
			view_titles[i].setEnabled(true);
			view_titles[i].setTag(i);
			view_titles[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					vp_order.setCurrentItem((Integer) v.getTag());
				}
			});
		}
		// A disabled title marks the selected tab, so the first tab starts selected, matching the
		// pager's initial page 0.
		tv_titles[0].setEnabled(false);
		tv_titles[0].setTextColor(this.getResources().getColor(R.color.white));

		view_titles[0].setEnabled(false);
		view_titles[0].setBackgroundColor(this.getResources().getColor(
				R.color.white));

		LayoutInflater infater1 = LayoutInflater.from(getActivity());
		View view_tab1 = infater1.inflate(R.layout.tab_my_order, null);
		View view_tab2 = infater1.inflate(R.layout.tab_my_order, null);
		View view_tab3 = infater1.inflate(R.layout.tab_my_order, null);
		View view_tab4 = infater1.inflate(R.layout.tab_my_order, null);

		lv_order_tab1 = (ListView) view_tab1.findViewById(R.id.lv_order_tab);
		lv_order_tab2 = (ListView) view_tab2.findViewById(R.id.lv_order_tab);
		lv_order_tab3 = (ListView) view_tab3.findViewById(R.id.lv_order_tab);
		lv_order_tab4 = (ListView) view_tab4.findViewById(R.id.lv_order_tab);

		list.add(view_tab1);
		list.add(view_tab2);
		list.add(view_tab3);
		list.add(view_tab4);

		vp_order.setAdapter(new MyAdapter(list));
		// Replaces the initial 0x0 before the first load; without the extra, the first request
		// uses status 1.
		state = getActivity().getIntent().getIntExtra("state", 0x1);

		vp_order.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int scrollState) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Resets every tab to enabled with a bg_blue underline, then marks only the new
				// position disabled with a white underline, so one tab looks selected. Swiping
				// changes only this styling and neither changes state nor reloads.
				for (int i = 0; i < tv_titles.length; i++) {
					tv_titles[i].setEnabled(true);
					tv_titles[i].setTextColor(BuyFragment.this.getResources()
							.getColor(R.color.white));
					view_titles[i].setEnabled(true);
					view_titles[i].setBackgroundColor(BuyFragment.this
							.getResources().getColor(R.color.bg_blue));
				}
				tv_titles[position].setEnabled(false);
				tv_titles[position].setTextColor(BuyFragment.this.getResources()
						.getColor(R.color.white));
				view_titles[position].setEnabled(false);
				view_titles[position].setBackgroundColor(BuyFragment.this
						.getResources().getColor(R.color.white));
			}

		});

		listAdapter = new ListAdapter();
		getOrderList();

		return convertView;
	}

	/**
	 * Posts shop_unique and receipt_status as a form body on a new thread, and the reply comes
	 * back as REQUEST_ORDERS. For example, shopId "12" and state 5 give
	 * "shop_unique=12&receipt_status=5".
	 */
	public void getOrderList() {
		new Thread(new AccessNetwork("POST", ZURL.getBuyOrderUrl(),
				"shop_unique=" + shopId + "&" +
						"receipt_status=" + state, handler, REQUEST_ORDERS, -1))
				.start();

	}

	/**
	 * Posts shop_unique and purchase_list_unique, taken from orderId, which the confirm button
	 * sets just before calling this; the reply comes back as REQUEST_CONFIRM_ORDERS.
	 */
	public void getConfirmOrder() {
		new Thread(new AccessNetwork("POST", ZURL.getConfirmShouHuoUrl(),
				"shop_unique=" + shopId + "&" +
						"purchase_list_unique=" + orderId, handler,
				REQUEST_CONFIRM_ORDERS, -1)).start();

	}

	/**
	 * Created without an explicit Looper, so it is bound to the thread that constructs the
	 * fragment, and the replies are handled there instead of on the worker threads.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == REQUEST_ORDERS) {
				String orderJson = msg.obj.toString();

				Log.i("TAG", "json:" + orderJson);

				// Starting at 1 means an unparseable body or a missing "status" key counts as
				// failure and shows the failure toast.
				int status = 1;
				try {
					JSONObject jsonStatus = new JSONObject(orderJson);
					status = jsonStatus.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (status == 0) {
					orders.clear();
					hListAdapters.clear();

					try {
						JSONObject jsonOrder = new JSONObject(orderJson);

						JSONArray jsonArray = jsonOrder.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							order = new BuyOrderResponseModel();

							JSONObject obj = jsonArray.getJSONObject(i);
							String supplier_name = obj
									.getString("supplier_name");

							String supplier_unique = obj
									.getString("supplier_unique");

							String purchase_list_sum = obj
									.getString("purchase_list_sum");

							String receipt_status = obj
									.getString("receipt_status");

							String purchase_list_total = obj
									.getString("purchase_list_total");

							String purchase_list_unique = obj
									.getString("purchase_list_unique");

							String purchase_list_remark = obj
									.getString("purchase_list_remark");


							order.setSupplier_name(supplier_name);
							order.setSupplier_unique(supplier_unique);
							order.setPurchase_list_sum(purchase_list_sum);
							order.setReceipt_status(receipt_status);
							order.setPurchase_list_total(purchase_list_total);
							order.setPurchase_list_unique(purchase_list_unique);
							order.setPurchase_list_remark(purchase_list_remark);
							// The order is added before listDetail is read. If a JSONException is
							// thrown there, orders ends up one entry longer than hListAdapters,
							// which getView guards against.
							orders.add(order);
							JSONArray listDetail = obj.getJSONArray("listDetail");

							// 商品图片路径和数量，与listDetail一一对应
							imageUrls = new String[listDetail.length()];
							nums = new String[listDetail.length()];
							// Builds parallel arrays: each detail's count goes to nums[j], and its
							// picture path, prefixed with ZURL.getBasicUrl(), goes to
							// imageUrls[j]. An order with an empty listDetail gets zero-length
							// arrays.
							for (int j = 0; j < listDetail.length(); j++) {
								JSONObject goods = listDetail.getJSONObject(j);

								nums[j] = goods
										.getString("purchase_list_detail_count");

								String img_url = goods
										.getString("goods_picturepath");

								imageUrls[j] = ZURL.getBasicUrl() + img_url;
							}
							hListAdapter = new HorizontalListViewAdapter(
									getActivity(), imageUrls, nums);
							hListAdapters.add(hListAdapter);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

					// The same adapter and the same orders feed all four pages, so every page
					// shows the most recently loaded status.
					lv_order_tab1.setAdapter(listAdapter);
					lv_order_tab2.setAdapter(listAdapter);
					lv_order_tab3.setAdapter(listAdapter);
					lv_order_tab4.setAdapter(listAdapter);
					
					// position indexes orders directly, and the purchase_list_unique of the tapped
					// row is passed as "orderUnique".
					AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							
							Intent intent=new Intent(getActivity(),BuyOrderDetailsActivity.class);		
							String orderUnique=orders.get(position).getPurchase_list_unique();
							intent.putExtra("orderUnique", orderUnique);
							startActivity(intent);

						}
					};
					lv_order_tab1.setOnItemClickListener(itemClickListener);
					lv_order_tab2.setOnItemClickListener(itemClickListener);
					lv_order_tab3.setOnItemClickListener(itemClickListener);
					lv_order_tab4.setOnItemClickListener(itemClickListener);

				} else {
					ToastUtil.showToast(getActivity(), "请求失败");
				}
		
			} else if (msg.what == REQUEST_CONFIRM_ORDERS) {
				String confirmJson = msg.obj.toString();

				int status = 1;
				try {
					JSONObject jsonStatus = new JSONObject(confirmJson);
					status = jsonStatus.getInt("status");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (status == 0) {
					ToastUtil.showToast(getActivity(), "确认收货成功");
					// Switches to status 5 and reloads so the list reflects the confirmation; the
					// tab highlight is not moved.
					state = 5;
					getOrderList();
				} else {
					ToastUtil.showToast(getActivity(), "确认收货失败");
				}
			}
		};
	};

	public class ListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return orders != null ? orders.size() : 0;
		}

		@Override
		public BuyOrderResponseModel getItem(int position) {
			return orders != null && position < orders.size() ? orders
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycles rows: a new row is inflated and its views are looked up once and stored as
			// the tag, while a reused row takes its holder from the tag.
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();

				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.item_buyorder_tab, null);

				viewHolder.tv_order_money = (TextView) convertView
						.findViewById(R.id.tv_order_money);
				viewHolder.tv_order_goods_count = (TextView) convertView
						.findViewById(R.id.tv_order_goods_count);
				viewHolder.tv_order_remark = (TextView) convertView
						.findViewById(R.id.tv_order_remark);
				viewHolder.tv_order_store_name = (TextView) convertView
						.findViewById(R.id.tv_order_store_name);
				viewHolder.tv_operate_order = (TextView) convertView
						.findViewById(R.id.tv_operate_order);
				viewHolder.horizon_listview = (HorizontalListView) convertView
						.findViewById(R.id.horizon_listview);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			BuyOrderResponseModel buyOrderResponseModel = getItem(position);
			if (buyOrderResponseModel != null) {

				viewHolder.tv_order_store_name.setText(buyOrderResponseModel
						.getSupplier_name());

				viewHolder.tv_order_money.setText(""
						+ "￥"
						+ buyOrderResponseModel
								.getPurchase_list_total());

				viewHolder.tv_order_goods_count.setText(""
						+ "共"
						+ buyOrderResponseModel
								.getPurchase_list_sum()
						+ "件");
				viewHolder.tv_order_remark.setText(buyOrderResponseModel
						.getPurchase_list_remark());

				String status = buyOrderResponseModel.getReceipt_status();
				// The confirm button shows only for receipt_status "5". Its tag holds the row
				// position, and the listener reads it at click time, so it picks the order
				// currently bound to this recycled view.
				if ("5".equals(status)) {
					viewHolder.tv_operate_order.setVisibility(View.VISIBLE);
					viewHolder.tv_operate_order.setText("确认收货");
				} else {
					viewHolder.tv_operate_order.setVisibility(View.GONE);
				}
				viewHolder.tv_operate_order.setTag(position);
				viewHolder.tv_operate_order
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								int delePosition = (Integer) view.getTag();
								orderId = orders.get(delePosition)
										.getPurchase_list_unique();
								getConfirmOrder();
							}
						});
				// Checks bounds because hListAdapters can be shorter than orders when parsing
				// stops midway.
				if (position < hListAdapters.size()) {
					viewHolder.horizon_listview.setAdapter(hListAdapters.get(position));
				}
			}
			return convertView;
		}
	}

	private class ViewHolder {
		TextView tv_operate_order;
		TextView tv_order_store_name;
		TextView tv_order_money;
		TextView tv_order_goods_count;
		TextView tv_order_remark;
		HorizontalListView horizon_listview;
	}

	/**
	 * Pager adapter over a fixed list of prebuilt pages. instantiateItem attaches the page itself
	 * and returns it as the key, so isViewFromObject is an identity test and destroyItem only
	 * detaches the page.
	 */
	class MyAdapter extends PagerAdapter {

		private List<View> list = null;

		public MyAdapter(List<View> list) {
			super();
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(list.get(position));
			return list.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(list.get(position));
		}

	}

	@Override
	public void onClick(View v) {
		// Only the search text is routed here, and it opens SearchBuyOrdersActivity.
		switch (v.getId()) {
		case R.id.tv_order_search:
			Intent intent = new Intent(getActivity(),
					SearchBuyOrdersActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

}
