/*
 * Binds GongHaoCNActivity's title, WebView and confirm button, and routes taps on the confirm and
 * back buttons to onClick through debouncing listeners; unbind clears all of it once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GongHaoCNActivity_ViewBinding implements Unbinder {
  private GongHaoCNActivity target;

  private View viewIvBack;

  private View viewTvConfirm;

  public GongHaoCNActivity_ViewBinding(GongHaoCNActivity target) {
    // Searches under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GongHaoCNActivity_ViewBinding(final GongHaoCNActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleName'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The confirm view is both a field and a click target, so it is found once and kept for
    // unbind, then cast to TextView for tv_sign.
    viewTvConfirm = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(viewTvConfirm, R.id.tvConfirm, "field 'tv_sign'", TextView.class);
    viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GongHaoCNActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.webview = null;
    target.tv_sign = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
