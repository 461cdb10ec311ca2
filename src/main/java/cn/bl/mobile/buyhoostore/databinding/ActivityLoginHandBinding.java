/*
 * Gives typed access to the activity_login_hand layout: the root as content, two input fields, the
 * eye icon, tvLogin and vPwd. Both inflate overloads end in bind, which takes content from the
 * root itself, finds the other five views by ID in order, and either builds the binding or throws
 * naming the first ID not found.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityLoginHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AutoSelectAllEditText etAccount;

  @NonNull
  public final AutoSelectAllEditText etPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View vPwd;

  private ActivityLoginHandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AutoSelectAllEditText etAccount, @NonNull AutoSelectAllEditText etPwd,
      @NonNull ImageView ivEye, @NonNull TextView tvLogin, @NonNull View vPwd) {
    this.rootView = rootView;
    this.content = content;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.tvLogin = tvLogin;
    this.vPwd = vPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, when asked, adds the root to parent afterwards; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_login_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. content and getRoot() then return the same
      // object.
      LinearLayout content = (LinearLayout) rootView;

      // The order of checks decides which ID a failure names: etAccount is checked first and vPwd
      // last.
      id = R.id.etAccount;
      AutoSelectAllEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AutoSelectAllEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vPwd;
      View vPwd = ViewBindings.findChildViewById(rootView, id);
      if (vPwd == null) {
        break missingId;
      }

      return new ActivityLoginHandBinding((LinearLayout) rootView, content, etAccount, etPwd, ivEye,
          tvLogin, vPwd);
    }
    // Runs only after a break; id still holds the failed lookup's ID, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
