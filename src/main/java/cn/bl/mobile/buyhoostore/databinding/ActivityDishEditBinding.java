/*
 * Binds thirteen views of the activity_dish_edit layout to final fields under a LinearLayout root:
 * six AutoSelectAllEditText inputs, a RoundImageView and six TextViews. The inflate overloads
 * create the tree and delegate to bind. bind looks each id up in the order the fields are declared
 * and stops at the first absent one, throwing a NullPointerException that names it. The
 * constructor is private and bind checks every lookup, so each public field of a returned binding
 * refers to a view found under the root.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityDishEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etInPrice;

  @NonNull
  public final AutoSelectAllEditText etKucun;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final AutoSelectAllEditText etPackFee;

  @NonNull
  public final AutoSelectAllEditText etSalePrice;

  @NonNull
  public final AutoSelectAllEditText etStartOrder;

  /**
   * Typed as the RoundImageView library class, so the layout must declare that class at ivImg, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvChengType0;

  @NonNull
  public final TextView tvChengType1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDishType;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvUnit;

  private ActivityDishEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etInPrice, @NonNull AutoSelectAllEditText etKucun,
      @NonNull AutoSelectAllEditText etName, @NonNull AutoSelectAllEditText etPackFee,
      @NonNull AutoSelectAllEditText etSalePrice, @NonNull AutoSelectAllEditText etStartOrder,
      @NonNull RoundImageView ivImg, @NonNull TextView tvChengType0, @NonNull TextView tvChengType1,
      @NonNull TextView tvConfirm, @NonNull TextView tvDishType, @NonNull TextView tvGroup,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInPrice = etInPrice;
    this.etKucun = etKucun;
    this.etName = etName;
    this.etPackFee = etPackFee;
    this.etSalePrice = etSalePrice;
    this.etStartOrder = etStartOrder;
    this.ivImg = ivImg;
    this.tvChengType0 = tvChengType0;
    this.tvChengType1 = tvChengType1;
    this.tvConfirm = tvConfirm;
    this.tvDishType = tvDishType;
    this.tvGroup = tvGroup;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no container to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs,
    // while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_dish_edit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, so control reaches the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.etInPrice;
      AutoSelectAllEditText etInPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice == null) {
        break missingId;
      }

      id = R.id.etKucun;
      AutoSelectAllEditText etKucun = ViewBindings.findChildViewById(rootView, id);
      if (etKucun == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPackFee;
      AutoSelectAllEditText etPackFee = ViewBindings.findChildViewById(rootView, id);
      if (etPackFee == null) {
        break missingId;
      }

      id = R.id.etSalePrice;
      AutoSelectAllEditText etSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.etStartOrder;
      AutoSelectAllEditText etStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (etStartOrder == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing, only the first in this
      // order is reported.
      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvChengType0;
      TextView tvChengType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType0 == null) {
        break missingId;
      }

      id = R.id.tvChengType1;
      TextView tvChengType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDishType;
      TextView tvDishType = ViewBindings.findChildViewById(rootView, id);
      if (tvDishType == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityDishEditBinding((LinearLayout) rootView, etInPrice, etKucun, etName,
          etPackFee, etSalePrice, etStartOrder, ivImg, tvChengType0, tvChengType1, tvConfirm,
          tvDishType, tvGroup, tvUnit);
    }
    // Example: if the first twelve lookups succeed and tvUnit is absent, id still holds the tvUnit
    // id. The message is then Missing required view with ID: followed by a name of the form
    // package:id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
