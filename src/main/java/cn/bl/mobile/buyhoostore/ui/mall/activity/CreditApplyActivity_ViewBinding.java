/*
 * Generated view binding that looks up CreditApplyActivity's views by resource id, assigns them to
 * its fields and routes back-button clicks to its onViewClicked handler. The constructor does
 * every lookup at once, and unbind reverses it by clearing the same fields and detaching the click
 * listener. The binding keeps the activity in target until unbind runs, and that field also marks
 * whether the bindings are still live.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so after that point a null value means the bindings are already
   * cleared.
   */
  private CreditApplyActivity target;

  /**
   * Kept only so unbind can detach the click listener it set on this view.
   */
  private View ivBackView;

  /**
   * Uses the window decor view as the search root, so the activity's content view must already be
   * set or every required lookup below fails.
   */
  public CreditApplyActivity_ViewBinding(CreditApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyActivity_ViewBinding(final CreditApplyActivity target, View source) {
    this.target = target;

    // Each findRequiredView call throws if the id is missing from the layout, and each
    // findRequiredViewAsType call also throws on a type mismatch, so a layout change shows up here
    // rather than as a null field later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon0 = Utils.findRequiredViewAsType(source, R.id.ivIcon0, "field 'ivIcon0'", ImageView.class);
    target.v00 = Utils.findRequiredView(source, R.id.v00, "field 'v00'");
    target.v01 = Utils.findRequiredView(source, R.id.v01, "field 'v01'");
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.ivIcon1, "field 'ivIcon1'", ImageView.class);
    target.v10 = Utils.findRequiredView(source, R.id.v10, "field 'v10'");
    target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.ivIcon2, "field 'ivIcon2'", ImageView.class);
    target.v20 = Utils.findRequiredView(source, R.id.v20, "field 'v20'");
    target.v21 = Utils.findRequiredView(source, R.id.v21, "field 'v21'");
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.ivIcon3, "field 'ivIcon3'", ImageView.class);
    target.v30 = Utils.findRequiredView(source, R.id.v30, "field 'v30'");
    target.v31 = Utils.findRequiredView(source, R.id.v31, "field 'v31'");
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.ivIcon4, "field 'ivIcon4'", ImageView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tvType4, "field 'tvType4'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // Only the back icon gets a handler, and DebouncingOnClickListener drops rapid repeat taps, so
    // one burst of taps reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon0 = null;
    target.v00 = null;
    target.v01 = null;
    target.ivIcon1 = null;
    target.v10 = null;
    target.v11 = null;
    target.ivIcon2 = null;
    target.v20 = null;
    target.v21 = null;
    target.ivIcon3 = null;
    target.v30 = null;
    target.v31 = null;
    target.ivIcon4 = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds on to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
