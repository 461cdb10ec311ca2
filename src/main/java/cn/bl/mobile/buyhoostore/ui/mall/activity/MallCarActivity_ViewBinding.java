/*
 * Binds a MallCarActivity to its layout. It finds ten views by id, stores them in the activity's
 * fields, and sends clicks on four of them (the two buttons, the back icon and the select-all row)
 * to the activity's one onViewClicked handler. Every lookup is required, so the layout must
 * already contain each id when the constructor runs. The views that get listeners are also kept in
 * private fields, so unbind can detach those listeners and null the activity's fields, after which
 * the binding cannot be used again.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already released.
     */
    private MallCarActivity target;

    /**
     * Each view that gets a click listener is kept so unbind can remove it; ivBack and linAll are
     * held only here, not in activity fields.
     */
    private View view7f0a00fa;

    private View view7f0a00f2;
    private View view7f0a0423;
    private View view7f0a05c0;

    /**
     * Binds against the window's decor view, so the lookups search the whole activity view
     * hierarchy.
     */
    public MallCarActivity_ViewBinding(MallCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallCarActivity_ViewBinding(final MallCarActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCarListCredit = Utils.findRequiredViewAsType(source, R.id.tvCarListCredit, "field 'tvCarListCredit'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
        target.linTotal = Utils.findRequiredViewAsType(source, R.id.linTotal, "field 'linTotal'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        // One lookup serves both the field and the listener; the description string is the text
        // used in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.butReplace, "field 'butReplace' and method 'onViewClicked'");
        target.butReplace = Utils.castView(view, R.id.butReplace, "field 'butReplace'", Button.class);
        view7f0a00fa = view;
        // Debouncing drops rapid repeat taps, so one gesture does not trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same handler and pass the clicked view, so the
                // handler can tell the sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.butOrder, "field 'butOrder' and method 'onViewClicked'");
        target.butOrder = Utils.castView(view, R.id.butOrder, "field 'butOrder'", Button.class);
        view7f0a00f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linAll, "method 'onViewClicked'");
        view7f0a05c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MallCarActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCarListCredit = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.ivAll = null;
        target.linTotal = null;
        target.tvTotal = null;
        target.butReplace = null;
        target.butOrder = null;

        // Removing each listener drops the anonymous class's reference to the activity, so these
        // views no longer hold it.
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a05c0.setOnClickListener(null);
        view7f0a05c0 = null;
    }
}
