/*
 * Binds the item_member_recharge_config layout, whose root is a SwipeMenuView rather than a plain
 * container, to typed fields for a LinearLayout and seven TextViews. Both inflate overloads end in
 * bind, which also accepts a view inflated elsewhere. bind looks up all eight children by id
 * before the private constructor runs, so each field is non-null, and getRoot hands back the root
 * as a SwipeMenuView so callers need no cast.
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
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

public final class ItemMemberRechargeConfigBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuView because bind casts the root to that class; a layout whose root is
   * anything else cannot be bound.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemEnd;

  @NonNull
  public final TextView tvItemGoods;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemPoints;

  @NonNull
  public final TextView tvItemRecharge;

  @NonNull
  public final TextView tvItemStart;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemMemberRechargeConfigBinding(@NonNull SwipeMenuView rootView,
      @NonNull LinearLayout linItem, @NonNull TextView tvItemDel, @NonNull TextView tvItemEnd,
      @NonNull TextView tvItemGoods, @NonNull TextView tvItemMoney, @NonNull TextView tvItemPoints,
      @NonNull TextView tvItemRecharge, @NonNull TextView tvItemStart) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemDel = tvItemDel;
    this.tvItemEnd = tvItemEnd;
    this.tvItemGoods = tvItemGoods;
    this.tvItemMoney = tvItemMoney;
    this.tvItemPoints = tvItemPoints;
    this.tvItemRecharge = tvItemRecharge;
    this.tvItemStart = tvItemStart;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRechargeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRechargeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes only layout parameters; the root is
    // added below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_recharge_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRechargeConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: a layout missing tvItemGoods passes the linItem, tvItemDel and tvItemEnd checks,
      // breaks at the fourth with id set to R.id.tvItemGoods, and the last four lookups never run.
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemEnd;
      TextView tvItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnd == null) {
        break missingId;
      }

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

      id = R.id.tvItemRecharge;
      TextView tvItemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecharge == null) {
        break missingId;
      }

      id = R.id.tvItemStart;
      TextView tvItemStart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStart == null) {
        break missingId;
      }

      // The SwipeMenuView cast throws ClassCastException if the inflated root has a different
      // class.
      return new ItemMemberRechargeConfigBinding((SwipeMenuView) rootView, linItem, tvItemDel,
          tvItemEnd, tvItemGoods, tvItemMoney, tvItemPoints, tvItemRecharge, tvItemStart);
    }
    // The numeric id is turned into its resource name, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
