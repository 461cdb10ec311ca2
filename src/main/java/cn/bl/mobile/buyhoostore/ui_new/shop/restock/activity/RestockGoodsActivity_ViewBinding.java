/*
 * Connects the restock goods screen's layout to its activity. The constructor looks up seventeen
 * views by id and stores them in the activity's fields, then attaches debounced click listeners to
 * eight more views, each forwarding to the same onViewClicked method, which must tell them apart
 * by view id. The eight clicked views are kept in this object's own fields because the activity
 * holds no reference to them, and unbind needs them to detach the listeners. unbind reverses the
 * constructor: it clears the target reference first, nulls every field it set and removes each
 * listener, so a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RestockGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks that unbinding has already
   * happened.
   */
  private RestockGoodsActivity target;

  private View ivBackView;
  private View tvChangeSpecsView;
  private View tvChangeSupplierView;
  private View ivSubInPriceView;
  private View ivAddInPriceView;
  private View ivSubView;
  private View ivAddView;
  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's whole window hierarchy.
   */
  public RestockGoodsActivity_ViewBinding(RestockGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockGoodsActivity_ViewBinding(final RestockGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is not of the given class, so layout ids and field types must stay in step.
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
    // Only views with click handlers are kept in this object; the description string names the
    // method in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores further debounced clicks until the main thread has run its
    // reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeSpecs, "method 'onViewClicked'");
    tvChangeSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeSupplier, "method 'onViewClicked'");
    tvChangeSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubInPrice, "method 'onViewClicked'");
    ivSubInPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddInPrice, "method 'onViewClicked'");
    ivAddInPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    ivAddView = view;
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

  /**
   * Clears the target before anything else, so calling unbind a second time throws instead of
   * touching already-nulled fields.
   */
  @Override
  public void unbind() {
    RestockGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after teardown.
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable through the view.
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
