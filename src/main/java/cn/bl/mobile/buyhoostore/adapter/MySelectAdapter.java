/*
 * Renders a list of sale orders, each row showing one order's fields plus a grid of its goods
 * pictures and counts. getView loads a SaleBean1.DataBean into a recycled row and gives the row's
 * grid a new shoppingadapter over that order's detail list. It also tags the cancel and ship
 * buttons with the row position. Clicking either button stores that position in opratePosition and
 * opens a confirmation popup, whose two buttons both just dismiss it. The holder and categoryBean
 * fields are shared state that each getView call overwrites.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.ui.home.Sale2Fragment;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

public class MySelectAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared across all rows and only meaningful during the getView call that set it; every call
     * either creates a new holder or reads one from the recycled view's tag.
     */
    private ViewHolder holder;
    private List<SaleBean1.DataBean> list;
    /**
     * Holds the bean most recently bound; the click listeners read the row position from the
     * button tag instead of this field.
     */
    private  SaleBean1.DataBean categoryBean;

    /**
     * The list is kept by reference, so changes the caller makes to it appear after the adapter is
     * told its data changed.
     */
    public MySelectAdapter(Context context, List<SaleBean1.DataBean> list) {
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
        Log.e("TAG",position+"position");
        // A row is inflated and its views are looked up only when no recycled view is supplied;
        // the holder is stored as the view's tag so later calls can skip the lookups.
        if(convertView==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_tab, null);
            holder.order_number = (TextView) convertView.findViewById(R.id.order_number);
            holder.order_time = (TextView) convertView.findViewById(R.id.order_time);
            holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.tv_user_phone = (TextView) convertView.findViewById(R.id.tv_user_phone);
            holder.order_pay = (TextView) convertView.findViewById(R.id.order_pay);
            holder.sale_gridview = (GridView) convertView.findViewById(R.id.sale_gridview);
            holder.text_address = (TextView) convertView.findViewById(R.id.text_address);
            holder.goods_num = (TextView) convertView.findViewById(R.id.goods_num);
            holder.tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);
            holder.btn_cancel = (Button) convertView.findViewById(R.id.btn_cancel);
            holder.btn_fahuo = (Button) convertView.findViewById(R.id.btn_fahuo);
            holder.sale_gridview .setClickable(false);     //令gridView处于非点击状态
            // Along with setClickable(false), pressed and enabled are also turned off so the inner
            // grid does not react to touches.
            holder.sale_gridview .setPressed(false);
            holder.sale_gridview .setEnabled(false);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        Log.d("TAGG","ppppp"+categoryBean.getSaleListUnique());

        holder.order_number.setText("订单号:" + categoryBean.getSaleListUnique());
        Log.d("TAGG","ppppp"+categoryBean.getSaleListUnique());
        holder.order_time.setText(categoryBean.getDateTime());
        holder.tv_user_name.setText("姓名:" + categoryBean.getSaleListName());
        holder.tv_user_phone.setText("电话:" + categoryBean.getSaleListPhone());
        holder.order_pay.setText(categoryBean.getSaleListPayment());
        holder.text_address.setText("收货地址:" + categoryBean.getSaleListAddress());
        holder.goods_num.setText(categoryBean.getTotalCount());
        holder.tv_all_money.setText("￥" + categoryBean.getActuallyReceived());
        // A fresh inner adapter is built on every bind, so a recycled row's grid always shows the
        // current order's details rather than those of the order it showed before.
        holder.sale_gridview.setAdapter(new shoppingadapter(categoryBean.getListDetail()));
        // The tag is reset on every bind because buttons are reused across rows, and the listener
        // reads it back at click time to learn which row the button belongs to.
        holder.btn_cancel.setTag(position);
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opratePosition = (Integer) view.getTag();
                initPopWindow(opratePosition, "确定取消订单吗", 5);
            }

        });

        holder.btn_fahuo.setTag(position);
        holder.btn_fahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opratePosition = (Integer) view.getTag();
                initPopWindow(opratePosition, "确定发货吗", 3);

            }
        });


        return convertView;
    }
    /**
     * Position of the last cancel or ship button tapped; there is one value for the whole adapter,
     * not one per row.
     */
    private int opratePosition;

    /**
     * Builds a new popup on each call, showing the given message in the dialog_delete layout.
     */
    private void initPopWindow(final int position, String information, final int oprate) {
        View contentView3 = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_delete, null);
        TextView tv_infomation = (TextView) contentView3.findViewById(R.id.tv_infomation);
        tv_infomation.setText(information);
        final PopupWindow popupWindow = new PopupWindow(contentView3);
        popupWindow.setContentView(contentView3);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touches and focus enabled, the interceptor below is sent ACTION_OUTSIDE for
        // taps beyond the popup. It dismisses the popup and consumes the event, and returns false
        // for everything else so the yes and no buttons still get their touches.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });


        // Placed relative to the static view Sale2Fragment.title_name, shifted 300 pixels down
        // from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(Sale2Fragment.title_name, 0, 300);
        Button yes = (Button) contentView3.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        Button no = (Button) contentView3.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

    }



    /**
     * One holder type serves both adapters: outer rows fill the order fields and buttons, while
     * grid cells fill only goods_jian and shop_img.
     */
    private  class ViewHolder {
        TextView order_number;
        TextView order_time;
        TextView tv_user_name;
        TextView tv_user_phone;
        TextView order_pay;
        GridView sale_gridview;
        TextView text_address;
        TextView goods_num;
        TextView tv_all_money;
         Button btn_cancel;
        Button btn_fahuo;
        TextView goods_jian;
        AsyncImageView shop_img;
    }

    /**
     * Non-static inner class, so it can use the outer adapter's context for inflating.
     */
    class shoppingadapter extends BaseAdapter {
        private List<SaleBean1.DataBean.ListDetailBean> list;
        private SaleBean1.DataBean.ListDetailBean listDetailBean;
        ViewHolder holders;

        public shoppingadapter(List<SaleBean1.DataBean.ListDetailBean> list) {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holders = new ViewHolder();
                convertView=LayoutInflater.from(context).inflate(R.layout.settle_grid_ment,null);
                holders.shop_img = (AsyncImageView) convertView.findViewById(R.id.shop_img);
                holders.goods_jian = (TextView) convertView.findViewById(R.id.text_num);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();
            }
            // The bean is fetched on every call, whether or not the cell view was recycled, so
            // reused cells are always refilled.
            listDetailBean = list.get(position);


            // The detail count is a double and the cast drops the fractional part toward zero, so
            // 2.7 shows as "2" and 0.5 shows as "0".
            double red_num =listDetailBean.getSaleListDetailCount();
            int header_num = (int) red_num;
            Log.e("TAG",red_num+"头上的红色圆圈");
            holders.goods_jian.setText("" + header_num);
            String img = listDetailBean.getGoodsPicturepath();
            // The picture path is appended directly to the base URL from ZURL, so the path must be
            // relative to that base.
            String img_url = ZURL.getBasicUrl() + img;
            holders.shop_img.setImageUrl(img_url);//添加图片
            return convertView;
        }

    }
}
