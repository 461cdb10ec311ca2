/*
 * Links TableInfoActivity's view fields and its single click handler to the inflated layout. The
 * constructor finds each view by id and stores it in the matching activity field. Every clickable
 * view gets a debouncing listener that forwards to onViewClicked. The private View fields keep the
 * clickable views so unbind can detach their listeners; unbind also nulls every activity view
 * field and can succeed only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TableInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value is what makes a repeated unbind fail.
   */
  private TableInfoActivity target;

  /**
   * These fourteen views have click listeners, matching the fourteen ids in the activity's click
   * annotation. Six of them are also activity fields, and the other eight are held only here.
   */
  private View tvRightView;
  private View tvCancelView;
  private View tvRevokeView;
  private View tvCashierView;
  private View tvPickView;
  private View tvClearView;
  private View ivBackView;
  private View linMenu0View;
  private View linMenu1View;
  private View linMenu2View;
  private View linMenu3View;
  private View linMenu4View;
  private View tvNowView;
  private View tvPackFeeView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content
   * resolve.
   */
  public TableInfoActivity_ViewBinding(TableInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableInfoActivity_ViewBinding(final TableInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes the description string if the layout
    // lacks the id. castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a second click that arrives before the first one's re-enable
    // step has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call. They are not kept in a private
    // field because there is no listener to remove later.
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.ivMenu0 = Utils.findRequiredViewAsType(source, R.id.ivMenu0, "field 'ivMenu0'", ImageView.class);
    target.tvMenu1 = Utils.findRequiredViewAsType(source, R.id.tvMenu1, "field 'tvMenu1'", TextView.class);
    target.ivMenu2 = Utils.findRequiredViewAsType(source, R.id.ivMenu2, "field 'ivMenu2'", ImageView.class);
    target.ivMenu3 = Utils.findRequiredViewAsType(source, R.id.ivMenu3, "field 'ivMenu3'", ImageView.class);
    target.ivMenu4 = Utils.findRequiredViewAsType(source, R.id.ivMenu4, "field 'ivMenu4'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRevoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tvRevoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCashier, "field 'tvCashier' and method 'onViewClicked'");
    target.tvCashier = Utils.castView(view, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    tvCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPick, "field 'tvPick' and method 'onViewClicked'");
    target.tvPick = Utils.castView(view, R.id.tvPick, "field 'tvPick'", TextView.class);
    tvPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack is bound only for its click. The activity holds no field for it, and onViewClicked
    // routes it to onBackPressed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMenu0, "method 'onViewClicked'");
    linMenu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMenu1, "method 'onViewClicked'");
    linMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMenu2, "method 'onViewClicked'");
    linMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMenu3, "method 'onViewClicked'");
    linMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linMenu4, "method 'onViewClicked'");
    linMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNow shares a switch case with linMenu2, so both open the same table screen.
    view = Utils.findRequiredView(source, R.id.tvNow, "method 'onViewClicked'");
    tvNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the fourteen listeners. Any new clickable id in the activity's annotation needs
    // a matching lookup and listener here, and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.tvPackFee, "method 'onViewClicked'");
    tvPackFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the layout views held by the activity and by this binding.
   */
  @Override
  public void unbind() {
    TableInfoActivity target = this.target;
    // A second call throws here, so unbind must run exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released from this point.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding. A click handler
    // that runs afterwards would find these fields null.
    target.tvRight = null;
    target.tvTableName = null;
    target.tvUser = null;
    target.tvStatus = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.ivMenu0 = null;
    target.tvMenu1 = null;
    target.ivMenu2 = null;
    target.ivMenu3 = null;
    target.ivMenu4 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvCancel = null;
    target.tvRevoke = null;
    target.tvCashier = null;
    target.tvPick = null;
    target.tvClear = null;

    // Removing each listener drops the anonymous class that captured the activity, and then the
    // stored view itself is released.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvCashierView.setOnClickListener(null);
    tvCashierView = null;
    tvPickView.setOnClickListener(null);
    tvPickView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linMenu0View.setOnClickListener(null);
    linMenu0View = null;
    linMenu1View.setOnClickListener(null);
    linMenu1View = null;
    linMenu2View.setOnClickListener(null);
    linMenu2View = null;
    linMenu3View.setOnClickListener(null);
    linMenu3View = null;
    linMenu4View.setOnClickListener(null);
    linMenu4View = null;
    tvNowView.setOnClickListener(null);
    tvNowView = null;
    tvPackFeeView.setOnClickListener(null);
    tvPackFeeView = null;
  }
}
