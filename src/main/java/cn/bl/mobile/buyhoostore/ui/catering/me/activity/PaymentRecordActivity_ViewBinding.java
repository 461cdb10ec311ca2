/*
 * Wires PaymentRecordActivity's four view fields to its layout and sends back-button clicks to
 * onViewClicked. unbind clears them all and throws if called again. The one-argument constructor
 * searches the window decor view, so the content view must be set first.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which checks it to reject a second call.
   */
  private PaymentRecordActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRecordActivity_ViewBinding(final PaymentRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or has the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The back view is found but not assigned to the activity. Its debounced click listener calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    PaymentRecordActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
