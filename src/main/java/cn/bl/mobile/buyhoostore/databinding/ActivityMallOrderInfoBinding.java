/*
 * Holds typed references to 38 views of the activity_mall_order_info layout, covering status
 * icons, detail rows, price labels, the goods list and a countdown view, plus the root
 * LinearLayout. Callers get an instance through inflate, which inflates the layout and passes the
 * root to bind, or by calling bind directly on a root that is already inflated. bind looks up each
 * child in a fixed order and either builds the binding from all of them or throws, naming the
 * first id it could not find. Once built, the object exposes only its final fields and the root,
 * and it keeps no other state.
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
import cn.bl.mobile.buyhoostore.view.CountDownTimerView;

/**
 * Instances cannot change, because every field is final and the only constructor is private. The
 * only way to get one is through bind, directly or via inflate, and bind checks every field for
 * null before construction.
 */
public final class ActivityMallOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivYouh;

  @NonNull
  public final LinearLayout linBalanceDifference;

  @NonNull
  public final LinearLayout linCancelTime;

  @NonNull
  public final LinearLayout linCountDown;

  @NonNull
  public final LinearLayout linDifferences;

  @NonNull
  public final LinearLayout linGetTime;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final LinearLayout linSendTime;

  /**
   * The goods list is only looked up here, so this class never sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * This field has the app's own CountDownTimerView type, so the layout must declare that class at
   * R.id.timerView. Any other view class there makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CountDownTimerView timerView;

  @NonNull
  public final TextView tvAddressAdr;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBalanceDifference;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDifferences;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCoin;

  @NonNull
  public final TextView tvPriceCredit;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceYouh;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind can create an instance, and only after it has checked every lookup for
   * null. The argument order must match the call at the end of bind exactly, since many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityMallOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivYouh, @NonNull LinearLayout linBalanceDifference,
      @NonNull LinearLayout linCancelTime, @NonNull LinearLayout linCountDown,
      @NonNull LinearLayout linDifferences, @NonNull LinearLayout linGetTime,
      @NonNull LinearLayout linPayTime, @NonNull LinearLayout linPayType,
      @NonNull LinearLayout linSendTime, @NonNull RecyclerView rvGoods,
      @NonNull CountDownTimerView timerView, @NonNull TextView tvAddressAdr,
      @NonNull TextView tvAddressName, @NonNull TextView tvBalanceDifference,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvCopy, @NonNull TextView tvCount, @NonNull TextView tvCountDown,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDifferences, @NonNull TextView tvFee, @NonNull TextView tvGetTime,
      @NonNull TextView tvNo, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvPriceCoin,
      @NonNull TextView tvPriceCredit, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvPriceYouh, @NonNull TextView tvSendTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivYouh = ivYouh;
    this.linBalanceDifference = linBalanceDifference;
    this.linCancelTime = linCancelTime;
    this.linCountDown = linCountDown;
    this.linDifferences = linDifferences;
    this.linGetTime = linGetTime;
    this.linPayTime = linPayTime;
    this.linPayType = linPayType;
    this.linSendTime = linSendTime;
    this.rvGoods = rvGoods;
    this.timerView = timerView;
    this.tvAddressAdr = tvAddressAdr;
    this.tvAddressName = tvAddressName;
    this.tvBalanceDifference = tvBalanceDifference;
    this.tvCancel = tvCancel;
    this.tvCancelTime = tvCancelTime;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvCountDown = tvCountDown;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvDifferences = tvDifferences;
    this.tvFee = tvFee;
    this.tvGetTime = tvGetTime;
    this.tvNo = tvNo;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceCoin = tvPriceCoin;
    this.tvPriceCredit = tvPriceCredit;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceYouh = tvPriceYouh;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout passed to bind; after inflate with attachToParent true, it is
    // already a child of that parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and the layout_ attributes on its root
   * element are not resolved against any container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMallOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it without a check.
   */
  @NonNull
  public static ActivityMallOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the inflater
    // returns the layout's own root instead of parent. Attaching is done explicitly below, which
    // keeps root as the view that bind searches and casts.
    View root = inflater.inflate(R.layout.activity_mall_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after attaching, so if a view is missing, bind still throws even though
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all 38 ids. Otherwise this method
   * throws; it never returns a partial binding.
   */
  @NonNull
  public static ActivityMallOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step below first stores the id and then looks it up, so the order of the steps decides
    // which id is reported when several are missing. For example, with both ivYouh and tvTips
    // absent, only ivYouh is named.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivYouh;
      ImageView ivYouh = ViewBindings.findChildViewById(rootView, id);
      if (ivYouh == null) {
        break missingId;
      }

      id = R.id.linBalanceDifference;
      LinearLayout linBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (linBalanceDifference == null) {
        break missingId;
      }

      // Several resource ids use underscores (linCancel_time) while the fields are camelCase
      // (linCancelTime). Renaming an id in the layout means updating the R.id reference here as
      // well.
      id = R.id.linCancel_time;
      LinearLayout linCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (linCancelTime == null) {
        break missingId;
      }

      id = R.id.linCountDown;
      LinearLayout linCountDown = ViewBindings.findChildViewById(rootView, id);
      if (linCountDown == null) {
        break missingId;
      }

      id = R.id.linDifferences;
      LinearLayout linDifferences = ViewBindings.findChildViewById(rootView, id);
      if (linDifferences == null) {
        break missingId;
      }

      id = R.id.linGet_time;
      LinearLayout linGetTime = ViewBindings.findChildViewById(rootView, id);
      if (linGetTime == null) {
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

      id = R.id.linSend_time;
      LinearLayout linSendTime = ViewBindings.findChildViewById(rootView, id);
      if (linSendTime == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.timerView;
      CountDownTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvAddressAdr;
      TextView tvAddressAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdr == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvBalanceDifference;
      TextView tvBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDifference == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancel_time;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCoupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCreate_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDifferences;
      TextView tvDifferences = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferences == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvGet_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice_coin;
      TextView tvPriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCoin == null) {
        break missingId;
      }

      id = R.id.tvPrice_credit;
      TextView tvPriceCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCredit == null) {
        break missingId;
      }

      id = R.id.tvPrice_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvPrice_youh;
      TextView tvPriceYouh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYouh == null) {
        break missingId;
      }

      id = R.id.tvSend_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last of the 38 checks, so reaching the return below means every local is
      // non-null, which the @NonNull fields rely on.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ActivityMallOrderInfoBinding((LinearLayout) rootView, ivStatus, ivYouh,
          linBalanceDifference, linCancelTime, linCountDown, linDifferences, linGetTime, linPayTime,
          linPayType, linSendTime, rvGoods, timerView, tvAddressAdr, tvAddressName,
          tvBalanceDifference, tvCancel, tvCancelTime, tvConfirm, tvCopy, tvCount, tvCountDown,
          tvCouponAmount, tvCreateTime, tvDifferences, tvFee, tvGetTime, tvNo, tvPay, tvPayTime,
          tvPayType, tvPrice, tvPriceCoin, tvPriceCredit, tvPriceTotal, tvPriceYouh, tvSendTime,
          tvStatus, tvTips);
    }
    // Reached only through a break, so id holds the id of the first missing view. getResourceName
    // turns it into a readable name of the form package:id/tvCopy when tvCopy is the first view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never need a null check. The message is "Missing required view with ID: " followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
