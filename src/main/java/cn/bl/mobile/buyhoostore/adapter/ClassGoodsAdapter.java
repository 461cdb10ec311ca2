/*
 * Binds shop goods rows with an image, name, buying price, monthly sales, sale price and stock,
 * plus a shelf-toggle button and a +/- purchase stepper. Clicks copy the barcode, supplier or
 * target shelf state into adapter fields and then start a background AccessNetwork POST. That call
 * is handed the handler and a request code, and handleMessage switches on the code to show a toast
 * and post an EventBus event. Because each request reads these shared fields, they must be set
 * before getgoodsNum or getsxjia is called. Two extra methods update a single row:
 * notifyDataSetChanged(GridView,int) rebinds one visible row, and refreshView redraws a row from
 * the selectPostion entry.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ClassGoodsBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.EventSXjia;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassGoodsAdapter extends BaseAdapter {
	private final String TAG = this.getClass().getSimpleName();
	private Context context;
	private ViewHolder holder;
	private ClassGoodsBean.DataBean categoryBean;
	private List<ClassGoodsBean.DataBean> list;
	/**
	 * Request codes that tell purchase replies apart from shelf-change replies in the handler.
	 */
	private static final int REQUEST_ORDERS = 0;
	private static final int REQUEST_TOPBOTTOM = 1;
	private String type = "0";
	// 上下架商品参数
	private String shang_goodsBarcode;
	/**
	 * The target shelf state to send, either 1 or 2. The handler reads it again later to choose
	 * its toast text.
	 */
	private int shelfState = 0;

	// 采购商品数量参数
	private String goodsBarcode;
	/**
	 * Change in quantity sent with a purchase request: +1 from the plus icon and -1 from the minus
	 * icon.
	 */
	private int detailCount = 1;
	private String supplierUnique;
	private String title_msg;


	// 设置监听接口
	private OnItemClickListener mOnItemClickListener;
	private OnDeleteClickListener mOnDeleteClickListener;
	private OnEditClickListener mOnEditClickListener;
	private OnResfreshListener mOnResfreshListener;
	private Button button;

	/**
	 * Index of the row treated as selected by onBindData and refreshView; it defaults to the first
	 * row.
	 */
	private int selectPostion = 0;

	public void setSelectPostion(int postion){
		this.selectPostion = postion;
	}


	public ClassGoodsAdapter(Context context, List<ClassGoodsBean.DataBean> list) {
		this.list = list;
		this.context = context;
	}


	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.e("TAG", position + "position");
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_zhixiao_tab, null);
			holder.zhixiao_img = (AsyncImageView) convertView.findViewById(R.id.zhixiao_img);
			holder.zhixiao_name = (TextView) convertView.findViewById(R.id.zhixiao_name);
			holder.zhixiao_jin = (TextView) convertView.findViewById(R.id.zhixiao_jin);
			holder.zhixiao_yue = (TextView) convertView.findViewById(R.id.zhixiao_yue);
			holder.zhixiao_shou = (TextView) convertView.findViewById(R.id.zhixiao_shou);
			holder.zhixiao_kucun = (TextView) convertView.findViewById(R.id.zhixiao_kucun);
			holder.zhixiao_go=(Button)convertView.findViewById(R.id.zhixiao_go);
			holder.lin_tianjia=(LinearLayout)convertView.findViewById(R.id.lin_tianjia);
			holder.goods_numbers=(TextView)convertView.findViewById(R.id.goods_numbers);
			holder.imgview_jian=(ImageView)convertView.findViewById(R.id.imgview_jian);
			holder.imgview_jia=(ImageView)convertView.findViewById(R.id.imgview_jia);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		categoryBean = list.get(position);

		String goods_picturepath = categoryBean.getGoodsPicturePath();
		String shopPhontoUrl = ZURL.getShopPhontoUrl();
		String imgUrl=shopPhontoUrl+goods_picturepath;
		ImageLoader.getInstance().displayImage(imgUrl,holder.zhixiao_img);
		holder.zhixiao_name.setText(categoryBean.getGoodsName());
		holder.zhixiao_jin.setText(categoryBean.getGoodsInPrice()+"");
		holder.zhixiao_yue.setText(categoryBean.getSaleCount()+"");
		holder.zhixiao_shou.setText(categoryBean.getGoodsSalePrice()+"");
		holder.zhixiao_kucun.setText(categoryBean.getGoodsCount()+"");

		// State 1 makes the button read "下架" (take off shelf) and state 2 makes it read "上架" (put
		// on shelf). Any other value leaves the text from a recycled row in place.
		int shelfState = categoryBean.getShelfState();
		if (shelfState==1){
			holder.zhixiao_go.setText("下架");
		}else if (shelfState==2){
			holder.zhixiao_go.setText("上架");
		}

		final Button goods_btn=holder.zhixiao_caigou;
		final LinearLayout  tianjia=holder.lin_tianjia;
		final TextView goods_num=holder.goods_numbers;

		// The stepper is shown with the count truncated to an int only when purCount > 0;
		// otherwise it is hidden.
		double purCount = list.get(position).getPurCount();
		if (purCount>0){
			holder.lin_tianjia.setVisibility(View.VISIBLE);
			holder.goods_numbers.setText((int)purCount+"");
		}else {
			holder.lin_tianjia.setVisibility(View.GONE);
		}

		// Listeners are recreated on each bind and capture this position and this row's views, so
		// they replace the listeners left on a recycled row.
		holder.imgview_jia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				detailCount=1;
				// The new number is computed from the text currently displayed and shown straight
				// away; the server reply does not change it.
				int i = Integer.parseInt(goods_num.getText().toString());
				int b=i+1;
				goodsBarcode = list.get(position).getGoodsBarcode();
				supplierUnique = list.get(position).getSupplierUnique();
				getgoodsNum(detailCount);
				goods_num.setText(b+"");
			}
		});
		holder.imgview_jian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				detailCount=-1;
				int i = Integer.parseInt(goods_num.getText().toString());
				int b=i-1;
				goodsBarcode = list.get(position).getGoodsBarcode();
				supplierUnique = list.get(position).getSupplierUnique();
				getgoodsNum(detailCount);
				// Decrementing from 1 gives b = 0, so the stepper is hidden instead of showing 0.
				if (b>0) {
					goods_num.setText(b+"");
				}else {
					// the purchase button is not bound from the layout
					if (goods_btn != null) {
						goods_btn.setVisibility(View.VISIBLE);
					}
					tianjia.setVisibility(View.GONE);
				}
			}
		});

		button=holder.zhixiao_go;
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shang_goodsBarcode= list.get(position).getGoodsBarcode();
				int shelfState = list.get(position).getShelfState();
				mposition=position;
				// The row's current state is flipped into the field: a row at 1 sends 2, and a row
				// at 2 sends 1.
				if (shelfState==1){
					ClassGoodsAdapter.this.shelfState=2;
				}else if (shelfState==2){
					ClassGoodsAdapter.this.shelfState=1;
				}
				getsxjia();
			}
		});
		onBindData(this.holder, position);

		return convertView;
	}

	/**
	 * Static, so it is shared by every instance; it holds the row whose shelf button was clicked
	 * last.
	 */
	public static int mposition;
	//采购商品数量
	public void getgoodsNum(int detailCount){
		String url= ZURL.getCaiGou();
		// The form body is built from the goodsBarcode and supplierUnique fields and the shop id
		// held statically by MainActivity.
		String httpArg = "goodsBarcode=" + goodsBarcode + "&detailCount=" + detailCount + "&shopUnique=" + MainActivity.shopId+ "&supplierUnique=" + supplierUnique;
		Thread mThread = new Thread(new AccessNetwork("POST", url, httpArg, handler, REQUEST_ORDERS, -1));
		mThread.start();
	}

	//商品上下架
	public void getsxjia(){
		String url1= ZURL.getshangxia();
		String httpArg = "goodsBarcode=" + shang_goodsBarcode + "&shelfState=" + shelfState + "&shopUnique=" + MainActivity.shopId;
		Thread mThread = new Thread(new AccessNetwork("POST", url1, httpArg, handler, REQUEST_TOPBOTTOM, -1));
		mThread.start();
	}

	/**
	 * A Handler created without a looper runs handleMessage on the thread that built the adapter.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case REQUEST_ORDERS:
					// The status defaults to 2, so malformed JSON or a missing "status" key
					// produces the failure toast.
					int status = 2;
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					try {
						JSONObject object=new JSONObject(json);
						status= object.getInt("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 1) {
						EventBus.getDefault().post(new FirstEvent("carnum"));
						Toast.makeText(context,"采购成功",Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context,"采购失败",Toast.LENGTH_SHORT).show();
					}
					break;
				case REQUEST_TOPBOTTOM:
					int status1 = 2;
					String json1 = msg.obj.toString();
					Log.i("TAG", "json:" + json1);
					try {
						JSONObject object=new JSONObject(json1);
						status1= object.getInt("status");
						title_msg=object.getString("msg");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status1 == 1) {
						// The toast is chosen from the current field value, so a second toggle
						// made before this reply arrives changes which text is shown.
						if (shelfState==1){
							Toast.makeText(context,"上架成功",Toast.LENGTH_SHORT).show();
						}else  if (shelfState==2){
							Toast.makeText(context,"下架成功",Toast.LENGTH_SHORT).show();
						}
						EventBus.getDefault().post(new EventSXjia());
					} else {
						Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
			}
		}
	};


	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
		this.mOnDeleteClickListener = onDeleteClickListener;
	}

	public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
		this.mOnEditClickListener = onEditClickListener;
	}

	public void setResfreshListener(OnResfreshListener onResfreshListener) {
		this.mOnResfreshListener = onResfreshListener;
	}

	/**
	 * @param holder View
	 * @param position Position
	 */
	private void onBindData(final ViewHolder holder, int position) {
		// The holder is remembered only when this row is the selected position.
		if (selectPostion == position){
			mPreHolder = holder;
		}
	}

	/**
	 * @param convertView Current View
	 */
	public void refreshView(View convertView) {
		// mPreHolder is cleared first and then set to the passed view's holder. The texts come
		// from the list entry at selectPostion, not from that view's own row, so setSelectPostion
		// should match the view.
		resetView();
		ViewHolder currentHolder = (ViewHolder) convertView.getTag();
		if (null != currentHolder){
			mPreHolder = currentHolder;
			String goods_picturepath = list.get(selectPostion).getGoodsPicturePath();
			String shopPhontoUrl = ZURL.getShopPhontoUrl();
			String imgUrl=shopPhontoUrl+goods_picturepath;
			ImageLoader.getInstance().displayImage(imgUrl,currentHolder.zhixiao_img);
			String goodsName = list.get(selectPostion).getGoodsName();
			double goodsInPrice1 = list.get(selectPostion).getGoodsInPrice();
			Log.d(TAG,"goodsInPrice="+goodsInPrice1);
			currentHolder.zhixiao_name.setText(goodsName);
			currentHolder.zhixiao_jin.setText(goodsInPrice1+"");
			currentHolder.zhixiao_kucun.setText(list.get(selectPostion).getPurCount()+"");
			currentHolder.zhixiao_yue.setText(list.get(selectPostion).getSaleCount()+"");
			currentHolder.zhixiao_shou.setText(list.get(selectPostion).getGoodsSalePrice()+"");
		}
	}


	/**
	 * @param gridView AdapterView FristVisibleItem or LastVisibleItem
	 * @param position position
	 */
	public void notifyDataSetChanged (GridView gridView,int position) {
		// This overloads the no-argument notifyDataSetChanged rather than overriding it. Only a
		// visible row is rebound, in place. For example, with first visible 10 and position 12,
		// child 2 is passed to getView as the convertView; rows outside the visible range are
		// ignored.
		int visibleStart = gridView.getFirstVisiblePosition();
		int visibleEnd = gridView.getLastVisiblePosition();
		if (position >= visibleStart && position <= visibleEnd) {
			int index = position - visibleStart;
			getView(position, gridView.getChildAt(index), gridView);
		}
	}

	private ViewHolder mPreHolder = null;
	/**
	 * resetView
	 */
	private void resetView() {
		// Only drops the reference to the remembered holder; the row's views are not changed.
		if (null != mPreHolder) {
			mPreHolder = null;
		}
	}


	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public interface OnDeleteClickListener {
		void onDeleteClick(View view, int position, int postion2);
	}

	public interface OnEditClickListener {
		void onEditClick(int position, int arrow_position, int view_position);
	}

	public interface OnResfreshListener {
		void onResfresh(String s);
	}


	private class ViewHolder {
		Button zhixiao_go,zhixiao_caigou;
		LinearLayout lin_tianjia;
		AsyncImageView zhixiao_img;
		TextView zhixiao_name,zhixiao_jin;
		TextView zhixiao_kucun,zhixiao_yue,zhixiao_shou;
		TextView goods_numbers;
		ImageView imgview_jia,imgview_jian;
	}

}
