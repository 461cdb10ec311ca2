/*
 * Binds CombinationInfoDialog's RecyclerView field and sends the close icon's clicks to
 * onViewClicked. It uses a debouncing listener that ignores rapid repeat taps. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set.
 * unbind clears the field and detaches the listener kept in view7f0a042e, and it throws
 * IllegalStateException if called twice.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CombinationInfoDialog_ViewBinding implements Unbinder {
  private CombinationInfoDialog target;

  private View view7f0a042e;

  @UiThread
  public CombinationInfoDialog_ViewBinding(CombinationInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombinationInfoDialog_ViewBinding(final CombinationInfoDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvDialog, "field 'recyclerView'", RecyclerView.class);
    // Only the click is wired, so the view is found without a type check.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CombinationInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops its reference to the dialog.
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
  }
}
