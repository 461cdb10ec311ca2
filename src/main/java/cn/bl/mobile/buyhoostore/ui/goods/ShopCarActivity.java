/*
 * Shopping cart screen listing shops, each row showing a shop name, a check box and a nested goods
 * list. shopList starts empty and the adapter reads it directly, so rows appear only for entries
 * in that list.
 */
package cn.bl.mobile.buyhoostore.ui.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.CarShopsResponseModel;

import java.util.ArrayList;
import java.util.List;

//购物车
public class ShopCarActivity extends Activity {
    private ListView lv_car_shops;
    List<CarShopsResponseModel> shopList = new ArrayList<CarShopsResponseModel>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
    }

    /**
     * Looks up the list view the shop adapter is meant for.
     */
    private void init() {
         lv_car_shops = (ListView) findViewById(R.id.lv_car_shops);


    }

    //商铺 listview adaprter
    public class ShopCarAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return shopList != null ? shopList.size() : 0;
        }

        @Override
        public CarShopsResponseModel getItem(int position) {
            // Positions at or past the end yield null instead of an exception, and getView then
            // binds nothing.
            return (shopList != null && position < shopList.size()) ?
                    shopList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // Recycled rows reuse the holder stored in their tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_car_shops, null);
                holder.lv_goods =(ListView)  convertView.findViewById(R.id.lv_goods);
                holder.tv_shop_name =(TextView)  convertView.findViewById(R.id.tv_shop_name);
                holder.cb_shop =(CheckBox)  convertView.findViewById(R.id.cb_shop);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final CarShopsResponseModel shop = getItem(position);
            if (shop == null) {
                return convertView;
            }

            // Only the shop name is bound; the check box and the nested goods list are not set
            // here.
            holder.tv_shop_name.setText(shop.getSupplier_name());


            return convertView;
        }


    }

    /**
     * Caches a row's child views so that recycled rows skip the lookups.
     */
    private class ViewHolder {
        ListView lv_goods;
        TextView tv_shop_name;//店铺名
        CheckBox cb_shop;//店铺选择
    }
}
