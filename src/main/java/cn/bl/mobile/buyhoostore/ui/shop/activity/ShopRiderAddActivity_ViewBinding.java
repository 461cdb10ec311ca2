/*
 * Butter Knife binding for ShopRiderAddActivity. It assigns tvTitle, etName and etMobile from
 * source and routes clicks on ivBack and tvConfirm to onViewClicked through debouncing listeners.
 * Every lookup uses Butter Knife's required-view helpers, so a layout missing one of these ids
 * throws during binding rather than leaving a null field. unbind reverses the work and throws if
 * called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShopRiderAddActivity_ViewBinding implements Unbinder {
  private ShopRiderAddActivity target;

  private View ivBackView;

  private View tvConfirmView;

  /**
   * Uses the decor view as the root, so the activity's layout must be set before binding.
   */
  @UiThread
  public ShopRiderAddActivity_ViewBinding(ShopRiderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRiderAddActivity_ViewBinding(final ShopRiderAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The Confirm view is kept in tvConfirmView only so unbind can detach its listener; the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the three view fields and detaches both listeners. Clearing target first makes any
   * repeat call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopRiderAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etMobile = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
