/*
 * Connects RestockSearchActivity's fields to its layout and routes clicks on the clear and back
 * buttons to its onViewClicked. The constructor finds seven views by id and sets two debounced
 * click listeners, keeping each clicked view so unbind can detach it. unbind then clears the
 * fields and both listeners, and it may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestockSearchActivity_ViewBinding implements Unbinder {
  private RestockSearchActivity target;

  /**
   * The clear button view, kept so unbind can remove its listener.
   */
  private View view7f0a0419;

  /**
   * The back button view, kept for the same reason.
   */
  private View view7f0a0404;

  public RestockSearchActivity_ViewBinding(RestockSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockSearchActivity_ViewBinding(final RestockSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The clear button is both a field and a click target, so it is found once as a plain View,
    // then cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The back button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestockSearchActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.ivScan = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Both listeners are detached so neither clicked view still points at the activity.
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
