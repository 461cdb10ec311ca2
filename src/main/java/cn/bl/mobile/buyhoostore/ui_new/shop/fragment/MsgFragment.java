/*
 * Shows a paged list of shop messages of one type, loaded lazily on first visibility and extended
 * by pull-to-refresh and automatic load-more. getMsgList checks connectivity and posts the type
 * and the inherited page counter. On status 1 it either replaces dataList and the adapter rows
 * (page 1) or appends to both. Any other status, or a body without the expected fields, shows a
 * message and clears the list only on page 1. Tapping a row opens NoticeActivity with that
 * message's date.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.NoticeActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.MsgAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.MsgData;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgFragment extends LazyBaseFragment {

    /**
     * Message type sent as "shopMsgType", read from the "type" argument with 1 as the default when
     * the key is absent.
     */
    private int type;
    /**
     * Mirrors the adapter's rows: item clicks look up the date here by position, so appends must
     * go to both lists.
     */
    private List<MsgData.DataBean> dataList = new ArrayList<>();


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MsgAdapter mAdapter;


    public static MsgFragment newInstance(int status) {
        MsgFragment fm = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        fm.setArguments(bundle);
        return fm;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read at first visibility, so the argument set by newInstance must be in place before the
        // page is shown.
        type = getArguments().getInt("type", 1);
        getMsgList();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void onRetryBtnClick() {

    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MsgAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Automatic load-more lets the list request the next page when it is scrolled near the
        // end, instead of waiting for a pull.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getMsgList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMsgList();
        });
        // Passes the tapped message's date as "startDate"; position indexes dataList, which
        // mirrors the adapter.
        mAdapter.setOnItemClickListener((view,position)->{
            startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("startDate", dataList.get(position).getShopMsgDate()));
        });
    }


    private void getMsgList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Undoes the increment made by load-more, so the next attempt asks for the same page;
            // for example, a failed page 3 leaves page at 2, and the retry requests 3 again.
            if (page > 1) page--;
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("shopMsgType", type);
        params.put("pages", page);
        // Page size here is 20, unlike the reconciliation list.
        params.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getShopMessagetwo(), params, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // getInt and get throw JSONException when "status" or "data" is missing, which
                    // sends the response to the catch branch.
                    int status = jsonObject.getInt("status");
                    jsonObject.get("data");
                    if (status == 1) {
                        MsgData messages = new Gson().fromJson(body, MsgData.class);
                        // Page 1 finishes the refresh and replaces both lists; later pages finish
                        // load-more and append the same rows to dataList and to the adapter.
                        if(page ==1){
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                            mAdapter.clear();
                            dataList.addAll(messages.getData());
                            mAdapter.setDataList(dataList);
                        }else{
                            smartRefreshLayout.finishLoadMore();
                            dataList.addAll(messages.getData());
                            mAdapter.addAll(messages.getData());
                        }
                    } else{
                        //没有消息
                        showMessage("暂无更多消息");
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Only page 1 clears the list; on a later page the messages already listed
                        // stay.
                        if(page ==1){
                            dataList.clear();
                            mAdapter.clear();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showMessage("暂无更多消息");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Same handling as a status other than 1: a message, both indicators stopped,
                    // and the list cleared only on the first page.
                    if(page ==1){
                        dataList.clear();
                        mAdapter.clear();
                    }
                }
            }
        });
    }

}
