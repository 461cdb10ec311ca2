/*
 * Draws sort-option tabs from a list of labels, each with an arrow image. The tab whose position
 * equals the static MallSortActivity.checkedposition is coloured dodgerblue. The static type flag
 * flips between "1" and "2" each time that tab is drawn while it is already the static
 * selectPostion, and that flag chooses the arrow. A tab that has just become checked gets the top
 * arrow and becomes selectPostion. Labels and styles are applied only when a row is first
 * inflated.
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
import cn.bl.mobile.buyhoostore.ui.mall.MallSortActivity;

import java.util.List;

public class MallTypeAdapter extends BaseAdapter{
    private Context context;
    private List<String> list;
    private ViewHolder holder;
    /**
     * Shared by every instance. "1" means the top arrow is showing and the next redraw of the same
     * tab shows bottom_checked; "2" means the reverse.
     */
    public static String type="2";
    public static int isPriceUp;
    int positions;
    /**
     * Static record of the last tab drawn as checked, compared against checkedposition to tell a
     * repeat selection from a new one.
     */
    public static int selectPostion = 0;


    private ViewHolder mPreHolder = null;

    public MallTypeAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int selectPostion) {
        return null;
    }

    @Override
    public long getItemId(int selectPostion) {
        return 0;
    }




    @Override
    public View getView(int selectPostion, View convertView, ViewGroup parent) {

        // All labelling and styling happen inside this branch, so a recycled view is returned
        // showing whatever it showed before.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_type_px, null);
            holder.type_name = (TextView) convertView.findViewById(R.id.type_name);
            holder.type_img =convertView.findViewById(R.id.type_img);
            holder.type_name.setText(list.get(selectPostion));
            if (MallSortActivity.checkedposition==selectPostion){
                    //同一项再次选中时切换箭头方向
                    if (MallSortActivity.checkedposition == MallTypeAdapter.selectPostion){
                        // Each repeat draw of the checked tab flips the flag. With type "2" it
                        // shows the top arrow and sets type to "1"; the next draw shows
                        // bottom_checked and sets it back to "2".
                        if ("1".equals(type)){
                            holder.type_img.setBackgroundResource(R.drawable.bottom_checked);
                            holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                            type = "2";
                        } else if ("2".equals(type)){
                            holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                            holder.type_img.setBackgroundResource(R.drawable.top);
                            type = "1";
                        }
                    } else {
                        // A newly checked tab always starts with the top arrow, and the static
                        // selection moves to it.
                        holder.type_name.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                        holder.type_img.setBackgroundResource(R.drawable.top);
                        MallTypeAdapter.selectPostion = selectPostion;
                        type = "1";
                    }
            } else  {
               // Tabs that are not checked get black text and the img_bottom arrow.
               if (MallSortActivity.checkedposition!=selectPostion) {
                   holder.type_img.setBackgroundResource(R.drawable.img_bottom);
                   holder.type_name.setTextColor(context.getResources().getColor(R.color.black));

               }
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    private class ViewHolder {
        TextView type_name;
        ImageView type_img;
    }
}
