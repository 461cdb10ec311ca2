/*
 * Binds the item_withdrawal_tab layout, a LinearLayout root with five TextViews whose snake_case
 * ids map to camelCase fields. The inflate overloads create the tree and pass it to bind. bind
 * resolves dimond_num, pay_money, text_buy_time, text_pay_type and zeng_num in that order. It
 * returns the binding only if all five are present, and otherwise throws a NullPointerException
 * with the first missing id's resource name.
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

public final class ItemWithdrawalTabBinding implements ViewBinding {
  /**
   * Root of the row, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id dimond_num; the field name follows the id's spelling.
   */
  @NonNull
  public final TextView dimondNum;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView textBuyTime;

  @NonNull
  public final TextView textPayType;

  /**
   * Bound from id zeng_num, the last id checked in bind.
   */
  @NonNull
  public final TextView zengNum;

  private ItemWithdrawalTabBinding(@NonNull LinearLayout rootView, @NonNull TextView dimondNum,
      @NonNull TextView payMoney, @NonNull TextView textBuyTime, @NonNull TextView textPayType,
      @NonNull TextView zengNum) {
    this.rootView = rootView;
    this.dimondNum = dimondNum;
    this.payMoney = payMoney;
    this.textBuyTime = textBuyTime;
    this.textPayType = textPayType;
    this.zengNum = zengNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and has no parent layout params to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the result is the layout root, not the parent. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdrawal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dimond_num;
      // Each lookup is cast to TextView by the declared type; a view of another class under any of
      // these ids throws ClassCastException.
      TextView dimondNum = ViewBindings.findChildViewById(rootView, id);
      if (dimondNum == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      // Order matters only for the error: with text_buy_time and zeng_num both absent,
      // text_buy_time is reported.
      id = R.id.text_buy_time;
      TextView textBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTime == null) {
        break missingId;
      }

      id = R.id.text_pay_type;
      TextView textPayType = ViewBindings.findChildViewById(rootView, id);
      if (textPayType == null) {
        break missingId;
      }

      id = R.id.zeng_num;
      TextView zengNum = ViewBindings.findChildViewById(rootView, id);
      if (zengNum == null) {
        break missingId;
      }

      // All five lookups returned views, so every field is non-null. The root must be a
      // LinearLayout.
      return new ItemWithdrawalTabBinding((LinearLayout) rootView, dimondNum, payMoney,
          textBuyTime, textPayType, zengNum);
    }
    // The message uses the resource name, for example one ending in id/text_pay_type, not the Java
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
