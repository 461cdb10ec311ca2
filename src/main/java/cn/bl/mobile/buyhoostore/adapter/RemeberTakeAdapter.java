/*
 * Lists a member's balance records as striped rows, each showing the record date, a payment label,
 * a signed amount, a bonus column and the staff name. The payment label depends on the static
 * MemberTakeActivityOld.cus_type. The sign and color of the amount depend on each record's own
 * cus_type. Row views are cached in a ViewHolder stored as the row's tag.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RemeberTakeBean;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberTakeActivityOld;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.List;

public class RemeberTakeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private List<RemeberTakeBean.DataBean> list;

    private RemeberTakeBean.DataBean categoryBean;

    int bg_color;

    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound.
     */
    private ViewHolder holder;

    private Context context;

    private class ViewHolder {
        TextView text_time;

        TextView text_type;

        TextView text_takemoney;

        TextView text_jifen;

        TextView text_name;

        LinearLayout lin_color;
    }

    public RemeberTakeAdapter(Context context, List<RemeberTakeBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null and getItemId 0 for every row, so code needing a record must read the
     * list passed to the constructor.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_remebertake_tab, null);
            holder.text_time=(TextView)convertView.findViewById(R.id.text_time);
            holder.text_type=(TextView)convertView.findViewById(R.id.text_type);
            holder.text_takemoney=(TextView)convertView.findViewById(R.id.text_takemoney);
            holder.text_jifen=(TextView)convertView.findViewById(R.id.text_jifen);
            holder.text_name=(TextView)convertView.findViewById(R.id.text_name);
            holder.lin_color=(LinearLayout)convertView.findViewById(R.id.lin_color);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        holder.text_time.setText(""+categoryBean.getRecDate());

        String recharge_method = categoryBean.getRecharge_method();
        String consumptionType = categoryBean.getConsumptionType();
        // When the activity-wide cus_type is "1", recharge_method codes 1, 2, 3, 4 and 8 map to
        // fixed payment labels and any other code clears the label. Otherwise the record's
        // consumptionType text is shown unchanged. Both strings are compared with equals, so they
        // must be non-null here.
        if(MemberTakeActivityOld.cus_type.equals("1")){
            if(recharge_method.equals("1")){
                holder.text_type.setText("现金");
            }else if(recharge_method.equals("2")){
                holder.text_type.setText("微信");
            }else if(recharge_method.equals("3")){
                holder.text_type.setText("支付宝");
            }else if(recharge_method.equals("4")){
                holder.text_type.setText("存零");
            }else if(recharge_method.equals("8")){
                holder.text_type.setText("混合支付");
            }else{
                holder.text_type.setText("");
            }
        }else{
            holder.text_type.setText(consumptionType);
        }

        String recMoney=categoryBean.getRecMoney();
        double giveMoney=categoryBean.getGiveMoney();
        double salePoints=categoryBean.getSalePoints();
        // Record cus_type "1" shows the amount with a plus sign in blue, and "3" with a minus sign
        // in red. Any other type only sets the text to blank.
        if(categoryBean.getCus_type().equals("1")){
            holder.text_takemoney.setText("+"+recMoney);
            holder.text_takemoney.setTextColor(context.getResources().getColor(R.color.blue));
        }else if(categoryBean.getCus_type().equals("3")){
            holder.text_takemoney.setText("-"+recMoney);
            holder.text_takemoney.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            holder.text_takemoney.setText("");
        }
        // A positive giveMoney wins and is shown as money via getNum2. Otherwise positive
        // salePoints are shown as points via getNum4, and otherwise a dash. For example, giveMoney
        // 0 with salePoints 50 shows the points.
        if(giveMoney>0){
            holder.text_jifen.setText(DFUtils.getNum2(giveMoney)+"元");
            holder.text_jifen.setTextColor(context.getResources().getColor(R.color.blue));
        }else if (salePoints>0){
            holder.text_jifen.setText(DFUtils.getNum4(salePoints)+"积分");
            holder.text_jifen.setTextColor(context.getResources().getColor(R.color.blue));
        }else{
            holder.text_jifen.setText("-");
            holder.text_jifen.setTextColor(context.getResources().getColor(R.color.blue));
        }
        holder.text_name.setText(""+categoryBean.getStaffName());

        // Even positions get white and odd positions bg_rember, which stripes the rows; position 3
        // gives 3 % 2 = 1, so bg_rember.
        bg_color=position%2;
        if(bg_color==0){
            holder.lin_color.setBackgroundResource(R.color.white);
        }else{
            holder.lin_color.setBackgroundResource(R.color.bg_rember);
        }

        return convertView;
    }


}
