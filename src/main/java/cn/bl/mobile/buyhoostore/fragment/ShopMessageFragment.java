/*
 * Shows the shop's messages in a pull-to-refresh list, 20 per page, for MainActivity.shopId with
 * shopMsgType 1. inintView shows a loading dialog and requests page 1 straight away.
 * getmessageList runs AccessNetwork on a new thread, and the reply arrives in handler as
 * REQUEST_ORDERS. handler merges the reply into mbean, replacing the rows for a first load or
 * refresh and appending them for a footer pull, with uptype recording which one is pending.
 * Tapping a row opens XiaoXiTiXingActivity with that message's date as startDate.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.XiaoXiAdapter;
import cn.bl.mobile.buyhoostore.bean.MessageBean;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.home.XiaoXiTiXingActivity;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopMessageFragment extends Fragment {
    MessageBean messageBean;
    private View shop_layout ;
    PullToRefreshListView shop_listview;
    XiaoXiAdapter xiaoXiAdapter;
    /**
     * Rows gathered across pages. The adapter is built over this same list.
     */
    List<MessageBean.DataBean> mbean = new ArrayList<>();
    int pageIndex = 1 ;
    /**
     * Set by the pull listener to "refresh" or "loading" and cleared by handler after the reply.
     * It is empty for the first load.
     */
    String uptype = "";
    Context context ;
    private Dialog mWeiboDialog;
    /**
     * Message code shared by the request and handler for the message-list reply.
     */
    private static final int REQUEST_ORDERS = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated afresh on each view creation, so every new view loads page 1 again through
        // inintView.
        shop_layout = inflater.inflate(R.layout.fragment_shop_message, container,false);
        context = getActivity();
        inintView(shop_layout);
        return shop_layout;
    }

    private void inintView(View shop_layout) {
        // The dialog is closed when a reply is handled, whatever its status.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        shop_listview = (PullToRefreshListView) shop_layout.findViewById(R.id.shop_listview);

        // The first request goes out before the listeners are set, with uptype still empty. Its
        // reply therefore replaces the rows and creates the adapter.
        getmessageList(1);
        shop_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode wins and enables pulls at both ends. The (false,true) proxy labels
        // the footer and the (true,false) proxy labels the header.
        shop_listview.setMode(PullToRefreshBase.Mode.BOTH);
        shop_listview.getLoadingLayoutProxy(false,true).setPullLabel(getString(R.string.pull_to_load));
        shop_listview.getLoadingLayoutProxy(false,true).setRefreshingLabel(getString(R.string.loading));
        shop_listview.getLoadingLayoutProxy(false,true).setReleaseLabel(getString(R.string.release_to_load));
        shop_listview.getLoadingLayoutProxy(true,false).setPullLabel("下拉刷新");
        shop_listview.getLoadingLayoutProxy(true,false).setRefreshingLabel("正在刷新");
        shop_listview.getLoadingLayoutProxy(true,false).setReleaseLabel("释放以刷新");
        shop_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after two footer pulls pageIndex is 3. A header pull then reloads
                // page 1 and resets it to 1.
                if (shop_listview.isHeaderShown()) {
                    getmessageList(1);
                    uptype = "refresh";
                    pageIndex = 1;
                }else if(shop_listview.isFooterShown()) {
                    pageIndex++ ;
                    getmessageList(pageIndex);
                    uptype = "loading";
                }
            }
        });
        shop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
                // Reads from the accumulated list. The checks keep position - 1 in range, since
                // position 0 is the header row.
                List<MessageBean.DataBean> messageBeanData = mbean;
                if (position >= 1 && messageBeanData.size()>=position){
                    MessageBean.DataBean dataBean = messageBeanData.get(position - 1);
                    String shopMsgDate = dataBean.getShopMsgDate();
                    Intent intent1 = new Intent(getActivity(), XiaoXiTiXingActivity.class);
                    intent1.putExtra("startDate", shopMsgDate);
                    startActivity(intent1);
                }
            }
        });

    }

    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            if(msg.what == REQUEST_ORDERS)
            {
                // If parsing fails, status stays 2. The last branch below then closes the dialog
                // and ends the refresh.
                int status = 2;
                String json = msg.obj.toString();
                Log.i("TAG","json:"+json);
                try{
                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");
                    if ( status == 1)
                    {
                        Gson gson = new Gson();
                        // messageBean is replaced only on status 1, so the branch below reads the
                        // reply just parsed.
                        messageBean = gson.fromJson(String.valueOf(jsonObject), MessageBean.class);
                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
                if ( status == 1){
                    // A first load or refresh clears the rows and sets a new adapter over mbean. A
                    // load-more keeps the existing adapter and only appends.
                    if (!uptype.equals("loading")){
                        mbean.clear();
                    }
                    for (int i = 0;i<messageBean.getData().size();i++){
                        mbean.add(messageBean.getData().get(i));     //一条一条的添加数据
                    }
                    if (!uptype.equals("loading")){
                        xiaoXiAdapter = new XiaoXiAdapter(context,mbean);
                        shop_listview.setAdapter(xiaoXiAdapter);
                    }

                    if (uptype.equals("loading")){
                        uptype = "";
                    }
                    if (uptype.equals("refresh")){
                        ToastUtil.showToast(context, "刷新成功");
                        uptype = "";
                    }
                    // On a load-more, this reuses the adapter made by an earlier non-loading
                    // reply.
                    xiaoXiAdapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    shop_listview.onRefreshComplete();

                }
                else if (status == 0){
                    // Status 0 is treated as the end of the pages. getContext is checked because
                    // the fragment may no longer be attached when the reply arrives.
                    if (getContext() != null) {
                        Toast.makeText( getContext() , "没有更多消息" , Toast.LENGTH_SHORT).show();
                    }
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    shop_listview.onRefreshComplete();
                }
                else {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    shop_listview.onRefreshComplete();
                }
            }

        }
    };

    /**
     * Posts one page request. For pages 4 the body is
     * shopUnique=<shopId>&shopMsgType=1&pages=4&perpage=20, with shopId read from MainActivity at
     * call time.
     */
    public void getmessageList(int pages){

        Thread thread = new Thread(new AccessNetwork(
                "POST",
                ZURL.getShopMessagetwo(),
                "shopUnique="+ MainActivity.shopId + "&shopMsgType=1"+"&pages="+pages+"&perpage=20",
                handler,
                REQUEST_ORDERS,
                -1));

        thread.start();
    }

}
