/*
 * Lists the store's bank cards in a ListView, showing each card's bank name, card number and a
 * bank image loaded with Glide. Three buttons per row go to callbacks: bank_delete calls
 * ItemOnClickListener, while the edit and delete buttons call OnClickListenerEditOrDelete. Rows
 * are reused through a view holder stored in the tag. The holder and current bean live in fields
 * rather than locals, so their values only hold for the getView call in progress.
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
import cn.bl.mobile.buyhoostore.bean.BankListBean;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

/**
 * 实体店的卡包listview的适配器
 */
public class ShopBankListAdapter extends BaseAdapter {

    private Context context;
    private List<BankListBean.DataBean> list;
    /**
     * Overwritten with the bound item on every getView call.
     */
    private BankListBean.DataBean categoryBean;
    /**
     * Called with no null check when bank_delete is tapped, so setItemOnClickListener must run
     * before any row can be tapped.
     */
    public ItemOnClickListener mItemOnClickListener;//删除银行卡的回调操作
    /**
     * Optional: edit and delete taps are ignored while it is null.
     */
    private OnClickListenerEditOrDelete onClickListenerEditOrDelete;//编辑银行卡和删除银行卡的监听事件

    public ShopBankListAdapter(Context context, List<BankListBean.DataBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the holder from its tag and skips the view lookups.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from (context).inflate(R.layout.item_bank_tab, null);
            holder.bank_logo = (ImageView) convertView.findViewById(R.id.bank_logo);
            holder.bank_name = (TextView) convertView.findViewById(R.id.bank_name);
            holder.bank_delete = (TextView) convertView.findViewById(R.id.bank_delete);

            holder.bank_card_num = (TextView) convertView.findViewById(R.id.bank_card_num);
            holder.image_background = (ImageView) convertView.findViewById(R.id.image_background);
            holder.card_tvEdit = (TextView) convertView.findViewById(R.id.card_tvEdit);
            holder.card_delete = (TextView) convertView.findViewById(R.id.card_delete);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        categoryBean = list.get(position);
        // The bank image path goes through StringUtils.handledImgUrl and loads into
        // image_background.
        Glide.with(context)
                .load(StringUtils.handledImgUrl(categoryBean.getBankImg()))
                .into(holder.image_background);
        holder.bank_name.setText(categoryBean.getBankName());
        holder.bank_card_num.setText(categoryBean.getBankCard());
        // Each bind replaces the row's listeners, and they capture this row's position.
        holder.bank_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemOnClickListener.itemOnClickListener(v,position);
            }
        });

        // Delete on the edit-or-delete listener, separate from the bank_delete callback above.
        holder.card_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerEditOrDelete != null){
                    onClickListenerEditOrDelete.OnClickListenerDelete(position);
                }
            }
        });

        holder.card_tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerEditOrDelete != null){
                    onClickListenerEditOrDelete.OnClickListenerEdit(position);
                }
            }
        });

        return convertView;
    }

    // 声明控件对象
    private class ViewHolder {
        ImageView bank_logo, image_background;
        TextView bank_name, bank_card_num;
        TextView bank_delete,card_tvEdit,card_delete;
    }
    /**
     * Required before bank_delete can be tapped, since that handler calls this listener directly.
     */
    public void setItemOnClickListener(ItemOnClickListener mListener) {
        this.mItemOnClickListener = mListener;
    }


    public interface ItemOnClickListener {
        void itemOnClickListener(View v, int postion);
    }

    /**
     * Edit and delete taps reach this listener only while it is set.
     */
    public void setOnClickListenerEditOrDelete(OnClickListenerEditOrDelete onClickListenerEditOrDelete){
        this.onClickListenerEditOrDelete = onClickListenerEditOrDelete;
    }

    public interface OnClickListenerEditOrDelete{
        void OnClickListenerEdit(int position);

        void OnClickListenerDelete(int position);
    }

    /**
     * Shared holder field; getView assigns it before every use.
     */
    private ViewHolder holder;
}
