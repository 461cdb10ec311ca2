/*
 * Binds the views of a PermissionSetActivity layout to the activity's fields and sends clicks from
 * fourteen views to its single onViewClicked(View) handler. The constructor looks up every id once
 * and keeps its own reference to each clickable view. unbind() later reverses both steps: it nulls
 * the activity's fields and detaches each listener. Both steps run against the same target, which
 * unbind() clears, so the binding can be used for one bind/unbind cycle only.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PermissionSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and whose onViewClicked receives clicks; set to null by
   * unbind() to mark the binding as cleared.
   */
  private PermissionSetActivity target;

  /**
   * Each view* field keeps the clicked view so unbind() can remove its listener later; ivBack,
   * linShop and linStaff have no activity field, so these private fields are the only references
   * to them.
   */
  private View viewIvGoodsCate;

  private View viewIvSupplier;

  private View viewIvZero;

  private View viewIvStock;

  private View viewIvGoodsName;

  private View viewIvPrice;

  private View viewIvGoodsInPrice;

  private View viewIvGoodsAdd;

  private View viewIvGoodsPurchase;

  private View viewIvGoodsRestock;

  private View viewIvGoodsDel;

  private View viewIvBack;

  private View viewLinShop;

  private View viewLinStaff;

  public PermissionSetActivity_ViewBinding(PermissionSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSetActivity_ViewBinding(final PermissionSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tvShop, "field 'tvShop'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tvStaff, "field 'tvStaff'", TextView.class);
    target.ivStaff = Utils.findRequiredViewAsType(source, R.id.ivStaff, "field 'ivStaff'", ImageView.class);
    // The field name differs from the layout id here: nestedScrollView is bound from R.id.nsv.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    // Looked up as a plain View and cast afterwards because the same view both fills the field
    // ivZero and becomes a click source.
    view = Utils.findRequiredView(source, R.id.ivZero, "field 'ivZero' and method 'onViewClicked'");
    target.ivZero = Utils.castView(view, R.id.ivZero, "field 'ivZero'", ImageView.class);
    viewIvZero = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by id;
    // the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSupplier, "field 'ivSupplier' and method 'onViewClicked'");
    target.ivSupplier = Utils.castView(view, R.id.ivSupplier, "field 'ivSupplier'", ImageView.class);
    viewIvSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrice, "field 'ivPrice' and method 'onViewClicked'");
    target.ivPrice = Utils.castView(view, R.id.ivPrice, "field 'ivPrice'", ImageView.class);
    viewIvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStock, "field 'ivStock' and method 'onViewClicked'");
    target.ivStock = Utils.castView(view, R.id.ivStock, "field 'ivStock'", ImageView.class);
    viewIvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsCate, "field 'ivGoodsCate' and method 'onViewClicked'");
    target.ivGoodsCate = Utils.castView(view, R.id.ivGoodsCate, "field 'ivGoodsCate'", ImageView.class);
    viewIvGoodsCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsName, "field 'ivGoodsName' and method 'onViewClicked'");
    target.ivGoodsName = Utils.castView(view, R.id.ivGoodsName, "field 'ivGoodsName'", ImageView.class);
    viewIvGoodsName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsInPrice, "field 'ivGoodsInPrice' and method 'onViewClicked'");
    target.ivGoodsInPrice = Utils.castView(view, R.id.ivGoodsInPrice, "field 'ivGoodsInPrice'", ImageView.class);
    viewIvGoodsInPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsPurchase, "field 'ivGoodsPurchase' and method 'onViewClicked'");
    target.ivGoodsPurchase = Utils.castView(view, R.id.ivGoodsPurchase, "field 'ivGoodsPurchase'", ImageView.class);
    viewIvGoodsPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsRestock, "field 'ivGoodsRestock' and method 'onViewClicked'");
    target.ivGoodsRestock = Utils.castView(view, R.id.ivGoodsRestock, "field 'ivGoodsRestock'", ImageView.class);
    viewIvGoodsRestock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsAdd, "field 'ivGoodsAdd' and method 'onViewClicked'");
    target.ivGoodsAdd = Utils.castView(view, R.id.ivGoodsAdd, "field 'ivGoodsAdd'", ImageView.class);
    viewIvGoodsAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsDel, "field 'ivGoodsDel' and method 'onViewClicked'");
    target.ivGoodsDel = Utils.castView(view, R.id.ivGoodsDel, "field 'ivGoodsDel'", ImageView.class);
    viewIvGoodsDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvEmpty is only a field and gets no click listener, so unbind() nulls it but has no listener
    // to detach.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The description mentions only the method, so ivBack is never stored in an activity field,
    // only in viewIvBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linShop and linStaff are click targets only; the activity reaches their contents through
    // tvShop/ivShop and tvStaff/ivStaff instead.
    view = Utils.findRequiredView(source, R.id.linShop, "method 'onViewClicked'");
    viewLinShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linStaff, "method 'onViewClicked'");
    viewLinStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionSetActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the eighteen bound fields stops the activity from holding views after unbind.
    target.tvTitle = null;
    target.tvShop = null;
    target.ivShop = null;
    target.tvStaff = null;
    target.ivStaff = null;
    target.nestedScrollView = null;
    target.ivZero = null;
    target.ivSupplier = null;
    target.ivPrice = null;
    target.ivStock = null;
    target.ivGoodsCate = null;
    target.ivGoodsName = null;
    target.ivGoodsInPrice = null;
    target.ivGoodsPurchase = null;
    target.ivGoodsRestock = null;
    target.ivGoodsAdd = null;
    target.ivGoodsDel = null;
    target.tvEmpty = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; the view references are dropped after that.
    viewIvZero.setOnClickListener(null);
    viewIvZero = null;
    viewIvSupplier.setOnClickListener(null);
    viewIvSupplier = null;
    viewIvPrice.setOnClickListener(null);
    viewIvPrice = null;
    viewIvStock.setOnClickListener(null);
    viewIvStock = null;
    viewIvGoodsCate.setOnClickListener(null);
    viewIvGoodsCate = null;
    viewIvGoodsName.setOnClickListener(null);
    viewIvGoodsName = null;
    viewIvGoodsInPrice.setOnClickListener(null);
    viewIvGoodsInPrice = null;
    viewIvGoodsPurchase.setOnClickListener(null);
    viewIvGoodsPurchase = null;
    viewIvGoodsRestock.setOnClickListener(null);
    viewIvGoodsRestock = null;
    viewIvGoodsAdd.setOnClickListener(null);
    viewIvGoodsAdd = null;
    viewIvGoodsDel.setOnClickListener(null);
    viewIvGoodsDel = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinShop.setOnClickListener(null);
    viewLinShop = null;
    viewLinStaff.setOnClickListener(null);
    viewLinStaff = null;
  }
}
