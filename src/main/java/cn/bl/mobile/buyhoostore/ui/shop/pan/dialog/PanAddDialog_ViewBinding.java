/*
 * Fills PanAddDialog's three view fields from its layout and routes clicks on the confirm text and
 * the close icon to onViewClicked. Each required lookup throws if its id is missing from the
 * source view or the view has the wrong type, so the layout must hold all four ids. unbind
 * reverses the wiring, and can do so only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PanAddDialog_ViewBinding implements Unbinder {
  private PanAddDialog target;

  /**
   * Kept so that unbind can detach the listener from the confirm view; the close icon has its own
   * field below for the same reason.
   */
  private View view7f0a0ad9;

  private View view7f0a0473;

  /**
   * Uses the dialog window's decor view as the root searched for every id.
   */
  public PanAddDialog_ViewBinding(PanAddDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanAddDialog_ViewBinding(final PanAddDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etDialogContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvDialogConfirm, "field 'tvConfirm'", TextView.class);
    view7f0a0ad9 = view;
    // The debouncing listener ignores a repeat click that arrives before the current one is
    // handled, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanAddDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvConfirm = null;

    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
  }
}
