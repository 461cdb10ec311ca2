/*
 * Binds category rows for a sort screen: each row shows its group name, and one special group name
 * turns the row into a title row instead.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateSortAdapter extends BaseAdapter<CateData> {

    public CateSortAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_sort;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tvItemTitle);
        LinearLayout linCate = (LinearLayout) holder.getView(R.id.linItemCate);
        TextView tvCate = (TextView) holder.getView(R.id.tvItemCate);
        View vCate = holder.getView(R.id.vItemCate);

        tvCate.setText(mDataList.get(position).getGroupName());

        // Rows whose group name equals this literal show only the title, with the category block
        // and its divider hidden, and every other row shows the reverse. MyItemTouchHelper checks
        // the same literal to stop that row from being dragged.
        if (mDataList.get(position).getGroupName().equals("更多分类")){
            tvTitle.setVisibility(View.VISIBLE);
            linCate.setVisibility(View.GONE);
            vCate.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.GONE);
            linCate.setVisibility(View.VISIBLE);
            vCate.setVisibility(View.VISIBLE);
        }
    }
}
