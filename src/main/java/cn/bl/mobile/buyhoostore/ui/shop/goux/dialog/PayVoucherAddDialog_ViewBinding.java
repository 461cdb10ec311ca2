/*
 * Connects PayVoucherAddDialog's view fields and its close and confirm clicks to the views found
 * in a root view, and undoes this in unbind.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PayVoucherAddDialog_ViewBinding implements Unbinder {
    private PayVoucherAddDialog target;

    private View viewDialogClose;
    private View viewDialogConfirm;

    /**
     * Uses the dialog window's decor view as the root for the lookups.
     */
    public PayVoucherAddDialog_ViewBinding(PayVoucherAddDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must be present in the layout, or the lookup fails with the quoted field or method
     * name. Both clicks go through the dialog's single onViewClicked, which tells them apart by
     * view id, and DebouncingOnClickListener drops rapid repeat clicks.
     */
    public PayVoucherAddDialog_ViewBinding(final PayVoucherAddDialog target, View source) {
        this.target = target;

        View view;
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.etDialogMoney, "field 'etMoney'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etDialogRemarks, "field 'etRemarks'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvDialogImg, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        viewDialogClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        viewDialogConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the dialog's view fields and click listeners; a second call throws
     * IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        PayVoucherAddDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.etRemarks = null;
        target.tvCount = null;
        target.rvImg = null;

        viewDialogClose.setOnClickListener(null);
        viewDialogClose = null;
        viewDialogConfirm.setOnClickListener(null);
        viewDialogConfirm = null;
    }
}
