/*
 * Shows detail lines from PdXdBean.DataBean.ListDetailBean entries, one item_goodspddetail_tab row
 * per element. Each row shows the goods name, the barcode, getGoodsCount, getInventoryCount and
 * getInvenCount as text, and getProfitLoss prefixed with ￥. Rows are reused through a ViewHolder
 * stored as the view's tag, so child lookups run only when a row is first inflated.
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
import cn.bl.mobile.buyhoostore.bean.PdXdBean;

import java.util.List;

public class GoodsXdDetailAdapter extends BaseAdapter {

    private List<PdXdBean.DataBean.ListDetailBean> list;
    private Context context;
    private PdXdBean.DataBean.ListDetailBean categoryBean;
    private ViewHolder holder;

    private class ViewHolder {
        TextView pd_spname,pd_spbarcode,pd_qnumber,pd_pnumber,pd_yknumber,pd_ykmoney;
    }

    public GoodsXdDetailAdapter(Context context, List<PdXdBean.DataBean.ListDetailBean> list) {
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
        Log.e("TAG", position + "position");
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodspddetail_tab, null);
            holder.pd_spname = (TextView) convertView.findViewById(R.id.pd_spname);
            holder.pd_spbarcode = (TextView) convertView.findViewById(R.id.pd_spbarcode);
            holder.pd_qnumber = (TextView) convertView.findViewById(R.id.pd_qnumber);
            holder.pd_pnumber = (TextView) convertView.findViewById(R.id.pd_pnumber);
            holder.pd_yknumber = (TextView) convertView.findViewById(R.id.pd_yknumber);
            holder.pd_ykmoney = (TextView) convertView.findViewById(R.id.pd_ykmoney);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text view is rewritten on each bind, so a recycled row never keeps text from the
        // item it showed before.
        categoryBean = list.get(position);
        holder.pd_spname.setText(categoryBean.getGoodsName());
        holder.pd_spbarcode.setText(categoryBean.getGoodsBarcode());
        // The empty-string prefix converts each count to text; a bare int passed to setText would
        // be read as a string resource id.
        holder.pd_qnumber.setText(""+categoryBean.getGoodsCount());
        holder.pd_pnumber.setText(""+categoryBean.getInventoryCount());
        holder.pd_yknumber.setText(""+categoryBean.getInvenCount());
        holder.pd_ykmoney.setText("￥"+categoryBean.getProfitLoss());
        // Logs the profit/loss value on every bind, including rebinds of recycled rows while the
        // list scrolls.
        Log.d("TAGGGGGG","---------------------"+categoryBean.getProfitLoss());
        return convertView;
    }
}
