/*
 * Renders a ranked list of best-selling goods: each row shows its rank taken from the position,
 * the picture through Universal Image Loader's singleton, the name, the sales count, a proportion
 * text and a status icon. The list given to the constructor is used directly as the data source.
 * The holder and the current bean are fields shared by all getView calls, so each call overwrites
 * them before using them.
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
import cn.bl.mobile.buyhoostore.bean.ReXiaoBean;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GoodHotCakeAdapter extends BaseAdapter {
    private Context context;
    private List<ReXiaoBean.DataBean> list;
    /**
     * Scratch state for a single getView call; the next call replaces it.
     */
    private ViewHolder holder;
    private ReXiaoBean.DataBean categoryBean;

    public GoodHotCakeAdapter(Context context, List<ReXiaoBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Log.e("TAG", i + "position");
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_goodsrexiao_tab, null);
            holder.rexiao_index = view.findViewById(R.id.rexiao_index);
            holder.rx_goodsimg = view.findViewById(R.id.rx_goodsimg);
            holder.goods_name = view.findViewById(R.id.goods_name);
            holder.rx_number = view.findViewById(R.id.rx_number);
            holder.rx_top = view.findViewById(R.id.rx_top);
            holder.rx_state = view.findViewById(R.id.rx_state);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        categoryBean = list.get(i);

        // The rank is the position plus one, so the first row shows "1".
        holder.rexiao_index.setText((i + 1) + "");
        // ImageLoader.getInstance() must have been initialised with a configuration before the
        // first row is drawn, otherwise displayImage fails.
        ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(categoryBean.getPicture_name()), holder.rx_goodsimg);
        holder.goods_name.setText(categoryBean.getGoods_name() + "");
        holder.rx_number.setText(categoryBean.getSaleCount() + "");
        holder.rx_top.setText(categoryBean.getProportion_no());
        // The status is compared as text: only a value whose string form is "-1" hides the icon,
        // and any other value, including null, which becomes "null", shows it.
        String exit_status = categoryBean.getExit_status() + "";
        if (exit_status.equals("-1")) {
            holder.rx_state.setVisibility(View.GONE);

        } else {
            holder.rx_state.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private class ViewHolder {
        TextView rexiao_index;
        ImageView rx_goodsimg;
        TextView goods_name;
        TextView rx_number;
        TextView rx_top;
        ImageView rx_state;
    }
}
