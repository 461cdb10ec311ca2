/*
 * Lists purchase orders for the stored shop, filtered by supplier and by a two-way pay status, and
 * lets the user tick rows and submit the ticked order ids for payment. Each request runs an
 * AccessNetwork job on a new thread, and its reply comes back to one Handler keyed by message
 * code. The supplier reply fills the spinner and loads page 1, page replies fill the shared
 * dataBeen list behind the adapter, and a pay reply opens MainActivity. Row clicks in the adapter
 * recompute the static total, count and comma-joined id string, then post an EventBus message that
 * the fragment uses to refresh its footer and capture the ids.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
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
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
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
 * Pay status, selection totals and the id string are static fields so the static nested adapter
 * can read and write them; as statics they outlive any one fragment instance.
 */
public class ConsultingFragment1 extends Fragment implements View.OnClickListener{

    private View consult_layout1;
    Context context;


    private AsyncImageView asynimage_url,asynimage_url2,asynimage_url3,asynimage_url4;

    String imageurl,imageurl2,imageurl3,imageurl4;

    private static final int REQUEST_USER_LOGIN = 1;

    private static final int SELECT_USER_LOGIN = 2;

    /**
     * Codes 3, 4 and 5 are the what values AccessNetwork hands back, selecting the supplier, page
     * and pay branches of handler.
     */
    private static final int SELECT_CHOOSESP = 3;
    private static final int SELECT_CHOOSESP2 = 4;
    private static final int PAY_NUM = 5;

    Button btn_cancle,btn_ok,btn_queren;
    TextView text_name,close_dialog;

    DuiZhangBean duiZhangBean;

    /**
     * Copy of purchaseListUniques taken when a selection event arrives; it ends with a comma, e.g.
     * "a,c,", which setPaystatus strips before sending.
     */
    String mypurchaselist;


    public PullToRefreshListView duizhang_listview;
    private Dialog mWeiboDialog;
    private CircularBeadDialog_center shopnewsdialog;

    public ConsultingFragment1() {

    }

    //程序登录后获取到的shopnewsunique
    private String shop_unique="";
    TextView text_danshu,text_heji;
    private String queryType = "1" ;

    SharedPreferences sp = null;

    SupBean supBean;

    /**
     * The same list object is handed to every new adapter, so clearing or appending here changes
     * the adapter's data directly and notifyDataSetChanged is enough after an appended page.
     */
    List<DuiZhangBean.DataBean> dataBeen = new ArrayList<>();
    public MySaleAdapter11 mySaleAdapter11;

    /**
     * Page counter: reset to 1 on pull-down and incremented before each pull-up request, so two
     * pull-ups after a refresh ask for pages 2 and then 3.
     */
    int t = 1;

    /**
     * One of "refresh", "loading" or ""; the page reply reads it to choose between replacing and
     * appending rows, and resets it to "" after a successful reply.
     */
    String uptype = "";
    /**
     * Sent with every page request; stays "0" until the user picks a spinner entry.
     */
    String supplierUnique = "0";

    MaterialSpinner spinner_supplier;

    /**
     * "1" is set by the lin_wei tab and "2" by the lin_yi tab; the adapter reads it to decide
     * whether to show row checkboxes.
     */
    static String paystatus = "2";

    LinearLayout lin_yi,lin_wei;

    TextView text_yi,text_wei;

    /**
     * Prefix of the FirstEvent messages posted by the adapter; the subscriber ignores messages
     * that do not start with it.
     */
    public static final String ALLSELECT = "allSelect";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        consult_layout1 = inflater.inflate(R.layout.fragment_consulting1,container,false);
        context = getActivity();
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // The shop id comes from the "shop" preferences, is an empty string if absent, and is sent
        // as-is in every request.
        shop_unique = sp.getString("shopId", "");

        // EventBus throws when the same object is registered twice, so this flag keeps a recreated
        // view on the same fragment instance from registering again.
        if (!update) {
            EventBus.getDefault().register(this);
            update = true;
        }

        // inintView already requests page 1, and getsuppliers requests page 1 again once the
        // supplier list arrives.
        inintView(consult_layout1);

        inintData();
        getsuppliers();

        return consult_layout1;
    }

    boolean update = false;

    private void inintView(View view) {
        // This loading dialog is closed only by page replies in handler.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");

        // The request goes out before the views are looked up. Its reply is handled through the
        // main-thread handler only after onCreateView returns, when the list and text views exist.
        getdingdan(1);

        duizhang_listview = (PullToRefreshListView)view.findViewById(R.id.duizhang_listview);

        text_danshu = (TextView)view.findViewById(R.id.text_danshu);
        text_heji = (TextView)view.findViewById(R.id.text_heji);

        btn_queren = (Button)view.findViewById(R.id.btn_queren);
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num_danshu starts at 1 and is changed only by the adapter's click handler, so
                // this check passes before any row is ticked; setPaystatus then returns early when
                // no ids were captured.
                if (num_danshu>0){
                    CodeDialog();
                }else {
                    Toast.makeText(context,"请选择订单",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Arguments false, true select the footer (pull-up) labels; the calls below with true,
        // false set the header (pull-down) labels.
        duizhang_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        duizhang_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        duizhang_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        duizhang_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        duizhang_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        duizhang_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        duizhang_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // uptype is set after the request thread starts. The reply is handled on the main
                // thread only after this listener returns, so the reply still sees the new value.
                if(duizhang_listview.isHeaderShown()){//下拉刷新
                    //获取单据
                    getdingdan(1);
                    uptype = "refresh";
                    t = 1;
                }else if(duizhang_listview.isFooterShown()){//上拉加载
                    // If this page comes back empty, t is not decremented, so the next pull-up
                    // asks for the page after it.
                    t ++;
                    getdingdan(t);
                    uptype = "loading";
                }
            }
        });

        spinner_supplier = (MaterialSpinner)view.findViewById(R.id.spinner_supplier);
        spinner_supplier.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Looks up the supplier id by spinner position and reloads page 1 with the current
                // paystatus.
                supplierUnique = supBean.getData().get(position).getSupplierUnique();
                getdingdan(1);
            }
        });
        lin_yi = (LinearLayout)view.findViewById(R.id.lin_yijiesuan);
        lin_wei = (LinearLayout)view.findViewById(R.id.lin_weijiesuan);
        text_yi = (TextView)view.findViewById(R.id.text_yi);
        text_wei = (TextView)view.findViewById(R.id.text_wei);

        lin_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_queren.setVisibility(View.GONE);
                // paystatus must be set before getdingdan, because the request body reads it when
                // the request is built.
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

    public void getsuppliers() {
        String urlpath = ZURL.SelectChoose();
        // Only the shop id is sent; the reply is handled in the SELECT_CHOOSESP case.
        Thread thread = new Thread(new AccessNetwork("POST", urlpath, "shopUnique=" + shop_unique, handler, SELECT_CHOOSESP, -1));
        thread.start();
    }

    public void getdingdan(int p) {
        String urlpath = ZURL.SelectDingDanTWO();
        // Parameters are joined as-is; e.g. shop "S", supplier "0", status "2", page 3 give
        // "shopUnique=S&supplierUnique=0&paystatus=2&days=7&pages=3&perpage=20".
        Thread thread = new Thread(new AccessNetwork("POST", urlpath, "shopUnique=" + shop_unique + "&supplierUnique=" + supplierUnique + "&paystatus=" +paystatus+ "&days=7&pages=" + p + "&perpage=20", handler, SELECT_CHOOSESP2, -1));
        thread.start();
    }

    /**
     * 进程线程通信
     */
    final Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread constructing the fragment.
        // When that is the main thread, every reply is handled there and the view updates below
        // are allowed.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SELECT_CHOOSESP:
                    //供货商列表返回
                    String sp_return_data = msg.obj.toString();
                    Log.i("TAG", "json:" + sp_return_data);
                    // Defaults to 2 so that an unparseable reply skips the success branch.
                    int stutas1 = 2;
                    try {
                        JSONObject sp_return = new JSONObject(sp_return_data);
                        stutas1 = sp_return.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (stutas1 == 1) {
                        Gson gson = new Gson();
                        supBean = gson.fromJson(String.valueOf(sp_return_data), SupBean.class);

                        List<String> suppliername = new ArrayList<String>();
                        for (int i = 0; i < supBean.getData().size(); i++) {
                            if (supBean.getData().get(i) != null) {
                                suppliername.add(supBean.getData().get(i).getSupplierName());
                            }
                        }
                        // After the spinner is filled, page 1 is requested with supplierUnique
                        // unchanged: "0" on the first load.
                        int len = supBean.getData().size();
                        if (len > 0) {
                            String[] strings = suppliername.toArray(new String[len]);
                            spinner_supplier.setItems(strings);

                            getdingdan(1);

                        }

                    }
                    break;
                case SELECT_CHOOSESP2:
                    //订单列表返回
                    String sp_return_data2 = msg.obj.toString();
                    Log.i("TAG", "json:" + sp_return_data2);
                    // The status is read before heji and totals. If either is missing, the
                    // exception skips the footer update, but stutas2 keeps the value already read.
                    int stutas2 = 2;
                    String all_total,totals;
                    try {
                        JSONObject sp_return = new JSONObject(sp_return_data2);
                        stutas2 = sp_return.getInt("status");
                        all_total = sp_return.getString("heji");
                        totals = sp_return.getString("totals");

                        text_danshu.setText("共" + totals + "单");
                        // A total that the server sends as the text "null" is shown as "0.0".
                        if (all_total.equals("null")) {
                            all_total = "0.0";
                        }
                        text_heji.setText(all_total);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (stutas2 == 1) {
                        Gson gson = new Gson();
                        duiZhangBean = gson.fromJson(String.valueOf(sp_return_data2), DuiZhangBean.class);

                        // An empty page during a pull-up only shows a toast and stops the footer
                        // spinner, leaving the rows as they were.
                        if (uptype.equals("loading") && duiZhangBean.getData() != null && duiZhangBean.getData().size() == 0) {
                            Toast.makeText(getContext(), "没有更多订单信息", Toast.LENGTH_SHORT).show();
                            duizhang_listview.onRefreshComplete();

                        } else {
                            // Refreshes and first loads replace the rows, while pull-ups append;
                            // e.g. a 20-row first page plus a 5-row second page gives 25 rows in
                            // the same adapter.
                            if (!uptype.equals("loading")) {
                                dataBeen.clear();
                            }
                            for (int i = 0; i < duiZhangBean.getData().size(); i++) {
                                dataBeen.add(duiZhangBean.getData().get(i));
                            }
                            if (!uptype.equals("loading")) {
                                // A new adapter is built only when replacing; appended pages reuse
                                // the adapter already set, which shares dataBeen.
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

                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            duizhang_listview.onRefreshComplete();
                        }
                    } else {
                        if (uptype.equals("loading")) {
                            duizhang_listview.onRefreshComplete();
                        } else {
                            dataBeen.clear();
                            mySaleAdapter11 = new MySaleAdapter11(getActivity(), dataBeen);
                            duizhang_listview.setAdapter(mySaleAdapter11);

                            mySaleAdapter11.notifyDataSetChanged();

                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            duizhang_listview.onRefreshComplete();
                        }
                    }
                    break;
                case PAY_NUM:
                    //支付结果返回
                    String list_return_data5 = msg.obj.toString();
                    Log.i("TAG", "json:" + list_return_data5);

                    // Defaults to 5 so that an unparseable reply shows nothing.
                    int stutas5 = 5;
                    try {
                        JSONObject sp_return = new JSONObject(list_return_data5);
                        stutas5 = sp_return.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (stutas5 == 1) {
                        Toast.makeText(context, "确认支付成功", Toast.LENGTH_SHORT).show();
                        // On success the app moves to MainActivity; this list is not reloaded
                        // here.
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);

                    }
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /*
    显示确认支付的Dialog
     */
    private void CodeDialog() {
        LayoutInflater inflater;
        View Dialoglayout;
        try {
            inflater = LayoutInflater.from(context);
            Dialoglayout = inflater.inflate(R.layout.paydialog, null);
            shopnewsdialog = new CircularBeadDialog_center(context,Dialoglayout, R.style.Dialog);
            close_dialog = (TextView)Dialoglayout.findViewById(R.id.close_dialog);
            btn_cancle = (Button)Dialoglayout.findViewById(R.id.btn_cancle);
            btn_ok = (Button)Dialoglayout.findViewById(R.id.btn_ok);

            text_name = (TextView)Dialoglayout.findViewById(R.id.text_name);
            // The prompt joins the footer's count and total text; e.g. "共2单" and "40.0" give
            // "共2单,合计40.0元,是否支付".
            String num = text_danshu.getText().toString();
            String heji = text_heji.getText().toString();
            text_name.setText(num+",合计"+heji+"元,是否支付");

            close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopnewsdialog.dismiss();
                }
            });
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shopnewsdialog.dismiss();
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ids are sent before the dialog closes; the reply arrives later in the
                    // PAY_NUM case.
                    setPaystatus();
                    shopnewsdialog.dismiss();
                }
            });

            // Taps outside are ignored, so only close, cancel or OK dismiss the dialog.
            shopnewsdialog.setCanceledOnTouchOutside(false);
            shopnewsdialog.show();
        }catch (Exception e){
            // Any failure while building the dialog is logged and no dialog is shown.
            Log.i("Error","BuyChooseActivity.CodeDialog"+e.toString());
            e.printStackTrace();
        }
    }

    public void setPaystatus(){
        // 尚未选择订单时没有可提交的单号
        if (mypurchaselist == null || mypurchaselist.isEmpty()) {
            return;
        }
        // Drops the trailing comma, e.g. "a,c," becomes "a,c".
        String code = mypurchaselist.substring(0,mypurchaselist.length()-1);
        String urlpath = ZURL.ToPay();
        Thread thread = new Thread(new AccessNetwork("POST",urlpath,"purchaseListUniques="+code,handler,PAY_NUM,-1));
        thread.start();
    }

    /**
     * With the default POSTING mode the method runs on the posting thread, not by its name. The
     * adapter posts from click listeners on the main thread, so the view updates here run there.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event){
        String msg = event.getMsg();
        if (msg.startsWith(ALLSELECT)){
            // text_heji receives the whole message string. text_danshu uses num_danshu, which the
            // click handler set just before posting.
            text_heji.setText(msg);
            text_danshu.setText("共" + num_danshu + "单");
            // The ids are captured now, because the adapter's getView resets purchaseListUniques
            // when the rows redraw after notifyDataSetChanged.
            mypurchaselist = purchaseListUniques;
        }
    }

    @Override
    public void onDestroy() {
        // The static status is reset so the next fragment's adapter starts in "2" mode, matching
        // the lin_yi tab.
        paystatus = "2";
        super.onDestroy();
    }

    /**
     * Written by the adapter's click handler and read by the fragment's event handler and confirm
     * button.
     */
    public static double sum_money;
    public static int num_danshu=1;  //已选订单数
    public static String purchaseListUniques = "";

    /**
     * Adapter for the order rows. Being static, it reaches fragment state only through the static
     * fields and EventBus posts.
     */
    public static class MySaleAdapter11 extends BaseAdapter {

        private Context context;
        private List<DuiZhangBean.DataBean> list;
        private LayoutInflater mInflater;
        private DuiZhangBean.DataBean categoryBean;

        public MySaleAdapter11(Context context, List<DuiZhangBean.DataBean> list) {
            // The given list reference is stored, so changes the fragment makes to dataBeen show
            // up after notifyDataSetChanged.
            this.list = list;
            this.context = context;
        }

        /**
         * If a listener is set, getView calls it on every bind with whether every row is selected.
         */
        public interface OnResfreshListener {
            public void onResfresh(boolean status);
        }

        private ViewHolder holder;

        private OnResfreshListener mOnResfreshListener;

        public void setResfreshListener(OnResfreshListener onResfreshListener) {
            this.mOnResfreshListener = onResfreshListener;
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Shared field holding the row being bound; each call overwrites it.
            categoryBean = (DuiZhangBean.DataBean) list.get(position);

                // Row views are inflated once and cached in a ViewHolder stored as the view's tag,
                // then reused for recycled views.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_duizhang_tab, null);
                    holder.tv_order_number = convertView.findViewById(R.id.tv_order_number);
                    holder.order_detail = convertView.findViewById(R.id.order_detail);
                    holder.order_times = convertView.findViewById(R.id.order_times);
                    holder.ordergoods_num = convertView.findViewById(R.id.ordergoods_num);
                    holder.tv_all_money = convertView.findViewById(R.id.tv_all_money);
                    holder.selected_check = convertView.findViewById(R.id.selected_check);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }


                // Checkboxes are made visible while paystatus is "1".
                if (paystatus.equals("1")) {
                    holder.selected_check.setVisibility(View.VISIBLE);
                }

                // 通知监听者是否已全部选中

                if (mOnResfreshListener != null) {
                    // True only for a non-empty list with every row selected; three rows with one
                    // unticked give false, and an empty list gives false.
                    boolean isselectall = list.size() > 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isSelect()) {
                            isselectall = false;
                            break;
                        }
                    }
                    mOnResfreshListener.onResfresh(isselectall);
                }



                // The icon follows the row's isSelect, so after a click toggles the flag and calls
                // notifyDataSetChanged, the redraw shows the new state.
                if (list.get(position).isSelect()) {
                    holder.selected_check.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.ico_check));
                } else {
                    holder.selected_check.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.ico_unchecked));
                }

                holder.order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String sale_list_unique = String.valueOf(list.get(position).getPurchaseListUnique());
                        // 传递参数
                        Intent toBuyChoose = new Intent(context, CaiGouDetailActivity.class);
                        toBuyChoose.putExtra("sale_list_unique", sale_list_unique);
                        toBuyChoose.putExtra("caigou", "1");
                    }
                });

                // Order number, date, item count and total are read from the row's bean and
                // written into the cached text views.
                String purchase_list_unique = String.valueOf(categoryBean.getPurchaseListUnique());// 订单号
                String time = categoryBean.getPurchaseListDate();// 下单时间
                String all_num = String.valueOf(categoryBean.getPurchaseListSum());// 总数量
                String all_money = String.valueOf(categoryBean.getPurchaseListTotal());// 总价格

                holder.tv_order_number.setText(purchase_list_unique);
                holder.order_times.setText(time + "");
                holder.ordergoods_num.setText(all_num + "");
                holder.tv_all_money.setText(all_money + "");


            final ImageView img = holder.selected_check;
            purchaseListUniques = "";
            for (int i = 0; i < list.size(); i++) {
                String saleUnique = list.get(i).getPurchaseListUnique();
                if (list.get(position).isSelect()) {
                    purchaseListUniques += saleUnique + ",";
                }
            }
                // Totals are computed for the state after the toggle, before the flag is flipped.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This row is being unticked, so only the other selected rows are summed.
                        if (list.get(position).isSelect()) {
                            //对勾层
                            img.setImageDrawable(context.getResources()
                                    .getDrawable(R.drawable.ico_check));
                            sum_money = 0;
                            num_danshu = 0;
                            purchaseListUniques = "";
                            for (int i = 0; i < list.size(); i++) {
                                String saleUnique = list.get(i).getPurchaseListUnique();
                                if (list.get(i).isSelect() && i !=position){
                                    sum_money += list.get(i).getPurchaseListTotal();
                                    num_danshu++;
                                    purchaseListUniques += list.get(i).getPurchaseListUnique()+",";
                                }
                            }
                            // The message carries the prefix plus the sum, e.g. "allSelect30.0".
                            EventBus.getDefault().post(new FirstEvent(ALLSELECT+sum_money));
                        } else {
                            //空层
                            img.setImageDrawable(context.getResources()
                                    .getDrawable(R.drawable.ico_unchecked));
                            // This row is being ticked: all currently selected rows are summed,
                            // then this row is added. With totals 10, 20, 30 and row 0 ticked,
                            // ticking row 2 gives sum 40.0, count 2 and ids "a,c,".
                            sum_money = 0;
                            num_danshu = 0;
                            purchaseListUniques = "";
                            for (int i = 0; i < list.size(); i++) {
                                String saleUnique = list.get(i).getPurchaseListUnique();
                                if (list.get(i).isSelect()){
                                    num_danshu++;
                                    sum_money += list.get(i).getPurchaseListTotal();
                                    purchaseListUniques += list.get(i).getPurchaseListUnique()+",";
                                }
                            }


                            double num = list.get(position).getPurchaseListTotal();
                            sum_money += num;
                            num_danshu++;
                            String saleUnique = list.get(position).getPurchaseListUnique();
                            purchaseListUniques += saleUnique+",";

                            EventBus.getDefault().post(new FirstEvent(ALLSELECT+sum_money));
                        }
                        // The flag is flipped only after the loops above have read the old state;
                        // notifyDataSetChanged then redraws the icons and reruns the all-selected
                        // check.
                        list.get(position).setSelect(!list.get(position).isSelect());
                        notifyDataSetChanged();

                    }
                });

            return convertView;
        }

        /**
         * Caches one row's views so getView skips repeated findViewById calls.
         */
        private class ViewHolder {

            TextView tv_order_number, order_times, ordergoods_num, tv_all_money;
            Button order_detail;
            ImageView selected_check;
        }
    }

}
