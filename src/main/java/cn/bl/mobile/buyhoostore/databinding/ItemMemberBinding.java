/*
 * Binds the item_member layout, a LinearLayout root holding a QMUIRadiusImageView, an ImageView
 * and four TextViews, to public final fields. The inflate overloads load the layout and delegate
 * to bind, and bind can also be given a view that is already inflated. Every child is looked up
 * once, in declaration order, and the private constructor runs only when all six are present, so
 * none of the fields can hold null.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItemImg;

  @NonNull
  public final ImageView ivItemVip;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemPoints;

  /**
   * Reached only from bind after each lookup has returned a view.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView ivItemImg,
      @NonNull ImageView ivItemVip, @NonNull TextView tvItemMoney, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNo, @NonNull TextView tvItemPoints) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivItemVip = ivItemVip;
    this.tvItemMoney = tvItemMoney;
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
    this.tvItemPoints = tvItemPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent, if any, only supplies layout
    // parameters, and the root is added afterwards when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: when ivItemImg is absent the very first check breaks out, id still equals
      // R.id.ivItemImg, and the remaining five lookups are skipped.
      id = R.id.ivItemImg;
      QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemVip;
      ImageView ivItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVip == null) {
        break missingId;
      }

      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemPoints;
      TextView tvItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoints == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class raises
      // ClassCastException.
      return new ItemMemberBinding((LinearLayout) rootView, ivItemImg, ivItemVip, tvItemMoney,
          tvItemName, tvItemNo, tvItemPoints);
    }
    // getResourceName converts the numeric id into its name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
