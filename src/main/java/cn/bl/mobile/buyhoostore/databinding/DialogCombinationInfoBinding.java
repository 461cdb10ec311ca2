package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/** Binding for {@code layout/dialog_combination_info.xml}. */
public final class DialogCombinationInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. Any other root type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivDialogClose;

  public final RecyclerView rvDialog;

  private DialogCombinationInfoBinding(LinearLayout rootView, ImageView ivDialogClose,
      RecyclerView rvDialog) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialog = rvDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogCombinationInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflater drops the layout_* attributes of the root. The view is left
    // unattached.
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
  public static DialogCombinationInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the dialog_combination_info root, not
    // parent. parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_combination_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogCombinationInfoBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogCombinationInfoBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // id is updated before each search. A break leaves the id of the first missing view for the
    // message.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      // Both ivDialogClose and rvDialog are non-null here.
      return new DialogCombinationInfoBinding((LinearLayout) rootView, ivDialogClose, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
