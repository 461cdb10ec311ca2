/*
 * Binds the title view and the area-selection text view to the activity. Clicks on that selection
 * view and on the back and tv_next views go to the activity's single onClick, through debounced
 * listeners. The selection view is the one view here that is both a stored field and a click
 * target. unbind clears fields and listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class S4electAreaActivity_ViewBinding implements Unbinder {
  private S4electAreaActivity target;

  private View view7f0909b2;

  private View view2131361948;

  private View view7f090980;

  /**
   * Defaults the lookup root to the decor view, so the content view must already be inflated.
   */
  public S4electAreaActivity_ViewBinding(S4electAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public S4electAreaActivity_ViewBinding(final S4electAreaActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The lookup is done once and reused: castView checks the found view is a TextView before it
    // is stored, and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onClick'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    view7f0909b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and next are only click targets and are not stored on the activity, only kept here so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f090980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    S4electAreaActivity target = this.target;
    // Null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvSelectArea = null;

    view7f0909b2.setOnClickListener(null);
    view7f0909b2 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view7f090980.setOnClickListener(null);
    view7f090980 = null;
  }
}
