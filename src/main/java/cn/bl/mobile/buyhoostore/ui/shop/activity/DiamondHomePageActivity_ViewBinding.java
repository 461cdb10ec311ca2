/*
 * Binds DiamondHomePageActivity's fields to views in the layout, found by id. Seven views, from
 * the title to the settings button, send clicks to onViewClicked through debouncing listeners.
 * unbind clears every field and listener, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds the activity until unbind; a null target marks bindings as already cleared.
 */
public class DiamondHomePageActivity_ViewBinding implements Unbinder {
  private DiamondHomePageActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; ivBack, tvBuy, tvTx and
   * tvSetting have no field on the activity.
   */
  private View tvTitleView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View ivBackView;
  private View tvBuyView;
  private View tvTxView;
  private View tvSettingView;

  /**
   * Searches the whole window from its decor view, so the layout must already be set.
   */
  public DiamondHomePageActivity_ViewBinding(DiamondHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiamondHomePageActivity_ViewBinding(final DiamondHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // a double tap does not open a screen or popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so they are only looked up and cast to the field's type.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tvInCount, "field 'tvInCount'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tvOutCount, "field 'tvOutCount'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.rvIn = Utils.findRequiredViewAsType(source, R.id.rvIn, "field 'rvIn'", RecyclerView.class);
    target.rvOut = Utils.findRequiredViewAsType(source, R.id.rvOut, "field 'rvOut'", RecyclerView.class);
    // Bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTx, "method 'onViewClicked'");
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondHomePageActivity target = this.target;
    // A second unbind fails fast instead of clearing null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCount = null;
    target.tvInCount = null;
    target.tvOutCount = null;
    target.tvProfit = null;
    target.rvIn = null;
    target.rvOut = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which point back
    // at the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
