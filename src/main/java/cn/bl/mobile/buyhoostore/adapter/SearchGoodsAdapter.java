/*
 * Shows goods search results as grid cells and lets the user delete a product or add one unit of
 * it to the purchase cart. Each tap starts a POST on a new thread through AccessNetwork and passes
 * the shared handler with a request code, and the matching handler case parses the reply's status.
 * A successful delete runs the search again, and the search reply clears and refills this
 * adapter's list. The shop id, the search text and the clicked item's data are read from static
 * fields of SearchGoodsActivity, and the cart count lives in the static buyNum.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsBeans;
import cn.bl.mobile.buyhoostore.ui.home.SearchGoodsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGoodsAdapter extends BaseAdapter {
    /**
     * These request codes go out with each network call and come back as msg.what, which picks the
     * handler case that processes the reply.
     */
    private static final int REQUEST_ORDERS = 0;//搜索商品handler
    private static final int REQUEST_ADD_SHOP_CAR = 3;//加入购物车
    public static final int REQUEST_GOODS_DELETE = 4;//删除商品handler
    private List<GoodsBeans.DataBean> list;
    private Context context;
    private GoodsBeans.DataBean categoryBean;
    private ViewHolder holder;
    private int opratePosition;
    /**
     * supplier_unique and goodsBarcode are set by the add-to-cart click right before
     * getAddGoodsCar reads them, so they always hold the values of the item tapped most recently.
     */
    private String supplier_unique = "";//供应商编号
    private String goodsBarcode = "";//商品条形码
    private String shopCarId = "";//添加到购物车成功的返回值
    /**
     * Static, so every instance of this adapter shares the count for the life of the process; each
     * successful add raises it by one and writes it to the activity's badge.
     */
    public static int buyNum;//购物车的商品数量
    /**
     * Keeps the caller's list reference as given, so when the search reply clears and refills it,
     * the caller's list changes too.
     */
    public SearchGoodsAdapter(Context context, List<GoodsBeans.DataBean> list) {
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
        // Inflates the cell and looks up its views only when no recycled view is offered;
        // otherwise it reuses the holder stored in the view's tag, so findViewById runs once per
        // inflated cell.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_goods_search, null);
            holder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
            holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tv_goods_standard = (TextView) convertView.

                    findViewById(R.id.tv_goods_standard);
            holder.tv_goods_Price = (TextView) convertView.findViewById(R.id.tv_goods_Price);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
            holder.tv_add_shopcar = (Button) convertView.findViewById(R.id.tv_add_shopcar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // categoryBean and holder are fields that each getView call overwrites, so they describe
        // the current cell only during this call; the listeners below capture position, not these
        // fields.
        categoryBean = list.get(position);
        String hPath = categoryBean.getGoods_picturepath();
        String path = ZURL.getShopPhontoUrl() + hPath;
        ImageLoader.getInstance().displayImage(path, holder.iv_goods_image);
        holder.tv_goods_name.setText(categoryBean.getGoods_name() + "");
        holder.tv_goods_standard.setText(categoryBean.getGoods_brand() + "");

        // The price string is parsed and printed back as a double, so "12.50" shows as "￥12.5"; a
        // null or non-numeric price throws here.
        double p = Double.parseDouble(categoryBean.getGoods_sale_price());
        holder.tv_goods_Price.setText("￥" + p);
        holder.tv_kucun.setText(categoryBean.getGoods_count() + "");//库存
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("删除商品");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The barcode is looked up in SearchGoodsActivity.dataBeanList at the
                        // captured position when the user confirms, not when the cell was bound.
                        String barcode = SearchGoodsActivity.dataBeanList.get(position).getGoods_barcode();
                        getGoodsDelete(barcode);
                    }
                });

                // The negative button has an empty listener, so it only closes the dialog and
                // sends no request.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });

        holder.tv_add_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplier_unique = SearchGoodsActivity.dataBeanList.get(position).getDefault_supplier_unique();
                // A null or empty default supplier stops the flow with a toast, and no cart
                // request is sent.
                if (supplier_unique == null || supplier_unique.equals("")) {

                    Toast.makeText(context, "没有供货商,请自主采购", Toast.LENGTH_LONG).show();

                } else {
                    goodsBarcode = SearchGoodsActivity.dataBeanList.get(position).getGoods_barcode();

                    getAddGoodsCar();

                }

            }
        });

        return convertView;
    }

    /**
     * Created with the no-argument constructor, this handler is bound to the looper of the thread
     * that built the adapter, so its cases can update views and the list there. Each case starts
     * from status 1, so a reply that fails to parse is treated as a failure.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int status = 1;
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);

                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // If the JSON can't be parsed, status stays 1 and the list and the view
                        // are left unchanged.
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 0) {
                        Toast.makeText(context, "搜索成功", Toast.LENGTH_LONG).show();
                        list.clear();
                        // The list's contents are replaced in place with the parsed data, and
                        // notifyDataSetChanged makes the grid rebind every cell.
                        list.addAll(new Gson().fromJson(json, GoodsBeans.class).getData());
                        notifyDataSetChanged();
                    }
                    break;

                case REQUEST_ADD_SHOP_CAR: {
                    String jsonAdd = msg.obj.toString();
                    JSONObject addobject;
                    try {
                        addobject = new JSONObject(jsonAdd);
                        Log.i("TAG", addobject + "addobject-----------");
                        status = addobject.getInt("status");
                        // The reply's data field is kept in shopCarId; if reading it throws after
                        // status was read, status keeps the parsed value.
                        shopCarId = addobject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        // A successful add moves the count from 2 to 3, for example, and the badge
                        // is made visible and shows "3".
                        buyNum++;//购物车商品数量+1

                        if (buyNum == 0) {
                            SearchGoodsActivity.tv_search_shop_count.setVisibility(View.GONE);
                        } else {
                            SearchGoodsActivity.tv_search_shop_count.setVisibility(View.VISIBLE);
                            SearchGoodsActivity.tv_search_shop_count.setText(buyNum + "");

                        }

                        ToastUtil.showToast(context, "添加至购物车成功");
                    } else {
                        // Any status other than 0, including the default left by a parse failure,
                        // shows this message.
                        ToastUtil.showToast(context, "暂时没有供应商提供该产品");
                    }
                    break;
                }

                case REQUEST_GOODS_DELETE: {
                    int del_status = 1;

                    String del_json = msg.obj.toString();
                    JSONObject del_jsonObject = null;
                    try {
                        del_jsonObject = new JSONObject(del_json);
                        del_status = del_jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (del_status == 0) {
                        ToastUtil.showToast(context, "删除成功");
                        // After a successful delete the search is run again. Its reply arrives as
                        // REQUEST_ORDERS, which on status 0 refills this adapter's list with the
                        // results.
                        getselectgoods();
                    } else {
                        ToastUtil.showToast(context, "删除失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 删除商品
     */
    public void getGoodsDelete(String barcode) {

        // Sends the shop id and barcode as a form-encoded POST body; the reply is handled in the
        // REQUEST_GOODS_DELETE case.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsDeleteUrl(), "shop_unique=" + SearchGoodsActivity.shopId + "&goods_barcode=" + barcode, handler, REQUEST_GOODS_DELETE, -1)).start();

    }

    /**
     * 模糊查询商品
     */
    public void getselectgoods() {

        // Searches with the activity's current goodsMessage, so after a delete the same query runs
        // again and its reply goes to the REQUEST_ORDERS case.
        new Thread(new AccessNetwork("POST", ZURL.getSearchGoods(), "shop_unique=" + SearchGoodsActivity.shopId + "&goodsMessage=" + SearchGoodsActivity.goodsMessage, handler, REQUEST_ORDERS, -1)).start();

    }

    /**
     * 添加一件商品到购物车
     */
    public void getAddGoodsCar() {
        Log.i("TAG", "shop_unique" + SearchGoodsActivity.shopId + "goods_barcode" + goodsBarcode + "purchase_list_detail_count=1" + "supplier_unique" + supplier_unique);
        // The quantity is fixed at 1 and the supplier is the default supplier saved by the click,
        // so each tap adds one unit.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsAddCarUrl(), "shop_unique=" + SearchGoodsActivity.shopId + "&goods_barcode=" + goodsBarcode + "&purchase_list_detail_count=1&supplier_unique=" + supplier_unique, handler, REQUEST_ADD_SHOP_CAR, -1)).start();

    }
    /**
     * Caches the cell's views so one inflated view can be rebound to other positions without new
     * lookups.
     */
    private class ViewHolder {
        ImageView iv_goods_image;
        GridView gridView;
        TextView tv_goods_name;
        TextView tv_goods_standard;
        TextView tv_goods_Price;
        Button tv_add_shopcar;//加入购物车
        TextView goods_jian;
        TextView tv_shop_count;
        TextView tv_delete;//删除商品
        TextView tv_kucun; //库存
    }


}
