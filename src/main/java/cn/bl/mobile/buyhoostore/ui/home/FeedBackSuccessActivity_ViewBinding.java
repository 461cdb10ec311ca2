/*
 * Binds FeedBackSuccessActivity's views for ButterKnife: the constructor looks up tvTitle, ivBack
 * and tvCancel under the root view, which is the window's decor view when none is given, and
 * points both clicks at onViewClicked. The found views are kept in fields so that unbind can
 * detach their listeners and clear every reference, after which a second unbind throws.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
  private FeedBackSuccessActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; view2131364249 does the same for
   * tvCancel.
   */
  private View view2131362820;

  private View view2131364249;

  public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackSuccessActivity_ViewBinding(final FeedBackSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws if tvCancel is missing from the layout, naming the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2131364249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131364249.setOnClickListener(null);
    view2131364249 = null;
  }
}
