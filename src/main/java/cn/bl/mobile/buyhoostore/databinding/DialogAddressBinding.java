/*
 * Binds the dialog_address layout, which carries a title, cancel and confirm text views, and three
 * WheelView pickers for province, city and area. inflate builds the tree and hands it to bind.
 * bind resolves all six children in a fixed order and stops at the first absent one with an
 * exception naming it. The instance keeps the root LinearLayout privately and exposes the six
 * views as final fields.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogAddressBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged, so the binding refers to the live hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final WheelView wheelViewArea;

  @NonNull
  public final WheelView wheelViewCity;

  @NonNull
  public final WheelView wheelViewProvince;

  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle,
      @NonNull WheelView wheelViewArea, @NonNull WheelView wheelViewCity,
      @NonNull WheelView wheelViewProvince) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelViewArea = wheelViewArea;
    this.wheelViewCity = wheelViewCity;
    this.wheelViewProvince = wheelViewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; addView runs only after the view exists and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code following the block
    // can name the view that was not found.
    int id;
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

      id = R.id.wheelViewArea;
      WheelView wheelViewArea = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewArea == null) {
        break missingId;
      }

      id = R.id.wheelViewCity;
      WheelView wheelViewCity = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewCity == null) {
        break missingId;
      }

      id = R.id.wheelViewProvince;
      WheelView wheelViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewProvince == null) {
        break missingId;
      }

      return new DialogAddressBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
          tvDialogTitle, wheelViewArea, wheelViewCity, wheelViewProvince);
    }
    // Example: a layout lacking wheelViewCity breaks out with id equal to R.id.wheelViewCity, so
    // the message ends with that resource's full name, and wheelViewProvince is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
