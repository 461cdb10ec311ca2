/*
 * Connects PayVoucherDialog's three view fields and its close click to views found in a root view,
 * and clears them in unbind.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PayVoucherDialog_ViewBinding implements Unbinder {
    private PayVoucherDialog target;

    private View viewDialogClose;

    public PayVoucherDialog_ViewBinding(PayVoucherDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must exist in the layout. The close click goes through DebouncingOnClickListener,
     * which ignores rapid repeat taps, to onViewClicked.
     */
    public PayVoucherDialog_ViewBinding(final PayVoucherDialog target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvDialogMoney, "field 'tvMoney'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvDialogRemarks, "field 'tvRemarks'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvDialogImg, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        viewDialogClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the fields and removes the close listener; calling it twice throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        PayVoucherDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvRemarks = null;
        target.rvImg = null;

        viewDialogClose.setOnClickListener(null);
        viewDialogClose = null;
    }
}
