/*
 * Shows a paged list of orders filed under the current staff id and lets the user open an order's
 * details, dial its service phone or share it. onResume, the right-hand button and pull-to-refresh
 * set page to 1 and call getOrderList, while load-more increments page first. getOrderList posts
 * the staff id, page and a limit of 20, clears orderDatas only for page 1, appends the result,
 * toggles the empty view and refreshes the adapter. Sharing loads the first goods image on a
 * worker thread and then hands the data to WXShare on the main looper. The WXShare registration
 * made in initView is undone in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view.SBOrderStatusAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class SBDelegateOrderStatusActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private SBOrderStatusAdapter orderStatusAdapter;
    /**
     * Backing list handed to orderStatusAdapter; it is filled in place and never replaced, so
     * notifyDataSetChanged alone keeps the adapter in step.
     */
    private ArrayList<MallOrderListBean.DataBean> orderDatas=new ArrayList<>();

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("查看状态");

        // The title bar's right-hand text becomes a visible button, and onViewClicked reloads the
        // list from page 1 when it is tapped.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("搜索");

        initView();
    }


    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                // Restarting at page 1 makes onResult clear the list before adding rows, instead
                // of appending the first page again.
                page=1;
                getOrderList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first one after initViews, so
        // statuses are current after returning from the detail screen.
        page=1;
        getOrderList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sb_order_status;
    }

    @Override
    public void initData() {
    }

    private void initView() {

// 初始化订单列表

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderStatusAdapter = new SBOrderStatusAdapter(this, orderDatas);
        orderStatusAdapter.setListener(new SBOrderStatusAdapter.OnClickItemListener() {
            @Override
            public void clickShare(MallOrderListBean.DataBean data) {
                share(data);
            }

            // Orders with status 1 open MallOrderInfoActivity keyed by main_order_no plus type 1;
            // every other status is keyed by order_code alone.
            @Override
            public void clickItem(MallOrderListBean.DataBean order) {
                //订单列表跳转到详情
                if(order.getOrder_status()==1){
                        startActivity(new Intent(SBDelegateOrderStatusActivity.this, MallOrderInfoActivity.class)
                                .putExtra("main_order_no", order.getMain_order_no())
                            .putExtra("type",1));
                }else{
                        startActivity(new Intent(SBDelegateOrderStatusActivity.this, MallOrderInfoActivity.class)
                                .putExtra("order_code", order.getOrder_code()));
                }
            }

            @Override
            public void call(MallOrderListBean.DataBean order) {
                // An empty service phone returns without opening anything.
                if(order.getService_phone().isEmpty()){
                    return;
                }
                //  打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getService_phone()));
                // ACTION_DIAL only pre-fills the number in the dialer, so the user still places
                // the call.
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(orderStatusAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before the request; onError and the offline branch of
                // getOrderList step it back so the same page is asked for again.
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so onResult replaces the list rather than
                // appending to it.
                page=1;
                getOrderList();
            }
        });

        // Paired with unRegisterWeChat in onDestroy.
        WXShare.registerWeChat(this);
    }

    /**
     * Builds the share payload for one order and passes it to WXShare.
     */
    private void share(MallOrderListBean.DataBean order) {
            // Runs on a worker thread because Glide's submit().get() blocks until the image is
            // decoded, which must not happen on the main thread.
            new Thread(() -> {
                Bitmap bitmap = null;
                try {
                // Loads the first goods item's image at 80x80; on ExecutionException or
                // InterruptedException the trace is logged, bitmap stays null and the share still
                // goes ahead without a thumbnail.
                bitmap = Glide.with(SBDelegateOrderStatusActivity.this).asBitmap().load(order.getGoodList().get(0).getGoods_img()).submit(80, 80).get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //  这里面得做一些Url的编码
            String encode = "";
            String encode_image = "";

                try {
                // The amount is turned into text with String.valueOf and URL-encoded as UTF-8, so
                // 12.5 becomes "12.5"; the image URL is encoded the same way, turning ':' and '/'
                // into %3A and %2F.
                encode = URLEncoder.encode(String.valueOf(order.getActual_amt()), "utf-8");
                encode_image = URLEncoder.encode(order.getGoodList().get(0).getGoods_img(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Effectively final copies, so the lambda below can capture them; the originals are
            // reassigned inside the try blocks and cannot be captured.
            String finalEncode = encode;
            Bitmap finalBitmap = bitmap;
            String finalEncode_image = encode_image;
            // Posting to the main looper makes WXShare run on the UI thread. The tag argument
            // concatenates the order's fields, e.g. main order M1, phone 138, shop 5 and status 1
            // give "orderId-M1phone138shop_unique5status1".
            new Handler(Looper.getMainLooper()).post(() ->
                    WXShare.wechatShare (0, "有新订单了", "超级业务员已经为你生成商品订单，快到百货商家端APP查看", finalEncode, order.getService_phone(), "", finalBitmap, order.getShop_unique(),

                    "area_dict_num",
                    "orderId-" + order.getMain_order_no() + "phone" + order.getService_phone() + "shop_unique" + order.getShop_unique() + "status" + order.getOrder_status(),
                    finalEncode_image,
                    "",
                    "超级业务员已经为你生成商品订单，快到百货商家端APP查看吧！订单总计："));

            }).start();

        }

        /**
     * 获取订单列表
     */
    private void getOrderList(){
        // When offline it shows a prompt and undoes a load-more's page++, so the next load-more
        // asks for the same page again.
        if(!NetworkUtils.isConnectInternet(this)){
            showMessage(getString(R.string.promptcontent));
            if (page > 1) {
                page--;
            }
            return;
        }

        // The staff id is read from the "shop" preferences and falls back to "0" when it is
        // absent.
        String staffId=getSharedPreferences("shop", Activity.MODE_PRIVATE).getString("staffId","0");

        Map<String, Object> params = new HashMap<>();
        params.put("orderStaffId",staffId);
        // Every request sends the current page together with a fixed limit of 20.
        params.put("page", page);
        params.put("limit", 20);
        params.put("shopName","");

        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.COMMON_Mall_URL + "purchase-app/shopping/getMyOrderListD.do",
                params, MallOrderListBean.DataBean.class, new RequestListListener<MallOrderListBean.DataBean>() {
                    @Override
                    public void onResult(List<MallOrderListBean.DataBean> list) {
                        // Both spinners are stopped whichever gesture started the request.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        // Page 1 replaces the rows and later pages append, so after two pages of
                        // 20 a refresh leaves only the new first 20.
                        if (page == 1) {
                            orderDatas.clear();
                        }
                        orderDatas.addAll(list);
                        // The empty view depends on the merged list, so an empty later page keeps
                        // the earlier rows visible.
                        if(orderDatas.size()>0){
                            linEmpty.setVisibility(View.GONE);
                        }else{
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                        orderStatusAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // A failed later page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the share helper that initView registered.
        WXShare.unRegisterWeChat();
    }
}
