package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/** Binding for {@code layout/dialog_cate_sort.xml}. */
public final class DialogCateSortBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvDialogCate;

  public final TextView tvDialogCancel;

  public final TextView tvDialogConfirm;

  /**
   * Typed as plain View, so any widget carrying the vDialog id satisfies the lookup.
   */
  public final View vDialog;

  private DialogCateSortBinding(LinearLayout rootView, RecyclerView rvDialogCate,
      TextView tvDialogCancel, TextView tvDialogConfirm, View vDialog) {
    this.rootView = rootView;
    this.rvDialogCate = rvDialogCate;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.vDialog = vDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogCateSortBinding inflate(LayoutInflater inflater) {
    // No parent, no attachment. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if
   *     {@code attachToParent} is true), or else simply an object that provides a set of
   *     LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} parameter. If false, {@code parent} is only used to create the correct
   *     subclass of LayoutParams for the root view in the XML.
   */
  public static DialogCateSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. This way bind receives the dialog_cate_sort root and not parent.
    View root = inflater.inflate(R.layout.dialog_cate_sort, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogCateSortBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogCateSortBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Checks run in field order. The first absent id stops the search and is the only one
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.rvDialogCate;
      RecyclerView rvDialogCate = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCate == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.vDialog;
      View vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      // Every view is non-null here. The root must be a LinearLayout or the cast throws.
      return new DialogCateSortBinding((LinearLayout) rootView, rvDialogCate, tvDialogCancel,
          tvDialogConfirm, vDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
