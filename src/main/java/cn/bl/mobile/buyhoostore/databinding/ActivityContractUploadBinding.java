/*
 * Ties the activity_contract_upload layout to typed references: a RecyclerView rvPdf and the
 * TextViews tvConfirm and tvTips, under a LinearLayout root. Both inflate overloads inflate the
 * layout and end in bind, which resolves each id in order and returns a binding only when all
 * three exist; a missing view raises a NullPointerException naming its id.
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

public final class ActivityContractUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private ActivityContractUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPdf, @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvPdf = rvPdf;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the root pick up layout params while false keeps the returned view
    // the layout's root; attaching is done on the next line only on request.
    View root = inflater.inflate(R.layout.activity_contract_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If rvPdf is missing the search ends at once, so tvConfirm and tvTips are not looked up and
    // the message names rvPdf.
    missingId: {
      id = R.id.rvPdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityContractUploadBinding((LinearLayout) rootView, rvPdf, tvConfirm, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
