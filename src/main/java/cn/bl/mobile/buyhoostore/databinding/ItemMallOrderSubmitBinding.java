/*
 * Binds the item_mall_order_submit layout: it holds the LinearLayout root and nine required
 * children. These are an AutoSelectAllEditText, a nested LinearLayout, three RecyclerViews and
 * four TextViews. Callers get an instance from one of the inflate overloads, which both delegate
 * to bind, or from bind on a view they inflated themselves. bind checks all nine ids in a fixed
 * order before the private constructor runs. It either returns a fully populated, immutable
 * binding or throws on the first absent view. This class only holds view references; it sets no
 * text, adapter or listener on any child.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemMallOrderSubmitBinding implements ViewBinding {
  /**
   * The inflated view that getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etItemRemarks;

  @NonNull
  public final LinearLayout linItemBasket;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields; the caller must
   * set them before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvItemGiftCoupons;

  @NonNull
  public final RecyclerView rvItemGiftGoods;

  @NonNull
  public final RecyclerView rvItemGoods;

  @NonNull
  public final TextView tvItemBasket;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemCoupons;

  @NonNull
  public final TextView tvItemFee;

  private ItemMallOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etItemRemarks, @NonNull LinearLayout linItemBasket,
      @NonNull RecyclerView rvItemGiftCoupons, @NonNull RecyclerView rvItemGiftGoods,
      @NonNull RecyclerView rvItemGoods, @NonNull TextView tvItemBasket,
      @NonNull TextView tvItemCompany, @NonNull TextView tvItemCoupons, @NonNull TextView tvItemFee) {
    this.rootView = rootView;
    this.etItemRemarks = etItemRemarks;
    this.linItemBasket = linItemBasket;
    this.rvItemGiftCoupons = rvItemGiftCoupons;
    this.rvItemGiftGoods = rvItemGiftGoods;
    this.rvItemGoods = rvItemGoods;
    this.tvItemBasket = tvItemBasket;
    this.tvItemCompany = tvItemCompany;
    this.tvItemCoupons = tvItemCoupons;
    this.tvItemFee = tvItemFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. The
    // parent argument only provides layout params here.
    View root = inflater.inflate(R.layout.item_mall_order_submit, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. This requires a non-null parent when
      // attachToParent is true; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderSubmitBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // Each lookup searches beneath rootView for one id, and the block is left at the first null.
      // With nine ids, a layout lacking both rvItemGoods and tvItemFee reports rvItemGoods, the
      // fifth id, and never checks the rest.
      id = R.id.etItemRemarks;
      AutoSelectAllEditText etItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etItemRemarks == null) {
        break missingId;
      }

      id = R.id.linItemBasket;
      LinearLayout linItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (linItemBasket == null) {
        break missingId;
      }

      id = R.id.rvItemGiftCoupons;
      RecyclerView rvItemGiftCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGiftCoupons == null) {
        break missingId;
      }

      id = R.id.rvItemGiftGoods;
      RecyclerView rvItemGiftGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGiftGoods == null) {
        break missingId;
      }

      id = R.id.rvItemGoods;
      RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvItemGoods == null) {
        break missingId;
      }

      id = R.id.tvItemBasket;
      TextView tvItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBasket == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemCoupons;
      TextView tvItemCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoupons == null) {
        break missingId;
      }

      id = R.id.tvItemFee;
      TextView tvItemFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. This check happens
      // only after all nine children were found.
      return new ItemMallOrderSubmitBinding((LinearLayout) rootView, etItemRemarks, linItemBasket,
          rvItemGiftCoupons, rvItemGiftGoods, rvItemGoods, tvItemBasket, tvItemCompany,
          tvItemCoupons, tvItemFee);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
