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

/** Binding for {@code layout/dialog_cate.xml}. */
public final class DialogCateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvDialogCate;

  public final RecyclerView rvDialogCateChild;

  public final TextView tvDialogConfirm;

  private DialogCateBinding(LinearLayout rootView, RecyclerView rvDialogCate,
      RecyclerView rvDialogCateChild, TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.rvDialogCate = rvDialogCate;
    this.rvDialogCateChild = rvDialogCateChild;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogCateBinding inflate(LayoutInflater inflater) {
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
  public static DialogCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of parent.
    // A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_cate, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogCateBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogCateBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break, id names the first missing view. The
    // order of the checks decides which view is reported when several are missing.
    missingId: {
      id = R.id.rvDialogCate;
      RecyclerView rvDialogCate = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCate == null) {
        break missingId;
      }

      id = R.id.rvDialogCateChild;
      RecyclerView rvDialogCateChild = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCateChild == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      // Reached only when all three views were found under rootView.
      return new DialogCateBinding((LinearLayout) rootView, rvDialogCate, rvDialogCateChild,
          tvDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
