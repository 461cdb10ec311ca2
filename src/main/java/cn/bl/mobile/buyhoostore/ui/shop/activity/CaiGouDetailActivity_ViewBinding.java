/*
 * Connects CaiGouDetailActivity to its layout by binding tvTitle and routing ivBack clicks to
 * onViewClicked. The clicks pass through a debouncing listener, and the back view is kept so
 * unbind can detach that listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CaiGouDetailActivity_ViewBinding implements Unbinder {
    private CaiGouDetailActivity target;

    private View ivBackView;

    public CaiGouDetailActivity_ViewBinding(CaiGouDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaiGouDetailActivity_ViewBinding(final CaiGouDetailActivity target, View view) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Utils.findRequiredView throws when the id is absent; the message names the method the
        // view was needed for.
        View ivBack = Utils.findRequiredView(view, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws; the title field and click listener
        // are then dropped.
        CaiGouDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
