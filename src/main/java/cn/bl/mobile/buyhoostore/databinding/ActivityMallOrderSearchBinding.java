/*
 * Binds the activity_mall_order_search layout to an object holding its root LinearLayout, the
 * search field and the scan icon. inflate inflates the layout, attaches it to parent only when
 * asked, and hands the root to bind. bind looks up etSearch and then ivScan, and throws naming the
 * first of them that is missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityMallOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivScan;

  private ActivityMallOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent. parent must
    // be non-null when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_mall_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // etSearch has the app's AutoSelectAllEditText type, so the layout must declare that class
      // at this id, or the assignment throws a ClassCastException.
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMallOrderSearchBinding((LinearLayout) rootView, etSearch, ivScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
