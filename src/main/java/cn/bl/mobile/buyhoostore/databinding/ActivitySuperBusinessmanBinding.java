/*
 * Binds the activity_super_businessman layout to its root LinearLayout and two child
 * LinearLayouts, llSbDelegateOrder and llSbLookStatus. inflate builds the tree from that layout
 * and passes it to bind, which finds both children by ID and constructs the instance; getRoot
 * returns the root. On a missing view, bind throws NullPointerException naming the first absent
 * ID, checking ll_sb_delegate_order before ll_sb_look_status.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivitySuperBusinessmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSbDelegateOrder;

  @NonNull
  public final LinearLayout llSbLookStatus;

  /**
   * Private; bind is its only caller and passes it only views that were found.
   */
  private ActivitySuperBusinessmanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSbDelegateOrder, @NonNull LinearLayout llSbLookStatus) {
    this.rootView = rootView;
    this.llSbDelegateOrder = llSbDelegateOrder;
    this.llSbLookStatus = llSbLookStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperBusinessmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperBusinessmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root, which bind then
    // searches and casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_super_businessman, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent fails here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperBusinessmanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_sb_delegate_order;
      LinearLayout llSbDelegateOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSbDelegateOrder == null) {
        break missingId;
      }

      id = R.id.ll_sb_look_status;
      LinearLayout llSbLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSbLookStatus == null) {
        break missingId;
      }

      // Both lookups have passed by this point. The cast to LinearLayout throws ClassCastException
      // if the layout's root is some other view type.
      return new ActivitySuperBusinessmanBinding((LinearLayout) rootView, llSbDelegateOrder,
          llSbLookStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
