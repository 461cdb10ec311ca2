/*
 * Backs a list of purchase-list detail rows. Each row shows a goods picture, name, spec, price and
 * count, with a check box and minus and plus buttons. Check state lives in a static map keyed by
 * row position. The constructor resets that map to false for each current row, and each toggle is
 * passed to the hosting ShoppingActivity through dataChanged. Minus and plus clicks go to the
 * Callback supplied by the caller before the shown count changes. Tapping the count opens one
 * shared dialog, and its confirm button posts a quantity update on a background thread; the reply
 * reaches handler.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShoppingAdapter extends BaseAdapter {

	 Context context;
	 private LayoutInflater inflater = null;
	/**
	 * Static, so one selection map is shared by every adapter instance and by any caller of
	 * getIsSelected. Its keys are list positions, not goods ids.
	 */
	private static HashMap<Integer,Boolean> isSelected;
	 /**
	  * One count shared by all rows. It is overwritten each time a new row view is inflated, and
	  * every row's minus and plus buttons change it.
	  */
	 int mynumbers;
	    /**
	     * Points at the holder of the row most recently created or recycled in getView, and the
	     * click listeners read it when they run.
	     */
	    private ViewHolder holder;
	    private CircularBeadDialog_center paypassworddialog;
	    List<Shoppings.DataBean.ListDetailBean> list;
	    private static final int REQUEST_USER_LOGIN = 1;
	    String shop_unique="8302016134121";
	    String purchase_list_unique="1492411268438";
	    String goods_barcode="6903653026196";
	    int purchase_list_detail_count;
	    int number=20;
	   int sum_number;
	public MyShoppingAdapter(Context context, List<Shoppings.DataBean.ListDetailBean> list, Callback callback) {
		// The cast requires context to be a ShoppingActivity, or the constructor throws
		// ClassCastException. Only a weak reference is kept, so the adapter does not hold the
		// activity in memory.
		weak=new WeakReference<ShoppingActivity>((ShoppingActivity) context);
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.mCallback = callback;
		initDate();
	}
	/**
	 * Puts false for positions 0 to size-1. Entries for higher positions left by an earlier,
	 * longer list stay in the shared map.
	 */
	private void initDate() {
		for (int i = 0; i < list.size(); i++) {
			getIsSelected().put(i, false);

		}

	}

	WeakReference<ShoppingActivity> weak;

	@Override
	public int getCount() {
		return list.size(); 
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	private MyShoppingAdapter.Callback mCallback;

	/**
	 * Uses the ViewHolder tag pattern. The holder, the texts, the image and the count dialog
	 * listener are set up only when view is null, while the check box and button listeners are
	 * bound again on every call with the current position i.
	 */
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		final Shoppings.DataBean.ListDetailBean bean = list.get(i);
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listview_shop, null);
			holder.cb = (CheckBox) view.findViewById(R.id.checkBox);
			holder.imageView = (AsyncImageView) view.findViewById(R.id.imagess);
			holder.tv1 = (TextView) view.findViewById(R.id.neirong);
			holder.tv2 = (TextView) view.findViewById(R.id.jiage);
			holder.tv3 = (TextView) view.findViewById(R.id.fenlei);
			holder.tv4 = (TextView) view.findViewById(R.id.shuliang);
			holder.tv5 = (TextView) view.findViewById(R.id.guige);
			holder.bt1 = (Button) view.findViewById(R.id.bt_jian);
			holder.bt2 = (Button) view.findViewById(R.id.bt_jia);

			String img_url = (String) bean.getGoods_picturepath();
			String BASE_URL = ZURL.getShopPhontoUrl();
			// Concatenation never yields null, and a null picture path becomes the text "null", so
			// the check below only skips the image when both parts are empty.
			String shop_photo = BASE_URL + img_url;
			if (shop_photo != null && !shop_photo.equals("")) {
				holder.imageView.setImageUrl(shop_photo);
			}
			holder.tv5.setText("" + bean.getGoods_name());
			holder.tv3.setText("" + bean.getGoods_standard());
			holder.tv2.setText("" + bean.getGoods_price());
			  // The count string may hold a decimal: "3.0" parses to 3.0 and truncates to 3. A
			  // null or non-numeric string throws here.
			  mynumbers= (int) Double.parseDouble(bean.getPurchase_list_detail_count());
			holder.tv4.setText("" + mynumbers);
			holder.tv4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// the quantity dialog is created once and reused afterwards
					if (paypassworddialog == null) {

						View v3 = inflater.inflate(R.layout.numddialog, null);
						paypassworddialog = new CircularBeadDialog_center(context, v3, R.style.Dialog);
						paypassworddialog.setCanceledOnTouchOutside(true);
						final EditText edit= (EditText) paypassworddialog.findViewById(R.id.edit_num);
						String num=edit.getText().toString();
						Button bt1 = (Button) paypassworddialog.findViewById(R.id.confirm);
						Button cancel=(Button)paypassworddialog.findViewById(R.id.cancel);
						cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								paypassworddialog.dismiss();

							}
						});
						bt1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								// Posts the shop_unique, purchase_list_unique and goods_barcode
								// fields, with number as the new count, on a new thread. The reply
								// is expected on handler under REQUEST_USER_LOGIN.
								new Thread(new AccessNetwork("POST",ZURL.getnum(),"shop_unique="+shop_unique
										+"&purchase_list_unique="+purchase_list_unique
										+"&goods_barcode="+goods_barcode
										+"&purchase_list_detail_count="+number,
										handler, REQUEST_USER_LOGIN, -1)).start();

									paypassworddialog.dismiss();

							}
						});

					}

					paypassworddialog.show();
				}
			});
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Unboxing throws if the map has no entry for i, so the map must hold every position the
		// list can show.
		holder.cb.setChecked((getIsSelected().get(i)));
		holder.cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The weak reference returns null once the activity has been collected, and
				// dataChanged is then called on that null.
				ShoppingActivity activity = weak.get();
				if (getIsSelected().get(i)) {
					getIsSelected().put(i, false);
				} else {
					getIsSelected().put(i, true);
				}

				// Called after the map update so the activity reads the new state.
				activity.dataChanged();
			}

		});

		holder.bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The callback runs before the bound check, so it hears every minus click, even
				// when the shown count is already 1.
				mCallback.clickSub(view, i);
				Toast.makeText(context, "点击了" + i, Toast.LENGTH_LONG).show();
				// Keeps the shown count at 1 or more: from 3 a click shows 2, and from 1 it stays
				// 1.
				if (mynumbers > 1) {
					mynumbers--;
					holder.tv4.setText(mynumbers + "");
				}
			}
		});


		holder.bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// No upper bound: each click adds one to the shared count and redraws it.
				mCallback.clickAdd(view, i);

				mynumbers++;
				holder.tv4.setText(mynumbers + "");

			}
		});

		return view;

	}
	/**
	 * Runs the quantity-update reply on the main thread. status starts at 1, so invalid JSON or a
	 * missing status key shows the failure toast, and only a parsed 0 counts as success.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int status =1;
			String msg1 ="";
			switch (msg.what) {
				case REQUEST_USER_LOGIN:
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					try {
						JSONObject result = new JSONObject(json);
						 status = result.getInt("status");
						 msg1 = result.getString("msg");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 0) {
						ToastUtil.showToast(context, "修改成功");
					} else {
						ToastUtil.showToast(context, "修改失败");
					}

					break;
			}
		}

	};
	/**
	 * Caches a row's child views so findViewById runs once per inflated row.
	 */
	private class ViewHolder {
		CheckBox cb;
		AsyncImageView imageView;
		TextView tv1, tv2, tv3, tv4,tv5;
		Button bt1, bt2;
	}

	/**
	 * Returns the live static map, not a copy, so a caller's puts change what rows show.
	 */
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * Replaces the map for all adapters. The new map needs an entry for every visible position, or
	 * getView throws on unboxing.
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		MyShoppingAdapter.isSelected = isSelected;
	}

	static {
		try {
			isSelected = new HashMap<Integer, Boolean>();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the row position on minus and plus clicks, before the adapter changes its own shown
	 * count.
	 */
	public interface Callback {
		public void clickAdd(View v, int position);

		public void clickSub(View v, int position);
	}
}
