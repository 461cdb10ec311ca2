/*
 * Binds one item_goods_adjust_goods row to public final fields: a LinearLayout root with a
 * RoundImageView, another ImageView, a nested LinearLayout and eight text views. inflate always
 * inflates detached, attaches to the parent only on request, and then calls bind. bind looks up
 * the eleven children by id in field order and returns a binding only when all are present. The
 * first absent id stops the search and is reported by name in a NullPointerException.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemGoodsAdjustGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView from the org.raphets library; findChildViewById returns an unchecked
   * generic, so a view of another type under this id would fail with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final ImageView ivItemSyn;

  @NonNull
  public final LinearLayout linItemSyn;

  @NonNull
  public final TextView tvItemAdjust;

  @NonNull
  public final TextView tvItemCostPrice;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCusPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSalePrice;

  @NonNull
  public final TextView tvItemSyn;

  @NonNull
  public final TextView tvItemWebPrice;

  private ItemGoodsAdjustGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull ImageView ivItemSyn,
      @NonNull LinearLayout linItemSyn, @NonNull TextView tvItemAdjust,
      @NonNull TextView tvItemCostPrice, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemCusPrice, @NonNull TextView tvItemName,
      @NonNull TextView tvItemSalePrice, @NonNull TextView tvItemSyn,
      @NonNull TextView tvItemWebPrice) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivItemSyn = ivItemSyn;
    this.linItemSyn = linItemSyn;
    this.tvItemAdjust = tvItemAdjust;
    this.tvItemCostPrice = tvItemCostPrice;
    this.tvItemCount = tvItemCount;
    this.tvItemCusPrice = tvItemCusPrice;
    this.tvItemName = tvItemName;
    this.tvItemSalePrice = tvItemSalePrice;
    this.tvItemSyn = tvItemSyn;
    this.tvItemWebPrice = tvItemWebPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAdjustGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAdjustGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; the branch below adds the
    // row when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_adjust_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAdjustGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed. For example, if only tvItemCount is absent, the five lookups
    // before it succeed and id ends as R.id.tvItemCount.
    missingId: {
      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemSyn;
      ImageView ivItemSyn = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSyn == null) {
        break missingId;
      }

      id = R.id.linItemSyn;
      LinearLayout linItemSyn = ViewBindings.findChildViewById(rootView, id);
      if (linItemSyn == null) {
        break missingId;
      }

      id = R.id.tvItemAdjust;
      TextView tvItemAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdjust == null) {
        break missingId;
      }

      id = R.id.tvItemCostPrice;
      TextView tvItemCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCostPrice == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemCusPrice;
      TextView tvItemCusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCusPrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemSalePrice;
      TextView tvItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalePrice == null) {
        break missingId;
      }

      id = R.id.tvItemSyn;
      TextView tvItemSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSyn == null) {
        break missingId;
      }

      id = R.id.tvItemWebPrice;
      TextView tvItemWebPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWebPrice == null) {
        break missingId;
      }

      // All eleven lookups are non-null here; the root cast needs the layout's top view to be a
      // LinearLayout.
      return new ItemGoodsAdjustGoodsBinding((LinearLayout) rootView, ivItemImg, ivItemSyn,
          linItemSyn, tvItemAdjust, tvItemCostPrice, tvItemCount, tvItemCusPrice, tvItemName,
          tvItemSalePrice, tvItemSyn, tvItemWebPrice);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
