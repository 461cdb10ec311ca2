/*
 * Fills a list widget with one row per TitleBean.DataBean, each showing a title, a content text
 * and an image loaded from a URL. getView reuses row views through a ViewHolder kept in each
 * view's tag. It then fills that row from the list entry at the given position. The list is held
 * by reference and only read, so the adapter shows whatever the caller's list holds at draw time.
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
import cn.bl.mobile.buyhoostore.bean.TitleBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

public class TouTiaoAdapter extends BaseAdapter {
	private Context context;
	private List<TitleBean.DataBean> list;
	private TitleBean.DataBean categoryBean;
	private ViewHolder holder;
	String type="0";
	int detailCount = 1;
	String supplierUnique;
	String goodsBarcode;
	private static final int REQUEST_ORDERS = 0;

	public TouTiaoAdapter(Context context, List<TitleBean.DataBean> list) {
		this.list = list;
		this.context = context;
	}
	@Override
	public int getCount() {
		return list.size();
	}
	private class ViewHolder {
		private TextView title_name;
		private AsyncImageView title_img;
		private TextView title_content;
	}
	public Object getItem(int positon) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.e("TAG",position+"position");
		// On first use the row layout is inflated and its three child views are cached in a holder
		// stored as the tag; recycled rows take the holder back from the tag, so findViewById runs
		// once per row view.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_toutiao_tab, null);
			holder.title_name = (TextView)convertView.findViewById(R.id.tab_tv_title);
			holder.title_img = (AsyncImageView) convertView.findViewById(R.id.title_img);
			holder.title_content = (TextView) convertView.findViewById(R.id.title_content);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Binding happens outside the inflate branch, so a recycled row always shows the entry for
		// its new position.
		categoryBean = list.get(position);
		holder.title_name.setText(categoryBean.getBusinessHeadTitle());
		holder.title_content.setText(categoryBean.getBusinessHeadContent());
		String businessHeadProtrait_string=categoryBean.getBusinessHeadProtrait();
		// The image address is the ZURL shop photo base with the portrait path appended as is; a
		// null path turns into the text "null" through string concatenation.
		String businessHeadProtrait= ZURL.getShopPhontoUrl()+businessHeadProtrait_string;
		holder.title_img.setImageUrl(businessHeadProtrait);
		return convertView;
	}
}
