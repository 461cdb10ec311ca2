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
import cn.bl.mobile.buyhoostore.view.CountDownTimerView;

/**
 * Caches the views of item_mall_order. All eleven must be present, or bind throws, so fields are
 * never null.
 */
public final class ItemMallOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItemStatus;

  @NonNull
  public final RecyclerView rvItemCompany;

  @NonNull
  public final CountDownTimerView timerView;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemConfirm;

  @NonNull
  public final TextView tvItemPay;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final View vItemStatus;

  private ItemMallOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItemStatus,
      @NonNull RecyclerView rvItemCompany, @NonNull CountDownTimerView timerView,
      @NonNull TextView tvItemCancel, @NonNull TextView tvItemConfirm, @NonNull TextView tvItemPay,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemType, @NonNull View vItemStatus) {
    this.rootView = rootView;
    this.linItemStatus = linItemStatus;
    this.rvItemCompany = rvItemCompany;
    this.timerView = timerView;
    this.tvItemCancel = tvItemCancel;
    this.tvItemConfirm = tvItemConfirm;
    this.tvItemPay = tvItemPay;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemType = tvItemType;
    this.vItemStatus = vItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent for layout params, then adds the view once if asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its check, so after a break the exception names the first missing
    // view, in this order.
    missingId: {
      id = R.id.linItemStatus;
      LinearLayout linItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (linItemStatus == null) {
        break missingId;
      }

      id = R.id.rvItemCompany;
      RecyclerView rvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCompany == null) {
        break missingId;
      }

      id = R.id.timerView;
      CountDownTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemConfirm;
      TextView tvItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConfirm == null) {
        break missingId;
      }

      id = R.id.tvItemPay;
      TextView tvItemPay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPay == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.vItemStatus;
      // Declared as plain View, so any view class with this id passes. Only its absence fails.
      View vItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (vItemStatus == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemMallOrderBinding((LinearLayout) rootView, linItemStatus, rvItemCompany,
          timerView, tvItemCancel, tvItemConfirm, tvItemPay, tvItemPrice, tvItemStatus, tvItemTime,
          tvItemType, vItemStatus);
    }
    // The int id becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
