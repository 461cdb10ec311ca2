/*
 * Binds WebActivity's title text, web view and back button from an inflated layout, and routes
 * back-button clicks to the activity's onViewClicked through a click listener that ignores rapid
 * repeat taps. The constructor does every lookup, and unbind reverses them, once only.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this binding is built.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind call ends here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
