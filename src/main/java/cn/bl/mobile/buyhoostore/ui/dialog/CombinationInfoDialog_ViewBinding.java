/*
 * Wires a CombinationInfoDialog to its views: the RecyclerView is looked up by id into the
 * dialog's field, and the close icon gets a click listener that calls onViewClicked. unbind clears
 * the field and the listener and throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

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

  private View ivDialogCloseView;

  @UiThread
  public CombinationInfoDialog_ViewBinding(CombinationInfoDialog target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombinationInfoDialog_ViewBinding(final CombinationInfoDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvDialog, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivDialogCloseView = view;
    // Debouncing drops a second click that arrives before the first has been handled.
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
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.recyclerView = null;

    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
  }
}
