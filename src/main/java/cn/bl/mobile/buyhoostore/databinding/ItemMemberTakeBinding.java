/*
 * Maps the ten TextViews of the item_member_take layout onto final fields of one object whose root
 * is a LinearLayout. Callers get an instance from either inflate overload, both of which end in
 * bind, or they pass an already inflated view straight to bind. bind looks up each child by ID in
 * a fixed order. It builds the object only when all ten are found, and otherwise throws with the
 * name of the first ID it could not find. The fields are set once in the private constructor and
 * never reassigned, so a holder can keep the object as long as it keeps the root view.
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

public final class ItemMemberTakeBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the view a caller attaches or hands to a list adapter; the
   * children are reached through the public fields instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGoods;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemPoints;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTimeValue;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemTotalValue;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemTypeValue;

  @NonNull
  public final TextView tvItemUser;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private ItemMemberTakeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemGoods,
      @NonNull TextView tvItemMoney, @NonNull TextView tvItemPoints, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTimeValue, @NonNull TextView tvItemTotal,
      @NonNull TextView tvItemTotalValue, @NonNull TextView tvItemType,
      @NonNull TextView tvItemTypeValue, @NonNull TextView tvItemUser) {
    this.rootView = rootView;
    this.tvItemGoods = tvItemGoods;
    this.tvItemMoney = tvItemMoney;
    this.tvItemPoints = tvItemPoints;
    this.tvItemTime = tvItemTime;
    this.tvItemTimeValue = tvItemTimeValue;
    this.tvItemTotal = tvItemTotal;
    this.tvItemTotalValue = tvItemTotalValue;
    this.tvItemType = tvItemType;
    this.tvItemTypeValue = tvItemTypeValue;
    this.tvItemUser = tvItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything; the caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked to attach, so that inflate returns the
    // layout's own root rather than the parent. The parent still supplies layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.item_member_take, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTakeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the ID
    // that was not found. For example, if tvItemGoods and tvItemMoney exist but tvItemPoints does
    // not, the third break leaves id equal to R.id.tvItemPoints.
    missingId: {
      id = R.id.tvItemGoods;
      TextView tvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemMoney;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tvItemPoints;
      TextView tvItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoints == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemTimeValue;
      TextView tvItemTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeValue == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvItemTotalValue;
      TextView tvItemTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalValue == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tvItemTypeValue;
      TextView tvItemTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeValue == null) {
        break missingId;
      }

      id = R.id.tvItemUser;
      TextView tvItemUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new ItemMemberTakeBinding((LinearLayout) rootView, tvItemGoods, tvItemMoney,
          tvItemPoints, tvItemTime, tvItemTimeValue, tvItemTotal, tvItemTotalValue, tvItemType,
          tvItemTypeValue, tvItemUser);
    }
    // Only reached after a break. It converts the numeric ID into its resource name, such as one
    // ending in id/tvItemPoints, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
