/*
 * Binds a list of goods items into rows and lets the user order each item or toggle its shelf
 * state from the row. A row shows the item's picture, name, in-price, sale count, sale price and
 * stock count. Click listeners copy the row's barcode, supplier and quantity delta or target shelf
 * state into adapter fields. The getgoodsNum or getsxjia method then reads those fields to build a
 * form-encoded POST, run on a new thread through AccessNetwork. The reply comes back to the
 * handler, which tells the two request kinds apart by the message code, shows a toast and posts a
 * FirstEvent on success.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ZhiXiaoBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassShopAdapter extends BaseAdapter {
    /**
     * Item bound by the most recent getView call; it changes as other rows bind, so the click
     * listeners read list.get(position) instead.
     */
    private ZhiXiaoBean.DataBean categoryBean;
    private Context context;
    private List<ZhiXiaoBean.DataBean> list;
    /**
     * Set by the purchase, plus and minus listeners just before getgoodsNum, which reads them into
     * the request body.
     */
    String supplierUnique;
    String goodsBarcode;
    String  type = "0";
    public static int cai_num;
    /**
     * Passed to AccessNetwork as the message code so the handler can tell an order reply from a
     * shelf reply.
     */
    private static final int REQUEST_ORDERS = 0;
    private static final int REQUEST_TOPBOTTOM = 1;
    /**
     * Target shelf state chosen by the shelf click, sent by getsxjia and read again by the handler
     * to choose its toast; 0 until the first shelf click.
     */
    int shelfState =0;
    /**
     * Quantity change sent with an order request: 1 for purchase and plus, -1 for minus.
     */
    int detailCount = 1;
    /**
     * Barcode for the shelf request, kept apart from goodsBarcode so order clicks do not change
     * it.
     */
    String shang_goodsBarcode;
    /**
     * Receives the msg field of the last shelf reply.
     */
    String title_msg;

    public ClassShopAdapter(Context context, List<ZhiXiaoBean.DataBean> list) {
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

    private class ViewHolder {
        AsyncImageView zhixiao_img;
        TextView zhixiao_name;
        TextView zhixiao_jin;
        TextView zhixiao_yue;
        TextView zhixiao_shou;
        TextView zhixiao_kucun;
        Button zhixiao_caigou;
        Button zhixiao_go;
        ImageView imgview_jia;
        ImageView imgview_jian;
        ImageView q_goods;



        LinearLayout lin_tianjia;
        TextView goods_numbers;
    }

    /**
     * One holder field shared by all rows and reassigned on every bind, so the listeners use the
     * final locals taken below rather than this field.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Log.e("TAG", position + "position");
        // A new row is inflated and its views looked up once, then cached in the view tag for
        // reuse when the row is recycled.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_zhixiao_tab, null);
            holder.zhixiao_img = view.findViewById(R.id.zhixiao_img);
            holder.zhixiao_name = view.findViewById(R.id.zhixiao_name);
            holder.zhixiao_jin = view.findViewById(R.id.zhixiao_jin);
            holder.zhixiao_yue = view.findViewById(R.id.zhixiao_yue);

            holder.zhixiao_shou = view.findViewById(R.id.zhixiao_shou);
            holder.zhixiao_kucun = view.findViewById(R.id.zhixiao_kucun);

            holder.zhixiao_caigou = view.findViewById(R.id.zhixiao_caigou);
            holder.zhixiao_go = view.findViewById(R.id.zhixiao_go);

            holder.lin_tianjia = view.findViewById(R.id.lin_tianjia);
            holder.goods_numbers = view.findViewById(R.id.goods_numbers);
            holder.imgview_jian = view.findViewById(R.id.imgview_jian);
            holder.imgview_jia = view.findViewById(R.id.imgview_jia);
            holder.q_goods = view.findViewById(R.id.q_goods);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        categoryBean = list.get(position);

        String goodsPicturePath = categoryBean.getGoodsPicturePath();
        String shanghuPhontoUrl = ZURL.getShopPhontoUrl();
        // Full image URL is the shop photo base URL followed by the item's relative picture path.
        String ImaUrl = shanghuPhontoUrl + goodsPicturePath;
        ImageLoader.getInstance().displayImage(ImaUrl, holder.zhixiao_img);
        holder.zhixiao_name.setText(categoryBean.getGoodsName());
        // Numbers are joined to an empty string so setText gets text; passing an int would make
        // setText treat it as a string resource id.
        holder.zhixiao_jin.setText(categoryBean.getGoodsInPrice() + "");
        holder.zhixiao_yue.setText(categoryBean.getSaleCount() + "");
        holder.zhixiao_shou.setText(categoryBean.getGoodsSalePrice() + "");
        holder.zhixiao_kucun.setText(categoryBean.getGoodsCount() + "");

        // 按钮文字随上下架状态变化
        int shelfStatue = categoryBean.getShelfStatue();
        // Only shelf states 1 and 2 set the button text.
        if (shelfStatue == 1){
            holder.zhixiao_go.setText("上架");
        }else {
            if (shelfStatue == 2){
                holder.zhixiao_go.setText("下架");
            }
        }

        int stockType = list.get(position).getStockType();
        // Stock type 1 shows the q_goods marker and 2 hides it.
        if (stockType == 1){
            holder.q_goods.setVisibility(View.VISIBLE);

        }else {
            if (stockType == 2){
                holder.q_goods.setVisibility(View.GONE);
            }

        }

        // Final locals let each listener update the row it was created for, even after the holder
        // field has moved on to another row.
        final Button goods_btn = holder.zhixiao_caigou;
        final LinearLayout tianjia = holder.lin_tianjia;

        final TextView goods_num = holder.goods_numbers;

        // Every bind resets the row to the purchase button with the stepper hidden and the count
        // at 1, so a recycled view does not keep another item's stepper.
        goods_btn.setVisibility(View.VISIBLE);
        tianjia.setVisibility(View.GONE);
        goods_num.setText("1");

        goods_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsBarcode = list.get(position).getGoodsBarcode();
                supplierUnique = list.get(position).getSupplierUnique();

                // An item with no supplier cannot be ordered through this request, so only a toast
                // is shown and the row is unchanged.
                if (supplierUnique == null || supplierUnique.equals("")){
                    Toast.makeText(context, "此商品请自主采购", Toast.LENGTH_SHORT).show();
                }else {
                    detailCount = 1;


                    EventBus.getDefault().post(new FirstEvent("2"));
                    goods_btn.setVisibility(View.GONE);
                    tianjia.setVisibility(View.VISIBLE);

                    // Sends a change of +1 and shows the stepper starting at 1.
                    getgoodsNum(detailCount);
                    goods_num.setText("1");
                }



            }
        });
        holder.imgview_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailCount = 1;
                String num_value = goods_num.getText().toString();
                // The count text is always digits set by this adapter, so parsing it is expected
                // to succeed.
                int cai_value = Integer.parseInt(num_value);
                cai_value++;
                goodsBarcode = list.get(position).getGoodsBarcode();
                supplierUnique = list.get(position).getSupplierUnique();

                // Only the change is sent, not the new total: with 3 shown, a plus tap sends
                // detailCount=1 and shows 4.
                getgoodsNum(detailCount);
                goods_num.setText(""+cai_value);
            }
        });
        holder.imgview_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailCount = -1;
                String num_value = goods_num.getText().toString();
                int cai_value = Integer.parseInt(num_value);
                cai_value--;
                goodsBarcode = list.get(position).getGoodsBarcode();
                supplierUnique = list.get(position).getSupplierUnique();
                getgoodsNum(detailCount);
                // With 1 shown, a minus tap still sends detailCount=-1, then hides the stepper and
                // shows the purchase button again, leaving the text at 1.
                if (cai_value > 0){
                    goods_num.setText(""+cai_value);
                }else {
                    goods_btn.setVisibility(View.VISIBLE);
                    tianjia.setVisibility(View.GONE);
                }
            }
        });
        holder.zhixiao_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shang_goodsBarcode = list.get(position).getGoodsBarcode();


                // Toggles the shelf state: an item in state 1 sends 2, and an item in state 2
                // sends 1.
                int shelfStatue = list.get(position).getShelfStatue();
                if (shelfStatue == 1){
                    shelfState = 2;
                }else {
                    if (shelfStatue == 2){
                        shelfState = 1;
                    }
                }

                getsxjia();
            }
        });



        return view;
    }

    /**
     * The fields and value are joined into the form body as they are, and the reply is delivered
     * to the handler with code REQUEST_ORDERS.
     */
    public void  getgoodsNum(int value){
        new Thread(new AccessNetwork("POST", ZURL.getCaiGou(),"goodsBarcode="+goodsBarcode+"&detailCount="+value+"&shopUnique="+MainActivity.shopId+"&supplierUnique="+supplierUnique,handler,REQUEST_ORDERS,-1)).start();

    }

    public void getsxjia(){

        // Sends the barcode and target shelf state from the fields set by the shelf click; the
        // reply arrives with code REQUEST_TOPBOTTOM.
        new Thread(new AccessNetwork("POST",ZURL.getshangxia(),"goodsBarcode="+shang_goodsBarcode+"&shelfState="+shelfState+"&shopUnique="+MainActivity.shopId,handler,REQUEST_TOPBOTTOM,-1)).start();
    }
    /**
     * The no-argument Handler uses the Looper of the thread that builds the adapter, so the toasts
     * and event posts run on that thread.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String result = msg.obj.toString();

                    Log.i("TAG", "json:" + result);
                    // Status starts at 2, so a reply that fails to parse takes the failure branch.
                    int status = 2;
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Toast.makeText(context, "采购成功", Toast.LENGTH_SHORT).show();
                        // On success, posts the same FirstEvent("2") that the purchase click
                        // posts.
                        EventBus.getDefault().post(new FirstEvent("2"));
                    }else {
                        Toast.makeText(context, "采购失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REQUEST_TOPBOTTOM:
                    String shang_result = msg.obj.toString();
                    int status_s = 2;
                    Log.i("TAG", "json:" + shang_result);
                    JSONObject last_object = null;
                    try {
                        last_object = new JSONObject(shang_result);
                       status_s = last_object.getInt("status");
                       title_msg = last_object.getString("msg");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status_s == 1) {
                        // The toast depends on the current shelfState field, which is the value
                        // set by the latest shelf click.
                        if (shelfState == 1){
                            Toast.makeText(context, "上架成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new FirstEvent("1"));
                        }else {
                            if (shelfState == 2){
                                Toast.makeText(context, "下架成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new FirstEvent("1"));
                            }
                        }


                    }else {

                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    break;

            }
        }
    };
}
