/*
 * Wraps an inflated dialog_table_cart layout in one object whose final fields hold its
 * LinearLayout root and ten descendant views, so callers reach them without repeated id lookups.
 * Both inflate overloads lead into bind, which resolves every required id under the root and
 * either builds the binding or throws with the name of the first id it could not find. The
 * constructor is private and takes views that are already resolved, so a binding can only come
 * from these static factories.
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

public final class DialogTableCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linDialogGoods;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView rvDialogGoods;

  @NonNull
  public final RecyclerView rvDialogGoodsFinish;

  @NonNull
  public final TextView tvDialogClear;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogTotal;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the annotated
   * fields is ever null.
   */
  private DialogTableCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout linDialogGoods, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView rvDialogGoods, @NonNull RecyclerView rvDialogGoodsFinish,
      @NonNull TextView tvDialogClear, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogCount, @NonNull TextView tvDialogTotal, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.linDialogGoods = linDialogGoods;
    this.linEmpty = linEmpty;
    this.rvDialogGoods = rvDialogGoods;
    this.rvDialogGoodsFinish = rvDialogGoodsFinish;
    this.tvDialogClear = tvDialogClear;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogTotal = tvDialogTotal;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can build layout params
    // for the root from it. Attaching happens separately below so that bind always receives the
    // layout's own root; inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.dialog_table_cart, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds that view's id; the return at its end is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.ivEmpty;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with this id but a different
      // class throws ClassCastException instead of arriving here as null.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linDialogGoods;
      LinearLayout linDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (linDialogGoods == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.rvDialogGoods;
      RecyclerView rvDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGoods == null) {
        break missingId;
      }

      id = R.id.rvDialogGoodsFinish;
      RecyclerView rvDialogGoodsFinish = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGoodsFinish == null) {
        break missingId;
      }

      id = R.id.tvDialogClear;
      TextView tvDialogClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClear == null) {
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

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTableCartBinding((LinearLayout) rootView, ivEmpty, linDialogGoods, linEmpty,
          rvDialogGoods, rvDialogGoodsFinish, tvDialogClear, tvDialogConfirm, tvDialogCount,
          tvDialogTotal, tvEmpty);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    // Only the first gap is reported: if ivEmpty and tvEmpty were both absent, id would still hold
    // R.id.ivEmpty because the block is left at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
