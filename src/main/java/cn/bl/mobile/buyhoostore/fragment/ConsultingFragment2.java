/*
 * Shows a shop's purchase orders for one supplier, paged 20 per page and switchable between two
 * pay-status tabs, and lets the user tick unpaid orders and confirm payment for them. onCreateView
 * reads the shop id, then fires the supplier and order requests on background threads. Each
 * request carries a message code, and the single handler switches on that code to fill the
 * spinner, replace or append the list, or react to payment. The static fields num_danshu,
 * sum_money, purchaseListUniques and paystatus are shared between the fragment and its static
 * adapter. Selection totals travel back to the fragment as FirstEvent posts through EventBus.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DuiZhangBean;
import cn.bl.mobile.buyhoostore.bean.SupBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对账单
 *
 */

public class ConsultingFragment2 extends Fragment implements View.OnClickListener {
	/**
	 * Values 1 to 5 are the message codes handed to AccessNetwork; handleMessage switches on the
	 * reply's what to pick the parsing path.
	 */
	private static final int REQUEST_USER_LOGIN = 1;
	private static final int SELECT_USER_LOGIN = 2;
	private static final int SELECT_CHOOSESP = 3; //供应商列表
	private static final int SELECT_CHOOSESP2 = 4;//供应商订单
	private static final int PAY_NUM = 5;//支付确认
	private AsyncImageView asynimage_url;
	private AsyncImageView asynimage_url2, asynimage_url3, asynimage_url4;
	private String shop_unique = "";
	private CircularBeadDialog_center shopnewsdialog;
	/**
	 * Static so the adapter's click code can update it. It starts at 1, so the confirm button
	 * opens the dialog before any order has been ticked.
	 */
	public static int num_danshu = 1;
	public static double sum_money = 0;
	/**
	 * Comma-terminated list of the selected order ids, e.g. "A,B,". setPaystatus strips the last
	 * comma before sending.
	 */
	public static String purchaseListUniques = "";
	private String queryType = "1";
	String imageurl, imageurl2, imageurl3, imageurl4;
	private View consult_layout1;
	TextView text_name, text_danshu, text_heji;
	Button btn_queren, btn_ok, btn_cancle;
	Context context;
	TextView close_dialog;
	LinearLayout lin_yi, lin_wei;
	SharedPreferences sp = null;
	/**
	 * "2" is set by the lin_yi tab and "1" by the lin_wei tab. It is sent as the paystatus query
	 * parameter, and the adapter reads it to decide whether check boxes show. onDestroy resets it
	 * because static state outlives the fragment.
	 */
	static String paystatus = "2";
	TextView text_yi, text_wei;


	SupBean supBean;
	DuiZhangBean duiZhangBean;

	List<DuiZhangBean.DataBean> dataBeen = new ArrayList<>();

	// 刷新相关变量
	public PullToRefreshListView duizhang_listview;
	public MySaleAdapter11 mySaleAdapter11;
	/**
	 * Current page number for pull-up loading. Only a pull-down resets it to 1.
	 */
	int t = 1;
	/**
	 * Mode of the request in flight: "refresh", "loading" or "". The list handler clears the list
	 * unless it is "loading".
	 */
	String uptype = "";
	MaterialSpinner spinner_supplier;
	/**
	 * "0" is sent until a supplier is picked in the spinner.
	 */
	String supplierUnique = "0";

	//用于判断是否注册了
	boolean update = false;


	/**
	 * The update flag lives on the instance, so recreating this fragment's view does not register
	 * the same subscriber twice.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		consult_layout1 = inflater.inflate(R.layout.fragment_consulting1, container, false);
		context = getActivity();
		sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
		shop_unique = sp.getString("shopId", "");

		if (!update){
			EventBus.getDefault().register(this);
			update = true;
		}

		inintView(consult_layout1);
		inintData();
		getsuppliers();


		return consult_layout1;
	}

	private void inintData() {

	}

	private void inintView(View consult_layout1) {
		// The request runs on a background thread and its reply is processed in the handler. The
		// views below are therefore found before the reply arrives. A second page-1 request
		// follows once the supplier list loads.
		getdingdan(1);


		duizhang_listview = (PullToRefreshListView) consult_layout1.findViewById(R.id.duizhang_listview);
		text_danshu = (TextView) consult_layout1.findViewById(R.id.text_danshu);
		text_heji = (TextView) consult_layout1.findViewById(R.id.text_heji);



		btn_queren = (Button) consult_layout1.findViewById(R.id.btn_queren);
		btn_queren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// num_danshu counts ticked orders. At zero, a toast asks the user to pick an order
				// instead of opening the payment dialog.
				if (num_danshu > 0) {
					CodeDialog();
				} else {
					Toast.makeText(context, "请选择订单", Toast.LENGTH_SHORT).show();
				}
			}
		});

		//加载
		duizhang_listview.getLoadingLayoutProxy(false, true).setPullLabel(
				getString(R.string.pull_to_load));
		duizhang_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(
				getString(R.string.loading));
		duizhang_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(
				getString(R.string.release_to_load));
		//刷新
		duizhang_listview.getLoadingLayoutProxy(true, false)
				.setPullLabel("下拉刷新");
		duizhang_listview.getLoadingLayoutProxy(true, false)
				.setRefreshingLabel("正在刷新");
		duizhang_listview.getLoadingLayoutProxy(true, false)
				.setReleaseLabel("释放以刷新");
// 设置PullToRefresh下拉刷新、上拉获取下一页

		duizhang_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// 下拉刷新
				if (duizhang_listview.isHeaderShown()) {
					// Page 1 is requested before uptype is set. This works because the reply is
					// handled on the handler's thread after this callback returns.
					getdingdan(1);

					uptype = "refresh";
					t = 1;


					// 上拉加载
				} else if (duizhang_listview.isFooterShown()) {

					// Advances the page before requesting it, so pages 2, 3, … are appended while
					// uptype is "loading".
					t += 1;
					getdingdan(t);

					uptype = "loading";

				}

			}
		});

		spinner_supplier = (MaterialSpinner) consult_layout1.findViewById(R.id.spinner_supplier);
		spinner_supplier.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
				// Position indexes straight into supBean's data. This needs the spinner items in
				// the same order as that list, as built in the SELECT_CHOOSESP case.
				supplierUnique = supBean.getData().get(position).getSupplierUnique();
				getdingdan(1);

			}
		});

		lin_yi = (LinearLayout) consult_layout1.findViewById(R.id.lin_yijiesuan);
		lin_wei = (LinearLayout) consult_layout1.findViewById(R.id.lin_weijiesuan);
		text_yi = (TextView) consult_layout1.findViewById(R.id.text_yi);
		text_wei = (TextView) consult_layout1.findViewById(R.id.text_wei);
		lin_yi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// lin_yi hides the confirm button and requests page 1 with paystatus "2". uptype
				// is left as is, so the reply replaces the list unless a load-more is pending.
				btn_queren.setVisibility(View.GONE);
				paystatus = "2";
				getdingdan(1);

				lin_yi.setBackgroundResource(R.color.bg_blue);
				text_yi.setTextColor(getResources().getColor(R.color.white));
				lin_wei.setBackgroundResource(R.color.white);
				text_wei.setTextColor(getResources().getColor(R.color.black3));

			}
		});

		lin_wei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// lin_wei shows the confirm button and uses paystatus "1", the only status for
				// which rows show check boxes.
				btn_queren.setVisibility(View.VISIBLE);
				paystatus = "1";
				getdingdan(1);

				lin_yi.setBackgroundResource(R.color.white);
				text_yi.setTextColor(getResources().getColor(R.color.black3));
				lin_wei.setBackgroundResource(R.color.bg_blue);
				text_wei.setTextColor(getResources().getColor(R.color.white));
			}
		});
	}

	// 对账订单列表适配器
	public static class MySaleAdapter11 extends BaseAdapter {

		private Context context;
		private List<DuiZhangBean.DataBean> list;
		private DuiZhangBean.DataBean categoryBean;
		private ViewHolder holder;
		private LayoutInflater mInflater;
		private OnResfreshListener mOnResfreshListener;

		/**
		 * Keeps the caller's list rather than a copy, so the handler's appends to dataBeen show up
		 * after notifyDataSetChanged.
		 */
		public MySaleAdapter11(Context context, List<DuiZhangBean.DataBean> list) {
			this.list = list;
			this.context = context;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			categoryBean = list.get(position);
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater
						.from(context)
						.inflate(
								R.layout.item_duizhang_tab, null);
				holder.tv_order_number = (TextView) convertView
						.findViewById(R.id.tv_order_number);
				holder.order_detail = (Button) convertView.findViewById(R.id.order_detail);
				holder.order_times = (TextView) convertView
						.findViewById(R.id.order_times);
				holder.ordergoods_num = (TextView) convertView
						.findViewById(R.id.ordergoods_num);
				holder.tv_all_money = (TextView) convertView
						.findViewById(R.id.tv_all_money);
				holder.selected_check = (ImageView) convertView
						.findViewById(R.id.selected_check);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Only checks paystatus "1" to make the box visible. Otherwise the layout's own
			// visibility stands.
			if (paystatus.equals("1")) {
				holder.selected_check.setVisibility(View.VISIBLE);
			}

			// j ends true only if every row is selected. The loop stops at the first unselected
			// row, and an empty list leaves j false. The result is reported on every row render.
			if (mOnResfreshListener != null) {
				boolean j = false;
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).isSelect()) {
						j = true;
					} else {
						j = false;
						break;

					}
				}
				mOnResfreshListener.onResfresh(j);
			}

			if (list.get(position).isSelect()) {
				holder.selected_check.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_check));
			} else {
				holder.selected_check.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_unchecked));
			}
			// Opens the detail screen with this row's order id as sale_list_unique and caigou set
			// to "1".
			holder.order_detail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final String sale_list_unique = list.get(position).getPurchaseListUnique();
					Log.d("TAG", "点击了" + position);
					String url = sale_list_unique + "";
					Intent intent = new Intent(context, CaiGouDetailActivity.class);
					intent.putExtra("sale_list_unique", url);
					intent.putExtra("caigou", "1");
					context.startActivity(intent);
				}
			});

			String sale_list_unique = String.valueOf(categoryBean.getPurchaseListUnique());
			String sale_list_date = categoryBean.getPurchaseListDate();
			String sale_list_sum = String.valueOf(categoryBean.getPurchaseListSum());
			String sale_list_total = String.valueOf(categoryBean.getPurchaseListTotal());

			holder.tv_order_number.setText(sale_list_unique);
			holder.order_times.setText("" + sale_list_date);
			holder.ordergoods_num.setText("" + sale_list_sum);
			holder.tv_all_money.setText("" + sale_list_total);

			final ImageView img = holder.selected_check;
			// 汇总已选订单号
			purchaseListUniques = "";
			// Rebuilt from scratch on each render, e.g. rows A and C selected give "A,C,".
			for (int i = 0; i < list.size(); i++) {
				String purchaseListUnique = list.get(i).getPurchaseListUnique();
				if (list.get(i).isSelect()) {
					purchaseListUniques = purchaseListUniques + purchaseListUnique + ",";
				}
			}

			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The row is selected and about to be deselected. Totals are recomputed from
					// every other selected row, skipping position. With rows worth 10 and 5 both
					// selected, clicking the 10 row leaves sum_money 5.0 and num_danshu 1.
					if (list.get(position).isSelect()) {
						img.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_check));
						sum_money = 0;
						num_danshu = 0;
						purchaseListUniques = "";
						for (int i = 0; i < list.size(); i++) {
							String purchaseListUnique1 = list.get(i).getPurchaseListUnique();
							if (list.get(i).isSelect() && i!=position) {
								sum_money += list.get(i).getPurchaseListTotal();
								num_danshu++;
								purchaseListUniques = purchaseListUniques + list.get(i).getPurchaseListUnique() + ",";
							}
						}
						// The message is the bare total as text, e.g. "5.0".
						EventBus.getDefault().post(new FirstEvent(sum_money + ""));
					} else {
						img.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_unchecked));
						sum_money = 0;
						num_danshu = 0;
						purchaseListUniques = "";
						for (int i = 0; i < list.size(); i++) {
							String purchaseListUnique1 = list.get(i).getPurchaseListUnique();
							if (list.get(i).isSelect()) { //如果原来选中
								num_danshu++;
								sum_money += list.get(i).getPurchaseListTotal();
								purchaseListUniques = purchaseListUniques + list.get(i).getPurchaseListUnique() + ",";
							}
						}
						// The row is about to be selected. Its total is added to those of the rows
						// already selected, so 5 selected plus clicking 10 gives 15.0 and a count
						// of 2.
						sum_money += list.get(position).getPurchaseListTotal();
						num_danshu++;
						purchaseListUniques = purchaseListUniques + list.get(position).getPurchaseListUnique() + ",";
						EventBus.getDefault().post(new FirstEvent(sum_money + ""));
					}
					// The flag flips only after the sums, because both branches read the pre-click
					// state. notifyDataSetChanged then redraws every icon from the new flags.
					list.get(position).setSelect(!list.get(position).isSelect());
					notifyDataSetChanged();
				}
			});
			return convertView;
		}


		public void setResfreshListener(OnResfreshListener onResfreshListener) {
			this.mOnResfreshListener = onResfreshListener;
		}

		//全选按钮监听
		public interface OnResfreshListener {
			//j为true表示列表全部选中
			void onResfresh(boolean j);
		}

		private class ViewHolder {
			TextView tv_order_number, order_times,
					tv_all_money, ordergoods_num;
			Button order_detail;
			ImageView selected_check;

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	/**
	 * Builds the confirmation from the current count and total labels, e.g. "共3单" and "120.0" give
	 * "共3单,合计120.0元,是否支付". Any exception while inflating or showing is only logged.
	 */
	private void CodeDialog() {

		try {
			View inflate = LayoutInflater.from(context).inflate(R.layout.paydialog, null);
			// 得到加载view
			shopnewsdialog = new CircularBeadDialog_center(context, inflate, R.style.Dialog);
			close_dialog = (TextView) inflate.findViewById(R.id.close_dialog);
			btn_cancle = (Button) inflate.findViewById(R.id.btn_cancle);
			btn_ok = (Button) inflate.findViewById(R.id.btn_ok);
			text_name = (TextView) inflate.findViewById(R.id.text_name);
			String danshu = text_danshu.getText().toString();
			String heji = text_heji.getText().toString();
			text_name.setText(danshu + ",合计" + heji + "元,是否支付");

			close_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shopnewsdialog.dismiss();
				}
			});
			btn_cancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shopnewsdialog.dismiss();
				}
			});
			Log.d("TYYYYYYP", "---------setPaystatus-------" + mypurchaselist);
			btn_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Payment is sent before the dialog closes. The outcome arrives later in the
					// PAY_NUM case.
					setPaystatus();
					shopnewsdialog.dismiss();
				}
			});
			shopnewsdialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
			shopnewsdialog.show();
		} catch (Exception e) {
			Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
			e.printStackTrace();
		}

	}

	String mypurchaselist;

	/**
	 * Requires mypurchaselist to hold at least one character, since the last one (the trailing
	 * comma) is cut off. For example, "A,B," is sent as "A,B".
	 */
	public void setPaystatus() {
		String puchase_lists = mypurchaselist.substring(0, (mypurchaselist.length() - 1));
		new Thread(new AccessNetwork("POST", ZURL.ToPay(), "purchaseListUniques=" + puchase_lists, handler, PAY_NUM, -1)).start();
	}

	/**
	 * Acts only on messages starting with "allSelect". It copies the message into the total label,
	 * shows num_danshu as the count, and takes a snapshot of purchaseListUniques for setPaystatus.
	 */
	@Subscribe
	public void onEventMainThread(FirstEvent event) {
		String msg = event.getMsg();
		if (msg.startsWith("allSelect")) { //全选和取消全选都开头是其中之一都进行合计金额的赋值
			text_heji.setText(msg);
			text_danshu.setText("共" + num_danshu + "单");
			mypurchaselist = purchaseListUniques;
		}
	}


	@Override
	public void onDestroy() {
		// Resets the shared static status so the next instance starts on the lin_yi status "2".
		paystatus = "2";
		super.onDestroy();
	}

	public void getsuppliers() {
		new Thread(new AccessNetwork("POST", ZURL.SelectChoose(), "shopUnique=" + shop_unique, handler, SELECT_CHOOSESP, -1)).start();
	}

	public void getdingdan(int c) {
		// Always asks for the last 30 days, 20 rows per page, page c, filtered by the current
		// supplier and paystatus.
		new Thread(new AccessNetwork("POST", ZURL.SelectDingDanTWO(), "shopUnique=" + shop_unique + "&supplierUnique=" + supplierUnique + "&paystatus=" + paystatus + "&days=30" + "&pages=" + c + "&perpage=20", handler, SELECT_CHOOSESP2, -1)).start();
	}


	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment, so its
	 * cases can touch views.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// status starts at 2, so a reply that fails to parse is treated as a failure.
			int status = 2;
			String json = "";
			switch (msg.what) {
				case SELECT_CHOOSESP:
					json = msg.obj.toString();
					Log.i("TAG", "json:" + json);

					try {
						JSONObject jsonObject = new JSONObject(json);
						status = jsonObject.getInt("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 1) {
						Gson gson = new Gson();
						supBean = gson.fromJson(String.valueOf(json), SupBean.class);
						List<String> supList = new ArrayList<>();
						// Null supplier entries are skipped when collecting display names.
						for (int i = 0; i < supBean.getData().size(); i++) {
							if (supBean.getData().get(i) != null) {
								supList.add(supBean.getData().get(i).getSupplierName());
							}
						}
						// The spinner is filled only when the data list is non-empty. Filling it
						// triggers a fresh page-1 order request for the current supplierUnique.
						final int len = supBean.getData().size();
						if (len > 0) {
							String[] cars = (String[]) supList.toArray(new String[len]);

							spinner_supplier.setItems(cars);
							getdingdan(1);


						}
					}

					break;
				case SELECT_CHOOSESP2:
					json = msg.obj.toString();
					Log.i("TAG", "json:" + json);

					try {
						JSONObject jsonObject = new JSONObject(json);
						status = jsonObject.getInt("status");
						// status is read before heji and totals. If either key is missing, the
						// exception leaves status already set but the labels unchanged.
						String heji = jsonObject.getString("heji");
						String totals = jsonObject.getString("totals");

						text_danshu.setText("共" + totals + "单");
						// A JSON null read with getString comes back as the text "null", shown
						// here as "0.0".
						if (heji.equals("null")) {
							heji = "0.0";
						}
						text_heji.setText(heji);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 1) {
						Gson gson = new Gson();
						duiZhangBean = gson.fromJson(String.valueOf(json), cn.bl.mobile.buyhoostore.bean.DuiZhangBean.class);
						// An empty page during load-more only shows "no more orders". The list and
						// page counter stay as they were, so the next pull asks for the following
						// page.
						if (uptype.equals("loading") && duiZhangBean.getData() != null && duiZhangBean.getData().size() == 0) {
							Toast.makeText(getContext(), "没有更多订单信息", Toast.LENGTH_SHORT).show();

							duizhang_listview.onRefreshComplete();
						} else {
							// Any mode other than "loading" replaces the rows and installs a new
							// adapter. Loading appends to dataBeen and reuses the current adapter.
							if (!uptype.equals("loading")) {
								dataBeen.clear();
							}
							for (int i = 0; i < duiZhangBean.getData().size(); i++) {

								dataBeen.add(duiZhangBean.getData().get(i));
							}

							if (!uptype.equals("loading")) {
								mySaleAdapter11 = new MySaleAdapter11(getActivity(), dataBeen);
								duizhang_listview.setAdapter(mySaleAdapter11);
							}

							// Clearing uptype here makes a later tab or spinner reload replace the
							// list instead of appending.
							if (uptype.equals("loading")) {
								uptype = "";
							}

							if (uptype.equals("refresh")) {
								Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
								uptype = "";
							}

							mySaleAdapter11.notifyDataSetChanged();
							duizhang_listview.onRefreshComplete();

						}
					} else {
						// On a failed load-more, the rows already shown stay. Any other failure
						// empties the list.
						if (uptype.equals("loading")) {
							duizhang_listview.onRefreshComplete();
						} else {
							dataBeen.clear();
							mySaleAdapter11 = new MySaleAdapter11(getActivity(), dataBeen);
							duizhang_listview.setAdapter(mySaleAdapter11);
							mySaleAdapter11.notifyDataSetChanged();
							duizhang_listview.onRefreshComplete();
						}
					}
					break;
				case PAY_NUM:
					json = msg.obj.toString();
					Log.i("TAG", "json:" + json);

					try {
						JSONObject jsonObject = new JSONObject(json);
						status = jsonObject.getInt("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// After payment is confirmed, MainActivity is started. Other statuses give no
					// feedback.
					if (status == 1) {
						Toast.makeText(context, "确认支付成功", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(getActivity(), MainActivity.class);
						startActivity(intent);
					}

					break;


			}
		}
	};


}
