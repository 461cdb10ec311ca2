/*
 * Connects DishCodeActivity to its layout: it finds the title and QR views and assigns them to the
 * activity's fields. It also routes clicks on back, download and share to onViewClicked. unbind
 * reverses all of this and may run only once per instance.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishCodeActivity_ViewBinding implements Unbinder {
    private DishCodeActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these views.
     */
    private View ivBackView;
    private View tvDownloadView;
    private View tvShareView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public DishCodeActivity_ViewBinding(DishCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DishCodeActivity_ViewBinding(final DishCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'"
                , TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'"
                , ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on download or
        // share calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
        tvDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DishCodeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.tvTitle = null;
        target.ivQrcode = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvDownloadView.setOnClickListener(null);
        tvDownloadView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
