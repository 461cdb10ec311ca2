/*
 * Lists records from KuCuPanDianListBean.DataBean, one item_kucuod_layou row per element, showing
 * the id, the start time and three labelled totals from getInventoryAcount, getInventoryCount and
 * getInventoryAmount. The img_bj and imag_delete icons appear only on records whose inventory type
 * is 1. Their taps go to the single OnclickDeleteListenter set through
 * setOnClickAddCloseListenter, together with an action code (1 from imag_delete, 2 from img_bj)
 * and the row's position, so the caller does the actual work.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.KuCuPanDianListBean;
import cn.bl.mobile.buyhoostore.myinterface.OnclickDeleteListenter;

import java.util.List;

public class KuCunPanDianAdapter extends BaseAdapter {

    private List<KuCuPanDianListBean.DataBean> list;
    private Context context;
    private KuCuPanDianListBean.DataBean categoryBean;
    private ViewHolder holder;
    /**
     * Must be set before any icon is tapped, since both click handlers call it without a null
     * check.
     */
    private OnclickDeleteListenter onClickAddCloseListenter = null;
    private int groupposition;

    private class ViewHolder {
        TextView pd_number,pd_time,pd_heji,pd_yk,pd_ykmoney;
        ImageView img_bj,imag_delete;
    }

    public KuCunPanDianAdapter(Context context, List<KuCuPanDianListBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnClickAddCloseListenter(OnclickDeleteListenter listener) {
        this.onClickAddCloseListenter = listener;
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
        Log.e("TAG", position + "position");
        // Holds the position of the latest getView call, not of any particular row, and changes on
        // every bind.
        groupposition = position;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kucuod_layou, null);
            holder.pd_number = (TextView) convertView.findViewById(R.id.pd_number);
            holder.pd_time = (TextView) convertView.findViewById(R.id.pd_time);
            holder.pd_heji = (TextView) convertView.findViewById(R.id.pd_heji);
            holder.pd_yk = (TextView) convertView.findViewById(R.id.pd_yk);
            holder.img_bj = (ImageView) convertView.findViewById(R.id.img_bj);
            holder.imag_delete = (ImageView) convertView.findViewById(R.id.imag_delete);
            holder.pd_ykmoney = (TextView) convertView.findViewById(R.id.pd_ykmoney);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        // Concatenation turns the id and the start time into text for setText.
        holder.pd_number.setText(""+categoryBean.getId());
        holder.pd_time.setText(""+categoryBean.getStartTime());
        holder.pd_heji.setText("盘点数:"+categoryBean.getInventoryAcount());
        holder.pd_yk.setText("盈亏数:"+categoryBean.getInventoryCount());
        holder.pd_ykmoney.setText("盈亏额:"+categoryBean.getInventoryAmount());

        // Only type 1 shows both icons. Every other type hides them with GONE, which also clears
        // icons left visible on a recycled row.
        if(list.get(position).getInventoryType()==1){
            holder.img_bj.setVisibility(View.VISIBLE);
            holder.imag_delete.setVisibility(View.VISIBLE);
        }else{
            holder.img_bj.setVisibility(View.GONE);
            holder.imag_delete.setVisibility(View.GONE);
        }
        // A fresh listener per bind captures this row's final position; code 1 tells the caller
        // that the imag_delete icon was tapped.
        holder.imag_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddCloseListenter.onItemClick(v, 1, position);
            }
        });
        // Uses the same callback with code 2 for the img_bj icon.
        holder.img_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddCloseListenter.onItemClick(v, 2, position);
            }
        });
        return convertView;
    }

}
