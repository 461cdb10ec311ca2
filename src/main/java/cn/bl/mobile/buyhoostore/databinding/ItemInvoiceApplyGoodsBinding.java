/*
 * Gives typed access to the six text views of item_invoice_apply_goods under a LinearLayout root.
 * Both inflate overloads create the tree from that layout and pass its root to bind, which can
 * also wrap a view inflated elsewhere. bind finds the children in field order and builds the
 * binding only after all six are found. The first failure ends the search with a
 * NullPointerException naming that id.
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

public final class ItemInvoiceApplyGoodsBinding implements ViewBinding {
  /**
   * Outermost view. getRoot returns it so an adapter or screen can place it, and every field below
   * points to a view under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPos;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecs;

  @NonNull
  public final TextView tvItemUnit;

  /**
   * Private. Only bind calls it, with each view already checked for null.
   */
  private ItemInvoiceApplyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPos,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSpecs, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPos = tvItemPos;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecs = tvItemSpecs;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. Attachment is done separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_invoice_apply_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the constructor. Because id is set before each lookup, a layout missing
    // tvItemPrice fails after three successful lookups and the exception names tvItemPrice.
    missingId: {
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPos;
      TextView tvItemPos = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPos == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemSpecs;
      TextView tvItemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecs == null) {
        break missingId;
      }

      id = R.id.tvItemUnit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      return new ItemInvoiceApplyGoodsBinding((LinearLayout) rootView, tvItemCount, tvItemName,
          tvItemPos, tvItemPrice, tvItemSpecs, tvItemUnit);
    }
    // Maps the numeric id left by the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
