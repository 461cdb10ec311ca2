/*
 * Connects AggregationApplyFragment10 to its layout: the constructor finds each required view in
 * source, assigns the fragment's view fields, and routes six clickable views to onViewClicked
 * through debouncing listeners. References to the clickable views are kept so unbind can detach
 * their listeners and null the fragment's fields. unbind must run at most once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationApplyFragment10_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private AggregationApplyFragment10 target;

  /**
   * Clickable-view references are kept only so unbind can remove their listeners.
   */
  private View linBg0View;

  private View linBg1View;

  private View tvNextView;

  private View tvLoad0View;

  private View tvLoad1View;

  private View tvEgView;

  public AggregationApplyFragment10_ViewBinding(final AggregationApplyFragment10 target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source, the lookup fails with this description, naming the field
    // and method involved.
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    linBg0View = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the view to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg1, "field 'linBg1' and method 'onViewClicked'");
    target.linBg1 = Utils.castView(view, R.id.linBg1, "field 'linBg1'", LinearLayout.class);
    linBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLoad0, tvLoad1 and tvEg have no fragment fields; only their click listeners are wired.
    view = Utils.findRequiredView(source, R.id.tvLoad0, "method 'onViewClicked'");
    tvLoad0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoad1, "method 'onViewClicked'");
    tvLoad1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEg, "method 'onViewClicked'");
    tvEgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AggregationApplyFragment10 target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.linBg0 = null;
    target.ivBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.linBg1 = null;
    target.ivBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.tvNext = null;

    // Removing listeners keeps the views from calling back into the fragment once unbound.
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvLoad0View.setOnClickListener(null);
    tvLoad0View = null;
    tvLoad1View.setOnClickListener(null);
    tvLoad1View = null;
    tvEgView.setOnClickListener(null);
    tvEgView = null;
  }
}
