/*
 * Connects the four action rows of GoodsBatchDialog to its onViewClicked using ButterKnife's Utils
 * helpers, and undoes that in unbind. No view is stored in the dialog. The four views are kept
 * here only so unbind can remove their listeners, and every row shares the one handler, which
 * tells the rows apart by view id.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsBatchDialog_ViewBinding implements Unbinder {
    private GoodsBatchDialog target;

    private View linStatusView;
    private View linCateView;
    private View linPrintView;
    private View linDelView;

    public GoodsBatchDialog_ViewBinding(GoodsBatchDialog target) {
        // The decor view is the search root, so binding must come after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsBatchDialog_ViewBinding(final GoodsBatchDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this row. The string only labels the error.
        view = Utils.findRequiredView(source, R.id.linDialogBatchStatus, "method 'onViewClicked'");
        linStatusView = view;
        // Debouncing keeps a quick double tap from firing two batch actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogBatchCate, "method 'onViewClicked'");
        linCateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogBatchPrint, "method 'onViewClicked'");
        linPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogBatchDel, "method 'onViewClicked'");
        linDelView = view;
        // Last of the four rows. All of them call the same onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsBatchDialog target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each row's listener is removed before its reference is dropped, so the rows no longer
        // point back to the dialog.
        linStatusView.setOnClickListener(null);
        linStatusView = null;
        linCateView.setOnClickListener(null);
        linCateView = null;
        linPrintView.setOnClickListener(null);
        linPrintView = null;
        linDelView.setOnClickListener(null);
        linDelView = null;
    }
}
