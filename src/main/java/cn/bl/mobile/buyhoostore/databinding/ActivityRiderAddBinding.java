/*
 * Binds the activity_rider_add layout: inflate builds the tree, bind resolves etMobile, etName and
 * tvConfirm in that order, and the holder exposes them as public final fields over a LinearLayout
 * root. The two input fields are typed as AutoSelectAllEditText, so the layout must declare that
 * class for those ids or the assignment in bind fails with ClassCastException.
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

@SuppressWarnings("ALL")
public final class ActivityRiderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final TextView tvConfirm;

  private ActivityRiderAddBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etMobile, @NonNull AutoSelectAllEditText etName,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked, so a null parent is only allowed with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_rider_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiderAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: with etMobile present and etName absent, the break leaves id at R.id.etName,
    // and the message names that id even if tvConfirm is missing too.
    missingId: {
      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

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

      return new ActivityRiderAddBinding((LinearLayout) rootView, etMobile, etName, tvConfirm);
    }
    // Reached only through a break; the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
