/*
 * Connects the deduction fragment's view fields to views found by id under a root view, and sends
 * clicks on either date label to onViewClicked. The constructor does every lookup at once and
 * fails when a required id is missing or has the wrong type. unbind undoes it, nulling the fields
 * and removing both click listeners, and may be called only once.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeductionRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private DeductionRecordFragment target;

  /**
   * Kept so unbind can take off the click listener set here.
   */
  private View startTimeView;
  private View endTimeView;

  public DeductionRecordFragment_ViewBinding(final DeductionRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has handled
    // the first one, so rapid taps do not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step; a missing id or a view of another type
    // throws while binding.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCusCount = Utils.findRequiredViewAsType(source, R.id.tvCusCount, "field 'tvCusCount'", TextView.class);
    target.tvCusAver = Utils.findRequiredViewAsType(source, R.id.tvCusAver, "field 'tvCusAver'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeductionRecordFragment target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalCount = null;
    target.tvCount = null;
    target.tvCusCount = null;
    target.tvCusAver = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners stops the label views from keeping a reference to the fragment after
    // unbinding.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
