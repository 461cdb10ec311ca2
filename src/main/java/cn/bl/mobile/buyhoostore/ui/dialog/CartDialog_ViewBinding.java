/*
 * Connects the views of a CartDialog to its fields and click handler, and disconnects them on
 * unbind. The constructor assigns the scan field, list, badge, total and count fields by id with
 * type checks. It then gives the delete, relDialogCart, cash and custom views debouncing click
 * listeners that forward to onViewClicked. unbind nulls those fields on the dialog, detaches the
 * listeners and can run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CartDialog_ViewBinding implements Unbinder {
  private CartDialog target;

  private View tvDialogDelView;

  private View relDialogCartView;

  private View tvDialogCashView;

  private View tvDialogCustomView;

  public CartDialog_ViewBinding(CartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartDialog_ViewBinding(final CartDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is absent or is not of the given class. A layout
    // change that drops or retypes one of these ids therefore fails here, at binding time.
    target.etTest = Utils.findRequiredViewAsType(source, R.id.etDialogTest, "field 'etTest'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvDialog, "field 'recyclerView'", RecyclerView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvDialogCartNum, "field 'tvCartNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogDel, "method 'onViewClicked'");
    tvDialogDelView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has processed
    // the previous one, across all views that use it. This adds to the isQuicklyClick check in the
    // cash and custom branches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogCart, "method 'onViewClicked'");
    relDialogCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCash, "method 'onViewClicked'");
    tvDialogCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCustom, "method 'onViewClicked'");
    tvDialogCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the method null the field first and still clear the
    // dialog's view fields through the local.
    CartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTest = null;
    target.recyclerView = null;
    target.tvCartNum = null;
    target.tvTotal = null;
    target.tvCount = null;

    tvDialogDelView.setOnClickListener(null);
    tvDialogDelView = null;
    relDialogCartView.setOnClickListener(null);
    relDialogCartView = null;
    tvDialogCashView.setOnClickListener(null);
    tvDialogCashView = null;
    tvDialogCustomView.setOnClickListener(null);
    tvDialogCustomView = null;
  }
}
