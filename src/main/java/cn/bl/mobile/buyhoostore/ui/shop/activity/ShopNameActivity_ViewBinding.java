/*
 * Butter Knife binding for ShopNameActivity. The constructor binds tvTitle and etName from source
 * and sends clicks on ivBack and tvConfirm to onViewClicked through debouncing listeners. Those
 * two views are kept so unbind can remove their listeners. unbind also nulls the activity's fields
 * and throws if the binding was already cleared.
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

public class ShopNameActivity_ViewBinding implements Unbinder {
  private ShopNameActivity target;

  private View ivBackView;

  private View tvConfirmView;

  /**
   * Binds against the window's decor view, so the activity's layout must be set first.
   */
  @UiThread
  public ShopNameActivity_ViewBinding(ShopNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNameActivity_ViewBinding(final ShopNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Debouncing drops an immediate repeat tap on Confirm before it reaches onViewClicked.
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
   * target is cleared before anything else, so a second call fails the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
