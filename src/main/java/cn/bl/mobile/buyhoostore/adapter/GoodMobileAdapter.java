/*
 * Binds the line items of a sale cart to list rows with picture, name, quantity, price and +/-
 * buttons, and sends quantity changes to the server. A + or - tap copies the line's barcode,
 * count, price, member price and sale id into adapter fields, works out the new count and calls
 * updategoods, which posts those values on a new thread. When the reply arrives, the handler reads
 * type, mposition and num_count back from the same fields to update or drop the local row. Price
 * and quantity taps go to host listeners, and checkbox taps toggle a bean flag. Static flags on
 * CaptureActivity3 decide whether the checkbox shows and which price is displayed.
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
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MobileGoodsBean;
import cn.bl.mobile.buyhoostore.ui.home.CaptureActivity3;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodMobileAdapter extends BaseAdapter {

    private List<MobileGoodsBean.DataBean> list;
    private Context context;
    private ViewHolder holder;
    private MobileGoodsBean.DataBean categoryBean;
    /**
     * Set to "jia" or "jian" by the buttons; the handler reads it to choose between setting the
     * new count and possibly removing the row.
     */
    String type = "";
    private String goods_barcode;
    private String sale_list_unique;
    /**
     * New quantity, one more or one less than the line's count; it is sent to the server and, on
     * success, written into the row.
     */
    double num_count;
    /**
     * Index of the row last tapped with + or -; the handler edits or removes the list entry at
     * this index.
     */
    public int mposition;
    String goods_cus_price = "0";
    private BigDecimal sale_list_detail_price;
    double sale_list_detail_count;
    private OnEditClickListener mOnEditClickListener;
    private OnEditClickListenerprice mOnEditClickListenerprice;
    private OnResfreshListener mOnResfreshListener;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private LayoutInflater mInflater;

    public GoodMobileAdapter(Context context, List<MobileGoodsBean.DataBean> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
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
        Log.e("TAG",position+"position");
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = (View) LayoutInflater.from(context).inflate(R.layout.item_mobilegoodlist, null);

            holder.mobile_goodsimg = (ImageView)convertView.findViewById(R.id.mobile_goodsimg);
            holder.mobile_goodsname = (TextView)convertView.findViewById(R.id.mobile_goodsname);
            holder.mobile_goodsprice = (TextView)convertView.findViewById(R.id.mobile_goodsprice);
            holder.mobile_goodsnum = (TextView)convertView.findViewById(R.id.mobile_goodsnum);
            holder.mobile_goodsjia = (Button)convertView.findViewById(R.id.mobile_goodsjia);
            holder.mobile_goodsjian = (Button)convertView.findViewById(R.id.mobile_goodsjian);
            holder.check_goods = (ImageView)convertView.findViewById(R.id.check_goods);
            holder.price = (TextView)convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        categoryBean = list.get(position);

        // Only "1" and "2" change visibility; any other value leaves whatever visibility a
        // recycled row already had.
        if (CaptureActivity3.choose_quan.equals("1")){
            holder.check_goods.setVisibility(View.VISIBLE);
        }else if (CaptureActivity3.choose_quan.equals("2")){
            holder.check_goods.setVisibility(View.GONE);
        }
        // The bean's picture path is appended to the shop photo base URL, and ImageLoader loads
        // the image into the row's image view.
        String img_url = ZURL.getShopPhontoUrl() + categoryBean.getGoods_picturepath();
        ImageLoader.getInstance().displayImage(img_url, holder.mobile_goodsimg);

        holder.mobile_goodsname.setText("" + categoryBean.getGoods_name());

        double sale_list_detail_counts = categoryBean.getSale_list_detail_count();

        //保留小数点后两位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String count = decimalFormat.format(sale_list_detail_counts);

        holder.mobile_goodsnum.setText("" + count);
        String goods_cus_price_status = categoryBean.getGoods_cus_price_status();
        goods_cus_price = String.valueOf(categoryBean.getGoods_cus_price());

        // Customer id "0" shows the sale price inside the label itself. Otherwise
        // goods_cus_price_status picks either the member price ("1", yellow label) or the sale
        // price ("0"), and that price goes in the separate price view.
        if (CaptureActivity3.cus_unique.equals("0")){
             holder.mobile_goodsprice.setText( "价格 : " + categoryBean.getSale_list_detail_price());
            holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.black3));
        }else if (goods_cus_price_status.equals("1")){
            holder.mobile_goodsprice.setText( "会员价");
            holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.yellow3));
            holder.price.setText(""+ categoryBean.getGoods_cus_price());
        }else if (goods_cus_price_status.equals("0")){
             holder.mobile_goodsprice.setText( "价格");
            holder.price.setText(""+ categoryBean.getSale_list_detail_price());
            holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.black3));
        }

        if (list.get(position).isGoodsSelect()){
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_check));
        }else {
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_unchecked));
        }


        // Price and quantity taps only report the position to the host listeners, which must be
        // set before the first tap because they are called without a null check.
        holder.mobile_goodsprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditClickListenerprice.onEditClickprice(position);

            }
        });
        holder.mobile_goodsnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditClickListener.onEditClick(position);

            }
        });

        holder.mobile_goodsjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips the request when the count is below 1, so a fractional line such
                // as 0.5 cannot be lowered here. At a count of 1 the new count is 0, and on
                // success the handler removes the row rather than storing 0.
                if (list.get(position).getSale_list_detail_count()>=1) {
                    type="jian";
                    goods_cus_price = String.valueOf(list.get(position).getGoods_cus_price());
                    mposition = position;
                    num_count = list.get(position).getSale_list_detail_count() - 1;
                    goods_barcode = list.get(position).getGoods_barcode();
                    sale_list_detail_count = list.get(position).getSale_list_detail_count();
                    sale_list_detail_price = list.get(position).getSale_list_detail_price();
                    sale_list_unique = list.get(position).getSale_list_unique();
                    // Every field above must be assigned before this call, because updategoods
                    // builds the request from them.
                    updategoods();
                }
            }
        });

        holder.mobile_goodsjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked; e.g. a count of 2 sends 3.
                type="jia";
                goods_cus_price = String.valueOf(list.get(position).getGoods_cus_price());
                mposition = position;
                num_count = list.get(position).getSale_list_detail_count() + 1;
                goods_barcode = list.get(position).getGoods_barcode();
                sale_list_detail_count = list.get(position).getSale_list_detail_count();
                sale_list_detail_price = list.get(position).getSale_list_detail_price();
                sale_list_unique = list.get(position).getSale_list_unique();
                updategoods();
            }
        });

        holder.check_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击的时候变为有效地选择。
                list.get(position).setGoodsSelect(!list.get(position).isGoodsSelect());
                for (int i = 0; i <list.size(); i++) {

                    if (!list.get(i).isGoodsSelect()){

                        list.get(i).setGoodsSelect(false);
                        break;
                    }else {
                        list.get(i).setGoodsSelect(true);
                    }
                }

                // The toggled flag lives in the bean, so this redraw repaints the icon and fires
                // the refresh callback with the new state.
                notifyDataSetChanged();
                }
        });

        // Recomputed on every row draw. isall is true only if the loop ends without finding an
        // unselected item, and it stays false for an empty list. Example: for [true, false] it
        // sets true, then meets false and breaks.
        if (mOnResfreshListener != null) {
            boolean isall = false;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isGoodsSelect()){
                    isall= false;
                    break;
                }
                isall=true;
            }
            mOnResfreshListener.onResfresh(isall);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView mobile_goodsname,mobile_goodsprice,mobile_goodsnum,price;
        Button mobile_goodsjia,mobile_goodsjian;
        ImageView mobile_goodsimg,check_goods;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.mOnDeleteClickListener = l;
    }

    public void setOnEditClickListener(OnEditClickListener l){
        this.mOnEditClickListener = l;
    }
    public void setOnEditClickListenerprice(OnEditClickListenerprice l){
        this.mOnEditClickListenerprice = l;
    }
    public void setResfreshListener(OnResfreshListener l){
        this.mOnResfreshListener = l;
    }

    public static interface OnEditClickListener{
        public void onEditClick(int position);
    }
    public static interface OnEditClickListenerprice{
        public void onEditClickprice(int position);
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static interface OnDeleteClickListener {
        public void onDeleteClick(View view, int position, int quantity);
    }

    public static interface OnResfreshListener {
        public void onResfresh(boolean isall);
    }

    /**
     * Sends shop id, sale id, barcode, new count, line price and member price as a POST body, and
     * runs the request on a fresh thread so the calling thread is not blocked. The handler is
     * passed together with 1, the what value that handleMessage accepts.
     */
    public void updategoods() {
        AccessNetwork an = new AccessNetwork("POST","http://shop-api.example/shopUpdate/appPay/editGoodsToCar.do?", "shop_unique=" + MainActivity.shopId+
                "&sale_list_unique="+ sale_list_unique +"&goods_barcode=" + goods_barcode + "&sale_list_detail_count=" + num_count + "&sale_list_detail_price=" + sale_list_detail_price + "&goods_cus_price="+goods_cus_price, handler, 1, -1);
        new Thread(an).start();
    }

    // Applies the server's answer to the cart edit to the local list
    final Handler handler = new Handler() {

        // A Handler built without a Looper argument uses the Looper of the thread that created the
        // adapter, so list edits happen on that thread and not on the request thread.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String str = msg.obj.toString();
                Log.i("TAG", "json:" + str);
                // status starts at 0, so an unparseable reply counts as failure and the list stays
                // unchanged. If only "msg" is missing, status has already been read before the
                // exception is thrown.
                int status = 0;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    status = jsonObject.getInt("status");
                    jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    if ((type.equals("jian"))){
                        // A num_count of 0 or less means the line was emptied, so the row is
                        // removed from the shared list rather than kept at zero.
                        if (num_count>0){
                            list.get(mposition).setSale_list_detail_count(num_count);
                        }else {
                            list.remove(mposition);
                        }

                    }else if ((type.equals("jia"))){
                        list.get(mposition).setSale_list_detail_count(num_count);
                    }
                    notifyDataSetChanged();

                }
            }
        }
    };
}
