/*
 * Gives typed access to the item_pan_goods_record layout: a LinearLayout root holding two
 * LinearLayout sections, a RecyclerView, three TextViews and one plain View. Inflation through
 * either inflate overload ends in bind. bind resolves the seven children by id one after another
 * and constructs the binding only when every one is present. A missing child aborts with a
 * NullPointerException naming it.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemPanGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItemManage;

  @NonNull
  public final LinearLayout linItemStaff;

  /**
   * Held as found; nothing here configures the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameStaff;

  /**
   * Typed only as View, so any view class under that id satisfies bind's lookup.
   */
  @NonNull
  public final View vItem;

  private ItemPanGoodsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItemManage, @NonNull LinearLayout linItemStaff,
      @NonNull RecyclerView rvItem, @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNameStaff, @NonNull View vItem) {
    this.rootView = rootView;
    this.linItemManage = linItemManage;
    this.linItemStaff = linItemStaff;
    this.rvItem = rvItem;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemNameStaff = tvItemNameStaff;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is what reaches bind, because the inflater is never asked to
    // attach. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pan_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanGoodsRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup. If linItemStaff is missing, the block is left right
      // after that lookup with id equal to R.id.linItemStaff.
      id = R.id.linItemManage;
      LinearLayout linItemManage = ViewBindings.findChildViewById(rootView, id);
      if (linItemManage == null) {
        break missingId;
      }

      id = R.id.linItemStaff;
      LinearLayout linItemStaff = ViewBindings.findChildViewById(rootView, id);
      if (linItemStaff == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNameStaff;
      TextView tvItemNameStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameStaff == null) {
        break missingId;
      }

      id = R.id.vItem;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned views. The root cast requires a LinearLayout.
      return new ItemPanGoodsRecordBinding((LinearLayout) rootView, linItemManage, linItemStaff,
          rvItem, tvItemCount, tvItemName, tvItemNameStaff, vItem);
    }
    // Resolves the id left from the last lookup into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
