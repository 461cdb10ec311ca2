/*
 * Binds ContractHtmlActivity's title and WebView fields from a root view, and sends clicks on the
 * back, upload and sign views to the activity's onViewClicked, which switches on the view id. The
 * three click views are held here only so unbind can clear their listeners. unbind also clears the
 * fields; it may run once and throws on a second call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ContractHtmlActivity_ViewBinding implements Unbinder {
  private ContractHtmlActivity target;

  private View viewIvBack;

  private View viewTvUpload;

  private View viewTvSign;

  public ContractHtmlActivity_ViewBinding(ContractHtmlActivity target) {
    // The decor view is the root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ContractHtmlActivity_ViewBinding(final ContractHtmlActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here, with the quoted field name in the message.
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
    view = Utils.findRequiredView(source, R.id.tvUpload, "method 'onViewClicked'");
    viewTvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSign, "method 'onViewClicked'");
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractHtmlActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
  }
}
