/*
 * Binds AllotSearchActivity's views and click handlers. Each id is looked up under the given root
 * view (the window's decor view by default), cast to the field's type and stored on the activity,
 * and the ivClear, ivBack and ivScan clicks are routed to onViewClicked. The lookups are required,
 * so a layout missing any of these ids fails at bind time. unbind reverses the wiring and throws
 * if called twice.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllotSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AllotSearchActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View ivClearView;
    private View ivBackView;
    private View ivScanView;

    public AllotSearchActivity_ViewBinding(AllotSearchActivity target) {
        // This one-argument form uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AllotSearchActivity_ViewBinding(final AllotSearchActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // ivClear is both a field and a click target, so it is looked up once, cast and stored,
        // and then given its listener.
        View view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // The debouncing listener drops repeated clicks that arrive before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);

        // ivBack and ivScan have no fields; they are bound only for their clicks.
        View view2 = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
        ivScanView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AllotSearchActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
    }
}
