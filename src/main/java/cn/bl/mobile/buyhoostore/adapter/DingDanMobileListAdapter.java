/*
 * Shows order entries as rows with order id, date, time and total. The timestamp string from each
 * entry is read as epoch milliseconds, formatted, and split into a date part and a time part. The
 * row whose index equals the static CaptureActivity3.bg_type2 gets a bg_blue background with white
 * and yellow2 text; every other row gets a white background with darker text. Both branches set
 * every colour, so recycled rows carry no stale styling.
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
import cn.bl.mobile.buyhoostore.bean.MobileGuaDanBean;
import cn.bl.mobile.buyhoostore.ui.home.CaptureActivity3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DingDanMobileListAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    private List<MobileGuaDanBean.DataBean> list;
    private MobileGuaDanBean.DataBean categoryBean;
    private int defItem;

    /**
     * Stores the index and redraws all rows at once; row highlighting in getView follows
     * CaptureActivity3.bg_type2.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    public DingDanMobileListAdapter(Context context, List<MobileGuaDanBean.DataBean> list) {
        this.list = list;
        this.context = context;

    }




    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item; rows are read from list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Log.e("TAG",position+"position");
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mobilelist_tab, null);
            holder.text_id = (TextView) convertView.findViewById(R.id.text_id);
            holder.text_time = (TextView) convertView.findViewById(R.id.text_time);
            holder.text_datetime = (TextView) convertView.findViewById(R.id.text_datetime);
            holder.text_money = (TextView) convertView.findViewById(R.id.text_money);
            holder.lin_beijing = (LinearLayout) convertView.findViewById(R.id.lin_beijing);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);


        String time_mobile=categoryBean.getSale_list_datetime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

        // The timestamp string must be a whole number, or Long.valueOf throws
        // NumberFormatException. Date takes it as milliseconds since the epoch.
        long lt =  Long.valueOf(time_mobile);

        // SimpleDateFormat uses the device's default time zone and locale here.
        String times = sdf1.format(new Date(lt));

        // With a four-digit year, "yyyy.MM.dd" fills indexes 0 to 9 and index 10 is the space.
        // This gives the date part and, from index 11, the "HH:mm:ss" part.
        String str1=times.substring(0,10);
       String str2=times.substring(11,times.length());

        holder.text_id.setText("NO."+categoryBean.getSale_list_id());
        holder.text_time.setText(str1);
        holder.text_datetime.setText(str2);
        holder.text_money.setText("￥"+categoryBean.getSale_list_total());
    // The else-if below is always the exact opposite of this test, so one of the two styles is
    // applied on every bind.
    if(CaptureActivity3.bg_type2==position){
        holder.lin_beijing.setBackgroundResource(R.color.bg_blue);
            holder.text_id.setTextColor(context.getResources().getColor(R.color.white));
            holder.text_time.setTextColor(context.getResources().getColor(R.color.white));
            holder.text_money.setTextColor(context.getResources().getColor(R.color.yellow2));
            holder.text_datetime.setTextColor(context.getResources().getColor(R.color.white));
    } else if(CaptureActivity3.bg_type2!=position){
        holder.lin_beijing.setBackgroundResource(R.color.white);
            holder.text_id.setTextColor(context.getResources().getColor(R.color.bg_blue));
            holder.text_time.setTextColor(context.getResources().getColor(R.color.gray));
            holder.text_money.setTextColor(context.getResources().getColor(R.color.black3));
            holder.text_datetime.setTextColor(context.getResources().getColor(R.color.text_mobilecolor));
    }



        return convertView;
    }


    private class ViewHolder {
        TextView text_id;
        TextView text_time;
        TextView text_datetime;
        TextView text_money;
        LinearLayout lin_beijing;

    }
}
