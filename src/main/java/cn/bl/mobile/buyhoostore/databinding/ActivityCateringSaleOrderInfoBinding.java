/*
 * Gives typed access to the views of the activity_catering_sale_order_info layout. Both inflate
 * methods inflate that layout and pass its root to bind. bind looks up twenty-eight child views by
 * id in a fixed order, and only when all are present hands them and the root to the private
 * constructor. The result keeps the root as a LinearLayout and exposes each child as a final
 * field, so callers never call findViewById themselves. A missing child stops binding with a
 * NullPointerException that names that child's id.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view that bind actually found in the tree.
 */
public final class ActivityCateringSaleOrderInfoBinding implements ViewBinding {
  /**
   * This is the top of the inflated layout. bind casts it to LinearLayout, so a layout whose top
   * element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changed, from the child
   * whose R.id bind looked up for it.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * This field is found under the id linPay_time. The id's underscore form differs from the field
   * name, so search the layout for linPay_time, not linPayTime.
   */
  @NonNull
  public final LinearLayout linPayTime;

  /**
   * This field is found under the id linPay_type.
   */
  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final LinearLayout linRefund;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linZero;

  /**
   * rvGoods and rvRefund are plain RecyclerView lookups. Nothing here sets an adapter or a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashier;

  @NonNull
  public final TextView tvCopy;

  /**
   * This field is found under the id tvCount_people.
   */
  @NonNull
  public final TextView tvCountPeople;

  @NonNull
  public final TextView tvCoupons;

  /**
   * This field is found under the id tvCreate_time.
   */
  @NonNull
  public final TextView tvCreateTime;

  /**
   * This field is found under the id tvDiners_type.
   */
  @NonNull
  public final TextView tvDinersType;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNo;

  /**
   * This field is found under the id tvPay_time.
   */
  @NonNull
  public final TextView tvPayTime;

  /**
   * This field is found under the id tvPay_type.
   */
  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * This field is found under the id tvTotal_goods.
   */
  @NonNull
  public final TextView tvTotalGoods;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZero;

  /**
   * The arguments come in the same order in which bind looks the views up. bind is the only caller
   * and has already rejected null for each one.
   */
  private ActivityCateringSaleOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linPayTime,
      @NonNull LinearLayout linPayType, @NonNull LinearLayout linRefund,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linZero, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvRefund, @NonNull TextView tvCancel, @NonNull TextView tvCashier,
      @NonNull TextView tvCopy, @NonNull TextView tvCountPeople, @NonNull TextView tvCoupons,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDinersType, @NonNull TextView tvGet,
      @NonNull TextView tvNo, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvRefund, @NonNull TextView tvSalePrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTableName, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalGoods, @NonNull TextView tvUser, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linPayTime = linPayTime;
    this.linPayType = linPayType;
    this.linRefund = linRefund;
    this.linTop = linTop;
    this.linZero = linZero;
    this.rvGoods = rvGoods;
    this.rvRefund = rvRefund;
    this.tvCancel = tvCancel;
    this.tvCashier = tvCashier;
    this.tvCopy = tvCopy;
    this.tvCountPeople = tvCountPeople;
    this.tvCoupons = tvCoupons;
    this.tvCreateTime = tvCreateTime;
    this.tvDinersType = tvDinersType;
    this.tvGet = tvGet;
    this.tvNo = tvNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRefund = tvRefund;
    this.tvSalePrice = tvSalePrice;
    this.tvStatus = tvStatus;
    this.tvTableName = tvTableName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalGoods = tvTotalGoods;
    this.tvUser = tvUser;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the inflated layout itself and
    // never a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityCateringSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCateringSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams can be built, but attaching is always false here.
    // Attaching happens below, so that root stays the inflated view and not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_catering_sale_order_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, a root added on the line above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCateringSaleOrderInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried. After a break it therefore names the first child that was
    // not found, which is the child the message reports.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's descendants and returns null if none has this id. A
      // view with the id but of another class fails at this assignment with ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linPay_time;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.linPay_type;
      LinearLayout linPayType = ViewBindings.findChildViewById(rootView, id);
      if (linPayType == null) {
        break missingId;
      }

      id = R.id.linRefund;
      LinearLayout linRefund = ViewBindings.findChildViewById(rootView, id);
      if (linRefund == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.linZero;
      LinearLayout linZero = ViewBindings.findChildViewById(rootView, id);
      if (linZero == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvRefund;
      RecyclerView rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCashier;
      TextView tvCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvCashier == null) {
        break missingId;
      }

      // Example: if the layout lacks tvCopy, the ten lookups from ivBack to tvCashier succeed. id
      // is R.id.tvCopy when the break happens, and the message ends in id/tvCopy.
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCount_people;
      TextView tvCountPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPeople == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCreate_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiners_type;
      TextView tvDinersType = ViewBindings.findChildViewById(rootView, id);
      if (tvDinersType == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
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

      id = R.id.tvTotal_goods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // This line is reached only when all 28 lookups found their view. The cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityCateringSaleOrderInfoBinding((LinearLayout) rootView, ivBack, linPayTime,
          linPayType, linRefund, linTop, linZero, rvGoods, rvRefund, tvCancel, tvCashier, tvCopy,
          tvCountPeople, tvCoupons, tvCreateTime, tvDinersType, tvGet, tvNo, tvPayTime, tvPayType,
          tvRefund, tvSalePrice, tvStatus, tvTableName, tvTime, tvTotal, tvTotalGoods, tvUser,
          tvZero);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
