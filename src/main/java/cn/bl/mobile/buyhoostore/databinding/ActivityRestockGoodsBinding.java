/*
 * Gives typed, final references to the twenty-three required views of the activity_restock_goods
 * layout: two AutoSelectAllEditText fields, a QMUIRadiusImageView, five plain ImageViews, one
 * LinearLayout and fourteen TextViews. inflate creates the tree from the layout resource and
 * passes the root to bind. bind searches the ids in the same sorted order as the constructor's
 * parameters. It stops at the first absent id and throws with that id's resource name; otherwise
 * it builds the binding. No state is shared between instances or kept in static fields.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRestockGoodsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoSelectAllEditText rather than EditText, so that view's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final AutoSelectAllEditText etCount;

  @NonNull
  public final AutoSelectAllEditText etInPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddInPrice;

  /**
   * Typed as QMUIRadiusImageView, unlike the other five image fields, which are plain ImageViews.
   */
  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivSubInPrice;

  @NonNull
  public final ImageView ivSupplierImg;

  @NonNull
  public final LinearLayout linInPrice;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvChangeSpecs;

  @NonNull
  public final TextView tvChangeSupplier;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount7;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, and bind is the only caller. Parameter order is sorted by id name and must line up
   * with the call in bind, since the fourteen TextView parameters would accept each other's
   * arguments without a compile error.
   */
  private ActivityRestockGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCount, @NonNull AutoSelectAllEditText etInPrice,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddInPrice,
      @NonNull QMUIRadiusImageView ivImg, @NonNull ImageView ivSub, @NonNull ImageView ivSubInPrice,
      @NonNull ImageView ivSupplierImg, @NonNull LinearLayout linInPrice, @NonNull TextView tvBarcode,
      @NonNull TextView tvChangeSpecs, @NonNull TextView tvChangeSupplier,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount3, @NonNull TextView tvCount7,
      @NonNull TextView tvGoodsStock, @NonNull TextView tvLast, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSafe, @NonNull TextView tvSuggest,
      @NonNull TextView tvSupplier, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etInPrice = etInPrice;
    this.ivAdd = ivAdd;
    this.ivAddInPrice = ivAddInPrice;
    this.ivImg = ivImg;
    this.ivSub = ivSub;
    this.ivSubInPrice = ivSubInPrice;
    this.ivSupplierImg = ivSupplierImg;
    this.linInPrice = linInPrice;
    this.tvBarcode = tvBarcode;
    this.tvChangeSpecs = tvChangeSpecs;
    this.tvChangeSupplier = tvChangeSupplier;
    this.tvConfirm = tvConfirm;
    this.tvCount3 = tvCount3;
    this.tvCount7 = tvCount7;
    this.tvGoodsStock = tvGoodsStock;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSafe = tvSafe;
    this.tvSuggest = tvSuggest;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
  }

  /**
   * Return type narrowed from the View declared by ViewBinding to LinearLayout, so callers can use
   * LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root is detached and has no layout
   * params supplied by a parent.
   */
  @NonNull
  public static ActivityRestockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params for it.
    // attachToRoot stays false, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_restock_goods, parent, false);
    // A true flag with a null parent throws at addView, so callers who want attaching must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestockGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first missing view and
    // skips the lookups after it. Example: if tvConfirm is absent, the twelve views from etCount
    // through tvChangeSupplier are found and id becomes R.id.tvConfirm. The block then exits,
    // tvCount3 through tvUnit are never looked up, and the message names tvConfirm.
    missingId: {
      id = R.id.etCount;
      // The found view is assigned to the declared type, so an element of a different class at
      // this id fails with ClassCastException here rather than with the missing-view error.
      AutoSelectAllEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etInPrice;
      AutoSelectAllEditText etInPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddInPrice;
      ImageView ivAddInPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddInPrice == null) {
        break missingId;
      }

      id = R.id.ivImg;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ivSubInPrice;
      ImageView ivSubInPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSubInPrice == null) {
        break missingId;
      }

      id = R.id.ivSupplierImg;
      ImageView ivSupplierImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierImg == null) {
        break missingId;
      }

      id = R.id.linInPrice;
      LinearLayout linInPrice = ViewBindings.findChildViewById(rootView, id);
      if (linInPrice == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvChangeSpecs;
      TextView tvChangeSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpecs == null) {
        break missingId;
      }

      id = R.id.tvChangeSupplier;
      TextView tvChangeSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSupplier == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tvCount7;
      TextView tvCount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount7 == null) {
        break missingId;
      }

      id = R.id.tvGoodsStock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups passed. The root cast requires a LinearLayout
      // as the layout's top element.
      return new ActivityRestockGoodsBinding((LinearLayout) rootView, etCount, etInPrice, ivAdd,
          ivAddInPrice, ivImg, ivSub, ivSubInPrice, ivSupplierImg, linInPrice, tvBarcode,
          tvChangeSpecs, tvChangeSupplier, tvConfirm, tvCount3, tvCount7, tvGoodsStock, tvLast,
          tvName, tvPrice, tvSafe, tvSuggest, tvSupplier, tvUnit);
    }
    // getResourceName gives the package:type/entry form of id, so the thrown message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
