/*
 * Binds customer reviews: each row shows the reviewer's portrait, name, review date and text, plus
 * a grid of thumbnails built from the review's detail list by the inner shoppingadapter. The grid
 * adapter caches each cell's views in the outer ViewHolder class, stored as the cell's tag, and
 * hides the count label of each cell it inflates.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PLDetailBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class PingDetailAdapter extends BaseAdapter<PLDetailBean.DataBean> {



    public PingDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindItemHolder(com.bradanix.commonlibrary.base.ViewHolder holder, int position) {

        AsyncImageView shop_img = holder.getView(R.id.img_pingjiadetail);
        TextView text_date=holder.getView(R.id.pinglun_datedetail);
        TextView text_ping=holder.getView(R.id.pinglun_content);
        GridView mygridview_pinglundetail=holder.getView(R.id.gridview_pinglundetail);
        TextView textcustoming_name=holder.getView(R.id.ping_name);
        shop_img.setImageUrl(StringUtils.handledImgUrl(mDataList.get(position).getCusProtrait()));
        textcustoming_name.setText(mDataList.get(position).getCusName());
        text_date.setText(mDataList.get(position).getEvaluateDate());
        text_ping.setText("评论:"+mDataList.get(position).getEvaluateContent());
        // A new grid adapter is built on every bind, so a recycled row's grid is replaced with
        // this review's images rather than updated.
        shoppingadapter shpphading1=new shoppingadapter(mDataList.get(position).getListDetails());
       mygridview_pinglundetail.setAdapter(shpphading1);


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pingdetail_tab;
    }

    /**
     * List adapter for the thumbnail grid. getCount reads list.size(), so the list passed in must
     * be non-null.
     */
    public  class shoppingadapter extends android.widget.BaseAdapter {
        private List<PLDetailBean.DataBean.ListDetailsBean> list;

        private PLDetailBean.DataBean.ListDetailsBean shoplist;

        public shoppingadapter(List<PLDetailBean.DataBean.ListDetailsBean> list) {
            this.list = list;
        }
        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position, so ids do not follow items when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // On first use it inflates settle_grid_ment, caches the image and count views in a
            // tagged ViewHolder and hides the count. Later calls reuse the tagged holder, so
            // text_num stays hidden.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.settle_grid_ment, null);

                holder.shop_img=(AsyncImageView)convertView.findViewById(R.id.shop_img);
                holder.text_num=(TextView)convertView.findViewById(R.id.text_num);
                holder.text_num.setVisibility(View.GONE);
                convertView.setTag(holder);



            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            shoplist = list.get(position);

            holder.shop_img.setImageUrl(StringUtils.handledImgUrl(shoplist.getImgPath()));

            return convertView;
        }

        ViewHolder holder;

    }


    /**
     * Cell view cache used by shoppingadapter; text_num is looked up but kept hidden.
     */
    public  class ViewHolder{
        AsyncImageView shop_img;
        TextView text_num;


    }


}
