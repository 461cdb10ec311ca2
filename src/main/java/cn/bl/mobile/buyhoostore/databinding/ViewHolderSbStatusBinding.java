/*
 * Inflates or attaches the view_holder_sb_status layout and holds twelve typed view fields for it,
 * one of which is the root itself. Both inflate overloads end in bind, which resolves every child
 * by resource id once, so callers read fields instead of repeating lookups. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ViewHolderSbStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSbPhone;

  @NonNull
  public final LinearLayout llSbGoods;

  /**
   * Not looked up among the children: it is the root layout cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llSbOrderStatus;

  /**
   * A list nested inside this layout. bind only locates it; nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvSbShopGoods;

  @NonNull
  public final TextView tvSbCount;

  @NonNull
  public final TextView tvSbOrderStatus;

  @NonNull
  public final TextView tvSbShopName;

  @NonNull
  public final TextView tvSbStatusCreateTime;

  @NonNull
  public final TextView tvSbStatusPayTime;

  @NonNull
  public final TextView tvSbStatusShare;

  @NonNull
  public final TextView tvSbStatusSum;

  @NonNull
  public final TextView tvSbStoreName;

  private ViewHolderSbStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSbPhone,
      @NonNull LinearLayout llSbGoods, @NonNull LinearLayout llSbOrderStatus,
      @NonNull RecyclerView rvSbShopGoods, @NonNull TextView tvSbCount,
      @NonNull TextView tvSbOrderStatus, @NonNull TextView tvSbShopName,
      @NonNull TextView tvSbStatusCreateTime, @NonNull TextView tvSbStatusPayTime,
      @NonNull TextView tvSbStatusShare, @NonNull TextView tvSbStatusSum,
      @NonNull TextView tvSbStoreName) {
    this.rootView = rootView;
    this.ivSbPhone = ivSbPhone;
    this.llSbGoods = llSbGoods;
    this.llSbOrderStatus = llSbOrderStatus;
    this.rvSbShopGoods = rvSbShopGoods;
    this.tvSbCount = tvSbCount;
    this.tvSbOrderStatus = tvSbOrderStatus;
    this.tvSbShopName = tvSbShopName;
    this.tvSbStatusCreateTime = tvSbStatusCreateTime;
    this.tvSbStatusPayTime = tvSbStatusPayTime;
    this.tvSbStatusShare = tvSbStatusShare;
    this.tvSbStatusSum = tvSbStatusSum;
    this.tvSbStoreName = tvSbStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSbStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSbStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, and the parent only supplies layout params. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_sb_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSbStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Checks run in field order. If both tv_sb_count and tv_sb_store_name are absent, the
    // exception names tv_sb_count.
    missingId: {
      id = R.id.iv_sb_phone;
      ImageView ivSbPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSbPhone == null) {
        break missingId;
      }

      id = R.id.ll_sb_goods;
      LinearLayout llSbGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSbGoods == null) {
        break missingId;
      }

      // The root layout itself is ll_sb_order_status.
      LinearLayout llSbOrderStatus = (LinearLayout) rootView;

      // The root entry needs no lookup, so id is never set to ll_sb_order_status and the exception
      // can never name it.
      id = R.id.rv_sb_shop_goods;
      RecyclerView rvSbShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSbShopGoods == null) {
        break missingId;
      }

      id = R.id.tv_sb_count;
      TextView tvSbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSbCount == null) {
        break missingId;
      }

      id = R.id.tv_sb_order_status;
      TextView tvSbOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSbOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_sb_shop_name;
      TextView tvSbShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbShopName == null) {
        break missingId;
      }

      id = R.id.tv_sb_status_create_time;
      TextView tvSbStatusCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSbStatusCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_sb_status_pay_time;
      TextView tvSbStatusPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSbStatusPayTime == null) {
        break missingId;
      }

      id = R.id.tv_sb_status_share;
      TextView tvSbStatusShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSbStatusShare == null) {
        break missingId;
      }

      id = R.id.tv_sb_status_sum;
      TextView tvSbStatusSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSbStatusSum == null) {
        break missingId;
      }

      id = R.id.tv_sb_store_name;
      TextView tvSbStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and earlier for llSbOrderStatus. A root of another
      // type fails with ClassCastException, not with the missing-view message.
      return new ViewHolderSbStatusBinding((LinearLayout) rootView, ivSbPhone, llSbGoods,
          llSbOrderStatus, rvSbShopGoods, tvSbCount, tvSbOrderStatus, tvSbShopName,
          tvSbStatusCreateTime, tvSbStatusPayTime, tvSbStatusShare, tvSbStatusSum, tvSbStoreName);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
