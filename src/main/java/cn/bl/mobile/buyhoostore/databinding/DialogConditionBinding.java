package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/** Binding for {@code layout/dialog_condition.xml}. */
public final class DialogConditionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. A different root in dialog_condition throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivDialogClose;

  public final RecyclerView rvDialog;

  public final TextView tvDialogTitle;

  private DialogConditionBinding(LinearLayout rootView, ImageView ivDialogClose,
      RecyclerView rvDialog, TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialog = rvDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogConditionBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a parent. Nothing is attached.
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
  public static DialogConditionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_condition, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogConditionBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogConditionBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // id is set before every lookup. After a break, it names the first view that was not found,
    // and the message below uses it.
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // ivDialogClose, rvDialog and tvDialogTitle are all non-null past the checks.
      return new DialogConditionBinding((LinearLayout) rootView, ivDialogClose, rvDialog,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
