/*
 * Connects DiamondTixianActivity's tvTitle field and its back-button click to views in the layout,
 * using ButterKnife helpers. If a required view is missing, the lookup fails at bind time. The
 * back button uses a debouncing listener that forwards to onViewClicked.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DiamondTixianActivity_ViewBinding implements Unbinder {
  private DiamondTixianActivity target;

  private View backView;

  public DiamondTixianActivity_ViewBinding(DiamondTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiamondTixianActivity_ViewBinding(final DiamondTixianActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondTixianActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops its reference to the activity, so the activity is not kept alive
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
