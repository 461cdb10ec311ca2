/*
 * Connects the reconciliation list screen's title, amount, refresh layout, list and empty view to
 * the activity with ButterKnife. Only the back button gets a click listener, which forwards to
 * onViewClicked. unbind clears the activity's fields and removes that listener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReconciliationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ReconciliationActivity target;

  /**
   * Stored only so unbind can remove the back button's listener.
   */
  private View ivBackView;

  public ReconciliationActivity_ViewBinding(ReconciliationActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReconciliationActivity_ViewBinding(final ReconciliationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReconciliationActivity target = this.target;
    // A repeated unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // The listener holds the final target, so removing it lets the views release the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
