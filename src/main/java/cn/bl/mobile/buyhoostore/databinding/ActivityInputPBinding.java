/*
 * Binds the activity_input_p layout: a LinearLayout root with an AutoSelectAllEditText etMobile
 * and a TextView tvConfirm. The inflate overloads build the tree and pass its root to bind. bind
 * resolves both children and fails fast with a NullPointerException if either is absent.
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

public final class ActivityInputPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final TextView tvConfirm;

  private ActivityInputPBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etMobile, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value the layout root that bind expects. The
    // optional addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_input_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If etMobile resolves but tvConfirm does not, id has already moved to R.id.tvConfirm when the
    // break fires, and that is the name reported.
    missingId: {
      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root.
      return new ActivityInputPBinding((LinearLayout) rootView, etMobile, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
