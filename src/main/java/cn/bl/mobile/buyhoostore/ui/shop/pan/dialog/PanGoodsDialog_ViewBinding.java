/*
 * Connects PanGoodsDialog's seven view fields to its layout and routes clicks on six views to
 * onViewClicked: basket, location, close, minus, plus and confirm. The basket and location views
 * are both fields and click targets, so each is looked up once and used for both roles. The other
 * four click targets have no field. Each required lookup throws if its id is absent or the view's
 * type differs from the field's, and unbind undoes all of the wiring once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PanGoodsDialog_ViewBinding implements Unbinder {
  private PanGoodsDialog target;

  /**
   * Each of the six view fields here holds one click target so that unbind can detach its
   * listener. The dialog's own fields cannot serve that purpose, because close, minus, plus and
   * confirm have none.
   */
  private View view7f0a0acc;

  private View view7f0a0aed;

  private View view7f0a0473;

  private View view7f0a0484;

  private View view7f0a046d;

  private View view7f0a0ad9;

  /**
   * Uses the dialog window's decor view as the root for every id lookup.
   */
  public PanGoodsDialog_ViewBinding(PanGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanGoodsDialog_ViewBinding(final PanGoodsDialog target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvDialogCode, "field 'tvCode'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etDialogCount, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogBasket, "field 'tvBasket' and method 'onViewClicked'");
    target.tvBasket = Utils.castView(view, R.id.tvDialogBasket, "field 'tvBasket'", TextView.class);
    view7f0a0acc = view;
    // The debouncing listener ignores a repeat click that arrives before the current one is
    // handled, so very fast taps on plus or minus may not each change count.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogLocation, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tvDialogLocation, "field 'tvLocation'", TextView.class);
    view7f0a0aed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealCount = Utils.findRequiredViewAsType(source, R.id.tvDialogRealCount, "field 'tvRealCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogSub, "method 'onViewClicked'");
    view7f0a0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAdd, "method 'onViewClicked'");
    view7f0a046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanGoodsDialog target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvCode = null;
    target.etCount = null;
    target.tvBasket = null;
    target.tvLocation = null;
    target.tvRealCount = null;

    // Listeners are removed through the stored views because the dialog's fields are already null
    // at this point, and four of the views never had a field.
    view7f0a0acc.setOnClickListener(null);
    view7f0a0acc = null;
    view7f0a0aed.setOnClickListener(null);
    view7f0a0aed = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0484.setOnClickListener(null);
    view7f0a0484 = null;
    view7f0a046d.setOnClickListener(null);
    view7f0a046d = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
