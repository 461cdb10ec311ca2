/*
 * Holds typed references to the views of the item_churu_tab layout. Both inflate overloads build
 * the layout and pass its root to bind, which can also be called on its own for a view that is
 * already inflated. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent. A returned instance therefore always has every field filled.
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

public final class ItemChuruTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final BetterGesturesRecyclerView rvItem;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemName;

  private ItemChuruTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull BetterGesturesRecyclerView rvItem, @NonNull TextView tvItemBarcode,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.rvItem = rvItem;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChuruTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuruTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the parent supply layout params. The
    // add then happens by hand only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_churu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuruTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.rvItem;
      BetterGesturesRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvItemBarcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemChuruTabBinding((LinearLayout) rootView, linItem, rvItem, tvItemBarcode,
          tvItemName);
    }
    // id still holds the lookup that failed. For example, if linItem and rvItem are found but
    // tvItemBarcode is not, the message gives the full resource name of tvItemBarcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
