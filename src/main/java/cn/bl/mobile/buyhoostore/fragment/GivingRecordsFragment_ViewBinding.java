/*
 * Connects the giving fragment's view fields to views looked up by id under a root view, and sends
 * clicks on either date label to onViewClicked. Every lookup happens in the constructor, which
 * fails if a required id is missing or holds the wrong view type. unbind clears the fields and
 * removes both click listeners, and it may run only once per binding.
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

public class GivingRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; seeing null again means the binding was already released.
   */
  private GivingRecordsFragment target;

  /**
   * Held so unbind can remove the click listener set on this label.
   */
  private View startTimeView;
  private View endTimeView;

  public GivingRecordsFragment_ViewBinding(final GivingRecordsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops repeat clicks that come before the main thread has handled the
    // first one, so fast taps do not open several dialogs.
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
    // Views that take no clicks are found and cast in one step; a missing id or a wrong type
    // throws during binding.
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
    GivingRecordsFragment target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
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

    // Removing the listeners stops the date labels from keeping a reference to the fragment once
    // unbound.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
