/*
 * Gives typed access to the seven child views of the activity_farm_order layout: a search field
 * plus three rows, each paired with a label. Callers inflate through either inflate method or pass
 * an existing tree to bind. bind resolves each id in order and constructs the instance only when
 * all seven are found, so every field is non-null afterwards.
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

public final class ActivityFarmOrderBinding implements ViewBinding {
  /**
   * Root of the layout. It is set from bind's cast to LinearLayout, so a tree with a different
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final LinearLayout linCustom;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ActivityFarmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull LinearLayout linCustom,
      @NonNull LinearLayout linTime, @NonNull LinearLayout linType, @NonNull TextView tvCustom,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linCustom = linCustom;
    this.linTime = linTime;
    this.linType = linType;
    this.tvCustom = tvCustom;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the same object given to bind; the fields are descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent layout params until it is attached.
   */
  @NonNull
  public static ActivityFarmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityFarmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the view from being attached twice.
    View root = inflater.inflate(R.layout.activity_farm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id, in the order below, appears in the exception. A view of the wrong
   * type under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityFarmOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linCustom;
      LinearLayout linCustom = ViewBindings.findChildViewById(rootView, id);
      if (linCustom == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ActivityFarmOrderBinding((LinearLayout) rootView, etSearch, linCustom, linTime,
          linType, tvCustom, tvTime, tvType);
    }
    // The name has the package:type/entry form, for example ending in ":id/linTime" when that row
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
