/*
 * Connects a CreditApplyFragment3 to its layout. The constructor looks up each required view by
 * id, stores the image views and tvNext into the fragment's fields, and routes clicks on tvNext,
 * the three slot backgrounds and tvPrevious to onViewClicked. unbind reverses this by clearing
 * those fields and removing the click listeners, and it may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditApplyFragment3_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private CreditApplyFragment3 target;

    /**
     * The clickable views are kept here so unbind can remove their listeners, even though only
     * tvNext is stored in the fragment.
     */
    private View viewTvNext;
    private View viewLinBg0;
    private View viewLinBg1;
    private View viewLinBg2;
    private View viewTvPrevious;

    public CreditApplyFragment3_ViewBinding(final CreditApplyFragment3 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the field in its message.
        target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
        target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
        target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
        target.ivCamera2 = Utils.findRequiredViewAsType(source, R.id.ivCamera2, "field 'ivCamera2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        // Debouncing listeners ignore a rapid repeat tap, so one quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The slot backgrounds and tvPrevious only carry click handlers; no fragment field
        // receives them.
        view = Utils.findRequiredView(source, R.id.linBg0, "method 'onViewClicked'");
        viewLinBg0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linBg1, "method 'onViewClicked'");
        viewLinBg1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linBg2, "method 'onViewClicked'");
        viewLinBg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
        viewTvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreditApplyFragment3 target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg0 = null;
        target.ivCamera0 = null;
        target.ivImg1 = null;
        target.ivCamera1 = null;
        target.ivImg2 = null;
        target.ivCamera2 = null;
        target.tvNext = null;

        // Listeners are removed so the views no longer hold references to the fragment.
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewLinBg0.setOnClickListener(null);
        viewLinBg0 = null;
        viewLinBg1.setOnClickListener(null);
        viewLinBg1 = null;
        viewLinBg2.setOnClickListener(null);
        viewLinBg2 = null;
        viewTvPrevious.setOnClickListener(null);
        viewTvPrevious = null;
    }
}
