/*
 * Binds the views of the dialog_datime_start_end layout, which has the same ids as the start and
 * end date dialog but holds a DatimeWheelLayout. An inflate overload creates the layout and hands
 * its root to bind. bind checks each required child in turn and throws on the first one missing.
 * On success it returns one instance whose final fields all refer to views under that root.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.DatimeWheelLayout;

public final class DialogDatimeStartEndBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDialogDateEnd;

  @NonNull
  public final LinearLayout linDialogDateStart;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogDateEnd;

  @NonNull
  public final TextView tvDialogDateStart;

  @NonNull
  public final View vDialogDateEnd;

  @NonNull
  public final View vDialogDateStart;

  /**
   * The assignment in bind infers this type from the field, so a view with id wheelLayout of
   * another class fails with a ClassCastException instead of a null result.
   */
  @NonNull
  public final DatimeWheelLayout wheelLayout;

  /**
   * Only bind calls this, after proving every argument non-null, so the NonNull marks hold for all
   * fields.
   */
  private DialogDatimeStartEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDialogDateEnd, @NonNull LinearLayout linDialogDateStart,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogDateEnd, @NonNull TextView tvDialogDateStart,
      @NonNull View vDialogDateEnd, @NonNull View vDialogDateStart,
      @NonNull DatimeWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.linDialogDateEnd = linDialogDateEnd;
    this.linDialogDateStart = linDialogDateStart;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogDateEnd = tvDialogDateEnd;
    this.tvDialogDateStart = tvDialogDateStart;
    this.vDialogDateEnd = vDialogDateEnd;
    this.vDialogDateStart = vDialogDateStart;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatimeStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatimeStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater; a null parent with
    // attachToParent true makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_datime_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatimeStartEndBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a break leaves the block it names exactly the view
    // that was not found.
    missingId: {
      // The order of these checks decides which id is reported when more than one view is absent.
      id = R.id.linDialogDateEnd;
      LinearLayout linDialogDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (linDialogDateEnd == null) {
        break missingId;
      }

      id = R.id.linDialogDateStart;
      LinearLayout linDialogDateStart = ViewBindings.findChildViewById(rootView, id);
      if (linDialogDateStart == null) {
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

      id = R.id.tvDialogDateEnd;
      TextView tvDialogDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDialogDateStart;
      TextView tvDialogDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDateStart == null) {
        break missingId;
      }

      id = R.id.vDialogDateEnd;
      View vDialogDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDialogDateEnd == null) {
        break missingId;
      }

      id = R.id.vDialogDateStart;
      View vDialogDateStart = ViewBindings.findChildViewById(rootView, id);
      if (vDialogDateStart == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      DatimeWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws a ClassCastException
      // even though every child was found.
      return new DialogDatimeStartEndBinding((LinearLayout) rootView, linDialogDateEnd,
          linDialogDateStart, tvDialogCancel, tvDialogConfirm, tvDialogDateEnd, tvDialogDateStart,
          vDialogDateEnd, vDialogDateStart, wheelLayout);
    }
    // Example: if only wheelLayout is absent, all eight earlier lookups pass, id ends as
    // R.id.wheelLayout, and the message reports that resource's full name, whose entry part is
    // wheelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
