/*
 * Binds the activity_stock_search layout to typed view references. inflate builds the view tree
 * from that layout and hands it to bind, which looks up twelve child views by ID and wraps them,
 * with the root, in a new instance. Callers read the widgets through the public final fields and
 * get the top-level LinearLayout from getRoot. Instances share no state: each call to inflate or
 * bind yields a fresh object holding the views found at that moment. bind throws if any of the
 * twelve IDs is absent, or if the root is not a LinearLayout.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityStockSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linOrderType;

  @NonNull
  public final LinearLayout linWarning;

  /**
   * Both MaterialSpinner widgets are bound exactly as found, and this class sets no items or
   * listeners on them.
   */
  @NonNull
  public final MaterialSpinner shopDatype;

  @NonNull
  public final MaterialSpinner shopXiaotype;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInCount;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ActivityStockSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView imgOrder,
      @NonNull ImageView ivClear, @NonNull ImageView ivScan, @NonNull LinearLayout linOrderType,
      @NonNull LinearLayout linWarning, @NonNull MaterialSpinner shopDatype,
      @NonNull MaterialSpinner shopXiaotype, @NonNull TextView tvCount,
      @NonNull TextView tvInCount, @NonNull TextView tvSaleMoney, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgOrder = imgOrder;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.linOrderType = linOrderType;
    this.linWarning = linWarning;
    this.shopDatype = shopDatype;
    this.shopXiaotype = shopXiaotype;
    this.tvCount = tvCount;
    this.tvInCount = tvInCount;
    this.tvSaleMoney = tvSaleMoney;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for, so the root
    // comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the root's layout params without attaching it. That
    // way inflate returns the layout's own root rather than the parent, which bind needs for both
    // the lookups and the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_stock_search, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the lookups run on the new root whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityStockSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view in this order. For example, if etSearch is found but img_order is not, the
    // message reports img_order and the later IDs are never checked.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lin_orderType;
      LinearLayout linOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linOrderType == null) {
        break missingId;
      }

      id = R.id.linWarning;
      LinearLayout linWarning = ViewBindings.findChildViewById(rootView, id);
      if (linWarning == null) {
        break missingId;
      }

      id = R.id.shop_datype;
      MaterialSpinner shopDatype = ViewBindings.findChildViewById(rootView, id);
      if (shopDatype == null) {
        break missingId;
      }

      id = R.id.shop_xiaotype;
      MaterialSpinner shopXiaotype = ViewBindings.findChildViewById(rootView, id);
      if (shopXiaotype == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvInCount;
      TextView tvInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInCount == null) {
        break missingId;
      }

      id = R.id.tvSaleMoney;
      TextView tvSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMoney == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ActivityStockSearchBinding((LinearLayout) rootView, etSearch, imgOrder, ivClear,
          ivScan, linOrderType, linWarning, shopDatype, shopXiaotype, tvCount, tvInCount,
          tvSaleMoney, tvWarning);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // shows a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of later, on first use of a field, which is what
    // lets every field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
