/*
 * Wraps the inflated dialog_pan_goods_hand layout, giving typed references to its root
 * LinearLayout and twelve child views. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every child by id and calls the private constructor only when all of
 * them are found. If the layout lacks any of these ids, bind throws a NullPointerException naming
 * it, so the layout's ids and view classes must match the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import org.raphets.roundimageview.RoundImageView;

/**
 * Declared final with a private constructor, so the static inflate and bind methods are the only
 * way to obtain an instance.
 */
public final class DialogPanGoodsHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom AutoSelectAllEditText, so the view with id etTest must be of that
   * class, or bind fails with a ClassCastException when it assigns the view.
   */
  @NonNull
  public final AutoSelectAllEditText etTest;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Declared as RoundImageView rather than ImageView, so the layout must use that class for the id
   * ivDialogImg.
   */
  @NonNull
  public final RoundImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogSub;

  @NonNull
  public final TextView tvDialogBasket;

  @NonNull
  public final TextView tvDialogCode;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogLocation;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogRealCount;

  private DialogPanGoodsHandBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText etTest,
      @NonNull ImageView ivDialogAdd, @NonNull ImageView ivDialogClose,
      @NonNull RoundImageView ivDialogImg, @NonNull ImageView ivDialogSub,
      @NonNull TextView tvDialogBasket, @NonNull TextView tvDialogCode,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogCount,
      @NonNull TextView tvDialogLocation, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogRealCount) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogSub = ivDialogSub;
    this.tvDialogBasket = tvDialogBasket;
    this.tvDialogCode = tvDialogCode;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogLocation = tvDialogLocation;
    this.tvDialogName = tvDialogName;
    this.tvDialogRealCount = tvDialogRealCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes from the XML
   * take no effect until the root is placed in a parent.
   */
  @NonNull
  public static DialogPanGoodsHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanGoodsHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches; a parent given here only lets the
    // root's layout params be built.
    View root = inflater.inflate(R.layout.dialog_pan_goods_hand, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that is already inflated; it must be the LinearLayout root of
   * dialog_pan_goods_hand, or the cast before construction throws.
   */
  @NonNull
  public static DialogPanGoodsHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both etTest and tvDialogName were absent, the error
      // would name etTest, the earlier one.
      id = R.id.etTest;
      AutoSelectAllEditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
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
      RoundImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.ivDialogSub;
      ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSub == null) {
        break missingId;
      }

      id = R.id.tvDialogBasket;
      TextView tvDialogBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBasket == null) {
        break missingId;
      }

      id = R.id.tvDialogCode;
      TextView tvDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCode == null) {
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

      id = R.id.tvDialogLocation;
      TextView tvDialogLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLocation == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogRealCount;
      TextView tvDialogRealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRealCount == null) {
        break missingId;
      }

      return new DialogPanGoodsHandBinding((LinearLayout) rootView, etTest, ivDialogAdd,
          ivDialogClose, ivDialogImg, ivDialogSub, tvDialogBasket, tvDialogCode, tvDialogConfirm,
          tvDialogCount, tvDialogLocation, tvDialogName, tvDialogRealCount);
    }
    // Converts the int id to its resource name in the form package:id/name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers thus get either a complete binding or an exception, never a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
