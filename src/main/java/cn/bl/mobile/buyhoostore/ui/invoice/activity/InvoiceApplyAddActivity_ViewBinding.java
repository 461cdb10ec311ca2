/*
 * Connects an invoice-application screen to the views in its layout and sends clicks on seven
 * views to the screen's single onViewClicked handler. The constructor looks up each view by id,
 * stores it in a typed field on the target, and keeps its own reference to every clickable view so
 * that unbind can detach the listeners later. unbind is meant to run once after construction; it
 * clears the target's fields and listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InvoiceApplyAddActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings are already cleared, and unbind checks for
     * that to reject a repeat call.
     */
    private InvoiceApplyAddActivity target;

    /**
     * Own references to the clickable views. ivBack, linProjectAdd, tvCancel and tvConfirm have no
     * field on the target, so these references are the only way unbind can reach them to remove
     * their listeners.
     */
    private View viewTvType;
    private View viewTvCompany;
    private View viewTvCode;
    private View viewIvBack;
    private View viewLinProjectAdd;
    private View viewTvCancel;
    private View viewTvConfirm;

    public InvoiceApplyAddActivity_ViewBinding(InvoiceApplyAddActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceApplyAddActivity_ViewBinding(final InvoiceApplyAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted description names the failing field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rvProject, "field 'rvProject'", RecyclerView.class);
        target.tvProjectTotal = Utils.findRequiredViewAsType(source, R.id.tvProjectTotal, "field 'tvProjectTotal'", TextView.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        viewTvType = view;
        // The debouncing listener suppresses repeated clicks in quick succession. onViewClicked
        // receives the clicked view and must tell the seven sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        viewTvCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views only fill fields and get no listener.
        target.tvTaxId = Utils.findRequiredViewAsType(source, R.id.tvTaxId, "field 'tvTaxId'", TextView.class);
        target.linAddress = Utils.findRequiredViewAsType(source, R.id.linAddress, "field 'linAddress'", LinearLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.linMobile = Utils.findRequiredViewAsType(source, R.id.linMobile, "field 'linMobile'", LinearLayout.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.linBank = Utils.findRequiredViewAsType(source, R.id.linBank, "field 'linBank'", LinearLayout.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
        target.linBankCode = Utils.findRequiredViewAsType(source, R.id.linBankCode, "field 'linBankCode'", LinearLayout.class);
        target.etBankCode = Utils.findRequiredViewAsType(source, R.id.etBankCode, "field 'etBankCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for clicks; the target keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linProjectAdd, "method 'onViewClicked'");
        viewLinProjectAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local so its fields can still be cleared after the instance field
        // is set to null.
        InvoiceApplyAddActivity target = this.target;
        // A second call fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any target code that reads these fields sees null, so it must not touch
        // views once unbound.
        target.tvTitle = null;
        target.tvOrderNo = null;
        target.tvOrderTotal = null;
        target.rvProject = null;
        target.tvProjectTotal = null;
        target.tvType = null;
        target.tvCompany = null;
        target.tvTaxId = null;
        target.linAddress = null;
        target.etAddress = null;
        target.linMobile = null;
        target.etMobile = null;
        target.linBank = null;
        target.etBank = null;
        target.linBankCode = null;
        target.etBankCode = null;
        target.tvCode = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the activity reachable.
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvCompany.setOnClickListener(null);
        viewTvCompany = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLinProjectAdd.setOnClickListener(null);
        viewLinProjectAdd = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
