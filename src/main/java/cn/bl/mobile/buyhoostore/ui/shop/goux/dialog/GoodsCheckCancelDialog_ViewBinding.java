/*
 * Connects the dialog's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The one-argument constructor searches under the dialog window's decor
 * view, and each lookup fails if the id is absent or the view has the wrong type. The close and
 * confirm views get debounced click listeners that both call onViewClicked. Their references are
 * kept so unbind can remove those listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsCheckCancelDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private GoodsCheckCancelDialog target;

  /**
   * Held only so unbind can detach the close icon's click listener.
   */
  private View view7f0a0473;

  /**
   * Held only so unbind can detach the confirm button's click listener.
   */
  private View view7f0a0ad9;

  public GoodsCheckCancelDialog_ViewBinding(GoodsCheckCancelDialog target) {
    // Uses the decor view of the dialog's window as the search root, so the dialog's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCheckCancelDialog_ViewBinding(final GoodsCheckCancelDialog target, View source) {
    this.target = target;

    View view;
    // The text argument names the field in the error raised when the view is missing or has
    // another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
    target.tvCountPurchase = Utils.findRequiredViewAsType(source, R.id.tvDialogCountPurchase, "field 'tvCountPurchase'", TextView.class);
    target.tvCountDelivery = Utils.findRequiredViewAsType(source, R.id.tvDialogCountDelivery, "field 'tvCountDelivery'", TextView.class);
    target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogInPrice, "field 'tvInPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tvDialogSuggest, "field 'tvSuggest'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvDialogUnit, "field 'tvUnit'", TextView.class);
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.linDialogStatus, "field 'linStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvDialogSalePrice, "field 'tvSalePrice'", TextView.class);
    target.tvWebPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogWebPrice, "field 'tvWebPrice'", TextView.class);
    target.tvCusPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogCusPrice, "field 'tvCusPrice'", TextView.class);
    target.tvSalePrice1 = Utils.findRequiredViewAsType(source, R.id.tvDialogSalePrice1, "field 'tvSalePrice1'", TextView.class);
    target.tvWebPrice1 = Utils.findRequiredViewAsType(source, R.id.tvDialogWebPrice1, "field 'tvWebPrice1'", TextView.class);
    target.tvCusPrice1 = Utils.findRequiredViewAsType(source, R.id.tvDialogCusPrice1, "field 'tvCusPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step runs
    // on the main thread, so rapid repeat taps in that window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCheckCancelDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the dialog stops referencing its views.
    target.ivImg = null;
    target.tvName = null;
    target.tvCountPurchase = null;
    target.tvCountDelivery = null;
    target.tvInPrice = null;
    target.tvTotal = null;
    target.tvSuggest = null;
    target.tvCount = null;
    target.tvUnit = null;
    target.linStatus = null;
    target.tvStatus = null;
    target.tvSalePrice = null;
    target.tvWebPrice = null;
    target.tvCusPrice = null;
    target.tvSalePrice1 = null;
    target.tvWebPrice1 = null;
    target.tvCusPrice1 = null;

    // Detaching the listeners drops the anonymous listener objects that hold target.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
