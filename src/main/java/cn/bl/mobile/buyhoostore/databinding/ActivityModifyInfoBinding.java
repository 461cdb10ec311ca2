/*
 * Wraps the activity_modify_info layout so callers get its LinearLayout root and three child views
 * as typed final fields instead of repeated findViewById calls. Callers get an instance through
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree that
 * already exists; bind either returns a complete binding or throws, so no field is null
 * afterwards.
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

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etRange;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvConfirm;

  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etRange, @NonNull ImageView ivClear,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etRange = etRange;
    this.ivClear = ivClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent; the parent is still passed so its layout params apply to the root, and attaching
    // is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was missing; with ivClear and tvConfirm both absent, the message reports ivClear
    // because it is checked first.
    missingId: {
      id = R.id.etRange;
      AutoSelectAllEditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((LinearLayout) rootView, etRange, ivClear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
