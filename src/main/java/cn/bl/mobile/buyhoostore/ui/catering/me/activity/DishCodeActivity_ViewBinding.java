/*
 * Wires DishCodeActivity's views to its layout. The constructor looks up tvTitle and ivQrcode. It
 * sends clicks on back, download and share to onViewClicked through debouncing listeners. unbind
 * undoes all of this. The one-argument constructor searches the window decor view, so it must run
 * after the content view is set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses the null value to detect a second call.
   */
  private DishCodeActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvShareView;

  private View tvDownloadView;

  @UiThread
  public DishCodeActivity_ViewBinding(DishCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishCodeActivity_ViewBinding(final DishCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception if the id is missing or the view has another type. A
    // layout change breaks here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // Rapid repeated taps are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DishCodeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references to the activity's views.
    target.tvTitle = null;
    target.ivQrcode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
