/*
 * Gives typed access to the ten child views of the activity_farm_order_info layout: a back icon, a
 * top row, a goods list and several text fields. Either inflate overload produces the tree and
 * passes it to bind, which finds each child by id in a fixed order. The private constructor runs
 * only after every lookup succeeds, so all fields are non-null. A layout missing any id makes bind
 * throw, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityFarmOrderInfoBinding implements ViewBinding {
  /**
   * The root view. bind casts it to LinearLayout, so a differently typed root fails with a
   * ClassCastException before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTop;

  /**
   * The only list in this layout. It is found by id like the text fields and must exist or bind
   * throws.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind alone creates instances, after confirming every view exists.
   */
  private ActivityFarmOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linTop, @NonNull RecyclerView rvGoods, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linTop = linTop;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  /**
   * Returns the object bind received; the fields refer to views within it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without parent layout params.
   */
  @NonNull
  public static ActivityFarmOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityFarmOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_farm_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns null for an absent id, which sends control past the block. A view of
   * another type under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityFarmOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // Checked before the text fields, so a layout lacking both rvGoods and tvName reports
      // rvGoods.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all ten lookups return views.
      return new ActivityFarmOrderInfoBinding((LinearLayout) rootView, ivBack, linTop, rvGoods,
          tvCancel, tvName, tvNo, tvPrice, tvTime, tvTotal, tvType);
    }
    // getResourceName yields package:type/entry, so a missing tvTotal produces a message ending in
    // ":id/tvTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
