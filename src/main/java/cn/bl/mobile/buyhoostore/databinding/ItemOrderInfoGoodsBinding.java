/*
 * Binds the item_order_info_goods row: a rounded product image and text views for name, specs,
 * price, count and total. The inflate overloads inflate R.layout.item_order_info_goods and pass
 * the tree to bind. bind resolves each child in a fixed order and builds the binding only if all
 * six are present. The binding sets no values, so any arithmetic behind price, count or total is
 * done by callers before they write the text.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemOrderInfoGoodsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as LinearLayout, so callers get the concrete container type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecs;

  @NonNull
  public final TextView tvItemTotal;

  private ItemOrderInfoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvItemSpecs,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecs = tvItemSpecs;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form skips resolving the root's layout_ attributes against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below instead of by the inflater, so the row itself is returned. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_order_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image, count, name, price, specs, total. A break leaves id on the first missing
    // one. For example, with tvItemPrice and tvItemTotal both absent, only tvItemPrice is
    // reported.
    missingId: {
      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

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

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemOrderInfoGoodsBinding((LinearLayout) rootView, ivItemImg, tvItemCount,
          tvItemName, tvItemPrice, tvItemSpecs, tvItemTotal);
    }
    // The numeric id is turned into its package:id/name form so the exception names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
