/*
 * Connects CateringMakeFragment's annotated fields to views found by id in a root view, and routes
 * clicks on tvStatus and tvDownload to its onViewClicked. Each lookup must find a view of the
 * expected type. unbind clears the fragment's fields and removes both click listeners, and it may
 * run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringMakeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; the null check there detects a second call.
     */
    private CateringMakeFragment target;

    /**
     * Kept so unbind can remove listeners, since tvDownload has no matching field on the fragment.
     */
    private View tvStatusView;
    private View tvDownloadView;

    public CateringMakeFragment_ViewBinding(final CateringMakeFragment target, View source) {
        this.target = target;


        // Fails if the id is absent or the view has another type; the string names the binding in
        // that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // This one view serves as both a bound field and a click source.
        View tvStatus = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(tvStatus, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        tvStatusView = tvStatus;
        // Clicks are debounced, so a rapid repeat tap does not call onViewClicked twice.
        tvStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.tvCount0 = Utils.findRequiredViewAsType(source, R.id.tvCount0, "field 'tvCount0'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        View tvDownload = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
        tvDownloadView = tvDownload;
        tvDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CateringMakeFragment target = this.target;
        // Calling unbind twice throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etSearch = null;
        target.tvStatus = null;
        target.rvCate = null;
        target.tvCount0 = null;
        target.tvCount1 = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listeners stops these views from still referencing the fragment through the
        // listener closures.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvDownloadView.setOnClickListener(null);
        tvDownloadView = null;

    }

}
