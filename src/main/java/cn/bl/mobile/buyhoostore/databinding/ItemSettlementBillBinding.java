/*
 * Binds a LinearLayout item containing eight TextViews, one field each. Inflation funnels into
 * bind, which walks the eight ids in a fixed order, tvItemCount through tvItemType, and returns a
 * binding only when the whole set is present; the first absent one stops the walk and is named in
 * a NullPointerException.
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

public final class ItemSettlementBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemType;

  private ItemSettlementBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemName, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime, @NonNull TextView tvItemTotal,
      @NonNull TextView tvItemType) {
    // The constructor is private, so instances come only from bind, and every field is set once
    // from views already checked non-null.
    this.rootView = rootView;
    this.tvItemCount = tvItemCount;
    this.tvItemInfo = tvItemInfo;
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTotal = tvItemTotal;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the row take parent's layout params while
    // still returning the row, which bind must receive; attachment follows through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_settlement_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches rootView's children and their descendants for each id, and a
      // null result is what triggers the break.
      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemInfo;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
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

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the root itself is cast to LinearLayout, so a
      // different top element throws ClassCastException.
      return new ItemSettlementBillBinding((LinearLayout) rootView, tvItemCount, tvItemInfo,
          tvItemName, tvItemNo, tvItemStatus, tvItemTime, tvItemTotal, tvItemType);
    }
    // Example: if tvItemStatus is the first absent child, tvItemCount, tvItemInfo, tvItemName and
    // tvItemNo were found, the last three were skipped, and the message ends with id/tvItemStatus
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
