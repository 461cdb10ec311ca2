/*
 * Wraps the item_goods_sale_summary layout: a LinearLayout root with a RoundImageView from
 * org.raphets.roundimageview and six text views. Instances come only from bind, reached directly
 * or through either inflate overload, and bind returns only after every child lookup succeeds, so
 * all fields are non-null.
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

public final class ItemGoodsSaleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final TextView tvItemChengType;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSaleType;

  @NonNull
  public final TextView tvItemTotal;

  /**
   * Private, so its only caller is bind's successful path; no field is ever set from a failed
   * lookup.
   */
  private ItemGoodsSaleSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull TextView tvItemChengType,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSaleType, @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemChengType = tvItemChengType;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSaleType = tvItemSaleType;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_goods_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSaleSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in declaration order, ivItemImg through tvItemTotal, and stop at the first null,
    // so when several children are absent only the earliest is named.
    missingId: {
      id = R.id.ivItemImg;
      // findChildViewById is generic, so if the view under this id is not a RoundImageView the
      // assignment throws ClassCastException rather than yielding null.
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tvItemChengType;
      TextView tvItemChengType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChengType == null) {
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

      id = R.id.tvItemSaleType;
      TextView tvItemSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSaleType == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      return new ItemGoodsSaleSummaryBinding((LinearLayout) rootView, ivItemImg, tvItemChengType,
          tvItemCount, tvItemName, tvItemPrice, tvItemSaleType, tvItemTotal);
    }
    // For example, if ivItemImg and tvItemChengType are found but tvItemCount is not, id was last
    // set to R.id.tvItemCount and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
