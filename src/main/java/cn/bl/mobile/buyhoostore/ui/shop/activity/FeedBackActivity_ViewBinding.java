/*
 * Binds FeedBackActivity's view fields and click handlers to the views in its layout and releases
 * them again. The constructor finds each required view by id and stores it in the activity's
 * field. For the five clickable ids it also installs a debouncing listener that forwards to
 * onViewClicked, and unbind reverses all of this. tvType is both stored as a field and given a
 * click listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; unbind nulls it and uses that to reject a second call.
     */
    private FeedBackActivity target;

    /**
     * Click-target views kept only so unbind can detach their listeners; ivBack, linSource0,
     * linSource1 and tvConfirm have no field in the activity.
     */
    private View tvTypeView;
    private View ivBackView;
    private View linSource0View;
    private View linSource1View;
    private View tvConfirmView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is absent from the layout or the view has a
        // different type, so a layout change shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSource0 = Utils.findRequiredViewAsType(source, R.id.ivSource0, "field 'ivSource0'", ImageView.class);
        target.ivSource1 = Utils.findRequiredViewAsType(source, R.id.ivSource1, "field 'ivSource1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // Butter Knife's debouncing listener ignores a rapid repeat click, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSource0, "method 'onViewClicked'");
        linSource0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSource1, "method 'onViewClicked'");
        linSource1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivSource0 = null;
        target.ivSource1 = null;
        target.tvType = null;
        target.rvType = null;
        target.etContent = null;
        target.tvContentCount = null;
        target.rvImg = null;

        // Listeners are detached before the references are dropped, so these views stop calling
        // into the activity.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        linSource0View.setOnClickListener(null);
        linSource0View = null;
        linSource1View.setOnClickListener(null);
        linSource1View = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
