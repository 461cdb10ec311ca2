/*
 * Connects InvoiceApplyEditActivity to its layout. The constructor finds each required view by id,
 * stores it in the matching activity field, and gives ten views debounced click listeners that all
 * call the same onViewClicked. Views that are both a field and clickable are looked up once and
 * then cast. unbind sets target to null first, then nulls every field and removes every listener,
 * so it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InvoiceApplyEditActivity_ViewBinding implements Unbinder {
    private InvoiceApplyEditActivity target;

    /**
     * These ten fields hold the clickable views so unbind can remove their listeners; ivBack and
     * tvCode are clickable but are not activity fields.
     */
    private View view7f0a06a0;
    private View view7f0a0b56;
    private View view7f0a0a33;
    private View view7f0a0a35;
    private View view7f0a0d38;
    private View view7f0a0d39;
    private View view7f0a0b72;
    private View view7f0a0a8d;
    private View view7f0a0423;
    private View view7f0a0a7f;

    @UiThread
    public InvoiceApplyEditActivity_ViewBinding(InvoiceApplyEditActivity target) {
        // Searches the whole window by passing its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceApplyEditActivity_ViewBinding(final InvoiceApplyEditActivity target, View source) {
        // Must run on the main thread, as @UiThread marks, since it reads and changes views.
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has another type, so a layout edit fails here
        // when the activity binds.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Order number and total come first, then the block under linApply with its applicant text
        // fields.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        target.linApply = Utils.findRequiredViewAsType(source, R.id.linApply, "field 'linApply'", LinearLayout.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
        target.tvApplyType = Utils.findRequiredViewAsType(source, R.id.tvApplyType, "field 'tvApplyType'", TextView.class);
        target.tvApplyTotal = Utils.findRequiredViewAsType(source, R.id.tvApplyTotal, "field 'tvApplyTotal'", TextView.class);
        target.tvApplyHeader = Utils.findRequiredViewAsType(source, R.id.tvApplyHeader, "field 'tvApplyHeader'", TextView.class);
        target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tvApplyCompany, "field 'tvApplyCompany'", TextView.class);
        target.tvApplyTaxId = Utils.findRequiredViewAsType(source, R.id.tvApplyTaxId, "field 'tvApplyTaxId'", TextView.class);
        target.tvApplyAddress = Utils.findRequiredViewAsType(source, R.id.tvApplyAddress, "field 'tvApplyAddress'", TextView.class);
        target.tvApplyMobile = Utils.findRequiredViewAsType(source, R.id.tvApplyMobile, "field 'tvApplyMobile'", TextView.class);
        target.tvApplyBank = Utils.findRequiredViewAsType(source, R.id.tvApplyBank, "field 'tvApplyBank'", TextView.class);
        target.tvApplyBankNo = Utils.findRequiredViewAsType(source, R.id.tvApplyBankNo, "field 'tvApplyBankNo'", TextView.class);
        // rvProject only gets stored here; its adapter and items are set elsewhere.
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rvProject, "field 'rvProject'", RecyclerView.class);
        // findRequiredView plus castView lets one lookup serve both the field and the click
        // listener; the message names both uses if the view is missing.
        view = Utils.findRequiredView(source, R.id.linProjectAdd, "field 'linProjectAdd' and method 'onViewClicked'");
        target.linProjectAdd = Utils.castView(view, R.id.linProjectAdd, "field 'linProjectAdd'", LinearLayout.class);
        view7f0a06a0 = view;
        // Like every listener below, it forwards the clicked view to onViewClicked, which has to
        // tell the sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProjectTotal = Utils.findRequiredViewAsType(source, R.id.tvProjectTotal, "field 'tvProjectTotal'", TextView.class);
        // The header section: tvHeaderCompany is clickable, while the tax id and the three-part
        // block are plain fields.
        target.linHeader = Utils.findRequiredViewAsType(source, R.id.linHeader, "field 'linHeader'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvHeaderCompany, "field 'tvHeaderCompany' and method 'onViewClicked'");
        target.tvHeaderCompany = Utils.castView(view, R.id.tvHeaderCompany, "field 'tvHeaderCompany'", TextView.class);
        view7f0a0b56 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linHeaderTaxId = Utils.findRequiredViewAsType(source, R.id.linHeaderTaxId, "field 'linHeaderTaxId'", LinearLayout.class);
        target.tvHeaderTaxId = Utils.findRequiredViewAsType(source, R.id.tvHeaderTaxId, "field 'tvHeaderTaxId'", TextView.class);
        target.linHeaderThree = Utils.findRequiredViewAsType(source, R.id.linHeaderThree, "field 'linHeaderThree'", LinearLayout.class);
        // Editable header fields: tax id, address, mobile, bank and bank code.
        target.etHeaderTaxId = Utils.findRequiredViewAsType(source, R.id.etHeaderTaxId, "field 'etHeaderTaxId'", EditText.class);
        target.etHeaderAddress = Utils.findRequiredViewAsType(source, R.id.etHeaderAddress, "field 'etHeaderAddress'", EditText.class);
        target.etHeaderMobile = Utils.findRequiredViewAsType(source, R.id.etHeaderMobile, "field 'etHeaderMobile'", EditText.class);
        target.etHeaderBank = Utils.findRequiredViewAsType(source, R.id.etHeaderBank, "field 'etHeaderBank'", EditText.class);
        target.etHeaderBankCode = Utils.findRequiredViewAsType(source, R.id.etHeaderBankCode, "field 'etHeaderBankCode'", EditText.class);
        // The linSh section: status row, remarks text and remarks input.
        target.linSh = Utils.findRequiredViewAsType(source, R.id.linSh, "field 'linSh'", LinearLayout.class);
        target.linShStatus = Utils.findRequiredViewAsType(source, R.id.linShStatus, "field 'linShStatus'", LinearLayout.class);
        target.tvShStatus = Utils.findRequiredViewAsType(source, R.id.tvShStatus, "field 'tvShStatus'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
        // The two add buttons and the two linSh buttons below each become a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.tvAddCancel, "field 'tvAddCancel' and method 'onViewClicked'");
        target.tvAddCancel = Utils.castView(view, R.id.tvAddCancel, "field 'tvAddCancel'", TextView.class);
        view7f0a0a33 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddConfirm, "field 'tvAddConfirm' and method 'onViewClicked'");
        target.tvAddConfirm = Utils.castView(view, R.id.tvAddConfirm, "field 'tvAddConfirm'", TextView.class);
        view7f0a0a35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShCancel, "field 'tvShCancel' and method 'onViewClicked'");
        target.tvShCancel = Utils.castView(view, R.id.tvShCancel, "field 'tvShCancel'", TextView.class);
        view7f0a0d38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShConfirm, "field 'tvShConfirm' and method 'onViewClicked'");
        target.tvShConfirm = Utils.castView(view, R.id.tvShConfirm, "field 'tvShConfirm'", TextView.class);
        view7f0a0d39 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvInvoiceCode and tvConfirm follow the same field-plus-listener pattern.
        view = Utils.findRequiredView(source, R.id.tvInvoiceCode, "field 'tvInvoiceCode' and method 'onViewClicked'");
        target.tvInvoiceCode = Utils.castView(view, R.id.tvInvoiceCode, "field 'tvInvoiceCode'", TextView.class);
        view7f0a0b72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f0a0a8d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivBack and tvCode only get listeners; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCode, "method 'onViewClicked'");
        view7f0a0a7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceApplyEditActivity target = this.target;
        // target is cleared before any view is touched, so a second call throws right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set.
        target.tvTitle = null;
        target.tvOrderNo = null;
        target.tvOrderTotal = null;
        target.linApply = null;
        target.tvApplyTime = null;
        target.tvApplyType = null;
        target.tvApplyTotal = null;
        target.tvApplyHeader = null;
        target.tvApplyCompany = null;
        target.tvApplyTaxId = null;
        target.tvApplyAddress = null;
        target.tvApplyMobile = null;
        target.tvApplyBank = null;
        target.tvApplyBankNo = null;
        target.rvProject = null;
        target.linProjectAdd = null;
        target.tvProjectTotal = null;
        target.linHeader = null;
        target.tvHeaderCompany = null;
        target.linHeaderTaxId = null;
        target.tvHeaderTaxId = null;
        target.linHeaderThree = null;
        target.etHeaderTaxId = null;
        target.etHeaderAddress = null;
        target.etHeaderMobile = null;
        target.etHeaderBank = null;
        target.etHeaderBankCode = null;
        target.linSh = null;
        target.linShStatus = null;
        target.tvShStatus = null;
        target.tvRemarks = null;
        target.etRemarks = null;
        target.tvAddCancel = null;
        target.tvAddConfirm = null;
        target.tvShCancel = null;
        target.tvShConfirm = null;
        target.tvInvoiceCode = null;
        target.tvConfirm = null;

        // Removing each listener drops the anonymous listener that holds target, and clearing each
        // field drops the view reference.
        view7f0a06a0.setOnClickListener(null);
        view7f0a06a0 = null;
        view7f0a0b56.setOnClickListener(null);
        view7f0a0b56 = null;
        view7f0a0a33.setOnClickListener(null);
        view7f0a0a33 = null;
        view7f0a0a35.setOnClickListener(null);
        view7f0a0a35 = null;
        view7f0a0d38.setOnClickListener(null);
        view7f0a0d38 = null;
        view7f0a0d39.setOnClickListener(null);
        view7f0a0d39 = null;
        view7f0a0b72.setOnClickListener(null);
        view7f0a0b72 = null;
        view7f0a0a8d.setOnClickListener(null);
        view7f0a0a8d = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a0a7f.setOnClickListener(null);
        view7f0a0a7f = null;
    }
}
