/*
 * Gives typed access to a LinearLayout-rooted layout with ten required children: an
 * AutoSelectAllEditText, a LinearLayout, two RelativeLayouts, a RecyclerView and five TextViews.
 * Both inflate overloads create the tree and pass it to bind. bind checks each id in a fixed order
 * and calls the private constructor only after all ten are found. Otherwise it throws a
 * NullPointerException that names the first missing id. The tv_sb_shop_name id is searched only
 * under this rootView, so a view with the same id in another bound layout is never picked up.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * <p>A ViewBinding for view_holder_sb_shop_info.xml.</p>
 */
public final class ViewHolderSbShopInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSbMessage;

  @NonNull
  public final LinearLayout llSbGift;

  @NonNull
  public final RelativeLayout relItemBasket;

  @NonNull
  public final RelativeLayout rlCouponContainer;

  @NonNull
  public final RecyclerView rvSbShopGoods;

  @NonNull
  public final TextView tvItemBasketPrice;

  @NonNull
  public final TextView tvSbCount;

  @NonNull
  public final TextView tvSbCoupon;

  @NonNull
  public final TextView tvSbFree;

  @NonNull
  public final TextView tvSbShopName;

  /**
   * Private, so only bind creates instances, after each of the ten arguments has been checked
   * non-null.
   */
  private ViewHolderSbShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSbMessage, @NonNull LinearLayout llSbGift,
      @NonNull RelativeLayout relItemBasket, @NonNull RelativeLayout rlCouponContainer,
      @NonNull RecyclerView rvSbShopGoods, @NonNull TextView tvItemBasketPrice,
      @NonNull TextView tvSbCount, @NonNull TextView tvSbCoupon, @NonNull TextView tvSbFree,
      @NonNull TextView tvSbShopName) {
    this.rootView = rootView;
    this.etSbMessage = etSbMessage;
    this.llSbGift = llSbGift;
    this.relItemBasket = relItemBasket;
    this.rlCouponContainer = rlCouponContainer;
    this.rvSbShopGoods = rvSbShopGoods;
    this.tvItemBasketPrice = tvItemBasketPrice;
    this.tvSbCount = tvSbCount;
    this.tvSbCoupon = tvSbCoupon;
    this.tvSbFree = tvSbFree;
    this.tvSbShopName = tvSbShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is detached and gets no parent layout
   * params.
   */
  @NonNull
  public static ViewHolderSbShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the view returned is the layout root that bind
   * expects. Attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewHolderSbShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_sb_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSbShopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if both rl_coupon_container and tv_sb_free are
      // missing, the block breaks at rl_coupon_container, the fourth check, and tv_sb_free is
      // never tried.
      id = R.id.et_sb_message;
      AutoSelectAllEditText etSbMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSbMessage == null) {
        break missingId;
      }

      id = R.id.ll_sb_gift;
      LinearLayout llSbGift = ViewBindings.findChildViewById(rootView, id);
      if (llSbGift == null) {
        break missingId;
      }

      id = R.id.relItemBasket;
      RelativeLayout relItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (relItemBasket == null) {
        break missingId;
      }

      id = R.id.rl_coupon_container;
      RelativeLayout rlCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponContainer == null) {
        break missingId;
      }

      // Only the RecyclerView is found here; no adapter or layout manager is set, so those must
      // come from the caller.
      id = R.id.rv_sb_shop_goods;
      RecyclerView rvSbShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSbShopGoods == null) {
        break missingId;
      }

      id = R.id.tvItemBasketPrice;
      TextView tvItemBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBasketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sb_count;
      TextView tvSbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSbCount == null) {
        break missingId;
      }

      id = R.id.tv_sb_coupon;
      TextView tvSbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSbCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sb_free;
      TextView tvSbFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSbFree == null) {
        break missingId;
      }

      // Final check; passing it means all ten children exist.
      id = R.id.tv_sb_shop_name;
      TextView tvSbShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ViewHolderSbShopInfoBinding((LinearLayout) rootView, etSbMessage, llSbGift,
          relItemBasket, rlCouponContainer, rvSbShopGoods, tvItemBasketPrice, tvSbCount, tvSbCoupon,
          tvSbFree, tvSbShopName);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
