/*
 * Shows a two-level list: each outer row is one supplier group from `list`, titled with its
 * supplier name, and holds a nested `ListView` that lists that group's goods through the inner
 * `shoppingadapter`. For each outer row, `getView` reuses or inflates the `parent_item` layout and
 * sets the title. It then gives the nested list a new `shoppingadapter` over the group's detail
 * list and passes the nested list to `ListViewUtil.setListViewHeightBasedOnChildren`. Both
 * adapters share one `ViewHolder` class: outer rows fill only the title and nested list, and inner
 * rows fill the image, name, price and count fields.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.GoShopping2Activity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ListViewUtil;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.MyGoodsBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

// 我的Adapter
public class MyGoodsAdapter extends BaseAdapter {

    /**
     * Supplier groups, one per outer row; `getCount` reads its size, so it must not be null.
     */
    private List<MyGoodsBean.DataBean> list;
    private Context context;
    /**
     * Goods of the group bound most recently; overwritten on every outer `getView` call.
     */
    private List<MyGoodsBean.DataBean.ListDetailBean> listDetailBeen;
    private MyGoodsBean.DataBean categoryBean;
    /**
     * Holder of the outer row bound last, replaced on every `getView` call.
     */
    private MyGoodsAdapter.ViewHolder holder;


    /**
     * 根据后台需要的数据实现自定义的构造方法
     *
     * @param context 上下文
     */
    public MyGoodsAdapter(Context context, List<MyGoodsBean.DataBean> list, GoShopping2Activity goShopping2Activity) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns no item and id 0 for every position; `getView` reads rows straight from `list`
     * instead.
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
        Log.e("TAG", position + "position");
        // A recycled row already carries its holder in the tag, so inflating and view lookups
        // happen only for new rows.
        if (convertView == null) {
            holder = new MyGoodsAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.parent_item, null);

            holder.tv_title_parent = (TextView) convertView.findViewById(R.id.tv_title_parent);
            holder.my_listview = (ListView) convertView.findViewById(R.id.my_listview);

            convertView.setTag(holder);
        } else {
            holder = (MyGoodsAdapter.ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        listDetailBeen = categoryBean.getListDetail();
        Log.e("TAG", listDetailBeen.get(position).getGoods_name() + "这是测试名");


        holder.tv_title_parent.setText(categoryBean.getSupplierName());
        // A new inner adapter is built on every bind, so a recycled row never keeps the goods of
        // the group it showed before.
        holder.my_listview.setAdapter(new shoppingadapter(categoryBean.getListDetail()));
        // Runs after the adapter is set, so the helper works on this group's items.
        ListViewUtil.setListViewHeightBasedOnChildren(holder.my_listview);
        return convertView;
    }

    // 父列表项与子列表项共用的控件持有者
    private class ViewHolder {

        AsyncImageView asyncImageView;
        TextView id_tv_count;
        TextView id_tv_discount_price;
        ListView my_listview;
        TextView tv_items_child;
        TextView tv_title_parent;

    }


    /**
     * Inner adapter with one row per goods entry of a single group, using the `child_item` layout.
     */
    class shoppingadapter extends BaseAdapter {

        private List<MyGoodsBean.DataBean.ListDetailBean> list;
        private MyGoodsBean.DataBean.ListDetailBean listDetailBean2;
        ViewHolder holders;

        public shoppingadapter(List<MyGoodsBean.DataBean.ListDetailBean> list) {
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
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            if (convertView == null) {
                holders = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.child_item, null);

                holders.asyncImageView = (AsyncImageView) convertView.findViewById(R.id.id_iv_logo);
                holders.tv_items_child = (TextView) convertView.findViewById(R.id.tv_items_child);
                holders.id_tv_discount_price = (TextView) convertView.findViewById(R.id.id_tv_discount_price);
                holders.id_tv_count = (TextView) convertView.findViewById(R.id.id_tv_count);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();
            }

            listDetailBean2 = list.get(i);

            String goods_picturepath = listDetailBean2.getGoods_picturepath();
            // The base photo URL and the stored picture path are joined as they are, with no
            // separator added between them.
            String imgPath = ZURL.getShopPhontoUrl() + goods_picturepath;
            int goods_price = listDetailBean2.getGoods_price();
            int purchase_list_detail_count = listDetailBean2.getPurchase_list_detail_count();
            Log.e("TAG", listDetailBean2.getGoods_name() + i + "这是打印的商品名字");

            holders.asyncImageView.setImageUrl(imgPath);
            holders.tv_items_child.setText(listDetailBean2.getGoods_name());
            // The int price and count are turned into strings first, since `TextView.setText(int)`
            // would treat the number as a resource id.
            holders.id_tv_discount_price.setText(goods_price + "");
            holders.id_tv_count.setText(purchase_list_detail_count + "");

            return convertView;


        }
    }
}
