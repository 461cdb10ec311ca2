/*
 * Binds the views of the activity_shift_change layout: three LinearLayout containers and three
 * TextViews under a LinearLayout root. Both inflate methods funnel into bind. bind resolves the
 * six IDs in a fixed order and stops at the first one missing. An instance exists only when every
 * view was found, so its fields can be used without null checks.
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

public final class ActivityShiftChangeBinding implements ViewBinding {
  /**
   * The layout root passed to bind; getRoot hands out this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout linStaff;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTime;

  private ActivityShiftChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linShop, @NonNull LinearLayout linStaff,
      @NonNull LinearLayout linTime, @NonNull TextView tvShopName,
      @NonNull TextView tvStaffName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linShop = linShop;
    this.linStaff = linStaff;
    this.linTime = linTime;
    this.tvShopName = tvShopName;
    this.tvStaffName = tvStaffName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes inflate return the root instead of the parent, which
    // is what bind needs. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_shift_change, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.linShop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.linStaff;
      LinearLayout linStaff = ViewBindings.findChildViewById(rootView, id);
      if (linStaff == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityShiftChangeBinding((LinearLayout) rootView, linShop, linStaff, linTime,
          tvShopName, tvStaffName, tvTime);
    }
    // Only the first missing view is reported. For example, if linShop and linStaff resolve but
    // linTime does not, the message names linTime even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
