/*
 * Binds the eleven child views of the activity_shelve_torder layout to final fields, with a
 * LinearLayout as the root. The two inflate methods create the view tree and pass it to bind.
 * Callers that already have the inflated root can call bind directly. bind finds each view by ID
 * in the order the fields are declared. If any view is absent it throws instead of returning a
 * partial binding, so every public field of a built instance is non-null.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityShelveTorderBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is exactly the view given to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linShelveTorder;

  @NonNull
  public final ListView listCarOrder;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final Button shopBuy;

  @NonNull
  public final TextView totalGold;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneySort;

  @NonNull
  public final TextView totalMoneyYun;

  @NonNull
  public final TextView tpOrderMoney;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvUser;

  /**
   * Reached only from bind after all eleven lookups have succeeded, so none of the arguments is
   * null.
   */
  private ActivityShelveTorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linShelveTorder, @NonNull ListView listCarOrder,
      @NonNull RelativeLayout ll, @NonNull Button shopBuy, @NonNull TextView totalGold,
      @NonNull TextView totalMoney, @NonNull TextView totalMoneySort,
      @NonNull TextView totalMoneyYun, @NonNull TextView tpOrderMoney, @NonNull TextView tvAddr,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.linShelveTorder = linShelveTorder;
    this.listCarOrder = listCarOrder;
    this.ll = ll;
    this.shopBuy = shopBuy;
    this.totalGold = totalGold;
    this.totalMoney = totalMoney;
    this.totalMoneySort = totalMoneySort;
    this.totalMoneyYun = totalMoneyYun;
    this.tpOrderMoney = tpOrderMoney;
    this.tvAddr = tvAddr;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelveTorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelveTorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value equal to the layout's own root,
    // which bind needs to cast. The parent, if any, is used only to build layout params here.
    View root = inflater.inflate(R.layout.activity_shelve_torder, parent, false);
    // Attachment happens after inflation, so a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelveTorderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Tracks the ID of the current lookup in id so that the code after the block knows which view
    // was missing.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the earliest one in
      // this sequence is reported.
      id = R.id.linShelveTorder;
      LinearLayout linShelveTorder = ViewBindings.findChildViewById(rootView, id);
      if (linShelveTorder == null) {
        break missingId;
      }

      id = R.id.list_car_order;
      ListView listCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (listCarOrder == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      Button shopBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.total_gold;
      TextView totalGold = ViewBindings.findChildViewById(rootView, id);
      if (totalGold == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_money_sort;
      TextView totalMoneySort = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneySort == null) {
        break missingId;
      }

      id = R.id.total_money_yun;
      TextView totalMoneyYun = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyYun == null) {
        break missingId;
      }

      id = R.id.tp_order_money;
      TextView tpOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tpOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new ActivityShelveTorderBinding((LinearLayout) rootView, linShelveTorder, listCarOrder,
          ll, shopBuy, totalGold, totalMoney, totalMoneySort, totalMoneyYun, tpOrderMoney, tvAddr,
          tvUser);
    }
    // Resolves the stored ID to its resource name. For example, a layout without tv_user but with
    // every earlier view reaches this point with id equal to R.id.tv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
