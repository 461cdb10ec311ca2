/*
 * Binds the PanGoodsHandDialog view fields to their views by id and routes clicks on six views to
 * its onViewClicked. Each clicked view is kept in a field so unbind can detach its listener and
 * release the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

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

/**
 * Holds the dialog and the six click-wired views between construction and unbind.
 */
public class PanGoodsHandDialog_ViewBinding implements Unbinder {
  private PanGoodsHandDialog target;

  private View view7f0a0acc;

  private View view7f0a0473;

  private View view7f0a046d;

  private View view7f0a0484;

  private View view7f0a0ad9;

  private View view7f0a0aed;

  @UiThread
  public PanGoodsHandDialog_ViewBinding(PanGoodsHandDialog target) {
    // Uses the dialog window's decor view as the root for lookups, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanGoodsHandDialog_ViewBinding(final PanGoodsHandDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view has another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvDialogCode, "field 'tvCode'", TextView.class);
    target.etTest = Utils.findRequiredViewAsType(source, R.id.etTest, "field 'etTest'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    // tvBasket and tvLocation are both bound fields and click targets, so one lookup serves both
    // before the cast.
    view = Utils.findRequiredView(source, R.id.tvDialogBasket, "field 'tvBasket' and method 'onViewClicked'");
    target.tvBasket = Utils.castView(view, R.id.tvDialogBasket, "field 'tvBasket'", TextView.class);
    view7f0a0acc = view;
    // Debounced listeners forward the clicked view, and onViewClicked switches on its id.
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
    // Close, minus, plus and confirm are only click targets, so they are kept just in the view
    // fields for unbind.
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
  @CallSuper
  public void unbind() {
    PanGoodsHandDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first, then each listener is removed and its view reference
    // cleared.
    target.ivImg = null;
    target.tvName = null;
    target.tvCode = null;
    target.etTest = null;
    target.tvCount = null;
    target.tvBasket = null;
    target.tvLocation = null;
    target.tvRealCount = null;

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
