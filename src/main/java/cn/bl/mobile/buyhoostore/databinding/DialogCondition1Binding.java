package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Binding for {@code layout/dialog_condition1.xml}. */
public final class DialogCondition1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDialogCancel;

  public final TextView tvDialogConfirm;

  public final TextView tvDialogTitle;

  /**
   * The view under this id must be the wheel library's WheelView or a subclass. The assignment in
   * bind throws ClassCastException otherwise.
   */
  public final WheelView wheelView;

  private DialogCondition1Binding(LinearLayout rootView, TextView tvDialogCancel,
      TextView tvDialogConfirm, TextView tvDialogTitle, WheelView wheelView) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelView = wheelView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  public static DialogCondition1Binding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped. The caller must attach
    // getRoot() itself.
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
  public static DialogCondition1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the dialog_condition1 root. A non-null parent
    // still sets its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_condition1, parent, false);
    if (attachToParent) {
      // parent is used only here. It may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@code DialogCondition1Binding}.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static DialogCondition1Binding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Lookups run in the order cancel, confirm, title, wheel. The first one not found is the one
    // named in the exception.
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The generic lookup is checked on assignment. A view of another type under this id throws
      // ClassCastException instead of a missing-view error.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new DialogCondition1Binding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
          tvDialogTitle, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
