/*
 * Shows a shop's self-purchase orders as a paged pull-to-refresh list, ten rows per page, and lets
 * the user cancel a row after a confirmation dialog. Each request runs on a new thread through
 * AccessNetwork, which is handed the shared handler and a what code. The handler branches on that
 * code: 0 for the order list, 1 for the cloud order list, 2 for a cancel. The page counter t and
 * the mode string uptype are set before a request, and in the handler they decide whether a reply
 * replaces the list or is appended to it. When a FirstEvent with message "self" arrives, the
 * filter strings are copied from the parent Buy2Fragment. Reloads after a cancel, a resume or a
 * filter change all start again from page 1.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CludyListAdapter;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.bean.CludyPurchaseBean;
import cn.bl.mobile.buyhoostore.bean.SelfPurchaseBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.Buy2Fragment;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CludyDetailActivity;
import cn.bl.mobile.buyhoostore.ui.home.SelfDetailActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted as a child of Buy2Fragment, because both the order source and the filters are
 * read by casting getParentFragment to that type.
 */
public class BuyFragment2 extends Fragment {
    private MyBuyAdapter1 myBuyAdapter1;
    private View buy_layout;
    private PullToRefreshListView list_view;
    private TextView textview;
    /**
     * Shop key read from the "shop" preferences. It is sent as shop_unique in every request and is
     * reread on each header pull.
     */
    private String  shopId="";
    SharedPreferences sp = null;
    /**
     * Rows of the self-purchase list. MyBuyAdapter1 is given this same list object, so clearing or
     * appending here changes what the adapter shows after notifyDataSetChanged.
     */
    List<SelfPurchaseBean.DataBean> buybean=new ArrayList<>();
    /**
     * Rows of the cloud order list, shared with CludyListAdapter in the same way.
     */
    List<CludyPurchaseBean.DataBean> buybean2=new ArrayList<>();
    Context context;
    BuyBean2 buyBean;
    /**
     * Current page number, starting at 1. Header pulls reset it, footer pulls increment it, and
     * getOrderList overwrites it.
     */
    int t=1;
    int f=0;
    /**
     * Set to "refresh" or "loading" before a pull request. "loading" makes the handler append the
     * reply, and any other value makes it replace the list.
     */
    String uptype="";
    /**
     * True while this instance is registered with EventBus. onDestroy clears it.
     */
    boolean update=false;
    SelfPurchaseBean selfPurchaseBean;
    CludyPurchaseBean cludyPurchaseBean;
    int buy_num=1;
    CludyListAdapter cludyListAdapter;
    String supplier_info="";
    String goods_info="";
    String self_purchase_unique="";
    String start_date="";
    String end_date="";
    String purchase_status;
    String order_source="";
    String order_type="";
    String order_code="";
    String order_status="";
    private static final int REQUEST_ORDERS = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buy_layout = inflater.inflate(R.layout.fragment_buy_fragment1, container, false);
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // EventBus rejects a second registration of the same subscriber, so a view re-created on
        // this instance skips registering again.
        if(!update){
            EventBus.getDefault().register(this);
            update=true;
        }
        shopId=sp.getString("shopId","");
        context=getActivity();
        inintView(buy_layout);
        // onResume also requests page 1, so on first display both replies arrive with uptype empty
        // and each one replaces the list rather than appending.
        getOrderList(1);
        return buy_layout;
    }

    private void inintView(View buy_layout) {
        // Read once when the view is built. The item click handler uses it to choose which detail
        // screen to open.
        order_source=((Buy2Fragment)getParentFragment()).getOrder_source();
        list_view= (PullToRefreshListView) buy_layout.findViewById(R.id.buy_listview);
        textview= (TextView) buy_layout.findViewById(R.id.textview);
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only the last setMode call takes effect. BOTH enables the header pull for refresh and
        // the footer pull for the next page.
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // Proxy (false, true) covers only the end-of-list loading layout, so these labels are for
        // the footer pull. The (true, false) calls below set the header labels.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull restarts from page 1 and rereads the shop key. A footer pull asks
                // for the page after t: with pages 1 and 2 shown, t is 2, so the pull requests
                // page 3 with uptype "loading".
                if(list_view.isHeaderShown()){
                    shopId=sp.getString("shopId","");
                    t=1;
                    uptype="refresh";
                    getOrderList(t);
                }else if (list_view.isFooterShown()){
                    t++;
                    uptype="loading";
                    getOrderList(t);
                }
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Source "1" opens the cloud detail screen with no extras. Any other source
                    // looks up the tapped self-purchase row and passes its unique key.
                    if(order_source.equals("1")){
                        Intent intent=new Intent(context,CludyDetailActivity.class);
                        startActivity(intent);
                    }else{
                        // Position is one past the index in buybean because the pull-to-refresh
                        // list's header row sits at position 0. The adapter's getItem is not
                        // consulted.
                        String self_purchase_unique=buybean.get(position-1).getSelf_purchase_unique();
                        Intent intent=new Intent(context,SelfDetailActivity.class);
                        intent.putExtra("self_purchase_unique",self_purchase_unique);
                        startActivity(intent);
                    }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first page again each time the fragment resumes, for example when a detail
        // screen it opened is closed.
        getOrderList(1);
    }

    /**
     * Starts one page request for self-purchase orders, ten per page, using the current filter
     * fields. The parameter f shadows the field f and becomes the current page t. The reply is
     * handled under what 0.
     */
    public void getOrderList(int f){
        t=f;
        new Thread(new AccessNetwork("POST", ZURL.getZiStockList(),"shop_unique="+shopId+"" +
                "&supplier_info="+supplier_info+"&goods_info="+goods_info+"" +
                "&self_purchase_unique="+self_purchase_unique+"&start_date="+start_date+"" +
                "&end_date="+end_date+"&purchase_status=1"+"&pageNum="+f+"&pageSize=10",handler,0,-1)).start();

    }
    /**
     * Same request shape for the cloud order list, except it sends the order type, code and status
     * filters instead of self_purchase_unique. Replies are handled under what 1, and it does not
     * touch t.
     */
    public void getCludyList(int f){
        new Thread(new AccessNetwork("POST", ZURL.getcludylist(),"shop_unique="+shopId+"" +
                "&supplier_info="+supplier_info+"&goods_info="+goods_info+"" +
                "&order_type="+order_type+"&order_code="+order_code+"" +
                "&start_date="+start_date+"" +
                "&end_date="+end_date+"&order_status="+order_status+"&pageNum="+f+"&pageSize=10",handler,1,-1)).start();

    }
    /**
     * Sends a cancel request for one self-purchase order. Its reply is handled under what 2, which
     * reloads page 1 on success.
     */
    public void cancleorder(String self_unique,String update_staff_id){
        new Thread(new AccessNetwork("POST", ZURL.setcancleorder(),"shop_unique="+shopId+"" +
                "&self_purchase_unique="+self_unique+"&update_staff_id="+update_staff_id+"&stock_origin=1",handler,2,-1)).start();

    }
    /**
     * Built on the thread that constructs the fragment, so the messages it handles run there and
     * may update the list views. Each branch parses the reply's status field first.
     */
    final Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 0:{
                    String response=msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    // Status starts at 2, so a reply that is not valid JSON or lacks a status
                    // field falls into the no-data branch below.
                    int status = 2;
                    try {
                        JSONObject object = new JSONObject(response);
                        status = object.getInt("status");
                        if(status==1){
                            //请求成功
                            Gson gson = new Gson();
                            selfPurchaseBean = gson.fromJson(String.valueOf(object), SelfPurchaseBean.class);
                            // A successful reply with an empty data array only stops the refresh
                            // indicator and leaves the shown rows as they are. This break leaves
                            // the whole switch.
                            if (selfPurchaseBean.getData() != null&& selfPurchaseBean.getData().size() == 0) {
                                list_view.onRefreshComplete();
                                break;
                            }
                            if (selfPurchaseBean.getData() == null) {
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(status==1){
                        // Data has at least one row here, because the empty case already left the
                        // switch.
                        Log.d("TTTT", "-----------"+selfPurchaseBean.getData().get(0).getSupplier_name());
                        // Any mode except "loading" starts from an empty list. With "loading" the
                        // page is appended: ten shown rows plus a second page of ten give twenty.
                        if (!uptype.equals("loading")){
                            buybean.clear();
                        }
                        for(int i=0;i<selfPurchaseBean.getData().size();i++){
                            buybean.add(selfPurchaseBean.getData().get(i));
                        }
                        // A fresh adapter is set when the list was replaced or none exists
                        // yet. On appended pages the existing adapter sees the new rows through
                        // notifyDataSetChanged.
                        if (!uptype.equals("loading") || myBuyAdapter1==null) {
                            myBuyAdapter1=new MyBuyAdapter1(context,buybean);
                            list_view.setAdapter(myBuyAdapter1);
                        }
                        // Clearing the mode means a later reload that is not started by a pull
                        // replaces the list instead of appending.
                        uptype="";
                        myBuyAdapter1.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    }else if(status==2){//无数据
                        if (uptype.equals("loading")){//加载的时候没有数据
                            uptype="";
                            list_view.onRefreshComplete();
                        }else{
                            buybean.clear();
                            myBuyAdapter1=new MyBuyAdapter1(context,buybean);
                            list_view.setAdapter(myBuyAdapter1);
                            myBuyAdapter1.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }

                    break;
                }
                // Mirrors case 0 for the cloud order list, using buybean2 and CludyListAdapter.
                case 1:{
                    String response=msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    int status = 2;
                    try {
                        JSONObject object = new JSONObject(response);
                        status = object.getInt("status");
                        if(status==1){
                            //请求成功
                            Gson gson = new Gson();
                            cludyPurchaseBean = gson.fromJson(String.valueOf(object), CludyPurchaseBean.class);
                            if (cludyPurchaseBean.getData() != null&&cludyPurchaseBean.getData().size() == 0) {
                                list_view.onRefreshComplete();
                                break;
                            }
                            if (cludyPurchaseBean.getData() == null) {
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(status==1){
                        if (!uptype.equals("loading")){
                            buybean2.clear();
                        }
                        for(int i=0;i<cludyPurchaseBean.getData().size();i++){
                            buybean2.add(cludyPurchaseBean.getData().get(i));
                        }
                        // On appended pages, the adapter created by an earlier replacing reply is
                        // kept and only notified.
                        if (!uptype.equals("loading")) {
                            cludyListAdapter=new CludyListAdapter(context,buybean2);
                            list_view.setAdapter(cludyListAdapter);
                        }
                        uptype="";
                        cludyListAdapter.notifyDataSetChanged();
                        list_view.onRefreshComplete();
                    }else if(status==2){//无数据
                        if (uptype.equals("loading")){//加载的时候没有数据
                            list_view.onRefreshComplete();
                        }else{
                            buybean2.clear();
                            cludyListAdapter=new CludyListAdapter(context,buybean2);
                            list_view.setAdapter(cludyListAdapter);
                            cludyListAdapter.notifyDataSetChanged();
                            list_view.onRefreshComplete();
                        }
                    }

                    break;
                }
                // Cancel reply. Only status 1 counts as success and triggers a reload of page 1;
                // anything else, including text that is not JSON, shows the failure toast.
                case 2:{
                    String response=msg.obj.toString();
                    int status=2;
                    try {
                        JSONObject object = new JSONObject(response);
                        status=object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(status==1){
                        ToastUtil.showToast(getActivity(),"取消成功");
                        getOrderList(1);
                    }else{
                        ToastUtil.showToast(getActivity(),"取消失败");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Binds self-purchase rows to item_buyorder_tab views and puts a cancel button on each row. As
     * an inner class it works on the list it was given and calls the fragment's cancleorder.
     */
    public class MyBuyAdapter1 extends BaseAdapter {
        private List<SelfPurchaseBean.DataBean>list;
        private Context context;
        private ViewHolder holder;
        /**
         * Row index of the cancel button tapped last, read from the button's tag. The dialog's
         * confirm action uses it to pick the order.
         */
        private int opratePosition;
        private SelfPurchaseBean.DataBean categoryBean;
        String type;
        private static final int REQUEST_ORDERSSS = 1;
        public MyBuyAdapter1( Context context,List<SelfPurchaseBean.DataBean>list){
            this.list=list;
            this.context=context;
        }

        @Override
        public int getCount() {
            // The row count follows the shared list, which the fragment changes before calling
            // notifyDataSetChanged.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns no item, and getItemId returns 0 for every row. Callers read rows from the
            // list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.e("TAG", position+"position");
            // Views are inflated and looked up only for a new row. A recycled view brings its
            // ViewHolder back through its tag.
            if(convertView==null){
                holder=new ViewHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.item_buyorder_tab,null);
                holder.company_name= (TextView) convertView.findViewById(R.id.company_name);
                holder.text_qian_money= (TextView) convertView.findViewById(R.id.text_qian_money);
                holder.text_time= (TextView) convertView.findViewById(R.id.text_time);
                holder.text_order_state= (TextView) convertView.findViewById(R.id.text_order_state);
                holder.order_num= (TextView) convertView.findViewById(R.id.order_num);
                holder.order_count= (TextView) convertView.findViewById(R.id.order_count);
                holder.order_all_money= (TextView) convertView.findViewById(R.id.order_all_money);
                holder.order_pay_money= (TextView) convertView.findViewById(R.id.order_pay_money);
                holder.btn_cancle_order= (Button) convertView.findViewById(R.id.btn_cancle_order);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }
            categoryBean=list.get(position);
            holder.company_name.setText(categoryBean.getSupplier_name());
            holder.text_qian_money.setText("欠款￥"+categoryBean.getArrears_price());
            holder.text_time.setText(categoryBean.getCreate_times());
            // Status 0, 1 and 2 get labels. Any other value sets no text, so a recycled row keeps
            // its previous label.
            int purchase_status=categoryBean.getPurchase_status();
            if(purchase_status==0){
                holder.text_order_state.setText("待收货");
            }else if(purchase_status==1){
                holder.text_order_state.setText("已完成");
            }else if(purchase_status==2){
                holder.text_order_state.setText("已取消");
            }
            // the click listener reads the row position back from the button tag
            holder.btn_cancle_order.setTag(position);
            // A new listener is attached on every bind, replacing the one set for the row's
            // earlier position.
            holder.btn_cancle_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opratePosition= (Integer) v.getTag();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确认取消？");
                    builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both values come from the tapped row, not from categoryBean, which
                            // holds whichever row was bound last.
                            String sale_list_unique=list.get(opratePosition).getSelf_purchase_unique();
                            String update_staff_id=list.get(opratePosition).getUpdate_staff_id();
                            cancleorder(sale_list_unique,update_staff_id);
                        }
                    });
                    builder.setNegativeButton(" 取消 ",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    });
                    builder.create().show();
                }
            });
            holder.order_num.setText(""+categoryBean.getSelf_purchase_unique());
            holder.order_count.setText("共"+categoryBean.getTotal_count()+"件");
            holder.order_all_money.setText("￥"+categoryBean.getTotal_price());
            // The paid amount shown is the result of DoubleUtils.sub on the total and the arrears.
            // It is printed without the currency sign used for the total.
            double pay_money= DoubleUtils.sub(categoryBean.getTotal_price(),categoryBean.getArrears_price());
            holder.order_pay_money.setText(""+pay_money);
            return convertView;
        }
        private class ViewHolder{
            TextView company_name,text_qian_money,text_time,text_order_state,order_num,order_count,order_all_money,order_pay_money;
            Button btn_cancle_order;
        }
        /**
         * Separate handler owned by the adapter. On a status 1 reply under what 1, it shows a
         * toast, posts FirstEvent with message "2" and reloads page 1.
         */
        final Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what){
                    case 1:{
                        String response=msg.obj.toString();
                        Log.i("TAG", "json:" + response);
                        int status = 2;
                        try {
                            JSONObject object = new JSONObject(response);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(status==1){
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context,"取消成功",0).show();
                            EventBus.getDefault().post(new FirstEvent("2"));
                            getOrderList(1);
                        }
                        break;
                    }
                }
            }
        };

    }
    /**
     * Receives every FirstEvent post. Only message "self" takes the parent's filters and reloads
     * page 1.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        if (event.getMsg().equals("self")) {
            Fragment fragment=new Buy2Fragment();
            supplier_info=((Buy2Fragment)getParentFragment()).getSupiler_name();
            goods_info=((Buy2Fragment)getParentFragment()).getGoods_msg();
            // order_type and order_code are sent only by getCludyList. The self-purchase request
            // uses the supplier, goods and date filters.
            order_type=((Buy2Fragment)getParentFragment()).getOrder_type();
            order_code=((Buy2Fragment)getParentFragment()).getOrder_num();
            start_date=((Buy2Fragment)getParentFragment()).getStart_date();
            end_date=((Buy2Fragment)getParentFragment()).getEnd_date();
            getOrderList(1);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. Resetting update lets the next onCreateView
        // register again.
        EventBus.getDefault().unregister(this);
        update=false;
    }
}
