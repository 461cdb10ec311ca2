/*
 * Lists TypeLabel names in item_goods_type rows and marks one row selected. setPos stores the
 * chosen index and redraws every row, and onBindView sets the selected state only where the row
 * index equals it; with pos starting at 0, the first row begins selected.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.rcvadapter.RcvSingleAdapter;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

public class TypeLabelAdapter extends RcvSingleAdapter<TypeLabel> {

    private int pos;

    public TypeLabelAdapter(Context context) {
        super(context, R.layout.item_goods_type,null);
    }

    public void setPos(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(RcvHolder rcvHolder, TypeLabel typeLabel, int i) {
        TextView tv_type_name = (TextView) rcvHolder.findView(R.id.tv_type_name);
        tv_type_name.setSelected(pos == i);
        tv_type_name.setText(typeLabel.getLabel_name());
    }
}
