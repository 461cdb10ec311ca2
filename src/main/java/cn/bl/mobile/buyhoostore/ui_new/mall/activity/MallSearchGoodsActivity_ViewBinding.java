/*
 * Binds MallSearchGoodsActivity's view fields to the views with matching ids under a root view,
 * and routes clicks on the clear and back icons to the activity's onViewClicked. Construction
 * looks up every view at once; unbind nulls those fields and removes the two click listeners, and
 * can run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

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

public class MallSearchGoodsActivity_ViewBinding implements Unbinder {
    private MallSearchGoodsActivity target;

    private View ivClearView;
    private View ivBackView;

    /**
     * Uses the window's decor view as the root, so every id must exist in the activity's own
     * layout.
     */
    public MallSearchGoodsActivity_ViewBinding(MallSearchGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallSearchGoodsActivity_ViewBinding(final MallSearchGoodsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // One lookup serves both the ivClear field and its click listener; the view is kept in
        // ivClearView so unbind can detach the listener later.
        View view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // Debouncing drops a second click that arrives before the first has been handled, so one
        // tap cannot start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);

        // ivBack has no field in the activity; it is looked up only to attach the click route, and
        // kept in ivBackView for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MallSearchGoodsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivScan = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        ivClearView.setOnClickListener(null);
        ivClearView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
