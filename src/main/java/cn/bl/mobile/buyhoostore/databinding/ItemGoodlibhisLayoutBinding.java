/*
 * Wraps one inflated row of item_goodlibhis_layout in an object whose final fields point straight
 * at its child views, so callers skip repeated view lookups. Both inflate overloads lead into
 * bind, which looks up sixteen required children by id in a fixed order. It builds the binding
 * only when every one of those lookups succeeds. The root view must be a LinearLayout, because it
 * is cast for the private root field and is also reused as goodLibHisGroupLin. Callers read the
 * public fields after construction, and nothing in this class changes them later.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodlibhisLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the row; getRoot hands back this same object, which is also stored in
   * goodLibHisGroupLin.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodLibHiStateTv;

  @NonNull
  public final TextView goodLibHiStockResTv;

  @NonNull
  public final Button goodLibHisAgreeBtn;

  @NonNull
  public final Button goodLibHisAlterBtn;

  @NonNull
  public final CardView goodLibHisGroupCv;

  /**
   * Not a child lookup: bind fills this with the root itself, so goodLibHisGroupLin and getRoot()
   * are the same view for every instance.
   */
  @NonNull
  public final LinearLayout goodLibHisGroupLin;

  @NonNull
  public final RelativeLayout goodLibHisGroupRel;

  @NonNull
  public final HorizontalScrollView goodLibHisImagesHsv;

  @NonNull
  public final LinearLayout goodLibHisImagesLin;

  @NonNull
  public final TextView goodLibHisMoneyTv;

  @NonNull
  public final TextView goodLibHisPLabelTv;

  @NonNull
  public final TextView goodLibHisPieceTv;

  @NonNull
  public final TextView goodLibHisRefuseTv;

  @NonNull
  public final TextView goodLibHisStockindTv;

  @NonNull
  public final TextView goodLibHisSupplierTv;

  @NonNull
  public final TextView goodLibHisTimeTv;

  @NonNull
  public final TextView goodLibHisTotalTv;

  private ItemGoodlibhisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodLibHiStateTv, @NonNull TextView goodLibHiStockResTv,
      @NonNull Button goodLibHisAgreeBtn, @NonNull Button goodLibHisAlterBtn,
      @NonNull CardView goodLibHisGroupCv, @NonNull LinearLayout goodLibHisGroupLin,
      @NonNull RelativeLayout goodLibHisGroupRel,
      @NonNull HorizontalScrollView goodLibHisImagesHsv, @NonNull LinearLayout goodLibHisImagesLin,
      @NonNull TextView goodLibHisMoneyTv, @NonNull TextView goodLibHisPLabelTv,
      @NonNull TextView goodLibHisPieceTv, @NonNull TextView goodLibHisRefuseTv,
      @NonNull TextView goodLibHisStockindTv, @NonNull TextView goodLibHisSupplierTv,
      @NonNull TextView goodLibHisTimeTv, @NonNull TextView goodLibHisTotalTv) {
    this.rootView = rootView;
    this.goodLibHiStateTv = goodLibHiStateTv;
    this.goodLibHiStockResTv = goodLibHiStockResTv;
    this.goodLibHisAgreeBtn = goodLibHisAgreeBtn;
    this.goodLibHisAlterBtn = goodLibHisAlterBtn;
    this.goodLibHisGroupCv = goodLibHisGroupCv;
    this.goodLibHisGroupLin = goodLibHisGroupLin;
    this.goodLibHisGroupRel = goodLibHisGroupRel;
    this.goodLibHisImagesHsv = goodLibHisImagesHsv;
    this.goodLibHisImagesLin = goodLibHisImagesLin;
    this.goodLibHisMoneyTv = goodLibHisMoneyTv;
    this.goodLibHisPLabelTv = goodLibHisPLabelTv;
    this.goodLibHisPieceTv = goodLibHisPieceTv;
    this.goodLibHisRefuseTv = goodLibHisRefuseTv;
    this.goodLibHisStockindTv = goodLibHisStockindTv;
    this.goodLibHisSupplierTv = goodLibHisSupplierTv;
    this.goodLibHisTimeTv = goodLibHisTimeTv;
    this.goodLibHisTotalTv = goodLibHisTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; with a null parent the inflater has no container to
   * build layout params from, so the root's own layout_width and layout_height are not applied.
   */
  @NonNull
  public static ItemGoodlibhisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodlibhisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on a detached row; the parent is
    // still passed so the root gets layout params matching that container type.
    View root = inflater.inflate(R.layout.item_goodlibhis_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodlibhisLayoutBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so after a failed lookup the code below the block knows
    // which view was absent.
    int id;
    // Each break leaves this labeled block early and skips the return, landing on the throw; the
    // block can't be left any other way because it ends in a return.
    missingId: {
      id = R.id.goodLibHiState_Tv;
      TextView goodLibHiStateTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHiStateTv == null) {
        break missingId;
      }

      id = R.id.goodLibHiStock_Res_Tv;
      TextView goodLibHiStockResTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHiStockResTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Agree_Btn;
      Button goodLibHisAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisAgreeBtn == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Alter_Btn;
      Button goodLibHisAlterBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisAlterBtn == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Group_Cv;
      CardView goodLibHisGroupCv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisGroupCv == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than found by id; if the layout's root were some
      // other type this would throw ClassCastException.
      LinearLayout goodLibHisGroupLin = (LinearLayout) rootView;

      id = R.id.goodLibHis_Group_Rel;
      RelativeLayout goodLibHisGroupRel = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisGroupRel == null) {
        break missingId;
      }

      id = R.id.goodLibHis_images_Hsv;
      HorizontalScrollView goodLibHisImagesHsv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisImagesHsv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_images_Lin;
      LinearLayout goodLibHisImagesLin = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisImagesLin == null) {
        break missingId;
      }

      id = R.id.goodLibHis_money_Tv;
      TextView goodLibHisMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisMoneyTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_pLabel_Tv;
      TextView goodLibHisPLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisPLabelTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_piece_Tv;
      TextView goodLibHisPieceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisPieceTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Refuse_Tv;
      TextView goodLibHisRefuseTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisRefuseTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Stockind_Tv;
      TextView goodLibHisStockindTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisStockindTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Supplier_Tv;
      TextView goodLibHisSupplierTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisSupplierTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_time_Tv;
      TextView goodLibHisTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisTimeTv == null) {
        break missingId;
      }

      id = R.id.goodLibHis_Total_Tv;
      TextView goodLibHisTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (goodLibHisTotalTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new ItemGoodlibhisLayoutBinding((LinearLayout) rootView, goodLibHiStateTv,
          goodLibHiStockResTv, goodLibHisAgreeBtn, goodLibHisAlterBtn, goodLibHisGroupCv,
          goodLibHisGroupLin, goodLibHisGroupRel, goodLibHisImagesHsv, goodLibHisImagesLin,
          goodLibHisMoneyTv, goodLibHisPLabelTv, goodLibHisPieceTv, goodLibHisRefuseTv,
          goodLibHisStockindTv, goodLibHisSupplierTv, goodLibHisTimeTv, goodLibHisTotalTv);
    }
    // Turns the failing id into its resource name for the message; for example, a row without
    // goodLibHis_Agree_Btn passes the first two lookups, fails on the third, and the exception
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
