/*
 * Binds the item_mall_cart_order_detials layout, a LinearLayout root, to a nested LinearLayout, a
 * MyListView and three TextViews. Callers use either inflate overload, which delegates to bind, or
 * call bind on an existing view. bind resolves the five ids in order. It throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.MyListView;

public final class ItemMallCartOrderDetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LineMallbundle;

  /**
   * Typed as MyListView, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyListView mlvIteMallCartOrdDetial;

  @NonNull
  public final TextView tvIteMalCartOrdDetialSupplier;

  @NonNull
  public final TextView tvIteMallRemark;

  @NonNull
  public final TextView tvMallRemarkLabel;

  /**
   * Private; bind passes only views it has already found, so none of the fields is null.
   */
  private ItemMallCartOrderDetialsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LineMallbundle, @NonNull MyListView mlvIteMallCartOrdDetial,
      @NonNull TextView tvIteMalCartOrdDetialSupplier, @NonNull TextView tvIteMallRemark,
      @NonNull TextView tvMallRemarkLabel) {
    this.rootView = rootView;
    this.LineMallbundle = LineMallbundle;
    this.mlvIteMallCartOrdDetial = mlvIteMallCartOrdDetial;
    this.tvIteMalCartOrdDetialSupplier = tvIteMalCartOrdDetialSupplier;
    this.tvIteMallRemark = tvIteMallRemark;
    this.tvMallRemarkLabel = tvMallRemarkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartOrderDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attach so it returns the layout's root rather than parent; that
   * root is then added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemMallCartOrderDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_cart_order_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartOrderDetialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tvIteMallRemark is missing, the break leaves id equal to R.id.tvIteMallRemark,
    // tvMallRemarkLabel is never looked up, and the message reports tvIteMallRemark.
    missingId: {
      id = R.id.LineMallbundle;
      LinearLayout LineMallbundle = ViewBindings.findChildViewById(rootView, id);
      if (LineMallbundle == null) {
        break missingId;
      }

      id = R.id.mlvIteMallCartOrdDetial;
      MyListView mlvIteMallCartOrdDetial = ViewBindings.findChildViewById(rootView, id);
      if (mlvIteMallCartOrdDetial == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdDetialSupplier;
      TextView tvIteMalCartOrdDetialSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdDetialSupplier == null) {
        break missingId;
      }

      id = R.id.tvIteMallRemark;
      TextView tvIteMallRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMallRemark == null) {
        break missingId;
      }

      id = R.id.tvMallRemarkLabel;
      TextView tvMallRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMallRemarkLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMallCartOrderDetialsBinding((LinearLayout) rootView, LineMallbundle,
          mlvIteMallCartOrdDetial, tvIteMalCartOrdDetialSupplier, tvIteMallRemark,
          tvMallRemarkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
