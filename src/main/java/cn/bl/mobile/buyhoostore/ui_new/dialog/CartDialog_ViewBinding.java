/*
 * Connects CartDialog's annotated view fields and its click handler to views in its layout, and
 * undoes that link on unbind. Each clickable view found by id gets a DebouncingOnClickListener
 * that forwards to onViewClicked. Its reference is kept in a field so that unbind can detach the
 * listener. Binding runs inside the CartDialog constructor through ButterKnife.bind, before the
 * dialog touches any bound field.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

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

  private View view2131363747;

  private View view2131364360;

  private View view2131364347;

  private View view2131364363;

  /**
   * Uses the window's decor view as the root for every id lookup, so the content view must already
   * be set, as the CartDialog constructor does before binding.
   */
  public CartDialog_ViewBinding(CartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartDialog_ViewBinding(final CartDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the string
    // names the field in that error.
    target.etTest = Utils.findRequiredViewAsType(source, R.id.etDialogTest, "field 'etTest'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvDialog, "field 'recyclerView'", RecyclerView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvDialogCartNum, "field 'tvCartNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    // All four click targets call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvDialogDel, "method 'onViewClicked'");
    view2131364363 = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until the main
    // thread re-enables it after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relDialogCart, "method 'onViewClicked'");
    view2131363747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCash, "method 'onViewClicked'");
    view2131364347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCustom, "method 'onViewClicked'");
    view2131364360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs only once, and a second call throws. It nulls the view fields and removes each click
   * listener so the views no longer hold the dialog.
   */
  @Override
  public void unbind() {
    CartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTest = null;
    target.recyclerView = null;
    target.tvCartNum = null;
    target.tvTotal = null;
    target.tvCount = null;

    view2131364363.setOnClickListener(null);
    view2131364363 = null;
    view2131363747.setOnClickListener(null);
    view2131363747 = null;
    view2131364347.setOnClickListener(null);
    view2131364347 = null;
    view2131364360.setOnClickListener(null);
    view2131364360 = null;
  }
}
