/*
 * Gives typed access to the dialog_table_dish_add layout by holding its LinearLayout root and
 * twelve descendant views in final fields. Callers get a binding from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root they already have. bind resolves each id in a fixed order and builds the binding only when
 * every view exists; otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import org.raphets.roundimageview.RoundImageView;

public final class DialogTableDishAddBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, so callers need no cast when they use it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogCart;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RoundImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogSub;

  @NonNull
  public final LinearLayout linDialogAdd;

  @NonNull
  public final RecyclerView rvDialogSpecs;

  @NonNull
  public final TextView tvDialogCart;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogSpecs;

  @NonNull
  public final TextView tvDialogTotal;

  /**
   * Private, so the views it receives have always been checked by bind first.
   */
  private DialogTableDishAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAdd,
      @NonNull ImageView ivDialogCart, @NonNull ImageView ivDialogClose,
      @NonNull RoundImageView ivDialogImg, @NonNull ImageView ivDialogSub,
      @NonNull LinearLayout linDialogAdd, @NonNull RecyclerView rvDialogSpecs,
      @NonNull TextView tvDialogCart, @NonNull TextView tvDialogCount, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogSpecs, @NonNull TextView tvDialogTotal) {
    this.rootView = rootView;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogCart = ivDialogCart;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogSub = ivDialogSub;
    this.linDialogAdd = linDialogAdd;
    this.rvDialogSpecs = rvDialogSpecs;
    this.tvDialogCart = tvDialogCart;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogName = tvDialogName;
    this.tvDialogSpecs = tvDialogSpecs;
    this.tvDialogTotal = tvDialogTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableDishAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableDishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs, while still letting a non-null parent supply its layout params.
    View root = inflater.inflate(R.layout.dialog_table_dish_add, parent, false);
    // Attaching is done by hand after inflation; this path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableDishAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.ivDialogAdd;
      // The lookup covers descendants of rootView only, and returns null if rootView is not a
      // ViewGroup.
      ImageView ivDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAdd == null) {
        break missingId;
      }

      id = R.id.ivDialogCart;
      ImageView ivDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCart == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogImg;
      // The result is assigned as RoundImageView, so the view under this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      RoundImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.ivDialogSub;
      ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSub == null) {
        break missingId;
      }

      id = R.id.linDialogAdd;
      LinearLayout linDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (linDialogAdd == null) {
        break missingId;
      }

      id = R.id.rvDialogSpecs;
      RecyclerView rvDialogSpecs = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSpecs == null) {
        break missingId;
      }

      id = R.id.tvDialogCart;
      TextView tvDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCart == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogSpecs;
      TextView tvDialogSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpecs == null) {
        break missingId;
      }

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views; the cast to
      // LinearLayout requires the inflated root to be one.
      return new DialogTableDishAddBinding((LinearLayout) rootView, ivDialogAdd, ivDialogCart,
          ivDialogClose, ivDialogImg, ivDialogSub, linDialogAdd, rvDialogSpecs, tvDialogCart,
          tvDialogCount, tvDialogName, tvDialogSpecs, tvDialogTotal);
    }
    // Because lookups run in field order, the message names the earliest absent view. For example,
    // if ivDialogSub and tvDialogTotal were both missing, it would name ivDialogSub, which is
    // checked fifth, and never tvDialogTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
