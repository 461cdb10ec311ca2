/*
 * Connects CreditApplyFragment0 to its inflated layout by finding each annotated view in source
 * and writing it into the fragment's fields. It also routes clicks on tvNext, linBg0 and linBg1 to
 * onViewClicked. unbind reverses this by clearing those fields and listeners, and it may run only
 * once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * The three click views are kept in fields only so that unbind can remove their listeners.
 */
public class CreditApplyFragment0_ViewBinding implements Unbinder {
    private CreditApplyFragment0 target;

    private View tvNextView;
    private View linBg0View;
    private View linBg1View;

    public CreditApplyFragment0_ViewBinding(final CreditApplyFragment0 target, View source) {
        this.target = target;

        // These lookups fail at once if the layout lacks an ID or the view has another type, so a
        // layout edit that breaks a binding shows up when the view is created.
        target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
        target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
        target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
        target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
        target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
        View view;
        // tvNext is both a field and a click source, so one lookup serves both and its description
        // names both uses.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not open two
        // dialogs or call onNextClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linBg0, "method 'onViewClicked'");
        linBg0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linBg1, "method 'onViewClicked'");
        linBg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreditApplyFragment0 target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg0 = null;
        target.ivImg0 = null;
        target.ivCamera0 = null;
        target.ivBg1 = null;
        target.ivImg1 = null;
        target.ivCamera1 = null;
        target.tvNext = null;

        // Removing listeners stops a late click from reaching the fragment after its views have
        // been released.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        linBg0View.setOnClickListener(null);
        linBg0View = null;
        linBg1View.setOnClickListener(null);
        linBg1View = null;
    }
}
