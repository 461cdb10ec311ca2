/*
 * Wires LogoutActivity's views. The constructor looks up the title text view and puts debounced
 * click listeners on the back and logout views, and both listeners forward to
 * target.onViewClicked. unbind reverses all of this. The two click views are kept in fields only
 * so that unbind can detach their listeners. Construction throws if the layout lacks any of these
 * ids, so it must run after the activity's content view is set.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity target;

    private View ivBackView;
    private View tvLogoutView;

    public LogoutActivity_ViewBinding(LogoutActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogoutActivity target = this.target;
        // Because target is cleared below, a second unbind call fails here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
