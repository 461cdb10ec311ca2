/*
 * Binds the activity_supplier_goods layout to its LinearLayout root and two TextViews, tvType0 and
 * tvType1. inflate creates the tree and passes it to bind, which finds both text views by ID,
 * tvType0 first, and constructs the instance; getRoot returns the root. A missing view ends in
 * NullPointerException naming its ID.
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

public final class ActivitySupplierGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  /**
   * Private; bind is the only caller, so instances never hold null views.
   */
  private ActivitySupplierGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType0,
      @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate, so this call returns the
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_supplier_goods, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If tvType0 is absent, the break happens with id still at R.id.tvType0, and tvType1 is never
    // checked.
    missingId: {
      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      // Both views have been found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivitySupplierGoodsBinding((LinearLayout) rootView, tvType0, tvType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
