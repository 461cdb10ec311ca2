/*
 * Shows the goods on a quick sale order, each with plus and minus quantity buttons. A tap stores
 * the row's position, barcode, order unique and new quantity in adapter fields, then posts a cart
 * edit on a new thread. The response returns to the adapter's own main-looper handler, which
 * applies the stored quantity, removes the row at zero, tells the owner through the constructor
 * handler when the list empties, and refreshes. Displayed prices depend on the customer set
 * through setCus_unique and the shop's "openIntegral" preference. A listener learns after each row
 * bind whether every item is selected.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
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
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速开单的适配器
 */
public class GoodQuickCashAdapter extends BaseAdapter {
    private final String TAG = this.getClass().getSimpleName();
    private List<MobileGoodsBean.DataBean> list;
    /**
     * Receives an empty message with mClearFlag once the last row has been removed.
     */
    private Handler mHander;
    private int mClearFlag;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * A single holder shared by all getView calls; it always points to the row currently being
     * bound.
     */
    private ViewHolder holder;
    private MobileGoodsBean.DataBean categoryBean;
    private OnResfreshListener mOnResfreshListener;

    /**
     * Fields set by the plus or minus handler and read by updategoods and the response handler. A
     * second tap before a response arrives overwrites them.
     */
    private String sale_list_unique;
    private String goods_barcode;
    double num_count;
    private Dialog loadingDialog;

    double sale_list_detail_count;
    /**
     * Null until setCus_unique is called. Only the string "0" selects normal prices, so null
     * counts as a member customer.
     */
    private String cus_unique;
    private boolean isOpenMemter;
    public int mposition;


    public GoodQuickCashAdapter(Context context, List<MobileGoodsBean.DataBean> list, Handler handler, int flag) {
        this.list = list;
        this.mHander = handler;
        this.mClearFlag = flag;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Read once here, so a later change to the preference is not seen by this adapter.
        isOpenMemter = sharedPreferences.getBoolean("openIntegral", false);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout's root layout params are not applied to the inflated
            // row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mobilegoodlist, null);
            holder.mobile_goodsimg = (ImageView) convertView.findViewById(R.id.mobile_goodsimg);
            holder.mobile_goodsname = (TextView) convertView.findViewById(R.id.mobile_goodsname);
            holder.mobile_goodsprice = (TextView) convertView.findViewById(R.id.mobile_goodsprice);
            holder.mobile_goodsnum = (TextView) convertView.findViewById(R.id.mobile_goodsnum);
            holder.mobile_goodsjia = (Button) convertView.findViewById(R.id.mobile_goodsjia);
            holder.mobile_goodsjian = (Button) convertView.findViewById(R.id.mobile_goodsjian);
            holder.check_goods = (ImageView) convertView.findViewById(R.id.check_goods);
            holder.price = (TextView) convertView.findViewById(R.id.price);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        // 设置图片
        holder.check_goods.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(categoryBean.getGoods_picturepath()), holder.mobile_goodsimg);

        // 设置商品名称
        String goods_name = categoryBean.getGoods_name();
        holder.mobile_goodsname.setText(goods_name);

        //设置商品件数
        double sale_list_detail_count = categoryBean.getSale_list_detail_count();
        // Quantities always show two decimals; for example, 2.5 shows as "2.50" and 3 shows as
        // "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        String nuumStr = df.format(sale_list_detail_count);
        holder.mobile_goodsnum.setText("" + nuumStr);

        //设置商品价格
        Log.e(TAG, "cus_price=" + cus_unique);
        // The member price is shown only when the customer is not "0", integral is on, and the
        // name is not "自营商品". Example: customer null, integral on, any other name shows "会员价" with
        // goods_cus_price in the price view. Every other case shows the sale price and clears the
        // price view.
        if (!"0".equals(cus_unique)) {
            if (isOpenMemter) {
                if ("自营商品".equals(goods_name)) {
                    BigDecimal bigDecimal = categoryBean.getSale_list_detail_price();
                    holder.mobile_goodsprice.setText("价格 : " + bigDecimal);
                    Log.e(TAG, "价格：" + bigDecimal);
                    holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.color_333));
                    holder.price.setText("");
                } else {
                    holder.mobile_goodsprice.setText("会员价");
                    holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.yellow3));
                    BigDecimal bigDecimal = categoryBean.getGoods_cus_price();
                    holder.price.setText(bigDecimal+"");
                }
            } else {
                BigDecimal bigDecimal = categoryBean.getSale_list_detail_price();
                holder.mobile_goodsprice.setText("价格 : " + bigDecimal);
                Log.e(TAG, "价格：" + bigDecimal);
                holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.price.setText("");
            }
        } else {
            BigDecimal bigDecimal = categoryBean.getSale_list_detail_price();
            holder.mobile_goodsprice.setText("价格 : " + bigDecimal);
            Log.e(TAG, "价格：" + bigDecimal);
            holder.mobile_goodsprice.setTextColor(context.getResources().getColor(R.color.color_333));
            holder.price.setText("");
        }

        holder.mobile_goodsjian.setOnClickListener(v -> {
            // Minus acts only when the count is at least 1. For example, count 1 gives num_count
            // 0, so a successful response removes the row; count 0.5 does nothing.
            if (list.get(position).getSale_list_detail_count() >= 1) {
                type = "jian";
                mposition = position;
                MobileGoodsBean.DataBean dataBean = list.get(position);
                num_count = dataBean.getSale_list_detail_count() - 1;
                goods_barcode = dataBean.getGoods_barcode();
                this.sale_list_detail_count = dataBean.getSale_list_detail_count();
                BigDecimal sale_list_detail_price = dataBean.getSale_list_detail_price();
                sale_list_unique = dataBean.getSale_list_unique();
                String cus_price;
                // The member price is sent as "0" for customer "0" or when integral is off;
                // otherwise goods_cus_price must be non-null.
                if ("0".equals(cus_unique) || !isOpenMemter) {
                    cus_price = "0";
                } else {
                    cus_price = dataBean.getGoods_cus_price().toString();
                }
                updategoods(sale_list_detail_price, cus_price);

            }
        });
        // Plus has no upper bound; the new count is the current count plus 1.
        holder.mobile_goodsjia.setOnClickListener(v -> {
            type = "jia";
            mposition = position;
            MobileGoodsBean.DataBean dataBean = list.get(position);
            num_count = dataBean.getSale_list_detail_count() + 1;
            goods_barcode = dataBean.getGoods_barcode();
            this.sale_list_detail_count = dataBean.getSale_list_detail_count();
            BigDecimal sale_list_detail_price = dataBean.getSale_list_detail_price();
            String cus_price;
            if ("0".equals(cus_unique) || !isOpenMemter) {
                cus_price = "0";
            } else {
                cus_price = dataBean.getGoods_cus_price().toString();
            }
            sale_list_unique = list.get(position).getSale_list_unique();
            updategoods(sale_list_detail_price, cus_price);
        });
        // The flag ends true only if every item is selected. The loop stops at the first
        // unselected item, and an empty list leaves it false. This runs on every row bind.
        if (mOnResfreshListener != null) {
            boolean isSelectAll = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isGoodsSelect()) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                    break;
                }
            }
            mOnResfreshListener.onResfresh(isSelectAll);
        }
        return convertView;
    }

    /**
     * Holds "jian" or "jia" so the response handler knows which tap the stored quantity belongs
     * to.
     */
    String type = "";

    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener = onResfreshListener;
    }

    private class ViewHolder {
        private ImageView mobile_goodsimg;
        private TextView mobile_goodsname;
        private Button mobile_goodsjia;
        private Button mobile_goodsjian;
        private TextView mobile_goodsprice;
        private TextView mobile_goodsnum;
        ImageView check_goods;

        private TextView price;
    }

    public interface OnResfreshListener {
        void onResfresh(boolean isSelectAll);
    }

    public void setCus_unique(String cus_unique) {
        this.cus_unique = cus_unique;
    }

    /**
     * Bound to the main looper so list changes and notifyDataSetChanged run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Code 1 matches the flag that updategoods passes to AccessNetwork.
                case 1:
                    String json = message.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // The loading dialog from updategoods closes before parsing, so it also closes
                    // when the JSON is invalid.
                    WeiboDialogUtils.closeDialog(loadingDialog);
                    try {
                        JSONObject j = new JSONObject(json);
                        // A missing or non-numeric status throws JSONException, which is caught
                        // and leaves the list unchanged; any status but 1 also changes nothing.
                        String status = j.getInt("status") + "";
                        switch (status) {
                            case "1":
                                if (type.equals("jian")) {
                                    // The row at the stored position keeps a positive quantity; a
                                    // quantity of zero or less removes the row.
                                    if (num_count>0){
                                        list.get(mposition).setSale_list_detail_count(num_count);
                                    }else{
                                        list.remove(mposition);

                                    }
                                } else if (type.equals("jia")) {
                                    list.get(mposition).setSale_list_detail_count(num_count);


                                }
                                // An empty list tells the owner through its handler before the
                                // refresh.
                                if (list.size()<=0){
                                    mHander.sendEmptyMessage(mClearFlag);
                                }
                                notifyDataSetChanged();

                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * Uses the order unique, barcode and num_count stored by the tap handler, so those must be set
     * before calling.
     */
    public void updategoods(BigDecimal sale_list_detail_price, String cus_price) {
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(this.context, context.getString(R.string.promptcontent));
            return;
        }
        loadingDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...");
        new Thread(new AccessNetwork("POST", ZURL.getEditGoodsToCar(),
                "shop_unique=" + getShop_id() +
                        "&sale_list_unique=" + sale_list_unique + "&goods_barcode=" + goods_barcode +
                        "&sale_list_detail_count=" + num_count +
                        "&sale_list_detail_price=" + sale_list_detail_price + "&goods_cus_price=" + cus_price,
                handler, 1, -1)).start();
    }

    public String getShop_id() {
        // Returns the shop id from the "shop" preferences, or an empty string if none is saved.
        SharedPreferences shop_unique = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        String shopId = shop_unique.getString("shopId", "");
        return shopId;
    }


}
