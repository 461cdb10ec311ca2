/*
 * Binds the dialog_goods_check_cancel layout to typed view references: a FrameLayout root holding
 * a close icon, a QMUI rounded image, a status row and sixteen text views. Both inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up every
 * child by id and only then calls the private constructor, so each instance holds a complete set
 * of non-null views. If any id is absent, no binding is created and an exception naming that id is
 * thrown instead.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogGoodsCheckCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to FrameLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Its value comes from a
   * lookup that bind has already checked against null, so callers can use these fields without
   * null checks for the life of the binding.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final QMUIRadiusImageView ivDialogImg;

  @NonNull
  public final LinearLayout linDialogStatus;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogCountDelivery;

  @NonNull
  public final TextView tvDialogCountPurchase;

  @NonNull
  public final TextView tvDialogCusPrice;

  @NonNull
  public final TextView tvDialogCusPrice1;

  @NonNull
  public final TextView tvDialogInPrice;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogSalePrice;

  @NonNull
  public final TextView tvDialogSalePrice1;

  @NonNull
  public final TextView tvDialogStatus;

  @NonNull
  public final TextView tvDialogSuggest;

  @NonNull
  public final TextView tvDialogTotal;

  @NonNull
  public final TextView tvDialogUnit;

  @NonNull
  public final TextView tvDialogWebPrice;

  @NonNull
  public final TextView tvDialogWebPrice1;

  /**
   * Private so that bind is the only way to build an instance. It stores the arguments exactly as
   * given, in the order bind passes them, and does no checks of its own.
   */
  private DialogGoodsCheckCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull QMUIRadiusImageView ivDialogImg,
      @NonNull LinearLayout linDialogStatus, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogCount, @NonNull TextView tvDialogCountDelivery,
      @NonNull TextView tvDialogCountPurchase, @NonNull TextView tvDialogCusPrice,
      @NonNull TextView tvDialogCusPrice1, @NonNull TextView tvDialogInPrice,
      @NonNull TextView tvDialogName, @NonNull TextView tvDialogSalePrice,
      @NonNull TextView tvDialogSalePrice1, @NonNull TextView tvDialogStatus,
      @NonNull TextView tvDialogSuggest, @NonNull TextView tvDialogTotal,
      @NonNull TextView tvDialogUnit, @NonNull TextView tvDialogWebPrice,
      @NonNull TextView tvDialogWebPrice1) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImg = ivDialogImg;
    this.linDialogStatus = linDialogStatus;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogCountDelivery = tvDialogCountDelivery;
    this.tvDialogCountPurchase = tvDialogCountPurchase;
    this.tvDialogCusPrice = tvDialogCusPrice;
    this.tvDialogCusPrice1 = tvDialogCusPrice1;
    this.tvDialogInPrice = tvDialogInPrice;
    this.tvDialogName = tvDialogName;
    this.tvDialogSalePrice = tvDialogSalePrice;
    this.tvDialogSalePrice1 = tvDialogSalePrice1;
    this.tvDialogStatus = tvDialogStatus;
    this.tvDialogSuggest = tvDialogSuggest;
    this.tvDialogTotal = tvDialogTotal;
    this.tvDialogUnit = tvDialogUnit;
    this.tvDialogWebPrice = tvDialogWebPrice;
    this.tvDialogWebPrice1 = tvDialogWebPrice1;
  }

  /**
   * Returns the root typed as FrameLayout rather than as a plain View, so callers get the concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root's XML layout parameters are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static DialogGoodsCheckCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root afterwards when asked. This way the
   * binding wraps the layout's own root rather than the parent that an attaching inflate would
   * return. A non-null parent still supplies layout parameters for the root. Passing
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogGoodsCheckCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_check_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, from ivDialogClose to tvDialogWebPrice1. The labeled
   * block lets the first failed lookup jump straight to the error path. For example, if
   * tvDialogCount is absent, the four earlier lookups succeed, id holds R.id.tvDialogCount, and
   * the later lookups never run.
   */
  @NonNull
  public static DialogGoodsCheckCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.ivDialogClose;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when nothing matches.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogImg;
      QMUIRadiusImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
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

      id = R.id.tvDialogCusPrice1;
      TextView tvDialogCusPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCusPrice1 == null) {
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

      id = R.id.tvDialogSalePrice1;
      TextView tvDialogSalePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSalePrice1 == null) {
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

      id = R.id.tvDialogWebPrice1;
      TextView tvDialogWebPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWebPrice1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast assumes the layout's root
      // is a FrameLayout.
      return new DialogGoodsCheckCancelBinding((FrameLayout) rootView, ivDialogClose, ivDialogImg,
          linDialogStatus, tvDialogConfirm, tvDialogCount, tvDialogCountDelivery,
          tvDialogCountPurchase, tvDialogCusPrice, tvDialogCusPrice1, tvDialogInPrice, tvDialogName,
          tvDialogSalePrice, tvDialogSalePrice1, tvDialogStatus, tvDialogSuggest, tvDialogTotal,
          tvDialogUnit, tvDialogWebPrice, tvDialogWebPrice1);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name such as
    // cn.bl.mobile.buyhoostore:id/tvDialogCount, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
