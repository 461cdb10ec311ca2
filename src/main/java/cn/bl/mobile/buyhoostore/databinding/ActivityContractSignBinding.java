/*
 * Binds the activity_contract_sign layout: a LinearLayout root with ivRefresh, a SignatureView,
 * tvConfirm and tvPreview. The inflate overloads create the view tree and delegate to bind. bind
 * searches the four ids in a fixed order, stops at the first missing one and throws a
 * NullPointerException with its resource name, so a returned binding holds no null view. The
 * fields are final and public, set once by the private constructor, and getRoot hands back the
 * same root that was bound.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SignatureView;

public final class ActivityContractSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as SignatureView, so a view of another class under this id fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreview;

  private ActivityContractSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull SignatureView signatureView, @NonNull TextView tvConfirm,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.signatureView = signatureView;
    this.tvConfirm = tvConfirm;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects; attaching, if
    // requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, matching the type getRoot returns.
      return new ActivityContractSignBinding((LinearLayout) rootView, ivRefresh, signatureView,
          tvConfirm, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
