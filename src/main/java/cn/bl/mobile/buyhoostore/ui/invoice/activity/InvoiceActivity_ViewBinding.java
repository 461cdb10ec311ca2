/*
 * Connects InvoiceActivity to its layout: the constructor looks up the title and PDF views and
 * stores them in the activity's fields, and gives the back and confirm buttons click listeners
 * that forward to onViewClicked. unbind undoes all of this and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.invoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.github.barteksc.pdfviewer.PDFView;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button; view7f0a0a8d does the
     * same for the confirm button.
     */
    private View view7f0a0423;
    private View view7f0a0a8d;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not in the layout or has a different type, so a layout change
        // surfaces here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        view7f0a0a8d = view;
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
        InvoiceActivity target = this.target;
        // target is cleared first, so a second call throws before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pdfView = null;

        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a0a8d.setOnClickListener(null);
        view7f0a0a8d = null;
    }
}
