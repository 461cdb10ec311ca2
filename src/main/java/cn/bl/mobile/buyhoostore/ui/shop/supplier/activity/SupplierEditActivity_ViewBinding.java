/*
 * Connects SupplierEditActivity's view fields and its onViewClicked handler to the layout, and
 * releases them again in unbind. The constructor finds each required view by id under the source
 * view and assigns it to the activity. For six clickable ids it attaches a listener that forwards
 * to onViewClicked, and keeps each view so unbind can detach it. unbind may run once; a second
 * call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SupplierEditActivity_ViewBinding implements Unbinder {
  private SupplierEditActivity target;

  /**
   * These references are kept apart from the activity's fields so the listeners can still be
   * removed in unbind after those fields are nulled.
   */
  private View tvCateView;

  private View ivType0View;

  private View ivType1View;

  private View ivEnableView;

  /**
   * ivBack and tvConfirm have no field on the activity; these are the only references used to
   * clear their listeners.
   */
  private View ivBackView;

  private View tvConfirmView;

  public SupplierEditActivity_ViewBinding(SupplierEditActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set. A required id
    // missing from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierEditActivity_ViewBinding(final SupplierEditActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener; castView checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.tvCate, "field 'tvCate' and method 'onViewClicked'");
    target.tvCate = Utils.castView(view, R.id.tvCate, "field 'tvCate'", TextView.class);
    tvCateView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivType0, "field 'ivType0' and method 'onViewClicked'");
    target.ivType0 = Utils.castView(view, R.id.ivType0, "field 'ivType0'", ImageView.class);
    ivType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivType1, "field 'ivType1' and method 'onViewClicked'");
    target.ivType1 = Utils.castView(view, R.id.ivType1, "field 'ivType1'", ImageView.class);
    ivType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEnable, "field 'ivEnable' and method 'onViewClicked'");
    target.ivEnable = Utils.castView(view, R.id.ivEnable, "field 'ivEnable'", ImageView.class);
    ivEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only target, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierEditActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etContact = null;
    target.etMobile = null;
    target.etAddress = null;
    target.tvCate = null;
    target.ivType0 = null;
    target.ivType1 = null;
    target.ivEnable = null;

    // Removing the listeners drops the views' references to the activity, which each listener
    // captured.
    tvCateView.setOnClickListener(null);
    tvCateView = null;
    ivType0View.setOnClickListener(null);
    ivType0View = null;
    ivType1View.setOnClickListener(null);
    ivType1View = null;
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
