/*
 * Draws one sort-option row per string, with a label and an arrow image; the row whose index
 * equals ClssShopFragment.checkedposition is drawn blue and the rest black. Static fields carry
 * state between calls: selectPostion records which row last took the highlight, and type flips
 * between "1" and "2" each time that same row is drawn highlighted, choosing the arrow image. All
 * binding runs only when a row view is first inflated, and a recycled view is returned with the
 * content it already has.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.ClssShopFragment;

import java.util.List;

public class TypeAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;
	private ViewHolder holder;
	private ViewHolder mPreHolder = null;
	/**
	 * Static, so it outlives any one adapter instance; getView compares it with checkedposition to
	 * tell a repeat selection from a new one.
	 */
	public static int selectPostion;
	/**
	 * Shared direction flag: "1" draws bottom_checked and becomes "2", "2" draws top and becomes
	 * "1".
	 */
	public static String type="2";
	int positions;
	public TypeAdapter(Context context, List<String> list) {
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
	public View getView(int selectPostion, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_type_px, null);
			holder.type_name = (TextView) convertView.findViewById(R.id.type_name);
			holder.type_img = (ImageView) convertView.findViewById(R.id.type_img);
			holder.type_name.setText(list.get(selectPostion));
			if(ClssShopFragment.checkedposition==selectPostion){
				
				//点击哪个就选中哪个
				if(ClssShopFragment.checkedposition==TypeAdapter.selectPostion){
					if (type.equals("1")) {
						holder.type_img.setBackgroundResource(R.drawable.bottom_checked);
						holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
						type = "2";
					}else if (type.equals("2")) {
						holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
						holder.type_img.setBackgroundResource(R.drawable.top);
						type = "1";
					}

				}else {
					holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
					holder.type_img.setBackgroundResource(R.drawable.top);
					TypeAdapter.selectPostion=selectPostion;
					type = "1";

				}
			}else if(ClssShopFragment.checkedposition!=selectPostion){
				holder.type_img.setBackgroundResource(R.drawable.img_bottom);
				holder.type_name.setTextColor(context.getResources().getColor(R.color.black));
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}
	private class ViewHolder {
		TextView type_name;
		ImageView type_img;
	}
}
