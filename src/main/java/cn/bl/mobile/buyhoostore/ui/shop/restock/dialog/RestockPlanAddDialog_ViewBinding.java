/*
 * Wires RestockPlanAddDialog to its layout. It fills the text field and confirm-view fields and
 * attaches debouncing listeners to confirm and close, both calling onViewClicked. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RestockPlanAddDialog_ViewBinding implements Unbinder {
  private RestockPlanAddDialog target;

  private View view7f0a0ad9;

  private View view7f0a0473;

  @UiThread
  public RestockPlanAddDialog_ViewBinding(RestockPlanAddDialog target) {
    // The dialog's decor view serves as the lookup root for all bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestockPlanAddDialog_ViewBinding(final RestockPlanAddDialog target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etDialogContent, "field 'etContent'", EditText.class);
    // The confirm view is looked up once and used both as the tvConfirm field and as the click
    // target. A missing id fails here with the combined description.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    // castView throws if the view found for tvDialogConfirm is not a TextView.
    target.tvConfirm = Utils.castView(view, R.id.tvDialogConfirm, "field 'tvConfirm'", TextView.class);
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    // The debouncing listener stops rapid taps on close from calling onViewClicked more than once.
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
    RestockPlanAddDialog target = this.target;
    // The null check on target turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvConfirm = null;

    // Detaching both listeners breaks the views' links back to the dialog.
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
