/*
 * Connects SelectCommonMessage to its layout: it looks up the list and the search field by id and
 * stores them in the dialog's fields. It attaches click listeners on the cancel, confirm and add
 * views that all forward to the dialog's onClick. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind clears the fields and listeners and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SelectCommonMessage_ViewBinding implements Unbinder {
  private SelectCommonMessage target;

  private View view7f0a0651;

  private View view7f0a0653;

  private View view7f0a063b;

  public SelectCommonMessage_ViewBinding(SelectCommonMessage target) {
    // The dialog itself is used as the root view in which the ids are looked up.
    this(target, target);
  }

  public SelectCommonMessage_ViewBinding(final SelectCommonMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRecyclerView'", RecyclerView.class);
    target.editText=Utils.findRequiredViewAsType(source,R.id.editSaleOrderSearch,"field 'editText'",EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0a0651 = view;
    // The debouncing listener drops rapid repeat taps before forwarding, which keeps a double tap
    // from confirming or dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0a0653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f0a063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCommonMessage target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.editText=null;
    view7f0a0651.setOnClickListener(null);
    view7f0a0651 = null;
    view7f0a0653.setOnClickListener(null);
    view7f0a0653 = null;
    view7f0a063b.setOnClickListener(null);
    view7f0a063b = null;
  }
}
