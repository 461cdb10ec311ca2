/*
 * Connects TableLookActivity to its layout. The constructor looks up four required views and
 * stores them in the activity's fields, and it routes clicks on the back and confirm views through
 * debounced listeners to onViewClicked. unbind reverses this, clearing the fields and the
 * listeners so the views no longer point into the activity.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TableLookActivity_ViewBinding implements Unbinder {
    private TableLookActivity target;

    private View ivBackView;
    private View tvConfirmView;

    public TableLookActivity_ViewBinding(TableLookActivity target) {
        // Uses the window's decor view as the root to search, so the required lookups below fail
        // unless the activity's layout is already in place.
        this(target, target.getWindow().getDecorView());
    }

    public TableLookActivity_ViewBinding(final TableLookActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);

        View view;
        // The found view is kept in a field so unbind can detach its listener later; the
        // description string goes into the error raised if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TableLookActivity target = this.target;
        // Because target is cleared first, a second call to unbind fails here instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
