/*
 * Binds the activity_input_name layout, whose LinearLayout root must contain an
 * AutoSelectAllEditText etName and a TextView tvConfirm. Inflation through either overload ends in
 * bind. bind returns a binding only when both views are found and otherwise throws, naming the
 * first missing id.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityInputNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final TextView tvConfirm;

  private ActivityInputNameBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. attachToParent then
    // controls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etName is looked up before tvConfirm, so when both are absent the error names etName.
    missingId: {
      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, else the cast throws ClassCastException.
      return new ActivityInputNameBinding((LinearLayout) rootView, etName, tvConfirm);
    }
    // Only reached via break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
