/*
 * Binds the views of the dialog_date_start_end layout to typed final fields, so callers reach each
 * one without looking it up again. Both inflate overloads create the layout and pass its root to
 * bind. bind finds every required child by id, fails on the first absent one, and otherwise builds
 * the single instance through the private constructor. The root must be a LinearLayout, and the
 * constructor sets every field exactly once.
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
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

public final class DialogDateStartEndBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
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
   * Found by id under the root like the other children; if the view carrying this id is not a
   * DateTimeWheelLayout, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final DateTimeWheelLayout wheelLayout;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private DialogDateStartEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDialogDateEnd, @NonNull LinearLayout linDialogDateStart,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogDateEnd, @NonNull TextView tvDialogDateStart,
      @NonNull View vDialogDateEnd, @NonNull View vDialogDateStart,
      @NonNull DateTimeWheelLayout wheelLayout) {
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
  public static DialogDateStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so false is passed here. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateStartEndBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding that lookup's id;
    // finishing the block means returning, so the throw is skipped.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this sequence is reported.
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
      DateTimeWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises a ClassCastException here, after all lookups have passed.
      return new DialogDateStartEndBinding((LinearLayout) rootView, linDialogDateEnd,
          linDialogDateStart, tvDialogCancel, tvDialogConfirm, tvDialogDateEnd, tvDialogDateStart,
          vDialogDateEnd, vDialogDateStart, wheelLayout);
    }
    // Example: if tvDialogConfirm is absent but the four views before it are found, id is
    // R.id.tvDialogConfirm, and the message ends with that resource's full name, whose entry part
    // is tvDialogConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
