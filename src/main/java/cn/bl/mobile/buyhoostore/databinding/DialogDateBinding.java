package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

/** Binding for {@code layout/dialog_date.xml}. */
public final class DialogDateBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it to that type.
   */
  private final LinearLayout rootView;

  public final TextView tvDialogCancel;

  public final TextView tvDialogConfirm;

  /**
   * A DateTimeWheelLayout from the app's pickerview package. The view under wheelLayout must be
   * that class or a subclass.
   */
  public final DateTimeWheelLayout wheelLayout;

  private DialogDateBinding(LinearLayout rootView, TextView tvDialogCancel,
      TextView tvDialogConfirm, DateTimeWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.wheelLayout = wheelLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogDateBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped and the view is left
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
  public static DialogDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the dialog_date root. parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogDateBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogDateBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each lookup first records its id. A break leaves the id of the first missing view for the
    // exception message.
    missingId: {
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

      id = R.id.wheelLayout;
      // The assignment checks the type. Another widget under this id throws ClassCastException.
      DateTimeWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
          wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
