/*
 * Fills a list widget with purchase orders, one row per BuyBean2.DataBean, showing the item total,
 * money total and remark, plus an inner GridView of the order's goods. Rows are reused through a
 * ViewHolder kept as the view's tag. On each bind, getView builds a new shoppingadapter over that
 * order's detail list, so the grid shows one picture and one count per item. The list passed in is
 * kept by reference, so changes to it appear only after the widget is refreshed.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

public class AllGoodsAdapter extends BaseAdapter {
	private Context context;
	private ViewHolder holder;
	/**
	 * Scratch field that holds the bean of the row currently being bound; it is overwritten on
	 * every getView call.
	 */
	private BuyBean2.DataBean categoryBean;
	private List< BuyBean2.DataBean> list;

	public AllGoodsAdapter(Context context, List< BuyBean2.DataBean> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0, so callers must read rows from their own
		// list rather than through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.e("TAG", position + "position");
		// Views are looked up only when a row is first inflated; recycled rows get their cached
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_buyorder_tab, null);
			holder.tv_order_goods_count = (TextView) convertView.findViewById(R.id.tv_order_goods_count);
			holder.tv_order_money = (TextView) convertView.findViewById(R.id.tv_order_money);
			holder.tv_order_remark = (TextView) convertView.findViewById(R.id.tv_order_remark);
			holder.gridView =  (GridView) convertView
					.findViewById(R.id.gridview);
			// The inner grid is made non-clickable and disabled so it does not react to taps.
			holder.gridView .setClickable(false);
			holder.gridView .setPressed(false);
			holder.gridView .setEnabled(false);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		categoryBean = list.get(position);
		// String concatenation turns a null field into the text "null" rather than throwing.
		holder.tv_order_store_name.setText("" + categoryBean.getSupplier_name());
		holder.tv_order_goods_count.setText("共" + categoryBean.getPurchase_list_sum() + "件");
		holder.tv_order_money.setText(""+ categoryBean.getPurchase_list_total());
		holder.tv_order_remark.setText(""+categoryBean.getPurchase_list_remark());
		//解析商品数据
		List<BuyBean2.DataBean.ListDetailBean> listDetail=categoryBean.getListDetail();

		// A new inner adapter is created on every bind, so a recycled row's grid always shows the
		// current order's details.
		shoppingadapter shoppingadapter= new shoppingadapter(listDetail);
		holder.gridView.setAdapter(shoppingadapter);

		return convertView;
	}

	private class ViewHolder {
		TextView tv_order_store_name, tv_order_goods_count, tv_order_money, tv_order_remark;
		TextView tv_operate_order;
		GridView gridView;
		TextView goods_jian;
		AsyncImageView shop_img;
	}

	//商品数量显示gridview的适配器
	class shoppingadapter extends BaseAdapter {
		private List<BuyBean2.DataBean.ListDetailBean> list;
		private BuyBean2.DataBean.ListDetailBean listDetailBean;
		ViewHolder holders;
		/**
		 * The detail list is kept by reference; a null list makes getCount throw.
		 */
		public shoppingadapter(List<BuyBean2.DataBean.ListDetailBean> shopPhoto) {
			this.list=shopPhoto;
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

			if (convertView == null) {
				holders=new ViewHolder();
				//用于加载并展示子项的layout视图
				convertView = LayoutInflater.from(context).inflate(
						R.layout.settle_grid_ment, null);
				holders.shop_img=(AsyncImageView) convertView.findViewById(R.id.shop_img);
				holders.goods_jian=(TextView)convertView.findViewById(R.id.text_num);
				convertView.setTag(holders);
			} else {
				holders = (ViewHolder) convertView.getTag();
			}
			listDetailBean = list.get(position);
			// The cast to int drops any fractional part of the count before it is shown.
			int purCount = (int) listDetailBean.getPurchase_list_detail_count() ;
			holders.goods_jian.setText(purCount+"");

			String goods_picturepath = listDetailBean.getGoods_picturepath();
			String shopPhontoUrl = ZURL.getShopPhontoUrl();
			// The image address is the shop photo base from ZURL joined directly to the item's
			// relative picture path.
			String imgUrl=shopPhontoUrl+goods_picturepath;
			holders.shop_img.setImageUrl(imgUrl);
			return convertView;
		}
	}

}
