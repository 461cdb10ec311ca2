/*
 * Shows one pill-shaped row per XiaoLeiBean.DataBean with its kind name. The row whose position
 * equals the static ClssShopFragment.bg_type gets a blue background with white text, and every
 * other row gets a grey outline with dark text. Rows are reused through a ViewHolder kept in the
 * view's tag. The highlight is read again on every getView, so once the caller changes bg_type and
 * refreshes, the highlight moves to the new row.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.fragment.ClssShopFragment;

import java.util.List;

public class XiaoleiAdapter extends BaseAdapter {
	private Context context;
	private List<XiaoLeiBean.DataBean> list;
	private XiaoLeiBean.DataBean categoryBean;
	private ViewHolder holder;
	String type="0";
	int detailCount = 1;
	String supplierUnique;
	String goodsBarcode;
	private static final int REQUEST_ORDERS = 0;
	private static final int COMPLETED = 1;
	Bitmap bitmap;
	public XiaoleiAdapter(Context context, List<XiaoLeiBean.DataBean> list) {
		this.list = list;
		this.context = context;
	}
	@Override
	public int getCount() {
		return list.size();
	}
	private class ViewHolder {
		private TextView text_xiaolei;
		private LinearLayout lin_back;
	}
	public Object getItem(int positon) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The two child views are looked up once when the row is inflated and cached; recycled
		// rows get them back from the tag.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_xiaolei_tab, null);
			holder.text_xiaolei = (TextView)convertView.findViewById(R.id.text_xiaolei);
			holder.lin_back = (LinearLayout) convertView.findViewById(R.id.lin_back);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		categoryBean = list.get(position);
		holder.text_xiaolei.setText(categoryBean.getKindName());//小类
		// Both branches set the background and the text color, so a recycled row that was
		// highlighted for another position gets reset; with bg_type 2, position 2 is blue and
		// positions 0, 1 and 3 are grey.
		if (ClssShopFragment.bg_type == position) {
			holder.lin_back.setBackgroundResource(R.drawable.circle_button_blue);
			holder.text_xiaolei.setTextColor(context.getResources().getColor(R.color.white));
		}else if(ClssShopFragment.bg_type != position){
			holder.lin_back.setBackgroundResource(R.drawable.circle_button_mygrays_null);
			holder.text_xiaolei.setTextColor(context.getResources().getColor(R.color.black3));
		}
		return convertView;
	}



}
