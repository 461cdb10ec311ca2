/*
 * Binds PanBasketAddDialog's input field and sends clicks on the cancel and confirm views to the
 * dialog's onViewClicked. Each lookup throws if its id is absent from the layout or the view has
 * the wrong type. The two view fields exist only so that unbind can detach their listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PanBasketAddDialog_ViewBinding implements Unbinder {
  private PanBasketAddDialog target;

  private View view7f0a0acf;

  private View view7f0a0ad9;

  /**
   * Searches the dialog window's decor view for the ids.
   */
  public PanBasketAddDialog_ViewBinding(PanBasketAddDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanBasketAddDialog_ViewBinding(final PanBasketAddDialog target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etDialogContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    view7f0a0acf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    // The debouncing listener ignores a repeat click that arrives before the current one is
    // handled, so a rapid double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanBasketAddDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
