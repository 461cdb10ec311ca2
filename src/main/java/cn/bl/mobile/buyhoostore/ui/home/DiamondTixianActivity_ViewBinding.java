/*
 * Wires DiamondTixianActivity's ButterKnife bindings: the constructor finds tvTitle and the back
 * button under the given root, by default the window's decor view, and sends back clicks to
 * onViewClicked; unbind undoes this once.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DiamondTixianActivity_ViewBinding implements Unbinder {
  private DiamondTixianActivity target;

  private View view2131362820;

  public DiamondTixianActivity_ViewBinding(DiamondTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiamondTixianActivity_ViewBinding(final DiamondTixianActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondTixianActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131362820.setOnClickListener(null);
    view2131362820 = null;
  }
}
