/*
 * Shows a list of recharge options, one row per entry with its payment amount and diamond count,
 * and gives one row a highlighted border. The highlighted index is kept in defItem and compared
 * with each position as rows are bound, so setDefSelect followed by the rebind it triggers moves
 * the highlight.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RulesRechargeDetailBean;

import java.util.List;

public class RulesRechargeAdapter extends BaseAdapter {
    private List<RulesRechargeDetailBean.DataBean> list;
    private Context context;
    private ViewHolder holder;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * setDefSelect picks another, and an index outside 0 to count-1 leaves no row highlighted.
     */
    private int defItem;
    private RulesRechargeDetailBean.DataBean categoryBean;

    public RulesRechargeAdapter(Context context, List<RulesRechargeDetailBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * The border is only chosen inside getView, so the new index takes effect through the full
     * rebind requested here.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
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
        // A new row is inflated only when no recycled view is offered; a recycled row already
        // carries its ViewHolder as its tag, so the view lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rulesrecharge_tab, null);
            holder.take_money = (TextView) convertView.findViewById(R.id.take_money);////充值钱多少的TextView
            holder.toobtain_dimond_num = (TextView) convertView.findViewById(R.id.toobtain_dimond_num);///能到的钻石的Tv
            holder.lin_chongzhi_back = (LinearLayout) convertView.findViewById(R.id.lin_chongzhi_back);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // categoryBean and holder are fields that are overwritten on every bind, so they only hold
        // the row being bound at that moment.
        categoryBean = list.get(position);
        holder.take_money.setText(categoryBean.getPayMoney() + "元");////充值多少钱
        holder.toobtain_dimond_num.setText(categoryBean.getBeanCount() + "钻石");/////得到多少钻石
        // 选中项用蓝色边框，其余用灰色边框
        if (defItem == position) {
            holder.lin_chongzhi_back.setBackgroundResource(R.drawable.shape_blue_kuang_4);
        } else {
            holder.lin_chongzhi_back.setBackgroundResource(R.drawable.shape_dc_kuang_4);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView take_money;///充值钱多少的TextView
        TextView toobtain_dimond_num;///能到的钻石的Tv
        LinearLayout lin_chongzhi_back;
    }
}
