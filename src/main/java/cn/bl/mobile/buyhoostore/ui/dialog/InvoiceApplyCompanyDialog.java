/*
 * A bottom-sheet picker that searches and lists invoice headers. showDialog stores the activity
 * and the selection listener in static fields and then builds the dialog. The constructor binds
 * views, hooks up the search box, sets up the list and triggers a refresh. Each refresh, from
 * opening or from a search, calls getHeadList, which posts the shop id and current keyword and
 * fills dataList from the reply, switching between the list and the empty view. Tapping an item
 * passes that entry to the listener and closes the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyCompanyAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyHeaderData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceApplyCompanyDialog extends BaseDialog {

    @BindView(R.id.etDialogSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private InvoiceApplyCompanyAdapter mAdapter;
    private List<InvoiceApplyHeaderData> dataList = new ArrayList<>();
    /**
     * Static, so it outlives the dialog; each showDialog call replaces it, and item clicks use
     * whichever was set last.
     */
    private static MyListener listener;
    /**
     * Null until the first search, so the first request sends a null name.
     */
    private String keyWords;
    /**
     * Used only to hide the soft keyboard when a request starts.
     */
    private static Activity mActivity;

    public static void showDialog(Activity activity, MyListener mListener) {
        mActivity = activity;
        listener = mListener;
        InvoiceApplyCompanyDialog dialog = new InvoiceApplyCompanyDialog(activity);
        // The height is three quarters of the screen, divided first and then multiplied: 2340/4*3
        // = 1755. Integer division drops a remainder, such as 2338/4 = 584.
        dialog.getWindow().setLayout(-1, DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    public InvoiceApplyCompanyDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_apply_company);
        ButterKnife.bind(this);

        // Any editor action, not only search, stores the trimmed text and refreshes. Returning
        // true consumes the event.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyWords = v.getText().toString().trim();
                smartRefreshLayout.autoRefresh();
                return true;
            }
        });
        setAdapter();

        // autoRefresh fires the refresh listener that setAdapter installs, so setAdapter has to
        // run first or the initial load never starts.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show so they act on the displayed window.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InvoiceApplyCompanyAdapter(getContext());
        recyclerView.setAdapter(mAdapter);

        // position indexes dataList, which holds the last successful result. If no listener is
        // set, a tap does nothing and the dialog stays open.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (null != listener) {
                listener.onClick(dataList.get(position));
                dismiss();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHeadList();
            }
        });
        // Load-more is off, so the whole list comes from one request per refresh.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getHeadList() {
        // The keyboard is hidden before each request so the results list is visible.
        hideSoftInput(mActivity);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("name", keyWords);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getInvoiceApplyHeader(), map, InvoiceApplyHeaderData.class, new RequestListListener<InvoiceApplyHeaderData>() {
            @Override
            public void onResult(List<InvoiceApplyHeaderData> list) {
                // finishRefresh is called in both callbacks so the refresh indicator stops
                // whatever the outcome.
                smartRefreshLayout.finishRefresh();

                // Each result replaces the previous list rather than appending to it.
                dataList.clear();
                dataList.addAll(list);
                if (dataList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);

                    // The adapter is updated only for a non-empty result; an empty result hides
                    // the list and shows the empty view instead.
                    mAdapter.setDataList(dataList);
                }
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();

                // On error the previous results are kept, and visibility follows whatever dataList
                // still holds.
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
     * Callback that receives the header the user tapped.
     */
    public interface MyListener {
        void onClick(InvoiceApplyHeaderData data);
    }

}
