/*
 * Connects LoginHandActivity to its layout. The constructor looks up the five views by id and
 * assigns them to the activity's fields. It also attaches debouncing click listeners to the eye
 * icon and the login button, and both listeners call onViewClicked. unbind reverses this by
 * clearing the fields and detaching both listeners; a second call throws because the target has
 * already been set to null.
 */
package cn.bl.mobile.buyhoostore.ui_new.hand;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LoginHandActivity_ViewBinding implements Unbinder {
    private LoginHandActivity target;

    private View view2131362886;

    private View view2131364652;

    /**
     * Uses the window's decor view as the root, so the layout must already be set when this runs.
     */
    public LoginHandActivity_ViewBinding(LoginHandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginHandActivity_ViewBinding(final LoginHandActivity target, View source) {
        this.target = target;

        View view;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivEye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.ivEye, "field 'ivEye'", ImageView.class);
        // Kept so unbind can remove the listener attached below; the login button is handled the
        // same way.
        view2131362886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vPwd = Utils.findRequiredView(source, R.id.vPwd, "field 'vPwd'");
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        view2131364652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginHandActivity target = this.target;
        // Clearing target makes a repeated unbind fail at once instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etPwd = null;
        target.ivEye = null;
        target.vPwd = null;
        target.tvLogin = null;

        view2131362886.setOnClickListener(null);
        view2131362886 = null;
        view2131364652.setOnClickListener(null);
        view2131364652 = null;
    }
}
