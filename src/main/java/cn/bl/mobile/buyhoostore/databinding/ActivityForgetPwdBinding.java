/*
 * Binds the activity_forget_pwd layout: four AutoSelectAllEditText inputs and two TextViews under
 * a LinearLayout root. Inflation goes through bind, which looks the six views up in field order
 * and builds the binding only when all are present. Reading the fields or wiring their listeners
 * is left to callers.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etAccount;

  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final AutoSelectAllEditText etPwd;

  @NonNull
  public final AutoSelectAllEditText etPwd1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so every instance comes from bind with all six references verified as non-null.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etAccount, @NonNull AutoSelectAllEditText etCode,
      @NonNull AutoSelectAllEditText etPwd, @NonNull AutoSelectAllEditText etPwd1,
      @NonNull TextView tvCode, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // Attaching with a null parent throws a NullPointerException, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.etAccount;
      // Each input is cast to AutoSelectAllEditText on assignment. A plain EditText under any of
      // these ids throws a ClassCastException rather than the missing-view error.
      AutoSelectAllEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AutoSelectAllEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // etPwd1 has its own id, separate from etPwd, so both must exist in the layout.
      id = R.id.etPwd1;
      AutoSelectAllEditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      // For example, if etCode is missing, the block breaks before this lookup and the exception
      // names etCode, so tvCode is never checked.
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must still be a LinearLayout for the
      // cast to pass.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etAccount, etCode, etPwd, etPwd1,
          tvCode, tvConfirm);
    }
    // The failing id is resolved to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
