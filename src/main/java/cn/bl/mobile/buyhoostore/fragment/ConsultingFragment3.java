/*
 * Shows a shop's purchase orders for reconciliation, filtered by a supplier spinner and by a
 * settled or unsettled tab, and lets the user tick unsettled orders and confirm payment for them.
 * Each request runs AccessNetwork on a background thread, which hands its reply to handler with a
 * what code; handler parses the JSON with Gson and either fills the spinner or rebuilds or extends
 * the order list and its totals. The static adapter shares state with the fragment through the
 * static fields paystatus, sum_money, num_danshu and purchaseListUniques, and posts FirstEvent
 * through EventBus when a selection changes. Payment sends mypurchaselist, which only an event
 * whose message starts with "allSelect" fills.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DuiZhangBean;
import cn.bl.mobile.buyhoostore.bean.SupBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询
 * 对账
 */
public class ConsultingFragment3 extends Fragment implements View.OnClickListener {

    private static final int SELECT_USER_LOGIN = 2;
    private static final int REQUEST_USER_LOGIN = 1;
    /**
     * Only SELECT_CHOOSESP, SELECT_CHOOSESP2 and PAY_NUM are handled in handler; each is passed to
     * AccessNetwork as the what code of its reply.
     */
    private static final int SELECT_CHOOSESP = 3;  //查询供应商
    private static final int SELECT_CHOOSESP2 = 4;  //查询订单
    private static final int PAY_NUM = 5;  //提交支付状态
    private View consult_layout1;

    public PullToRefreshListView duizhang_listview;
    public MySaleAdapter11 mySaleAdapter11;
    private AsyncImageView asynimage_url, asynimage_url2, asynimage_url3, asynimage_url4;
    private String shop_unique = "";
    String imageurl, imageurl2, imageurl3, imageurl4;
    private String queryType = "1";
    /**
     * Written by the adapter's click handler as the total of the selected orders and posted as the
     * FirstEvent message.
     */
    public static double sum_money;
    /**
     * Starts at 1, so the confirm button opens the dialog before anything is ticked; it becomes 0
     * once every order is unticked, and then the button only shows a toast.
     */
    public  static int num_danshu = 1;
    MaterialSpinner spinner_supplier;
    SharedPreferences sp = null;
    DuiZhangBean duiZhangBean;
    SupBean supBean;
    List<DuiZhangBean.DataBean> dataBeen = new ArrayList<>();
    /**
     * Page counter for pull-up loading: a header refresh resets it to 1 and each footer pull adds
     * one, so after two pull-ups page 3 is requested.
     */
    int t = 1;
    /**
     * Tells handler how to merge the reply: "loading" appends, "refresh" replaces and shows a
     * toast, and any other value replaces silently.
     */
    String uptype = "";
    private CircularBeadDialog_center shopnewsdialog;
    Context context;
    TextView text_danshu;  //订单数量
    TextView text_heji;   //合计金额
    TextView text_name;    //结算 提示
    TextView close_dialog;
    Button btn_cancle;
    Button btn_ok, btn_queren;
    /**
     * Sent as "0" until the user picks a supplier in the spinner.
     */
    String supplierUnique = "0";
    /**
     * Comma-terminated list of selected order numbers, rebuilt by the adapter and copied into
     * mypurchaselist by the event handler.
     */
    public  static  String  purchaseListUniques="";
    LinearLayout lin_yi,lin_wei;
    TextView text_wei,text_yi;

    /**
     * Static so that the static adapter can read it; "2" is the settled tab and "1" the unsettled
     * tab, where the checkboxes appear.
     */
    static String paystatus="2";

    /**
     * Keeps a recreated view from registering this fragment a second time, because EventBus throws
     * when the same subscriber is registered twice.
     */
    boolean update = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        consult_layout1 = inflater.inflate(R.layout.fragment_consulting1, container, false);
        context = getActivity();
        // shopId is read before any view is built, because every request body starts with
        // shopUnique taken from it.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shop_unique = sp.getString("shopId", "");
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }
        inintView(consult_layout1);
        inintData();
        // The supplier reply triggers another page-1 order query once the spinner has been filled.
        getsuppliers();//查询供应商
        return consult_layout1;
    }

    private void inintView(View view) {
        // The query starts before the views below are looked up; its reply is only processed on
        // the main thread after this callback returns, so by then the list and labels exist.
        getdingdan(1);
        duizhang_listview = (PullToRefreshListView) view.findViewById(R.id.duizhang_listview);
        text_danshu = (TextView) view.findViewById(R.id.text_danshu);
        text_heji = (TextView) view.findViewById(R.id.text_heji);
        btn_queren = (Button) view.findViewById(R.id.btn_queren);
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num_danshu is the static count kept by the adapter, so this check reflects the
                // last tick or untick.
                if (num_danshu > 0) {
                    CodeDialog();
                } else {
                    Toast.makeText(context, "请选择订单", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The (false, true) proxy holds the footer labels used for pull-up loading, and the (true,
        // false) proxy holds the header labels used for pull-down refresh.
        duizhang_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        duizhang_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        duizhang_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        duizhang_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        duizhang_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        duizhang_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        duizhang_listview.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (duizhang_listview.isHeaderShown()) {// 最顶部的下拉刷新
                    getdingdan(1);
                    // uptype is set after the thread starts, but the reply is handled on the main
                    // thread only after onRefresh returns, so handler sees this value.
                    uptype = "refresh";
                    t = 1;

                } else if (duizhang_listview.isFooterShown()) {
                    // The counter is raised before the request, so the next page is fetched
                    // instead of the current one again.
                    t++;
                    getdingdan(t);
                    uptype = "loading";

                }

            }
        });

        spinner_supplier = (MaterialSpinner) view.findViewById(R.id.spinner_supplier);
        spinner_supplier.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The position is used as an index into supBean.getData(), the list from which
                // handler built the spinner items.
                supplierUnique = supBean.getData().get(position).getSupplierUnique();
                getdingdan(1);

            }
        });
        lin_yi = (LinearLayout) view.findViewById(R.id.lin_yijiesuan);
        lin_wei = (LinearLayout) view.findViewById(R.id.lin_weijiesuan);
        text_yi = (TextView) view.findViewById(R.id.text_yi);
        text_wei = (TextView) view.findViewById(R.id.text_wei);
        lin_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settled tab: hides the confirm button, switches paystatus to "2", reloads page 1
                // and swaps the highlight colours.
                btn_queren.setVisibility(View.GONE);
                paystatus = "2";
                getdingdan(1);
                lin_yi.setBackgroundResource(R.color.bg_blue);
                text_yi.setTextColor(getResources().getColor(R.color.white));
                lin_wei.setBackgroundResource(R.color.white);
                text_wei.setTextColor(getResources().getColor(R.color.black3));
            }
        });

        lin_wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unsettled tab: shows the confirm button and switches paystatus to "1", which the
                // adapter reads to show each row's checkbox.
                btn_queren.setVisibility(View.VISIBLE);
                paystatus = "1";
                getdingdan(1);
                lin_yi.setBackgroundResource(R.color.white);
                text_yi.setTextColor(getResources().getColor(R.color.black3));
                lin_wei.setBackgroundResource(R.color.bg_blue);
                text_wei.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void inintData() {

    }

    public void getsuppliers() {  //查询供应商
        // The reply comes back to handler as SELECT_CHOOSESP.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.SelectChoose(), "shopUnique=" + shop_unique, handler, SELECT_CHOOSESP, -1));
        thread.start();
    }

    public void getdingdan(int sum) {  /*订单*/
        // Asks for one page of 20 orders. For example, getdingdan(2) with supplierUnique "0" and
        // paystatus "1" sends ...&supplierUnique=0&paystatus=1&days=0&pages=2&perpage=20, and the
        // reply comes back as SELECT_CHOOSESP2.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.SelectDingDanTWO(), "shopUnique=" + shop_unique + "&supplierUnique=" + supplierUnique+"&paystatus="+paystatus+"&days=0&pages=" + sum + "&perpage=" + 20, handler, SELECT_CHOOSESP2, -1));
        thread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void CodeDialog() { /*支付确认对话框*/
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            View DialogView = factory.inflate(R.layout.paydialog, null);
            shopnewsdialog = new CircularBeadDialog_center(context, DialogView,
                    R.style.Dialog);
            close_dialog = (TextView) DialogView
                    .findViewById(R.id.close_dialog);
            btn_cancle = (Button) DialogView.findViewById(R.id.btn_cancle);
            btn_ok = (Button) DialogView.findViewById(R.id.btn_ok);
            text_name = (TextView) DialogView.findViewById(R.id.text_name);
            // The prompt is built from the two labels as they are currently shown. For example,
            // "共3单" and "34.5" give "共3单,合计34.5元,是否支付".
            String shuliang = text_danshu.getText().toString();
            String jine = text_heji.getText().toString();
            text_name.setText(shuliang + "," + "合计" + jine + "元,是否支付");

            close_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    shopnewsdialog.dismiss();
                }
            });
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopnewsdialog.dismiss();
                }
            });
            Log.d("TYYYYYYP", "---------setPaystatus-------" + mypurchaselist);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the payment request before the dialog closes; the PAY_NUM reply is
                    // handled later in handler.
                    setPaystatus();
                    shopnewsdialog.dismiss();
                }
            });

            // Only the close text, the cancel button or the OK button can end the dialog.
            shopnewsdialog.setCanceledOnTouchOutside(false);
            shopnewsdialog.show();
        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Renders DuiZhangBean.DataBean orders and keeps the selection in each bean's select flag;
     * being static, it shares state with the fragment only through static fields and EventBus.
     */
    public static  class MySaleAdapter11 extends BaseAdapter {

        private Context context;
        /**
         * 定义list集合
         */
        private List<DuiZhangBean.DataBean> list;
        private DuiZhangBean.DataBean categoryBean;
        private LayoutInflater mInflater;
        /**
         * categoryBean and holder are overwritten on every getView call, so the click listeners
         * below use position and the final img instead of these fields.
         */
        private ViewHolder holder;
        private OnResfreshListener mOnResfreshListener;

        public MySaleAdapter11(Context context,
                List<DuiZhangBean.DataBean> list) {
            this.list = list;
            this.context = context;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            categoryBean = list.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_duizhang_tab, null);
                holder.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
                holder.order_detail = (Button) convertView.findViewById(R.id.order_detail);
                holder.order_times = (TextView) convertView.findViewById(R.id.order_times);
                holder.ordergoods_num = (TextView) convertView.findViewById(R.id.ordergoods_num);
                holder.tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);
                holder.selected_check = (ImageView) convertView.findViewById(R.id.selected_check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The checkbox is made visible only when paystatus is "1"; no branch here hides it
            // again.
            if (paystatus.equals("1")){
                holder.selected_check.setVisibility(View.VISIBLE);
            }


            if (mOnResfreshListener != null) {
                // An empty list counts as not all selected
                boolean isAllSelected = list.size() > 0;
                // Stops at the first unticked order; otherwise every order is ticked and the
                // listener receives true.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isSelect()) {
                        isAllSelected = false;
                        break;
                    }
                }
                mOnResfreshListener.onResfresh(isAllSelected);
            }
            // Each redraw takes the icon from the bean's flag, so recycled rows show the right
            // state.
            if (list.get(position).isSelect()) {
                holder.selected_check.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_check));
            } else {
                holder.selected_check.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_unchecked));
            }

            holder.order_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order number goes to CaiGouDetailActivity as "sale_list_unique",
                    // together with caigou set to "1".
                    String allotRequestNumber = list.get(position).getPurchaseListUnique();
                    Log.d("TAG", "点击了" + position);
                    String arg0 = String.valueOf(allotRequestNumber);

                    Intent intent = new Intent(context, CaiGouDetailActivity.class);
                    intent.putExtra("sale_list_unique", arg0);
                    intent.putExtra("caigou", "1");
                    context.startActivity(intent);
                }
            });

            String order_number = String.valueOf(categoryBean.getPurchaseListUnique());
            String order_times = categoryBean.getPurchaseListDate();
            String goods_num = String.valueOf(categoryBean.getPurchaseListSum());
            String order_money = String.valueOf(categoryBean.getPurchaseListTotal());
            holder.tv_order_number.setText(order_number);
            holder.order_times.setText("" + order_times);
            holder.ordergoods_num.setText("" + goods_num);
            holder.tv_all_money.setText("" + order_money);
            final ImageView img = holder.selected_check;
            // Rebuilt on every getView call from all ticked orders in list order. For example,
            // with A and C ticked it becomes "A,C,".
            purchaseListUniques = "";
            for (int i = 0; i < list.size(); i++) {
                String sss = list.get(i).getPurchaseListUnique();
                if (list.get(i).isSelect()) {

                    purchaseListUniques = purchaseListUniques + sss + ",";
                }
            }

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag still holds the old state here: if the order is ticked it is about
                    // to be unticked, so the totals are recomputed from every other ticked order.
                    if (list.get(position).isSelect()) {
                        // The icon set here is replaced when notifyDataSetChanged redraws the row
                        // from the flipped flag.
                        img.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_check));
                        sum_money = 0;
                        num_danshu = 0;
                        purchaseListUniques = "";
                        for (int i = 0; i < list.size(); i++) {
                            String distributorUnique = list.get(i).getPurchaseListUnique();
                            if (list.get(i).isSelect() && i != position) {
                                sum_money = sum_money + list.get(i).getPurchaseListTotal();
                                num_danshu++;
                                purchaseListUniques = purchaseListUniques + list.get(i).getPurchaseListUnique() + ",";

                            }
                        }
                        // The message is the bare total, such as "34.5".
                        EventBus.getDefault().post(new FirstEvent("" + sum_money));
                    } else {
                        img.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_unchecked));
                        sum_money = 0;
                        num_danshu = 0;
                        purchaseListUniques = "";
                        for (int i = 0; i < list.size(); i++) {
                            String distributorUnique = list.get(i).getPurchaseListUnique();
                            if (list.get(i).isSelect()) {
                                num_danshu++;
                                sum_money = sum_money + list.get(i).getPurchaseListTotal();
                                purchaseListUniques = purchaseListUniques + list.get(i).getPurchaseListUnique() + ",";

                            }
                        }
                        // The clicked order is not ticked yet, so it is added separately. For
                        // example, with 10.5 and 4 already ticked, clicking a 20 order gives 34.5
                        // and a count of 3.
                        double sssss1 = list.get(position).getPurchaseListTotal();
                        sum_money = sum_money + sssss1;
                        num_danshu++;
                        String distributorUnique1 = list.get(position).getPurchaseListUnique();

                        purchaseListUniques = purchaseListUniques + distributorUnique1 + ",";
                        EventBus.getDefault().post(new FirstEvent("" + sum_money));
                    }
                    // The flag is flipped only after the totals, because both branches above read
                    // its old value.
                    list.get(position).setSelect(!list.get(position).isSelect());
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        private class ViewHolder {
            TextView tv_order_number;
            Button order_detail;
            TextView order_times;
            TextView ordergoods_num;
            TextView tv_all_money;
            ImageView selected_check;
        }

        /**
         * Optional callback that getView calls with whether every order is ticked.
         */
        public void setResfreshListener(OnResfreshListener listener) {
            this.mOnResfreshListener = listener;
        }

        public interface OnResfreshListener {
            public void onResfresh(boolean bChecked);
        }

    }
    String mypurchaselist;

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        if (msg.startsWith("allSelect")) {

            text_heji.setText(msg);
            int sss = num_danshu;
            text_danshu.setText("共" + sss + "单");


            mypurchaselist = purchaseListUniques;


        }

    }

    /**
     * The handler is created together with the fragment, so it uses that thread's looper and its
     * replies run there, where touching the views is allowed.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Defaults to 2, so a reply that fails to parse takes the failure branch.
            int status = 2;
            String json = "";
            switch (msg.what) {
                case SELECT_CHOOSESP2:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        String sss = jsonObject.getString("heji");
                        String num = jsonObject.getString("totals");
                        // org.json returns the text "null" for a JSON null, so an empty total
                        // shows as 0.0.
                        if (sss.equals("null")) {
                            sss = "0.0";
                        }
                        // The count and total labels are updated before the status check, whenever
                        // the parse got this far.
                        text_danshu.setText("共" + num + "单");
                        text_heji.setText(sss);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        duiZhangBean = gson.fromJson(String.valueOf(json), DuiZhangBean.class);
                        if (uptype.equals("loading")) {
                            if (duiZhangBean.getData() != null) {
                                // An empty page during loading ends the spinner and returns,
                                // leaving the current rows and uptype unchanged.
                                if (duiZhangBean.getData().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多订单信息",
                                            Toast.LENGTH_SHORT).show();
                                    duizhang_listview.onRefreshComplete();
                                    return;
                                }
                            }
                        } else {
                            // A refresh, a tab switch or a supplier change replaces the rows
                            // instead of appending to them.
                            dataBeen.clear();
                        }
                        for (int i = 0; i < duiZhangBean.getData().size(); i++) {
                            dataBeen.add(duiZhangBean.getData().get(i));
                        }

                        // Appending keeps the existing adapter, so the new rows join the list
                        // below the loaded ones.
                        if (!uptype.equals("loading")) {
                            mySaleAdapter11 = new MySaleAdapter11(getActivity(), dataBeen);
                            duizhang_listview.setAdapter(mySaleAdapter11);
                        }

                        if (uptype.equals("loading")) {
                            uptype = "";
                        }

                        if (uptype.equals("refresh")) {
                            Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }
                        mySaleAdapter11.notifyDataSetChanged();
                        duizhang_listview.onRefreshComplete();
                    } else {
                        // On failure, loading keeps the rows already shown; any other request
                        // clears the list behind a fresh adapter.
                        if (uptype.equals("loading")) {
                            duizhang_listview.onRefreshComplete();
                        } else {
                            dataBeen.clear();
                            mySaleAdapter11 = new MySaleAdapter11(getActivity(), dataBeen);
                            duizhang_listview.setAdapter(mySaleAdapter11);
                            mySaleAdapter11.notifyDataSetChanged();
                            duizhang_listview.onRefreshComplete();
                        }
                    }
                    break;
                case SELECT_CHOOSESP:
                    status = 2;
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        supBean = gson.fromJson(String.valueOf(json), SupBean.class);
                        List<String> list = new ArrayList<String>();


                        for (int i = 0; i < supBean.getData().size(); i++) {
                            // Null supplier entries are skipped when the spinner names are built.
                            if (supBean.getData().get(i) != null) {
                                list.add(supBean.getData().get(i).getSupplierName());
                            }
                        }

                        int size = supBean.getData().size();

                        // The spinner is filled and page 1 is queried only when at least one
                        // supplier came back; supplierUnique stays "0" until the user selects one.
                        if (size > 0) {
                            String[] dds = list.toArray(new String[size]);
                            spinner_supplier.setItems(dds);
                            getdingdan(1);
                        }

                    }
                    break;

                case PAY_NUM:
                    // Defaults to 5, so a reply that fails to parse shows no success toast.
                    status = 5;
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On success the user is sent to MainActivity.
                    if (status == 1) {
                        Toast.makeText(context, "确认支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(),MainActivity.class);
                        startActivity(intent);



                    }
                    break;
            }

        }

    };

    public void setPaystatus() {
        // Drops the trailing comma before sending, so "A,C," becomes "A,C"; a null or empty list
        // only shows a toast.
        if (mypurchaselist != null && !mypurchaselist.isEmpty()) {
        String centiesimalSystems = mypurchaselist.substring(0, mypurchaselist.length() - 1);
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.ToPay(), "purchaseListUniques="+ centiesimalSystems, handler, PAY_NUM, -1));
        thread.start();
        }else {
            ToastUtil.showToast(context, "订单编号为空");
        }
    }


    @Override
    public void onDestroy() {
        // paystatus is static and outlives this fragment, so it is reset to the settled tab for
        // the next instance.
        paystatus = "2";
        super.onDestroy();
    }
}
