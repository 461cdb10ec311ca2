/*
 * Binds the item_goodin_out_layout layout, whose root is a RelativeLayout, to ten typed child
 * fields. Two of the fields are AutoSelectAllEditText. The inflate overloads create the tree and
 * call bind. bind resolves the children by ID in field order and either builds the binding through
 * the private constructor or throws NullPointerException naming the first ID it could not find.
 * Every field is final and non-null once construction succeeds, and getRoot returns the
 * RelativeLayout root.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemGoodinOutLayoutBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a RelativeLayout, so the view given to bind
   * must be one or the final cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodOutDelImg;

  @NonNull
  public final TextView goodOutGoodNameTv;

  @NonNull
  public final ImageView goodOutImg;

  @NonNull
  public final TextView goodOutInPriceLabelTv;

  @NonNull
  public final TextView goodOutKindTv;

  /**
   * Declared as AutoSelectAllEditText rather than TextView. The view with this ID must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText goodOutNumberTv;

  @NonNull
  public final AutoSelectAllEditText goodOutPurchasePriceTv;

  @NonNull
  public final ImageView goodOutRightIv;

  @NonNull
  public final TextView goodoutStockTv;

  @NonNull
  public final LinearLayout itemGoodsLin;

  /**
   * Takes all ten children plus the root. bind supplies them in this exact order, so changing the
   * parameter list means changing the call in bind as well.
   */
  private ItemGoodinOutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goodOutDelImg, @NonNull TextView goodOutGoodNameTv,
      @NonNull ImageView goodOutImg, @NonNull TextView goodOutInPriceLabelTv,
      @NonNull TextView goodOutKindTv, @NonNull AutoSelectAllEditText goodOutNumberTv,
      @NonNull AutoSelectAllEditText goodOutPurchasePriceTv, @NonNull ImageView goodOutRightIv,
      @NonNull TextView goodoutStockTv, @NonNull LinearLayout itemGoodsLin) {
    this.rootView = rootView;
    this.goodOutDelImg = goodOutDelImg;
    this.goodOutGoodNameTv = goodOutGoodNameTv;
    this.goodOutImg = goodOutImg;
    this.goodOutInPriceLabelTv = goodOutInPriceLabelTv;
    this.goodOutKindTv = goodOutKindTv;
    this.goodOutNumberTv = goodOutNumberTv;
    this.goodOutPurchasePriceTv = goodOutPurchasePriceTv;
    this.goodOutRightIv = goodOutRightIv;
    this.goodoutStockTv = goodoutStockTv;
    this.itemGoodsLin = itemGoodsLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static ItemGoodinOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false to the inflater so the root only borrows the parent's layout params.
   * It is added to the parent here only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemGoodinOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodin_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodinOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before searching and breaks out on null, so after a break id
    // names the first absent view. For example, if goodOutNumberTv is missing, the five earlier
    // lookups succeed and the sixth breaks, leaving id at goodOutNumberTv.
    missingId: {
      id = R.id.goodOutDelImg;
      ImageView goodOutDelImg = ViewBindings.findChildViewById(rootView, id);
      if (goodOutDelImg == null) {
        break missingId;
      }

      id = R.id.goodOutGoodNameTv;
      TextView goodOutGoodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutGoodNameTv == null) {
        break missingId;
      }

      id = R.id.goodOutImg;
      ImageView goodOutImg = ViewBindings.findChildViewById(rootView, id);
      if (goodOutImg == null) {
        break missingId;
      }

      id = R.id.goodOutInPriceLabelTv;
      TextView goodOutInPriceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutInPriceLabelTv == null) {
        break missingId;
      }

      id = R.id.goodOutKindTv;
      TextView goodOutKindTv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutKindTv == null) {
        break missingId;
      }

      // The generic lookup casts to AutoSelectAllEditText on assignment. A plain EditText with
      // this ID would throw ClassCastException rather than the missing-view error.
      id = R.id.goodOutNumberTv;
      AutoSelectAllEditText goodOutNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutNumberTv == null) {
        break missingId;
      }

      id = R.id.goodOutPurchasePriceTv;
      AutoSelectAllEditText goodOutPurchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutPurchasePriceTv == null) {
        break missingId;
      }

      id = R.id.goodOutRightIv;
      ImageView goodOutRightIv = ViewBindings.findChildViewById(rootView, id);
      if (goodOutRightIv == null) {
        break missingId;
      }

      id = R.id.goodoutStockTv;
      TextView goodoutStockTv = ViewBindings.findChildViewById(rootView, id);
      if (goodoutStockTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsLin;
      LinearLayout itemGoodsLin = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsLin == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemGoodinOutLayoutBinding((RelativeLayout) rootView, goodOutDelImg,
          goodOutGoodNameTv, goodOutImg, goodOutInPriceLabelTv, goodOutKindTv, goodOutNumberTv,
          goodOutPurchasePriceTv, goodOutRightIv, goodoutStockTv, itemGoodsLin);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
