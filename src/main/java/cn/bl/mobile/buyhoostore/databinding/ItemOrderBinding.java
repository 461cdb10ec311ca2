/*
 * Binds the twenty-one child views of the item_order row: a head image, pick and refund
 * containers, a nested goods list, a divider and many text views for order number, state, time,
 * pay type, price, count, delivery and invoice details. Both inflate overloads create the row from
 * R.layout.item_order and pass it to bind. bind resolves every child in a fixed order and fails on
 * the first one absent. The binding keeps only references. It sets no text, listeners or adapters,
 * so callers fill each field after binding, typically once per recycled row.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItemHead;

  @NonNull
  public final LinearLayout linItemPick;

  @NonNull
  public final LinearLayout linItemRefund;

  /**
   * Only the nested list view is bound here. Its adapter and layout manager are left to the
   * caller, and each row needs its own.
   */
  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvItemDeliveryMobile;

  @NonNull
  public final TextView tvItemDeliveryPersonnel;

  @NonNull
  public final TextView tvItemInvoice;

  @NonNull
  public final TextView tvItemInvoiceCode;

  @NonNull
  public final TextView tvItemInvoiceLook;

  @NonNull
  public final TextView tvItemInvoiceQrcode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOperation;

  @NonNull
  public final TextView tvItemOrderNo;

  @NonNull
  public final TextView tvItemPayType;

  @NonNull
  public final TextView tvItemPick;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View vItemLine;

  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivItemHead, @NonNull LinearLayout linItemPick,
      @NonNull LinearLayout linItemRefund, @NonNull RecyclerView rvItemGoods,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemDelivery,
      @NonNull TextView tvItemDeliveryMobile, @NonNull TextView tvItemDeliveryPersonnel,
      @NonNull TextView tvItemInvoice, @NonNull TextView tvItemInvoiceCode,
      @NonNull TextView tvItemInvoiceLook, @NonNull TextView tvItemInvoiceQrcode,
      @NonNull TextView tvItemName, @NonNull TextView tvItemOperation,
      @NonNull TextView tvItemOrderNo, @NonNull TextView tvItemPayType,
      @NonNull TextView tvItemPick, @NonNull TextView tvItemPrice, @NonNull TextView tvItemState,
      @NonNull TextView tvItemTime, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivItemHead = ivItemHead;
    this.linItemPick = linItemPick;
    this.linItemRefund = linItemRefund;
    this.rvItemGoods = rvItemGoods;
    this.tvItemCount = tvItemCount;
    this.tvItemDelivery = tvItemDelivery;
    this.tvItemDeliveryMobile = tvItemDeliveryMobile;
    this.tvItemDeliveryPersonnel = tvItemDeliveryPersonnel;
    this.tvItemInvoice = tvItemInvoice;
    this.tvItemInvoiceCode = tvItemInvoiceCode;
    this.tvItemInvoiceLook = tvItemInvoiceLook;
    this.tvItemInvoiceQrcode = tvItemInvoiceQrcode;
    this.tvItemName = tvItemName;
    this.tvItemOperation = tvItemOperation;
    this.tvItemOrderNo = tvItemOrderNo;
    this.tvItemPayType = tvItemPayType;
    this.tvItemPick = tvItemPick;
    this.tvItemPrice = tvItemPrice;
    this.tvItemState = tvItemState;
    this.tvItemTime = tvItemTime;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The root's layout_ width and height are then not
    // resolved against any parent, which can change how the row measures inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. This keeps the return value the row rather
    // than the parent, while the parent still supplies layout params. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and the first null one breaks out with id pointing at it.
    // For example, if both tvItemInvoice and tvItemTime are absent, the message names
    // tvItemInvoice only, because the search stops there.
    missingId: {
      id = R.id.ivItemHead;
      QMUIRadiusImageView ivItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = R.id.linItemPick;
      LinearLayout linItemPick = ViewBindings.findChildViewById(rootView, id);
      if (linItemPick == null) {
        break missingId;
      }

      id = R.id.linItemRefund;
      LinearLayout linItemRefund = ViewBindings.findChildViewById(rootView, id);
      if (linItemRefund == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemDelivery;
      TextView tvItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      // This id and the next contain underscores, while the fields drop them in camelCase.
      // Renaming the id in the layout changes both the R.id constant and the field name.
      id = R.id.tvItemDelivery_mobile;
      TextView tvItemDeliveryMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliveryMobile == null) {
        break missingId;
      }

      id = R.id.tvItemDelivery_personnel;
      TextView tvItemDeliveryPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliveryPersonnel == null) {
        break missingId;
      }

      id = R.id.tvItemInvoice;
      TextView tvItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvoice == null) {
        break missingId;
      }

      id = R.id.tvItemInvoiceCode;
      TextView tvItemInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvItemInvoiceLook;
      TextView tvItemInvoiceLook = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvoiceLook == null) {
        break missingId;
      }

      id = R.id.tvItemInvoiceQrcode;
      TextView tvItemInvoiceQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvoiceQrcode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOperation;
      TextView tvItemOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOperation == null) {
        break missingId;
      }

      id = R.id.tvItemOrderNo;
      TextView tvItemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNo == null) {
        break missingId;
      }

      id = R.id.tvItemPayType;
      TextView tvItemPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPayType == null) {
        break missingId;
      }

      id = R.id.tvItemPick;
      TextView tvItemPick = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPick == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemState;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.vItemLine;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // every child was found.
      return new ItemOrderBinding((LinearLayout) rootView, ivItemHead, linItemPick, linItemRefund,
          rvItemGoods, tvItemCount, tvItemDelivery, tvItemDeliveryMobile,
          tvItemDeliveryPersonnel, tvItemInvoice, tvItemInvoiceCode, tvItemInvoiceLook,
          tvItemInvoiceQrcode, tvItemName, tvItemOperation, tvItemOrderNo, tvItemPayType,
          tvItemPick, tvItemPrice, tvItemState, tvItemTime, vItemLine);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows the
    // view's layout name instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
