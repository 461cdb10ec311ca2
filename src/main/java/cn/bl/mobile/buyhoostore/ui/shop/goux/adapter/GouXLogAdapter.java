/*
 * Draws a vertical timeline of exactly five rows, whatever strings the data list holds, hiding the
 * connector above the first row and below the last.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GouXLogAdapter extends BaseAdapter<String> {
    public GouXLogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goux_log;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        View vTop = holder.getView(R.id.vItemTop);
        View vBottom = holder.getView(R.id.vItemBottom);
        TextView tvName = holder.getView(R.id.tvItemName);
        TextView tvContent = holder.getView(R.id.tvItemContent);
        // INVISIBLE keeps the top connector's space so the first row stays aligned, while GONE
        // removes row 4's bottom connector entirely.
        if (position == 0) {
            vTop.setVisibility(View.INVISIBLE);
        } else {
            vTop.setVisibility(View.VISIBLE);
        }
        if (position == 4) {
            vBottom.setVisibility(View.GONE);
        } else {
            vBottom.setVisibility(View.VISIBLE);
        }
    }
}
