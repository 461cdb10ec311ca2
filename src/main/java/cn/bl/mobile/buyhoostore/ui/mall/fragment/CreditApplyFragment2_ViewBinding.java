/*
 * Connects the annotated fields and click handler of CreditApplyFragment2 to views in an inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id, assigns
 * the image views and tvNext to the fragment, and routes clicks on tvNext, linBg0, linBg1 and
 * tvPrevious to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditApplyFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private CreditApplyFragment2 target;

  /**
   * These views are kept only so that unbind can remove their click listeners; linBg0, linBg1 and
   * tvPrevious have no field in the fragment.
   */
  private View linBg0View;
  private View linBg1View;
  private View tvNextView;
  private View tvPreviousView;

  public CreditApplyFragment2_ViewBinding(final CreditApplyFragment2 target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw an exception that names the
    // field, so the fragment never runs with a null view.
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linBg0, "method 'onViewClicked'");
    linBg0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linBg1, "method 'onViewClicked'");
    linBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyFragment2 target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.ivBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.tvNext = null;

    // Removing the listeners drops their references to the fragment, so these views no longer hold
    // it after unbind.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}
