/*
 * Binds the activity_sb_settlement layout, exposing its RecyclerView and submit text view
 * alongside the LinearLayout root. inflate inflates without attaching, optionally adds the view to
 * parent, and hands it to bind. bind fetches both children in order and constructs the binding
 * only when neither is missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivitySbSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sbSettlementRecyclerView;

  @NonNull
  public final TextView sbSettlementSubmit;

  private ActivitySbSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sbSettlementRecyclerView, @NonNull TextView sbSettlementSubmit) {
    this.rootView = rootView;
    this.sbSettlementRecyclerView = sbSettlementRecyclerView;
    this.sbSettlementSubmit = sbSettlementSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the later addView attaches the view and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sb_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbSettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sbSettlementRecyclerView;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      RecyclerView sbSettlementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sbSettlementRecyclerView == null) {
        break missingId;
      }

      id = R.id.sbSettlementSubmit;
      TextView sbSettlementSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettlementSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySbSettlementBinding((LinearLayout) rootView, sbSettlementRecyclerView,
          sbSettlementSubmit);
    }
    // If the list is found but the submit view is not, id still equals R.id.sbSettlementSubmit
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
