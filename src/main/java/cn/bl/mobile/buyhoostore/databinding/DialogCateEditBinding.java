package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/** Binding for {@code layout/dialog_cate_edit.xml}. */
public final class DialogCateEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The four TextViews are all required. bind returns nothing partial.
   */
  public final TextView tvDialogAdd;

  public final TextView tvDialogCancel;

  public final TextView tvDialogDel;

  public final TextView tvDialogRename;

  private DialogCateEditBinding(LinearLayout rootView, TextView tvDialogAdd, TextView tvDialogCancel,
      TextView tvDialogDel, TextView tvDialogRename) {
    this.rootView = rootView;
    this.tvDialogAdd = tvDialogAdd;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogDel = tvDialogDel;
    this.tvDialogRename = tvDialogRename;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogCateEditBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the XML root are dropped.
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
  public static DialogCateEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind expects. Passing
    // parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cate_edit, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so a null parent is allowed when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogCateEditBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogCateEditBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // id is reassigned before every lookup. A break then leaves the id of the view that was not
    // found, and the message below names it.
    missingId: {
      id = R.id.tvDialogAdd;
      TextView tvDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAdd == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogDel;
      TextView tvDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDel == null) {
        break missingId;
      }

      id = R.id.tvDialogRename;
      TextView tvDialogRename = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRename == null) {
        break missingId;
      }

      // The cast assumes dialog_cate_edit has a LinearLayout root. Otherwise this throws
      // ClassCastException, not the NullPointerException below.
      return new DialogCateEditBinding((LinearLayout) rootView, tvDialogAdd, tvDialogCancel,
          tvDialogDel, tvDialogRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
