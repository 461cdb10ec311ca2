/*
 * Holds the two LinearLayout children of the activity_stock layout, linStock0 and linStock1,
 * together with its root LinearLayout. inflate builds the tree and passes it to bind. bind finds
 * both ids in order and either constructs the binding or throws a NullPointerException naming the
 * first id that is absent.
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

@SuppressWarnings("unchecked")
public final class ActivityStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStock0;

  @NonNull
  public final LinearLayout linStock1;

  private ActivityStockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linStock0,
      @NonNull LinearLayout linStock1) {
    this.rootView = rootView;
    this.linStock0 = linStock0;
    this.linStock1 = linStock1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout root, not parent, reaches bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If linStock0 is missing, the search stops there, so the error names it even when linStock1
    // is also absent.
    missingId: {
      id = R.id.linStock0;
      LinearLayout linStock0 = ViewBindings.findChildViewById(rootView, id);
      if (linStock0 == null) {
        break missingId;
      }

      id = R.id.linStock1;
      LinearLayout linStock1 = ViewBindings.findChildViewById(rootView, id);
      if (linStock1 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityStockBinding((LinearLayout) rootView, linStock0, linStock1);
    }
    // The id left by the break is turned into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
