/*
 * Binds the five views of LoginHandActivity by id and sends clicks on ivEye and tvLogin to its
 * onViewClicked. Construction must happen after the layout is inflated, because every lookup is
 * required. unbind releases the fields and listeners exactly once.
 */
package cn.bl.mobile.buyhoostore.ui.hand;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LoginHandActivity_ViewBinding implements Unbinder {
  private LoginHandActivity target;

  private View ivEyeView;

  private View tvLoginView;

  @UiThread
  public LoginHandActivity_ViewBinding(LoginHandActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHandActivity_ViewBinding(final LoginHandActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    // A required lookup fails with an exception naming the field and method if the id is absent,
    // so a layout without ivEye cannot bind.
    view = Utils.findRequiredView(source, R.id.ivEye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.ivEye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier click is still
    // pending, which limits duplicate login requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vPwd = Utils.findRequiredView(source, R.id.vPwd, "field 'vPwd'");
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHandActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;
    target.ivEye = null;
    target.vPwd = null;
    target.tvLogin = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // target.
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
