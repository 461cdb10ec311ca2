/*
 * Connects RestockGoodsActivity's view fields and click handling to its layout. The two-argument
 * constructor looks up each required view in the source tree by resource id and casts it into one
 * of the activity's fields. It also puts a debouncing click listener on eight views, all
 * forwarding to target.onViewClicked, which must tell them apart by the view it receives. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs. unbind undoes all of this and may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * Keeps the target plus every clickable view, because the activity has no fields for those views
 * and unbind still needs them to detach the listeners.
 */
public class RestockGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared, which is how a
   * second unbind is detected.
   */
  private RestockGoodsActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for each View field below.
   */
  private View ivBackView;

  private View tvChangeSpecsView;

  private View tvChangeSupplierView;

  private View ivSubInPriceView;

  private View ivAddInPriceView;

  private View ivSubView;

  private View ivAddView;

  private View tvConfirmView;

  public RestockGoodsActivity_ViewBinding(RestockGoodsActivity target) {
    // Uses the whole window hierarchy as the search root, so every id below must exist somewhere
    // in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public RestockGoodsActivity_ViewBinding(final RestockGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // description is what the error message names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    target.ivSupplierImg = Utils.findRequiredViewAsType(source, R.id.ivSupplierImg, "field 'ivSupplierImg'", ImageView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tvCount3, "field 'tvCount3'", TextView.class);
    target.tvCount7 = Utils.findRequiredViewAsType(source, R.id.tvCount7, "field 'tvCount7'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tvGoodsStock, "field 'tvGoodsStock'", TextView.class);
    target.tvSafe = Utils.findRequiredViewAsType(source, R.id.tvSafe, "field 'tvSafe'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tvLast, "field 'tvLast'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tvSuggest, "field 'tvSuggest'", TextView.class);
    target.linInPrice = Utils.findRequiredViewAsType(source, R.id.linInPrice, "field 'linInPrice'", LinearLayout.class);
    target.etInPrice = Utils.findRequiredViewAsType(source, R.id.etInPrice, "field 'etInPrice'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    // One local is reused for every clickable view. The matching field is assigned before the
    // listener is set, so unbind finds each view.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until it re-enables, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeSpecs, "method 'onViewClicked'");
    tvChangeSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeSupplier, "method 'onViewClicked'");
    tvChangeSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubInPrice, "method 'onViewClicked'");
    ivSubInPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddInPrice, "method 'onViewClicked'");
    ivAddInPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button goes through the same onViewClicked as the stepper and back buttons. That
    // method's switch on the view is what separates confirming from adjusting.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field before clearing anything, so a repeated unbind fails
    // at the check instead of dereferencing cleared views.
    RestockGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets it stop referencing views of a layout that is being torn
    // down.
    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvSupplier = null;
    target.ivSupplierImg = null;
    target.tvCount3 = null;
    target.tvCount7 = null;
    target.tvGoodsStock = null;
    target.tvSafe = null;
    target.tvLast = null;
    target.tvSuggest = null;
    target.linInPrice = null;
    target.etInPrice = null;
    target.etCount = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, and
    // through it to the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangeSpecsView.setOnClickListener(null);
    tvChangeSpecsView = null;
    tvChangeSupplierView.setOnClickListener(null);
    tvChangeSupplierView = null;
    ivSubInPriceView.setOnClickListener(null);
    ivSubInPriceView = null;
    ivAddInPriceView.setOnClickListener(null);
    ivAddInPriceView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
