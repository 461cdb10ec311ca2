/*
 * Binds the item_sale_statistics row to typed fields for a layout, the app's
 * BetterGesturesRecyclerView and a name text view. inflate builds the layout and passes its root
 * to bind. bind uses the root itself as linItem and looks up the other two children by id,
 * returning a binding only if both exist.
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
import cn.bl.mobile.buyhoostore.view.BetterGesturesRecyclerView;

public final class ItemSaleStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final BetterGesturesRecyclerView rvItem;

  @NonNull
  public final TextView tvItemName;

  private ItemSaleStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull BetterGesturesRecyclerView rvItem, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.rvItem = rvItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast for linItem runs before any lookup, so a root of another type throws
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static ItemSaleStatisticsBinding bind(@NonNull View rootView) {
    // The root layout itself is the linItem view
    LinearLayout linItem = (LinearLayout) rootView;

    // id holds the pending lookup so the error path can name whichever of rvItem or tvItemName was
    // missing.
    int id;
    missingId: {
      id = R.id.rvItem;
      // findChildViewById searches the root's children, not the root, so the root's own id could
      // not be found this way.
      BetterGesturesRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // linItem and the root argument are the same object, so getRoot and linItem return one view.
      return new ItemSaleStatisticsBinding((LinearLayout) rootView, linItem, rvItem, tvItemName);
    }
    // Example: if rvItem is missing, the block breaks at once and tvItemName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
