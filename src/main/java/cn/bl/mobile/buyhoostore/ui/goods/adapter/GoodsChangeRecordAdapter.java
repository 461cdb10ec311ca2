/*
 * Lists change-log entries for one product. Each row shows who made the change and when, the
 * product name with the entry's barcode, and the kind of change. The product name is shared by all
 * rows and comes from setGoodsName, not from the entries.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsChangeRecordData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsChangeRecordAdapter extends BaseAdapter<GoodsChangeRecordData> {
    private OnItemClickListener onItemClickListener;
    /**
     * Appears in every row's product line; if it is never set, the concatenation puts the text
     * null where the name should be.
     */
    private String goodsName;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_change_record;
    }

    public GoodsChangeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        TextView tvUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvContent = (TextView) holder.getView(R.id.tvItemContent);

        // Builds the user line from the user name and the time, both optional. With both present
        // the line is "U T", joined by one space; with one present it shows that one alone; with
        // neither it is empty. For example, user U and time T give "U T".
        if (TextUtils.isEmpty(mDataList.get(position).getUserName())){
            if (TextUtils.isEmpty(mDataList.get(position).getCreateTime())){
                tvUser.setText("");
            } else {
                tvUser.setText(mDataList.get(position).getCreateTime());
            }
        } else {
            if (TextUtils.isEmpty(mDataList.get(position).getCreateTime())){
                tvUser.setText(mDataList.get(position).getUserName());
            } else {
                tvUser.setText(mDataList.get(position).getUserName() + " " + mDataList.get(position).getCreateTime());
            }
        }
        // The product line puts this entry's barcode in parentheses after the shared goodsName.
        tvName.setText("更改商品：" + goodsName + "(" + mDataList.get(position).getGoodsBarcode() + ")");
        // A null or empty change type shows a fixed placeholder label instead of a blank.
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsOperClass())){
            tvContent.setText("更改内容：无");
        } else {
            tvContent.setText("更改内容：" + mDataList.get(position).getGoodsOperClass());
        }
    }
}
