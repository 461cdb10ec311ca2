/*
 * Shows one category of shop messages in a paged pull-to-refresh list and marks them read.
 * newInstance stores the category index in the arguments, initView wires the adapter and the
 * refresh listeners, and the first time the fragment becomes visible the index is read back and
 * autoRefresh loads page 1. getMsgList fills dataList one page at a time. A tap on an unread row
 * and a global "msg_edit_batch" event both change read flags in that same list and redraw only the
 * changed rows. The fragment stays subscribed to the global event bus from its first resume until
 * it is destroyed.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.MsgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MsgData;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

//消息
public class MsgFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state container, shown in place of the list whenever dataList holds no rows after a
     * load finishes.
     */
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private MsgAdapter mAdapter;
    /**
     * Rows from every loaded page. Page 1 replaces it and later pages append. The read-state
     * handlers index into it by adapter position, so it must stay in the same order as the rows
     * shown.
     */
    private List<MsgData> dataList = new ArrayList<>();
    /**
     * Category index, expected 0 to 2, which getMsgList turns into the server's shopMsgType. It
     * stays 0 until onFragmentFirstVisible reads it from the arguments.
     */
    private int type;

    /**
     * Keeps the category under "type" in the fragment arguments, which the framework restores when
     * it recreates the fragment.
     */
    public static MsgFragment newInstance(int type) {
        MsgFragment f = new MsgFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Defaults to 1 when no "type" was stored. It must be read before autoRefresh, because the
        // refresh listener builds its request from it.
        type = getArguments().getInt("type", 1);
        // Fires the refresh listener, which sets page to 1 and requests the first page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but is guarded, because the event bus throws when a subscriber that
        // is already registered registers again.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events still arrive while the fragment is paused or off
        // screen.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) {
            return;
        }

        switch (data.getMsg()) {
            case "msg_edit_batch":
                // Marks every unread row as read locally, without a request, and notifies only the
                // rows that changed. For example, with read flags 0,1,0 only positions 0 and 2 are
                // redrawn.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getShopMsgRead() == 0) {
                        dataList.get(i).setShopMsgRead(1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MsgAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // Load-more also fires automatically near the end of the list. Each listener sets the
        // inherited page counter before it requests.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMsgList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMsgList();
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // Only rows whose read flag is not 1 send the mark-read request; tapping a row that is
            // already read does nothing.
            if (dataList.get(position).getShopMsgRead() != 1) {
                postMsgEdit(dataList.get(position).getShopMsgId(), position);
            }
        });
    }

    private void getMsgList() {
        // With no connection, the prompt is shown, refresh/load-more is finished, a load-more
        // gives its page back and no request is sent.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getActivity().getResources().getString(R.string.promptcontent));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page > 1) page--;
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Maps the category index to the server's message type: 0 sends 4, 1 sends 2 and 2 sends
        // 3. Any other index sends no shopMsgType at all.
        switch (type) {
            case 0:
                map.put("shopMsgType", 4);
                break;
            case 1:
                map.put("shopMsgType", 2);
                break;
            case 2:
                map.put("shopMsgType", 3);
                break;
        }
        map.put("pages", page);
        map.put("perpage", 20);

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShopMessagetwo(), map, MsgData.class, new RequestListListener<MsgData>() {
            @Override
            public void onResult(List<MsgData> data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list, so a refresh drops the earlier pages; any later page
                // is appended.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(data);
                if (dataList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    // The adapter is given dataList again after every successful load that leaves
                    // it non-empty.
                    mAdapter.setDataList(dataList);
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // On failure the rows already loaded are kept, and only the choice between the
                // list and the empty view is made again from them.
                if (dataList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Marks one message read on the server. Only after the request succeeds is the local row
     * updated and a "msg_count" event posted on the global bus. position is the row that was
     * tapped when the request was sent.
     */
    private void postMsgEdit(int msgId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopMsgId", msgId);

        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getMsgEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("msg_count"));

                dataList.get(position).setShopMsgRead(1);
                mAdapter.notifyItemChanged(position);
            }
        });
    }
}
