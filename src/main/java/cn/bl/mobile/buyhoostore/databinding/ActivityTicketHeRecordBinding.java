/*
 * Binds the activity_ticket_he_record layout, a LinearLayout root with two required text views, to
 * public final fields. inflate builds the tree, and bind finds both children or throws a
 * NullPointerException naming the first absent one.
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

public final class ActivityTicketHeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  /**
   * Private, reached only from bind once both lookups have succeeded.
   */
  private ActivityTicketHeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount0, @NonNull TextView tvCount1) {
    this.rootView = rootView;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketHeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketHeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the branch below attaches by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_he_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketHeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With tvCount0 present and tvCount1 absent, id is left at R.id.tvCount1 and the break skips
    // the return to reach the throw.
    missingId: {
      id = R.id.tvCount0;
      TextView tvCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount0 == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTicketHeRecordBinding((LinearLayout) rootView, tvCount0, tvCount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
