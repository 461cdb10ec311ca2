/*
 * Wires CreditIntroduceActivity to its layout. The constructor finds the web view and stores it on
 * the activity, then sends clicks on the back and apply views to the activity's onViewClicked
 * through debouncing listeners. unbind undoes this once: it clears the field and both listeners,
 * and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditIntroduceActivity_ViewBinding implements Unbinder {
  private CreditIntroduceActivity target;

  private View ivBackView;

  private View tvApplyView;

  public CreditIntroduceActivity_ViewBinding(CreditIntroduceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditIntroduceActivity_ViewBinding(final CreditIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditIntroduceActivity target = this.target;
    // target also marks whether the binding is live; it is nulled next, so a repeat call fails
    // here before touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
