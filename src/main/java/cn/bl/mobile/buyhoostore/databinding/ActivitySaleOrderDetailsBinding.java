/*
 * Binds the activity_sale_order_details layout, a LinearLayout root holding a ScrollView, a
 * ListView, a RelativeLayout, a nested LinearLayout and twenty-one TextViews, to a typed holder.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the twenty-five
 * child views by id in one fixed order and constructs the holder only when all are present; the
 * first absent id ends the search and is reported in a NullPointerException. The holder keeps no
 * other state, so each bind call yields an independent set of references to the same views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

@SuppressWarnings("ALL")
public final class ActivitySaleOrderDetailsBinding implements ViewBinding {
  /**
   * Private with a getter so the root is read through the ViewBinding contract; getRoot narrows
   * the declared View type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the snake_case ids that bind looks up, for example
   * lin_visivity becomes linVisivity and lv_goods_infor becomes lvGoodsInfor.
   */
  @NonNull
  public final LinearLayout linVisivity;

  @NonNull
  public final ListView lvGoodsInfor;

  @NonNull
  public final RelativeLayout relNetReceipts;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvOrderAddr;

  @NonNull
  public final TextView tvOrderCancle;

  @NonNull
  public final TextView tvOrderFahuoTime;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderMode;

  /**
   * tvOrderMode through tvOrderMode4 and tvOrderMoney through tvOrderMoney4 are eight separate
   * views, each from its own id; nothing in the holder links a mode view to a money view.
   */
  @NonNull
  public final TextView tvOrderMode2;

  @NonNull
  public final TextView tvOrderMode3;

  @NonNull
  public final TextView tvOrderMode4;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoney2;

  @NonNull
  public final TextView tvOrderMoney3;

  @NonNull
  public final TextView tvOrderMoney4;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderReal;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotal;

  /**
   * All twenty-five view fields are final and set only in the private constructor, which bind
   * calls after every lookup has passed its null check, so no field is null on a built holder.
   */
  @NonNull
  public final TextView tvOrderXiadanTime;

  /**
   * Twenty-six parameters: the root first, then the views in the same alphabetical order as the
   * fields and the lookups in bind. Adding a view means extending all three lists in step, since
   * positional arguments of the same TextView type would otherwise be swapped without any compile
   * error.
   */
  private ActivitySaleOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linVisivity, @NonNull ListView lvGoodsInfor,
      @NonNull RelativeLayout relNetReceipts, @NonNull ScrollView scroll,
      @NonNull TextView tvOrderAddr, @NonNull TextView tvOrderCancle,
      @NonNull TextView tvOrderFahuoTime, @NonNull TextView tvOrderFinishTime,
      @NonNull TextView tvOrderMode, @NonNull TextView tvOrderMode2, @NonNull TextView tvOrderMode3,
      @NonNull TextView tvOrderMode4, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderMoney2, @NonNull TextView tvOrderMoney3,
      @NonNull TextView tvOrderMoney4, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPhone,
      @NonNull TextView tvOrderReal, @NonNull TextView tvOrderRemark, @NonNull TextView tvOrderSend,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderXiadanTime) {
    this.rootView = rootView;
    this.linVisivity = linVisivity;
    this.lvGoodsInfor = lvGoodsInfor;
    this.relNetReceipts = relNetReceipts;
    this.scroll = scroll;
    this.tvOrderAddr = tvOrderAddr;
    this.tvOrderCancle = tvOrderCancle;
    this.tvOrderFahuoTime = tvOrderFahuoTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderMode = tvOrderMode;
    this.tvOrderMode2 = tvOrderMode2;
    this.tvOrderMode3 = tvOrderMode3;
    this.tvOrderMode4 = tvOrderMode4;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoney2 = tvOrderMoney2;
    this.tvOrderMoney3 = tvOrderMoney3;
    this.tvOrderMoney4 = tvOrderMoney4;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderReal = tvOrderReal;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderSend = tvOrderSend;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderXiadanTime = tvOrderXiadanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params sized for that
    // parent while leaving the add to the next step.
    View root = inflater.inflate(R.layout.activity_sale_order_details, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; a null parent with attachToParent true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose root is a LinearLayout containing all twenty-five ids;
   * it does not inflate anything itself.
   */
  @NonNull
  public static ActivitySaleOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so when several views are missing only the earliest in
    // this order is reported; fixing it and rerunning can surface the next.
    missingId: {
      id = R.id.lin_visivity;
      LinearLayout linVisivity = ViewBindings.findChildViewById(rootView, id);
      if (linVisivity == null) {
        break missingId;
      }

      id = R.id.lv_goods_infor;
      ListView lvGoodsInfor = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsInfor == null) {
        break missingId;
      }

      id = R.id.rel_net_receipts;
      RelativeLayout relNetReceipts = ViewBindings.findChildViewById(rootView, id);
      if (relNetReceipts == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The twenty-one TextView lookups start here; each gets its type from the assignment target,
      // so an id bound to a view that is not a TextView fails with ClassCastException on that line
      // rather than with the missing-view message.
      id = R.id.tv_order_addr;
      TextView tvOrderAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddr == null) {
        break missingId;
      }

      id = R.id.tv_order_cancle;
      TextView tvOrderCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancle == null) {
        break missingId;
      }

      id = R.id.tv_order_fahuo_time;
      TextView tvOrderFahuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFahuoTime == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_mode;
      TextView tvOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode == null) {
        break missingId;
      }

      id = R.id.tv_order_mode2;
      TextView tvOrderMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode2 == null) {
        break missingId;
      }

      id = R.id.tv_order_mode3;
      TextView tvOrderMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode3 == null) {
        break missingId;
      }

      id = R.id.tv_order_mode4;
      TextView tvOrderMode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode4 == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money2;
      TextView tvOrderMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_order_money3;
      TextView tvOrderMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_order_money4;
      TextView tvOrderMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_real;
      TextView tvOrderReal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReal == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_send;
      TextView tvOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      // Worked case: if every earlier view is found but tv_order_xiadan_time is absent,
      // twenty-four lookups succeed, id is left at R.id.tv_order_xiadan_time and no holder is
      // built.
      id = R.id.tv_order_xiadan_time;
      TextView tvOrderXiadanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderXiadanTime == null) {
        break missingId;
      }

      // The lookups above do not check the root's type; a root of another type throws
      // ClassCastException here even after all twenty-five views were found.
      return new ActivitySaleOrderDetailsBinding((LinearLayout) rootView, linVisivity, lvGoodsInfor,
          relNetReceipts, scroll, tvOrderAddr, tvOrderCancle, tvOrderFahuoTime, tvOrderFinishTime,
          tvOrderMode, tvOrderMode2, tvOrderMode3, tvOrderMode4, tvOrderMoney, tvOrderMoney2,
          tvOrderMoney3, tvOrderMoney4, tvOrderName, tvOrderNumber, tvOrderPhone, tvOrderReal,
          tvOrderRemark, tvOrderSend, tvOrderStatus, tvOrderTotal, tvOrderXiadanTime);
    }
    // getResourceName returns the package:type/entry form, so for the case above the message ends
    // with id/tv_order_xiadan_time after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
