/*
 * Connects OpenTableDialog's views and clicks for ButterKnife. The constructor finds each required
 * view in the decor view, fills the dialog's fields, and sends clicks on five views to
 * onViewClicked. Each clickable view is also kept in a field of its own, so that unbind can remove
 * its listener. unbind clears the dialog's fields and those listeners, and it can run only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class OpenTableDialog_ViewBinding implements Unbinder {
    private OpenTableDialog target;

    private View view2131364569;
    private View view2131362950;
    private View view2131362951;
    private View view2131364581;
    private View view2131362931;

    public OpenTableDialog_ViewBinding(OpenTableDialog target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // the dialog's constructor does before it binds.
        this(target, target.getWindow().getDecorView());
    }

    public OpenTableDialog_ViewBinding(final OpenTableDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etDialogPrice, "field 'etPrice'", EditText.class);
        // findRequiredView throws if the id is missing from the layout, and this text names the
        // field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.ivDialogType0, "field 'ivType0' and method 'onViewClicked'");
        target.ivType0 = Utils.castView(view, R.id.ivDialogType0, "field 'ivType0'", ImageView.class);
        view2131362950 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before it passes a click on to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogType1, "field 'ivType1' and method 'onViewClicked'");
        target.ivType1 = Utils.castView(view, R.id.ivDialogType1, "field 'ivType1'", ImageView.class);
        view2131362951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogDel, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tvDialogDel, "field 'tvDel'", TextView.class);
        view2131364581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Close and confirm have no field in the dialog, so only the view is kept, to clear its
        // listener later.
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        view2131362931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        view2131364569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OpenTableDialog target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.etPrice = null;
        target.ivType0 = null;
        target.ivType1 = null;
        target.tvDel = null;

        // Removing the listeners means the views no longer reach the dialog through the anonymous
        // listener classes.
        view2131362950.setOnClickListener(null);
        view2131362950 = null;
        view2131362951.setOnClickListener(null);
        view2131362951 = null;
        view2131364581.setOnClickListener(null);
        view2131364581 = null;
        view2131362931.setOnClickListener(null);
        view2131362931 = null;
        view2131364569.setOnClickListener(null);
        view2131364569 = null;
    }
}
