/*
 * Shows stock in/out history, one row per ChuRuBean.DataBean, with a 1-based index, goods name,
 * time, change amount, resulting stock and source. Rows are reused through a ViewHolder kept as
 * the view tag, and the change amount is coloured by its sign.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ChuRuBean;

import java.util.List;

public class ChuRuHistoryAdapter extends BaseAdapter {
	private Context context;
	private ViewHolder holder;
	private ChuRuBean.DataBean categoryBean;
	private List<ChuRuBean.DataBean> list;

	public ChuRuHistoryAdapter(Context context, List<ChuRuBean.DataBean> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0, so row data is only reachable through the
		// caller's list.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_churu_tab, null);
			holder.text_index = (TextView) convertView.findViewById(R.id.text_index);
			holder.chu_name = (TextView) convertView.findViewById(R.id.chu_name);
			holder.chu_time = (TextView) convertView.findViewById(R.id.chu_time);
			holder.chu_count = (TextView) convertView.findViewById(R.id.chu_count);
			holder.chu_kucun = (TextView) convertView.findViewById(R.id.chu_kucun);
			holder.text_type = (TextView) convertView.findViewById(R.id.text_type);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		categoryBean = list.get(position);

		double goodsCount = categoryBean.getGoodsCount();
		// Positive counts get the churu colour and negative counts get the fu colour. A count of
		// exactly 0 sets no colour, so the view keeps whatever colour it already had from
		// inflation or from an earlier row it displayed.
		if (goodsCount>0){
			holder.chu_count.setTextColor(context.getResources().getColor(R.color.churu_color));
		}else if (goodsCount<0){
			holder.chu_count.setTextColor(context.getResources().getColor(R.color.fu_color));
		}
		// The displayed index is 1-based: position 0 shows "1".
		holder.text_index.setText((position+1)+"");
		holder.chu_name.setText(categoryBean.getGoodsName()+"");
		holder.chu_time.setText(categoryBean.getStockTime()+"");
		holder.chu_count.setText(categoryBean.getGoodsCount()+"");
		holder.chu_kucun.setText(categoryBean.getStockCount()+"");
		holder.text_type.setText(categoryBean.getStockResource()+"");
		return convertView;
	}

	private class ViewHolder {
		TextView text_index,chu_name ,chu_time,chu_count,chu_kucun,text_type;
	}

}
