/*
 * Binds nine views of the dialog_cart layout: an AutoSelectAllEditText, a RelativeLayout, a
 * RecyclerView and six TextViews under a LinearLayout root. inflate produces the tree, and bind
 * checks each id in field order before handing all views to the private constructor in one call.
 * Because the binding only exists when every view was found, its fields can be read without null
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * Instances come only from bind, through either inflate overload or a direct call. The constructor
 * is private and does no checking of its own.
 */
public final class DialogCartBinding implements ViewBinding {
  /**
   * getRoot returns this root; it is the view to add to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogTest;

  @NonNull
  public final RelativeLayout relDialogCart;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvDialogCartNum;

  @NonNull
  public final TextView tvDialogCash;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogCustom;

  @NonNull
  public final TextView tvDialogDel;

  @NonNull
  public final TextView tvDialogTotal;

  private DialogCartBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogTest, @NonNull RelativeLayout relDialogCart,
      @NonNull RecyclerView rvDialog, @NonNull TextView tvDialogCartNum,
      @NonNull TextView tvDialogCash, @NonNull TextView tvDialogCount,
      @NonNull TextView tvDialogCustom, @NonNull TextView tvDialogDel,
      @NonNull TextView tvDialogTotal) {
    this.rootView = rootView;
    this.etDialogTest = etDialogTest;
    this.relDialogCart = relDialogCart;
    this.rvDialog = rvDialog;
    this.tvDialogCartNum = tvDialogCartNum;
    this.tvDialogCash = tvDialogCash;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogCustom = tvDialogCustom;
    this.tvDialogDel = tvDialogDel;
    this.tvDialogTotal = tvDialogTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to a null parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // keeps it unattached. The check below then attaches it only when asked, and a true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths resolve the
    // same nine views.
    return bind(root);
  }

  @NonNull
  public static DialogCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order the fields are declared, and the first null breaks out. If
    // etDialogTest and tvDialogTotal are both absent, only etDialogTest is reported, since the
    // search stops at the first id.
    missingId: {
      id = R.id.etDialogTest;
      AutoSelectAllEditText etDialogTest = ViewBindings.findChildViewById(rootView, id);
      if (etDialogTest == null) {
        break missingId;
      }

      id = R.id.relDialogCart;
      RelativeLayout relDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (relDialogCart == null) {
        break missingId;
      }

      id = R.id.rvDialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogCartNum;
      TextView tvDialogCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCartNum == null) {
        break missingId;
      }

      id = R.id.tvDialogCash;
      TextView tvDialogCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCash == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
        break missingId;
      }

      id = R.id.tvDialogCustom;
      TextView tvDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustom == null) {
        break missingId;
      }

      id = R.id.tvDialogDel;
      TextView tvDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDel == null) {
        break missingId;
      }

      id = R.id.tvDialogTotal;
      TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotal == null) {
        break missingId;
      }

      // This line is reached only when all nine views are non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCartBinding((LinearLayout) rootView, etDialogTest, relDialogCart, rvDialog,
          tvDialogCartNum, tvDialogCash, tvDialogCount, tvDialogCustom, tvDialogDel, tvDialogTotal);
    }
    // The id left by the last assignment is turned into its full resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
