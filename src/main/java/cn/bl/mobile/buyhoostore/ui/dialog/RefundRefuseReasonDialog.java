package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;
import cn.bl.mobile.buyhoostore.ui.sale.AddCommonMessageActivity;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.RefundRefuseReasonAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退款拒绝理由弹框
 */
public class RefundRefuseReasonDialog extends BaseDialog {
    @BindView(R.id.etDialogSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private RefundRefuseReasonAdapter mAdapter;
    private List<CommonMessageBean> dataList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; each showDialog call replaces it, and the last
     * caller receives all later confirmations.
     */
    private static MyListener listener;

    /**
     * Order matters here: the window feature must be requested before setContentView, views are
     * bound only after the content exists, and setAdapter needs the bound views before the first
     * list request.
     */
    public RefundRefuseReasonDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_refund_refuse_reason);
        ButterKnife.bind(this);
        setAdapter();
        getRefundReasonList();
    }

    /**
     * Height is three quarters of the screen, using integer division first. For example, 1920 / 4
     * * 3 = 1440, and 1922 gives 1440 too because the remainder is dropped.
     */
    public static void showDialog(Context mContext, MyListener myListener) {
        listener = myListener;
        RefundRefuseReasonDialog dialog = new RefundRefuseReasonDialog(mContext);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (DensityUtils.getScreenHeight(dialog.getContext())) / 4 * 3;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        dialog.show();
    }

    @OnClick({R.id.tvDialogCancel, R.id.tvDialogConfirm, R.id.tvDialogAdd})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.tvDialogCancel) {
            dismiss();
        } else if (vId == R.id.tvDialogConfirm) {
            // Blank or whitespace-only input is rejected with a prompt. The trimmed text is what
            // reaches the listener.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                showMessage("请输入拒绝理由");
                return;
            }
            // The dialog closes only when a listener is set; without one, confirm does nothing.
            if (null != listener) {
                listener.onConfirm(etSearch.getText().toString().trim());
                dismiss();
            }
        } else if (vId == R.id.tvDialogAdd) {
            //增加拒绝理由
            getContext().startActivity(new Intent(getContext(), AddCommonMessageActivity.class));
        }
    }

    /**
     * The dialog listens on the global bus only while shown. The isRegistered check keeps a
     * repeated show from registering twice.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    /**
     * Unregistering here stops a dismissed dialog from reloading on later events.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * Only "refund_refuse_reason" triggers a reload, which is how additions and edits made in
     * AddCommonMessageActivity show up. A null event and any other message are ignored.
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) {
            return;
        }
        switch (event.getMsg()) {
            case "refund_refuse_reason":
                getRefundReasonList();
                break;
            default://什么都不做
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RefundRefuseReasonAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // Positions index into dataList, so dataList must stay in step with the adapter's
        // contents.
        mAdapter.setListener(new RefundRefuseReasonAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != listener) {
                    listener.onConfirm(dataList.get(position).getMsg());
                    dismiss();
                }
            }

            @Override
            public void onEditClick(View view, int position) {
                // The selected bean is posted sticky on the default EventBus, not the global one,
                // before the activity starts, so the activity can pick it up once it is running.
                Intent intent = new Intent(getContext(), AddCommonMessageActivity.class);
                EventBus.getDefault().postSticky(dataList.get(position));
                getContext().startActivity(intent);
            }

            @Override
            public void onDelClick(View view, int position) {
                postRefundReasonDel(dataList.get(position).getId(), position);
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRefundReasonList());
        // There is no paging here: the whole list comes back in one request, and pull-to-refresh
        // reloads all of it.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * On success the list is replaced, not appended. An empty result switches to the empty view.
     */
    private void getRefundReasonList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        showDialog();
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getRefundCommonMsgList(), map, CommonMessageBean.class, new RequestListListener<CommonMessageBean>() {
            @Override
            public void onResult(List<CommonMessageBean> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(list);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            // On error the previous data is kept, and the visible view depends only on whether
            // anything was loaded before.
            @Override
            public void onError(String s) {
                showMessage(s);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * On success the same position is removed from both dataList and the adapter, so later click
     * positions still match. On error nothing is removed.
     */
    private void postRefundReasonDel(int id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("delFlag", 2);
        showDialog();
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getHandelRefundMsgUrL(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String str) {
                hideDialog();
                showMessage(str);
                dataList.remove(position);
                mAdapter.remove(position);
            }

            @Override
            public void onError(String error) {
                showMessage(error);
                hideDialog();
            }
        });
    }

    /**
     * Receives either the tapped saved message or the trimmed typed text.
     */
    public interface MyListener {
        void onConfirm(String refuseReason);
    }
}
