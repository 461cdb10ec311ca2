/*
 * Binds the activity_credit_sign layout: a SignatureView from the app's view package plus the
 * tvAgain and tvConfirm text views. bind looks up the three ids in that order and returns an
 * instance only when all of them exist. Otherwise it throws with the name of the first missing id.
 * inflate builds the tree first and then delegates to bind.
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
import cn.bl.mobile.buyhoostore.view.SignatureView;

public final class ActivityCreditSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The signatureView id must resolve to a SignatureView or a subclass of it; any other widget
   * under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ActivityCreditSignBinding(@NonNull LinearLayout rootView,
      @NonNull SignatureView signatureView, @NonNull TextView tvAgain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_sign, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditSignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup exits with id set to that view's id. For example, if signatureView is
    // found but tvAgain is not, tvConfirm is never searched, and the message names tvAgain.
    missingId: {
      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all three views are found, so a wrong root type
      // gives ClassCastException rather than a missing-view error.
      return new ActivityCreditSignBinding((LinearLayout) rootView, signatureView, tvAgain,
          tvConfirm);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
