/*
 * Renders sales orders as rows: order details, a single-row grid of the order's goods, and send
 * and print buttons shown according to a flag and the order's state code. Confirmed actions change
 * no data here. Send and print post Messages to the caller's Handler with what codes the caller
 * chose, and store pickup starts a background POST on a new thread whose result goes to the same
 * Handler. The row holder is kept in a field during getView, so hideView acts on the row being
 * bound. The delivery label lives in a static field shared by all instances.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.fragment.NewOrdersFragment;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

public class SalesOrdersAdapter extends BaseAdapter {

    private final String TAG = getClass().getSimpleName();

    private List<SaleBean1.DataBean> list;
    private Context context;
    /**
     * Points at the holder of the row currently being bound; hideView depends on it having been
     * assigned first in getView.
     */
    private ViewHolder holder;
    /**
     * Reassigned to the order at the current position on every getView, and read by the binding
     * steps that follow.
     */
    private SaleBean1.DataBean categoryBean;// 数据对象实体
    private int opratePosition;
    private WindowManager windowManager;
    //何状态
    private int states_message;
    /**
     * Receives every outgoing request: send and print Messages directly, and the confirm-receipt
     * response through AccessNetwork.
     */
    private Handler handler;
    private static final int REQUEST_ORDERSSS = 4;

    /**
     * When false, every row hides its cancel, send and print buttons, whatever the order's state.
     */
    private boolean isShowSendButton;
    private String mHandleState;
    /**
     * The what codes below are chosen by the caller: requestOrdersID for self-delivery sends,
     * requestOrdersSend for door-delivery sends, requestOredersConfirm for the confirm-receipt
     * response and requestOrderPrint for print requests.
     */
    private int requestOrdersID;
    private int requestOrdersSend;
    private int requestOredersConfirm;
    private int requestOrderPrint;
    /**
     * Because it is static, every instance shares it. It is set only for shipping codes 1 and 2,
     * so any other code shows the label left by the last row bound.
     */
    public static String shopMethod;

    public SalesOrdersAdapter(Context context, List<SaleBean1.DataBean> list, WindowManager
            windowManager, Handler handler, boolean isShowSendButton, String mHandleState, int requestOrdersID, int requestOrdersSend, int requestOredersConfirm, int requestOrderPrint) {

        this.list = list;
        this.context = context;
        this.windowManager = windowManager;
        this.handler = handler;
        this.isShowSendButton = isShowSendButton;
        this.mHandleState = mHandleState;
        this.requestOrdersID = requestOrdersID;
        this.requestOrdersSend = requestOrdersSend;
        this.requestOredersConfirm = requestOredersConfirm;
        this.requestOrderPrint = requestOrderPrint;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list shows no rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_tab, null);
            holder.order_number = (TextView) convertView.findViewById(R.id.order_number);//订单号
            holder.order_time = (TextView) convertView.findViewById(R.id.order_time);//下单时间
            holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);//姓名
            holder.tv_user_phone = (TextView) convertView.findViewById(R.id.tv_user_phone);//电话

            holder.order_pay = (TextView) convertView.findViewById(R.id.order_pay); //状态
            holder.sale_gridview = (GridView) convertView.findViewById(R.id.sale_gridview);  //gridview
            holder.text_address = (TextView) convertView.findViewById(R.id.text_address);  //收货地址

            holder.goods_num = (TextView) convertView.findViewById(R.id.goods_num);//商品数量
            holder.tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);//总价
            holder.btn_cancel = (Button) convertView.findViewById(R.id.btn_cancel);//取消
            holder.btn_fahuo = (Button) convertView.findViewById(R.id.btn_fahuo);//发货
            holder.btn_print = (Button) convertView.findViewById(R.id.btn_print);//打印
            holder.text_beizhu = (TextView) convertView.findViewById(R.id.text_beizhu);//备注
            holder.paytype = (TextView) convertView.findViewById(R.id.paytype);//付款方式
            holder.sendtype = (TextView) convertView.findViewById(R.id.sendtype);//配送方式
            // Disabled so that the goods grid does not respond to touches.
            holder.sale_gridview.setClickable(false);
            holder.sale_gridview.setPressed(false);
            holder.sale_gridview.setEnabled(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        //下面就是挨个赋值了
        //设置GridView的宽度
        DisplayMetrics dm = new DisplayMetrics();
        //获取当前默认的Diplay.
        windowManager.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int size = categoryBean.getListDetail().size();
        // The grid is sized so that all the goods fit on one line: 71 dp of width per item,
        // converted to pixels with the screen density. For example, 3 goods at density 2.0 give a
        // width of 3*71*2 = 426 px and columns of 140 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (size * 71 * density), LinearLayout.LayoutParams.FILL_PARENT);
        holder.sale_gridview.setLayoutParams(params);//设置gridview的宽度
        holder.sale_gridview.setColumnWidth((int) (density * 70));
        holder.sale_gridview.setStretchMode(GridView.NO_STRETCH);
        // Setting the column count to the number of items keeps the goods in a single horizontal
        // row.
        holder.sale_gridview.setNumColumns(size);

        //订单号
        String saleListUnique = categoryBean.getSaleListUnique();
        holder.order_number.setText("订单号:" + saleListUnique);
        //下单时间
        holder.order_time.setText(categoryBean.getDateTime());
        //姓名
        holder.tv_user_name.setText("姓名:" + categoryBean.getSaleListName());
        //电话
        holder.tv_user_phone.setText("电话:" + categoryBean.getSaleListPhone());
        //状态
        holder.order_pay.setText(categoryBean.getHandleState());
        //地址
        holder.text_address.setText("收货地址:" + categoryBean.getSaleListAddress());
        //商品数量,这个值
        holder.goods_num.setText(categoryBean.getTotalCount());
        //总价
        holder.tv_all_money.setText("￥" + categoryBean.getActuallyReceived());
        //备注：
        holder.text_beizhu.setText("备注:" + categoryBean.getSaleListRemarks());

        holder.paytype.setText("付款方式:" + categoryBean.getSaleListPayment());//付款方式
        //配送方式
        int shipping_method = categoryBean.getShipping_method();
        String btnText = "";
        int delivery_type = 0;
        // Shipping code 1 is delivery, and delivery_type then decides the case: 0 gives the
        // self-delivery label with the button text "送达", and any other value gives door delivery
        // with "发货". Code 2 is store pickup with "完成". Other codes leave btnText empty.
        switch (shipping_method) {
            case 1:
                delivery_type = categoryBean.getDelivery_type();
                if (delivery_type == 0) {
                    shopMethod = "自配送";
                    btnText = "送达";
                } else {
                    shopMethod = "送货上门";
                    btnText = "发货";
                }
                break;
            case 2:
                shopMethod = "到店自提";
                btnText = "完成";
                break;
            default:
                break;
        }
        int handleStateCode = categoryBean.getHandleStateCode();
        if (isShowSendButton) {
            // Only state codes 2, 9 and 10 make the send and print buttons visible, and only when
            // the send flag is set; all other cases hide all three buttons.
            switch (handleStateCode) {
                case 2:
                case 9:
                case 10:
                    holder.btn_fahuo.setVisibility(View.VISIBLE);
                    holder.btn_print.setVisibility(View.VISIBLE);
                    break;
                default:
                    hideView();
                    break;
            }
        } else {
            hideView();
        }

        // With an empty btnText the button has no label, and the dialog asks "确认?".
        holder.btn_fahuo.setText(btnText);
        holder.sendtype.setText(shopMethod);//配送方式
        //设置gridView适配数据
        holder.sale_gridview.setAdapter(new ShoppingAdapter(categoryBean.getListDetail(), context));

        // The position is stored in each button's tag so that the click handlers can read back
        // which row was tapped.
        holder.btn_cancel.setTag(position);
        holder.btn_fahuo.setTag(position);

        // Copied into finals so that the anonymous listeners can capture the values of this bind.
        final String finalBtnText = btnText;
        final int finalDelivery_type = delivery_type;
        holder.btn_fahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opratePosition = (Integer) v.getTag();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认" + finalBtnText + "?");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before the request so that confirmeceipt passes state 3 along to
                        // AccessNetwork.
                        states_message = 3;
                        SaleBean1.DataBean bean = list.get(position);
                        String saleListUnique1 = bean.getSaleListUnique();
                        String totalCount = bean.getTotalCount();
                        // Delivery orders go to the Handler, with the what code chosen by
                        // delivery_type. Any other shipping code calls the confirm-receipt
                        // endpoint. The send path uses the order number read at bind time, while
                        // the confirm path reads it again from the list at click time.
                        if (shipping_method == 1) {
                            if (finalDelivery_type == 0) {
                                sendOrder(saleListUnique, finalDelivery_type, totalCount, requestOrdersID);

                            } else {
                                sendOrder(saleListUnique, finalDelivery_type, totalCount,requestOrdersSend);

                            }
                        } else {
                            confirmeceipt(saleListUnique1);
                        }
                    }
                });
                builder.setNegativeButton(" 取消 ",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                builder.create().show();
            }
        });

        holder.btn_print.setTag(position);
        holder.btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opratePosition = (Integer) v.getTag();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认打印？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order is read from the list when the click happens and passed whole
                        // as the message object.
                        SaleBean1.DataBean bean = list.get(position);
                        Message message = new Message();
                        message.obj = bean;
                        message.what = requestOrderPrint;
                        handler.sendMessage(message);
                    }
                });
                builder.setNegativeButton(" 取消 ",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                builder.create().show();
            }
        });

        return convertView;
    }

    /**
     * Acts on the holder field, so it must only be called after getView has assigned that field
     * for the current row.
     */
    private void hideView() {
        holder.btn_cancel.setVisibility(View.GONE);
        holder.btn_fahuo.setVisibility(View.GONE);
        holder.btn_print.setVisibility(View.GONE);
    }


    private void sendOrder(String saleListUnique, int delivery_type, String totalCount,int what) {
        Message msg = new Message();
        // Packs three values into one string separated by semicolons, for example "SL100;1;3". The
        // Handler must split it in the same order: order number, delivery type, total count.
        msg.obj = saleListUnique + ";" + delivery_type + ";" + totalCount;
        msg.what = what;
        handler.sendMessage(msg);
    }

    private void confirmeceipt(String shop_method) {
        // The argument is the order number and is sent as sale_list_unique. The cashier comes from
        // NewOrdersFragment.staffId, a static value read at call time.
        String url_shpomthod = ZURL.getBasicUrl() + "goBuy/my/confirmReceipt.do";
        String params_shpomthod = "sale_list_unique=" + shop_method
                + "&sale_list_cashier=" + NewOrdersFragment.staffId;
        // Runs on a new thread so the POST stays off the UI thread. AccessNetwork gets the
        // Handler, the confirm what code and states_message.
        new Thread(new AccessNetwork("POST", url_shpomthod, params_shpomthod, handler, requestOredersConfirm,states_message)).start();
    }

    private class ViewHolder {
        TextView order_number;//订单号
        TextView order_time;//下单时间
        TextView tv_user_name;//姓名
        TextView tv_user_phone;//电话

        TextView order_pay; //状态
        GridView sale_gridview;  //gridview
        TextView text_address;  //收货地址
        TextView goods_num;//商品数量
        TextView tv_all_money;//总价
        Button btn_cancel;//取消
        Button btn_fahuo;//发货
        Button btn_print;//打印
        TextView text_beizhu;//备注
        TextView paytype;//付款方式
        TextView sendtype;//配送方式


    }
}
