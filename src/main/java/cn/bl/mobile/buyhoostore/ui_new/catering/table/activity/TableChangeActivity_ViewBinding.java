/*
 * Connects TableChangeActivity's annotated fields to their views and routes clicks on the back and
 * confirm views to its onViewClicked method; unbind reverses both steps.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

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

public class TableChangeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    private TableChangeActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View view7f0a0404;
    private View view7f0a09b9;

    public TableChangeActivity_ViewBinding(TableChangeActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    public TableChangeActivity_ViewBinding(final TableChangeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a view of the wrong type fails here instead
        // of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0404 = view;
        // The debouncing listener ignores a click that follows another too closely, which keeps
        // one tap on confirm from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        view7f0a09b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TableChangeActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.rvCate = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity.
        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
        view7f0a09b9.setOnClickListener(null);
        view7f0a09b9 = null;
    }
}
