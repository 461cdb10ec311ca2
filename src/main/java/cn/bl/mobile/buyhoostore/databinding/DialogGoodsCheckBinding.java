/*
 * Turns the dialog_goods_check layout into a binding object with one final field per required
 * child view. inflate builds the view tree and passes its root to bind, which looks up all
 * twenty-three children by id and only then calls the private constructor. Either every field
 * holds a non-null view or no binding exists, because bind throws as soon as one lookup fails. The
 * fields are public and final, so callers read and configure the views directly, while getRoot
 * returns the FrameLayout that bind was given.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogGoodsCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogCount;

  @NonNull
  public final AutoSelectAllEditText etDialogCusPrice;

  @NonNull
  public final AutoSelectAllEditText etDialogSalePrice;

  @NonNull
  public final AutoSelectAllEditText etDialogWebPrice;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final QMUIRadiusImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogSub;

  @NonNull
  public final LinearLayout linDialogStatus;

  @NonNull
  public final LinearLayout linDialogSyn;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCountDelivery;

  @NonNull
  public final TextView tvDialogCountPurchase;

  @NonNull
  public final TextView tvDialogCusPrice;

  @NonNull
  public final TextView tvDialogInPrice;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogSalePrice;

  @NonNull
  public final TextView tvDialogStatus;

  @NonNull
  public final TextView tvDialogSuggest;

  @NonNull
  public final TextView tvDialogSyn;

  @NonNull
  public final TextView tvDialogTotal;

  @NonNull
  public final TextView tvDialogUnit;

  @NonNull
  public final TextView tvDialogWebPrice;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It takes the root
   * followed by the twenty-three children in the same alphabetical order in which bind looks them
   * up.
   */
  private DialogGoodsCheckBinding(@NonNull FrameLayout rootView,
      @NonNull AutoSelectAllEditText etDialogCount,
      @NonNull AutoSelectAllEditText etDialogCusPrice,
      @NonNull AutoSelectAllEditText etDialogSalePrice,
      @NonNull AutoSelectAllEditText etDialogWebPrice, @NonNull ImageView ivDialogAdd,
      @NonNull ImageView ivDialogClose, @NonNull QMUIRadiusImageView ivDialogImg,
      @NonNull ImageView ivDialogSub, @NonNull LinearLayout linDialogStatus,
      @NonNull LinearLayout linDialogSyn, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogCountDelivery, @NonNull TextView tvDialogCountPurchase,
      @NonNull TextView tvDialogCusPrice, @NonNull TextView tvDialogInPrice,
      @NonNull TextView tvDialogName, @NonNull TextView tvDialogSalePrice,
      @NonNull TextView tvDialogStatus, @NonNull TextView tvDialogSuggest,
      @NonNull TextView tvDialogSyn, @NonNull TextView tvDialogTotal,
      @NonNull TextView tvDialogUnit, @NonNull TextView tvDialogWebPrice) {
    this.rootView = rootView;
    this.etDialogCount = etDialogCount;
    this.etDialogCusPrice = etDialogCusPrice;
    this.etDialogSalePrice = etDialogSalePrice;
    this.etDialogWebPrice = etDialogWebPrice;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogSub = ivDialogSub;
    this.linDialogStatus = linDialogStatus;
    this.linDialogSyn = linDialogSyn;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCountDelivery = tvDialogCountDelivery;
    this.tvDialogCountPurchase = tvDialogCountPurchase;
    this.tvDialogCusPrice = tvDialogCusPrice;
    this.tvDialogInPrice = tvDialogInPrice;
    this.tvDialogName = tvDialogName;
    this.tvDialogSalePrice = tvDialogSalePrice;
    this.tvDialogStatus = tvDialogStatus;
    this.tvDialogSuggest = tvDialogSuggest;
    this.tvDialogSyn = tvDialogSyn;
    this.tvDialogTotal = tvDialogTotal;
    this.tvDialogUnit = tvDialogUnit;
    this.tvDialogWebPrice = tvDialogWebPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so the parent only supplies
    // layout params here. Callers passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Ids are checked alphabetically by field name. If tvDialogSyn and tvDialogUnit were both
    // absent, the block would break at tvDialogSyn, the twentieth check, and only that id would be
    // reported.
    missingId: {
      id = R.id.etDialogCount;
      // findChildViewById is generic, so the cast to AutoSelectAllEditText happens at this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // reaching the null check.
      AutoSelectAllEditText etDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCount == null) {
        break missingId;
      }

      id = R.id.etDialogCusPrice;
      AutoSelectAllEditText etDialogCusPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCusPrice == null) {
        break missingId;
      }

      id = R.id.etDialogSalePrice;
      AutoSelectAllEditText etDialogSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSalePrice == null) {
        break missingId;
      }

      id = R.id.etDialogWebPrice;
      AutoSelectAllEditText etDialogWebPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWebPrice == null) {
        break missingId;
      }

      id = R.id.ivDialogAdd;
      ImageView ivDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAdd == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogImg;
      // This is the same lookup, but the declared type is the library widget, so a plain ImageView
      // under this id would fail the implicit cast.
      QMUIRadiusImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.ivDialogSub;
      ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSub == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.linDialogSyn;
      LinearLayout linDialogSyn = ViewBindings.findChildViewById(rootView, id);
      if (linDialogSyn == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogCountDelivery;
      TextView tvDialogCountDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCountDelivery == null) {
        break missingId;
      }

      id = R.id.tvDialogCountPurchase;
      TextView tvDialogCountPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCountPurchase == null) {
        break missingId;
      }

      id = R.id.tvDialogCusPrice;
      TextView tvDialogCusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCusPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogInPrice;
      TextView tvDialogInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInPrice == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogSalePrice;
      TextView tvDialogSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSalePrice == null) {
        break missingId;
      }

      id = R.id.tvDialogStatus;
      TextView tvDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogSuggest;
      TextView tvDialogSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSuggest == null) {
        break missingId;
      }

      id = R.id.tvDialogSyn;
      TextView tvDialogSyn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSyn == null) {
        break missingId;
      }

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      id = R.id.tvDialogUnit;
      TextView tvDialogUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnit == null) {
        break missingId;
      }

      id = R.id.tvDialogWebPrice;
      TextView tvDialogWebPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWebPrice == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups returned non-null. The root cast
      // requires the layout's top element to be a FrameLayout.
      return new DialogGoodsCheckBinding((FrameLayout) rootView, etDialogCount, etDialogCusPrice,
          etDialogSalePrice, etDialogWebPrice, ivDialogAdd, ivDialogClose, ivDialogImg, ivDialogSub,
          linDialogStatus, linDialogSyn, tvDialogConfirm, tvDialogCountDelivery,
          tvDialogCountPurchase, tvDialogCusPrice, tvDialogInPrice, tvDialogName, tvDialogSalePrice,
          tvDialogStatus, tvDialogSuggest, tvDialogSyn, tvDialogTotal, tvDialogUnit,
          tvDialogWebPrice);
    }
    // id still holds the failed lookup, so getResourceName gives a package:id/entry name, for
    // example one ending in id/tvDialogUnit, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
