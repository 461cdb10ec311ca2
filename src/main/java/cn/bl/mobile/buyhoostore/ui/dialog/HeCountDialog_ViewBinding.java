/*
 * Binds a HeCountDialog to its layout. The shop, total, count and confirm views are found and
 * stored in the dialog's fields, and confirm, subtract, add and close get debounced click
 * listeners that all call onViewClicked, which tells them apart by id. unbind clears the fields
 * and listeners and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class HeCountDialog_ViewBinding implements Unbinder {
  private HeCountDialog target;

  /**
   * Only views with click listeners are kept here, so unbind can detach them.
   */
  private View tvConfirmView;
  private View ivSubView;
  private View ivAddView;
  private View ivCloseView;

  public HeCountDialog_ViewBinding(HeCountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeCountDialog_ViewBinding(final HeCountDialog target, View source) {
    this.target = target;

    View view;
    // These three fields get no listener; findRequiredViewAsType throws if the id is missing or
    // the view has the wrong type.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tvDialogShop, "field 'tvShop'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etDialogCount, "field 'etCount'", EditText.class);
    // The confirm view is both stored in tvConfirm and given a click listener, so it is found once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvDialogConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogSub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAdd, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable while its fields are nulled; a second call throws.
    HeCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.tvTotal = null;
    target.etCount = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
