/*
 * Binds the views of a list-item layout whose root is a LinearLayout. inflate builds the view tree
 * from the layout resource, and bind looks up nine required child views by id and hands them to
 * the private constructor, which stores them in final fields. Both inflate overloads end in bind,
 * so every instance has all nine views set, and a layout missing one fails at bind time rather
 * than at first use. Callers read the views through the public fields and the root through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemMallCarOrderSettlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineFullGift;

  @NonNull
  public final MyListView mlvIteMallCartOrdDetial;

  @NonNull
  public final RelativeLayout relBasket;

  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvIteMalCartOrdDetialSupplier;

  @NonNull
  public final AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg;

  @NonNull
  public final TextView tvRemark;

  private ItemMallCarOrderSettlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineFullGift, @NonNull MyListView mlvIteMallCartOrdDetial,
      @NonNull RelativeLayout relBasket, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvCoupon, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvIteMalCartOrdDetialSupplier,
      @NonNull AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.lineFullGift = lineFullGift;
    this.mlvIteMallCartOrdDetial = mlvIteMallCartOrdDetial;
    this.relBasket = relBasket;
    this.tvBasketPrice = tvBasketPrice;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvIteMalCartOrdDetialSupplier = tvIteMalCartOrdDetialSupplier;
    this.tvIteMalCartOrderDeleaveMsg = tvIteMalCartOrderDeleaveMsg;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCarOrderSettlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCarOrderSettlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_car_order_settl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCarOrderSettlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The checks run in field order, so if both tvCoupon and tvRemark were absent, the
    // message would name tvCoupon, the earlier one.
    missingId: {
      id = R.id.lineFullGift;
      LinearLayout lineFullGift = ViewBindings.findChildViewById(rootView, id);
      if (lineFullGift == null) {
        break missingId;
      }

      id = R.id.mlvIteMallCartOrdDetial;
      MyListView mlvIteMallCartOrdDetial = ViewBindings.findChildViewById(rootView, id);
      if (mlvIteMallCartOrdDetial == null) {
        break missingId;
      }

      id = R.id.relBasket;
      RelativeLayout relBasket = ViewBindings.findChildViewById(rootView, id);
      if (relBasket == null) {
        break missingId;
      }

      id = R.id.tvBasketPrice;
      TextView tvBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdDetialSupplier;
      TextView tvIteMalCartOrdDetialSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdDetialSupplier == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderDeleaveMsg;
      AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderDeleaveMsg == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the bound root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new ItemMallCarOrderSettlBinding((LinearLayout) rootView, lineFullGift,
          mlvIteMallCartOrdDetial, relBasket, tvBasketPrice, tvCoupon, tvDeliveryFee,
          tvIteMalCartOrdDetialSupplier, tvIteMalCartOrderDeleaveMsg, tvRemark);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
