/*
 * Shows a paged list of items for the shop and area passed in through the launching Intent, under
 * a banner image, and opens the goods detail screen when a row is tapped. initViews reads the
 * extras, loads the banner, attaches the adapter and fires the first request. Pull-to-refresh
 * resets page to 1 and load-more increments it before calling getData again. getData posts a form
 * body on a background thread through AccessNetwork, which replies to the handler with what 0. The
 * handler stops both refresh animations, parses the JSON and hands the rows plus the current page
 * to the adapter.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.YhbtListAdapter;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.YhbtItem;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;
import cn.bl.mobile.buyhoostore.ui.laintong.BaseActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.YLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

public class YingHeBuTieListActivity extends BaseActivity {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Intent extras; if one is missing it stays null, and string concatenation then puts the text
     * "null" into the request body.
     */
    private String shop_unique;
    private String area_dict_num;
    private String activityImg;
    @BindView(R.id.img)
    ImageView img;
    private YhbtListAdapter yhbtListAdapter;

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ying_he_bu_tie;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            shop_unique = getIntent().getStringExtra("shop_unique");
            area_dict_num = getIntent().getStringExtra("area_dict_num");
            activityImg = getIntent().getStringExtra("activityImg");
        }

        // asBitmap makes Glide decode to a Bitmap, so an animated image shows a single frame.
        Glide.with(this)
                .asBitmap()
                .load(activityImg)
                .into(img);
        yhbtListAdapter = new YhbtListAdapter(mActivity);
        recyclerView.setAdapter(yhbtListAdapter);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes before the request, so getData sends the next page number.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next reply go to the adapter as the first page.
                page = 1;
                getData();
            }
        });
        yhbtListAdapter.setOnItemClickListener(new RcvItemViewClickListener<YhbtItem>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, YhbtItem item, int position) {
                Intent intent = new Intent(YingHeBuTieListActivity.this, MallGoodsDetilActivity.class);
                // Sent as a String extra, so the receiving screen has to read "goodsId" with
                // getStringExtra.
                intent.putExtra("goodsId", String.valueOf(item.getGoods_id()));
                startActivity(intent);
            }
        });
    }

    /**
     * 1-based page index shared by the listeners, getData and the handler. For example, after two
     * load-mores it is 3 and the body ends with "&page=3&limit=10".
     */
    private int page = 1;

    private void getData() {
        String url = "http://yun.shop.example/purchase-app/shopping/getYhbtList.do";
        // Form body built by concatenation, with a fixed page size of 10 rows.
        String body = "shop_unique=" + shop_unique + "&area_dict_num=" + area_dict_num + "&page=" + page + "&limit=10";
        // what 0 marks the reply as a list response; the request runs on a fresh thread and its
        // result comes back through handler.
        new Thread(new AccessNetwork("POST", url, body, handler, 0, -1)).start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. That is the main
     * thread, because the field is initialised while the activity is constructed, so the UI can be
     * updated here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String response = msg.obj.toString();
                    YLog.e("****Ylog" + response);
                    try {
                        if (TextUtils.isEmpty(response)) {
                            ToastUtil.showToast(mActivity, "请求出错");
                            return;
                        }
                        JSONObject data = JSON.parseObject(response);
                        int status = data.getInteger("status");
                        String msg2 = data.getString("msg");
                        if (status == 1) {
                            List<MallShopListBean.DataList> items = JSON.parseArray(data.getString("data"), MallShopListBean.DataList.class);
                            Intent intent = new Intent(YingHeBuTieListActivity.this.mActivity, MallGoodsDetilActivity.class);
                            if (items != null && items.size() > 0) {
                                intent.putExtra("shopdetils", (Serializable) items.get(0));
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(YingHeBuTieListActivity.this.mActivity, msg2, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                    }
                    break;
                case 0:
                    // Both animations stop before any parsing, so the spinner ends even when the
                    // reply is empty or is an error.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    String response2 = msg.obj.toString();
                    YLog.e("****Ylog" + response2);
                    try {
                        // An empty body counts as a request error; the return leaves handleMessage
                        // without reaching the break.
                        if (TextUtils.isEmpty(response2)) {
                            ToastUtil.showToast(mActivity, "请求出错");
                            return;
                        }
                        JSONObject data = JSON.parseObject(response2);
                        int status = data.getInteger("status");
                        String msg2 = data.getString("msg");
                        // status 1 means success; any other value shows the server's msg as a
                        // toast and leaves the list unchanged.
                        if (status == 1) {
                            List<YhbtItem> data1 = JSON.parseArray(data.getString("data"), YhbtItem.class);
                            // The page value is read when the reply arrives and is passed along
                            // with the parsed rows.
                            yhbtListAdapter.refreshDatas(data1, page);
                        } else {
                            Toast.makeText(YingHeBuTieListActivity.this.mActivity, msg2, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                    }
                    break;
            }
        }
    };

    private void getDetail(int goods_id) {
        String bodyStr = "shop_unique=" + shop_unique + "&area_dict_num=" + area_dict_num + "&goods_id=" + goods_id;
        String url = "http://yun.shop.example/purchase-app/shopping/v2/getGoodList.do?";
        new Thread(new AccessNetwork("POST", url, bodyStr, handler, 1, -1)).start();
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        onBackPressed();
    }
}
