/*
 * Looks up the checkout screen's views under one root, stores the eight view fields of
 * TableSubmitActivity, and sends clicks on the back and confirm views to its onViewClicked method.
 * There, a switch on the view id chooses between going back and submitting the order. unbind
 * clears the fields and both listeners. It can run only once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private TableSubmitActivity target;

  /**
   * The back view, kept only so unbind can detach its listener.
   */
  private View view2131362820;

  /**
   * The confirm view, whose clicks start the order submission.
   */
  private View view2131364281;

  @UiThread
  public TableSubmitActivity_ViewBinding(TableSubmitActivity target) {
    // Searches the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableSubmitActivity_ViewBinding(final TableSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // The remarks field, read when confirm is tapped.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler; onViewClicked's switch on the view id separates back from
    // submit.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view2131364281 = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked, on top of the activity's
    // own isSubmitting guard.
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
    TableSubmitActivity target = this.target;
    // A second unbind throws rather than clearing again.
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

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131364281.setOnClickListener(null);
    view2131364281 = null;
  }
}
