/*
 * Connects AllotAddActivity's view fields and click handling to a view hierarchy and later
 * releases them. The constructor looks up the title, both shop-name views and the goods list by
 * id. It wires the back, inbound-shop, add-goods and confirm views to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners and drops the activity reference.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotAddActivity_ViewBinding implements Unbinder {
    private AllotAddActivity target;

    /**
     * Views kept only so unbind can detach their click listeners.
     */
    private View tvInNameView;
    private View ivBackView;
    private View tvGoodsView;
    private View tvConfirmView;

    /**
     * Binds against the activity's decor view, so the content layout must already be set.
     */
    public AllotAddActivity_ViewBinding(AllotAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllotAddActivity_ViewBinding(final AllotAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a layout missing the id fails at bind time with an exception
        // naming the field or method.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvInName is both a field and a click target, so it is found once, cast for the field,
        // and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.tvInName, "field 'tvInName' and method 'onViewClicked'");
        target.tvInName = Utils.castView(view, R.id.tvInName, "field 'tvInName'", TextView.class);
        tvInNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOutName = Utils.findRequiredViewAsType(source, R.id.tvOutName, "field 'tvOutName'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        // ivBack, tvGoods and tvConfirm have no field in the activity; each is held here only to
        // carry its click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoods, "method 'onViewClicked'");
        tvGoodsView = view;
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
        AllotAddActivity target = this.target;
        // Calling unbind twice fails fast, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so touching them after unbind throws a
        // NullPointerException.
        target.tvTitle = null;
        target.tvInName = null;
        target.tvOutName = null;
        target.rvGoods = null;

        tvInNameView.setOnClickListener(null);
        tvInNameView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGoodsView.setOnClickListener(null);
        tvGoodsView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
