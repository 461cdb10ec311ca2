/*
 * Binds the activity_add_common_message layout, a LinearLayout root holding a TextInputEditText
 * and a TextView, into final fields that callers use directly. inflate hands its root to bind.
 * bind checks both IDs in turn, then either builds the object through the private constructor or
 * throws NullPointerException naming the first absent view.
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

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddCommonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAddCommonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etContent, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true the root is added below
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommonMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.etContent;
      // If the view under this ID is not a TextInputEditText, the assignment throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityAddCommonMessageBinding((LinearLayout) rootView, etContent, tvConfirm);
    }
    // With etContent present but tvConfirm missing, id is R.id.tvConfirm at this point, so that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
