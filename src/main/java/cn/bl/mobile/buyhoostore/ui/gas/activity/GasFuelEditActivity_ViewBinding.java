/*
 * Connects GasFuelEditActivity to its layout by looking up each view by id under a root view and
 * storing it in the activity's fields. Clicks on the back, cancel and save views are all sent to
 * the activity's single onClick through debounced listeners. The constructor must run after the
 * layout is in place, and unbind must be called at most once.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GasFuelEditActivity_ViewBinding implements Unbinder {
  private GasFuelEditActivity target;

  private View view7f0a0423;

  private View view7f0a0a65;

  private View view7f0a0d29;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public GasFuelEditActivity_ViewBinding(GasFuelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasFuelEditActivity_ViewBinding(final GasFuelEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so layout and fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.spName, "field 'spName'", Spinner.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.spTax = Utils.findRequiredViewAsType(source, R.id.spTax, "field 'spTax'", Spinner.class);
    target.tvTaxHint = Utils.findRequiredViewAsType(source, R.id.tvTaxHint, "field 'tvTaxHint'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etOriginPrice = Utils.findRequiredViewAsType(source, R.id.etOriginPrice, "field 'etOriginPrice'", EditText.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.etSort, "field 'etSort'", EditText.class);
    target.gridGuns = Utils.findRequiredViewAsType(source, R.id.gridGuns, "field 'gridGuns'", GridLayout.class);
    target.swShelf = Utils.findRequiredViewAsType(source, R.id.swShelf, "field 'swShelf'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // Only the view is kept here, not stored on the activity, so that unbind can later detach its
    // listener.
    view7f0a0423 = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one is
    // handled, so onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0a0a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0a0d29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasFuelEditActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields on an
    // activity that may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spName = null;
    target.spCategory = null;
    target.spTax = null;
    target.tvTaxHint = null;
    target.etPrice = null;
    target.etOriginPrice = null;
    target.etSort = null;
    target.gridGuns = null;
    target.swShelf = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0a65.setOnClickListener(null);
    view7f0a0a65 = null;
    view7f0a0d29.setOnClickListener(null);
    view7f0a0d29 = null;
  }
}
