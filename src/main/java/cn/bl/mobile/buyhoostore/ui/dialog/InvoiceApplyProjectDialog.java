/*
 * Shows a bottom-sheet list of service items loaded from the server and returns the row the user
 * taps. showDialog stores the callback statically, sizes the window to full width and three
 * quarters of the screen height, and shows it. The constructor wires the list and refresh layout,
 * then starts an automatic refresh. That refresh calls getInvoiceApplyRate, whose result fills
 * dataList and the adapter. Tapping a row passes the matching dataList entry to the listener and
 * closes the dialog. Pull-to-refresh reloads the list; load-more is turned off.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyProjectDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyRateData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 服务项目选择 dialog
 */
public class InvoiceApplyProjectDialog extends BaseDialog {

    /**
     * Static and shared by all instances, so the callback from the latest showDialog call receives
     * the selection.
     */
    private static MyListener listener;

    public interface MyListener {
        void onClick(InvoiceApplyRateData.DataBean bean);
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private InvoiceApplyProjectDialogAdapter mAdapter;
    /**
     * Adapter click positions index into this list, so it must hold the same rows the adapter was
     * last given.
     */
    private List<InvoiceApplyRateData.DataBean> dataList = new ArrayList<>();

    public static void showDialog(Context context, MyListener l) {
        listener = l;
        InvoiceApplyProjectDialog dialog = new InvoiceApplyProjectDialog(context);
        // Integer division happens before multiplying: a 2340 px screen gives 2340 / 4 = 585,
        // times 3 = 1755 px.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    public InvoiceApplyProjectDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_apply_project);
        ButterKnife.bind(this);

        // setAdapter must run before autoRefresh because it registers the refresh listener that
        // performs the load.
        setAdapter();
        smartRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);// 添加动画
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InvoiceApplyProjectDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // The dialog closes only when a listener is set; otherwise taps do nothing.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                listener.onClick(dataList.get(position));
                dismiss();
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getInvoiceApplyRate());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getInvoiceApplyRate() {
        Map<String, Object> map = new HashMap<>();
        // The request sends the shop id from getShop_id() as the shopUnique query parameter.
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyRate(), map, InvoiceApplyRateData.class, new RequestListener<InvoiceApplyRateData>() {
            @Override
            public void success(InvoiceApplyRateData data) {
                smartRefreshLayout.finishRefresh();
                // Clearing before adding makes each result replace the old list; a null data field
                // leaves the list empty and shows the empty view.
                dataList.clear();
                if (data.getData() != null) {
                    dataList.addAll(data.getData());
                }
                if (dataList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter is updated only for a non-empty result; for an empty one the
                    // list view is hidden instead.
                    mAdapter.setDataList(dataList);
                }
            }

            @Override
            public void onError(String s) {
                // On error dataList is left untouched, so rows from an earlier successful load
                // stay visible and the empty view appears only if nothing has loaded yet.
                showMessage(s);
                smartRefreshLayout.finishRefresh();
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

}
