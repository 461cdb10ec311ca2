/*
 * Maps five text views of the item_buyjilu_tab layout to fields whose names are the layout's
 * snake_case IDs in camel case, such as dimond_num to dimondNum. inflate produces the row and may
 * attach it, and bind performs the lookups. bind then constructs the binding through the private
 * constructor, which is the single path to an instance. If any ID is absent, bind stops at it and
 * throws a NullPointerException naming it.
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

public final class ItemBuyjiluTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dimondNum;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView textBuyTime;

  @NonNull
  public final TextView textPayType;

  @NonNull
  public final TextView zengNum;

  private ItemBuyjiluTabBinding(@NonNull LinearLayout rootView, @NonNull TextView dimondNum,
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
  public static ItemBuyjiluTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyjiluTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps root as the row itself, which bind
    // requires to be a LinearLayout; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_buyjilu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyjiluTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow the order dimondNum, payMoney, textBuyTime, textPayType, zengNum. When two
      // are missing, say pay_money and zeng_num, the error reports pay_money because the block
      // exits at the first null.
      id = R.id.dimond_num;
      TextView dimondNum = ViewBindings.findChildViewById(rootView, id);
      if (dimondNum == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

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

      // Every local is non-null by this point, matching the @NonNull contract on the public
      // fields.
      return new ItemBuyjiluTabBinding((LinearLayout) rootView, dimondNum, payMoney, textBuyTime,
          textPayType, zengNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
