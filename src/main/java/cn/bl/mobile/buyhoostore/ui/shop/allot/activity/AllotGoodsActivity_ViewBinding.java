/*
 * Attaches AllotGoodsActivity's eight view fields from a view hierarchy and routes back and
 * confirm clicks to onViewClicked through debouncing listeners. unbind reverses this by clearing
 * the fields and listeners and dropping the activity reference, and it may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotGoodsActivity_ViewBinding implements Unbinder {
    private AllotGoodsActivity target;

    /**
     * Held only so unbind can remove their click listeners; neither view has a field in the
     * activity.
     */
    private View ivBackView;
    private View tvConfirmView;

    public AllotGoodsActivity_ViewBinding(AllotGoodsActivity target) {
        // Uses the window's decor view, so it must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public AllotGoodsActivity_ViewBinding(final AllotGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so a layout missing any of these ids fails at bind time rather
        // than on first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvSpecs, "field 'tvSpecs'", TextView.class);
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tvKucun, "field 'tvKucun'", TextView.class);
        target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tvInPrice, "field 'tvInPrice'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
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
        AllotGoodsActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; using them after unbind would throw a
        // NullPointerException.
        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvSpecs = null;
        target.tvKucun = null;
        target.tvInPrice = null;
        target.tvSalePrice = null;
        target.etCount = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
