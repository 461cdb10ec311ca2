/*
 * Shows purchase orders as rows with a status label, the goods total, the amount, a remark and a
 * grid of goods thumbnails with their counts. Each row's grid gets its own inner adapter, built
 * from the order's detail list. Both adapters use one ViewHolder type, and each fills only its own
 * fields. Thumbnails load through AsyncImageView from a URL built on ZURL's photo base.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

public class SearchDingDanAdapter extends BaseAdapter {

    private List<BuyBean2.DataBean> list;
    private Context context;
    /**
     * Holds the holder of the row being bound; it is reassigned on every getView.
     */
    private ViewHolder holder;
    private BuyBean2.DataBean categoryBean;// 数据对象实体
    private int opratePosition;

    private static final int REQUEST_ORDERSSS = 1;

    /**
     * Holds the receipt status of the last row bound.
     */
    String type;
    public SearchDingDanAdapter(Context context, List<BuyBean2.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {

        // Rows are not exposed through getItem; every position gives null and the ID 0.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buyorder_tab, null);
            holder.tv_order_goods_count = (TextView) convertView.findViewById(R.id.tv_order_goods_count);//数量
            holder.tv_order_money = (TextView) convertView.findViewById(R.id.tv_order_money);//价格
            holder.tv_order_remark = (TextView) convertView.findViewById(R.id.tv_order_remark);//备注

            holder.gridView = (GridView) convertView.findViewById(R.id.gridview);

            holder.text_type=(TextView)convertView.findViewById(R.id.text_type);
            // Disabled so that the thumbnail grid does not respond to touches.
            holder.gridView.setClickable(false);
            holder.gridView.setPressed(false);
            holder.gridView.setEnabled(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        holder.text_danhao.setText("订单号:"+categoryBean.getPurchase_list_unique());
        // Status codes "1", "2", "5", "6" and "7" map to labels. Any other value sets nothing, so
        // a recycled row keeps its previous label.
        type=categoryBean.getReceipt_status();
        if (type.equals("1")){
            holder.text_type.setText("新订单");
        }else if (type.equals("2")){
            holder.text_type.setText("已接单");
        }else if (type.equals("5")){
            holder.text_type.setText("已发货");
        }else if (type.equals("6")){
            holder.text_type.setText("已完成");
        }else if (type.equals("7")){
            holder.text_type.setText("已取消");
        }
        holder.tv_operate_order.setTag(position);
        holder.tv_order_store_name.setText(""+categoryBean.getSupplier_name());
        // Shown as "共N件", with N taken as given from the order.
        holder.tv_order_goods_count.setText("共" + categoryBean.getPurchase_list_sum() + "件");

        holder.tv_order_money.setText("￥" + categoryBean.getPurchase_list_total());
        holder.tv_order_remark.setText("" + categoryBean.getPurchase_list_remark());
        // A new inner adapter is created on every bind from this order's detail list.
        holder.gridView.setAdapter(new shoppingadapter(categoryBean.getListDetail()));


        return convertView;
    }
    /**
     * An inner class, so it can use the outer adapter's context when inflating its cells.
     */
    class shoppingadapter extends BaseAdapter{
        private List<BuyBean2.DataBean.ListDetailBean> list;
        private BuyBean2.DataBean.ListDetailBean listDetailBean;
        ViewHolder holders;

        public shoppingadapter(List<BuyBean2.DataBean.ListDetailBean> list){
            this.list=list;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holders = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.settle_grid_ment, null);
                holders.shop_img = (AsyncImageView) convertView.findViewById(R.id.shop_img);
                holders.goods_jian = (TextView) convertView.findViewById(R.id.text_num);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();

            }
            listDetailBean = list.get(position);
            // The count is cast to int before it is shown.
            int goods_count = (int) listDetailBean.getPurchase_list_detail_count();
            holders.goods_jian.setText(""+goods_count);
            String goodsimage = listDetailBean.getGoods_picturepath();
            // The stored picture path is appended directly to the photo base URL, so it must be
            // relative to that base.
            String shopImageUrl = ZURL.getShopPhontoUrl() + goodsimage;
            holders.shop_img.setImageUrl(shopImageUrl);
            return convertView;
        }

    }


    /**
     * Shared by both adapters: the order rows use the order fields, and the goods cells use only
     * shop_img and goods_jian.
     */
    private class ViewHolder {
        Button tv_operate_order;
        TextView tv_order_store_name;
        TextView tv_order_goods_count;
        TextView tv_order_money;
        TextView tv_order_remark;
        TextView goods_jian;
        GridView gridView;
        TextView text_danhao;
        TextView text_type;
        AsyncImageView shop_img;
    }
}
