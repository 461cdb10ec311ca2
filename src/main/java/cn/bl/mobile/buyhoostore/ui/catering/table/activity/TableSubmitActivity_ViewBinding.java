/*
 * Connects the order checkout activity to its layout. The constructor finds eight views by id,
 * assigns them to the activity's fields, and gives the back and confirm views debounced listeners
 * that call onViewClicked. unbind may run only once; it nulls those fields and detaches both
 * listeners.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private TableSubmitActivity target;

  private View ivBackView;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View tvConfirmView;

  public TableSubmitActivity_ViewBinding(TableSubmitActivity target) {
    // Binds against the window's decor view, so the activity's layout must already contain these
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public TableSubmitActivity_ViewBinding(final TableSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has another type, so layout and field types must stay in
    // step; the field name in the message says which one failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Debounced, so a double tap on confirm reaches onViewClicked once; the activity's
    // isSubmitting flag guards against later taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TableSubmitActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTableName = null;
    target.tvCount = null;
    target.rvGoods = null;
    target.etRemarks = null;
    target.tvPrice = null;
    target.tvPriceTotal = null;
    target.tvTotal = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
