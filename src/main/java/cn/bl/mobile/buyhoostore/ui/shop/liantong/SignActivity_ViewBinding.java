/*
 * Connects SignActivity to its layout. The constructor looks up the title and signature views and
 * stores them into the activity's fields. It also attaches debounced click listeners to the back,
 * again and confirm views, and all three forward to onViewClicked. unbind undoes this once, and a
 * second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SignatureView;

public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SignActivity target;

    /**
     * Kept so unbind can detach the click listeners afterwards.
     */
    private View ivBackView;
    private View tvAgainView;
    private View tvConfirmView;

    public SignActivity_ViewBinding(SignActivity target) {
        // The decor view is used as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or has the wrong type; the quoted text names the field in
        // the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", SignatureView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAgain, "method 'onViewClicked'");
        tvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.signatureView = null;

        // Removing the listeners releases their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAgainView.setOnClickListener(null);
        tvAgainView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
