/*
 * Binds the title text view and the back button for the permission screen. The constructor looks
 * both up in the given root, defaulting to the window's decor view, and routes back-button clicks
 * through a debouncing listener to onViewClicked. unbind clears these references and throws if
 * called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PermissionSetActivityOld_ViewBinding implements Unbinder {
  private PermissionSetActivityOld target;

  private View ivBack;

  public PermissionSetActivityOld_ViewBinding(PermissionSetActivityOld target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSetActivityOld_ViewBinding(final PermissionSetActivityOld target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionSetActivityOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops the click handler, which holds a reference to the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
