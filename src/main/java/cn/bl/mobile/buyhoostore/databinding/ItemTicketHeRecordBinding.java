/*
 * Binds the item_ticket_he_record layout, a LinearLayout root with two TextViews, tvItemNo and
 * tvItemTime. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves both ids and returns the binding, or throws a NullPointerException with the name
 * of the first id not found.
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

public final class ItemTicketHeRecordBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemTime;

  private ItemTicketHeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemNo = tvItemNo;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the root view, not the parent. A parent still
    // lends its layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_he_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tvItemNo;
      // Checked first, so if both views are missing the error names tvItemNo.
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a bound view of another class throws ClassCastException
      // here.
      return new ItemTicketHeRecordBinding((LinearLayout) rootView, tvItemNo, tvItemTime);
    }
    // Builds the message from the resource name of the id that failed, for example
    // package:id/tvItemTime when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
