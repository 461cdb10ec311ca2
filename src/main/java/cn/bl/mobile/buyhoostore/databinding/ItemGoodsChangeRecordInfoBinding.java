/*
 * Inflates or binds the item_goods_change_record_info layout and holds its root LinearLayout,
 * which is also exposed as linItem, along with three TextViews. The inflate overloads delegate to
 * bind. bind casts the root for linItem, finds tvItemCountAfter, tvItemCountBefore and tvItemName
 * by id, and builds the instance through the private constructor only when all three exist.
 * getRoot and linItem return the same object.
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

public final class ItemGoodsChangeRecordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCountAfter;

  @NonNull
  public final TextView tvItemCountBefore;

  @NonNull
  public final TextView tvItemName;

  private ItemGoodsChangeRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItem, @NonNull TextView tvItemCountAfter,
      @NonNull TextView tvItemCountBefore, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemCountAfter = tvItemCountAfter;
    this.tvItemCountBefore = tvItemCountBefore;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsChangeRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsChangeRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the item root instead of the parent while
    // still taking layout params from the parent. The manual addView then attaches the root only
    // on request, and that request requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_change_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsChangeRecordInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // linItem is the root itself. findChildViewById only searches children, so this id would not
      // be found by lookup; the cast takes it directly, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout linItem = (LinearLayout) rootView;

      // Lookups run in the order after, before, then name; the first one that returns null ends
      // the block with its id, and the rest are not tried.
      id = R.id.tvItemCountAfter;
      TextView tvItemCountAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountAfter == null) {
        break missingId;
      }

      id = R.id.tvItemCountBefore;
      TextView tvItemCountBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountBefore == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView for getRoot and once as linItem.
      return new ItemGoodsChangeRecordInfoBinding((LinearLayout) rootView, linItem, tvItemCountAfter,
          tvItemCountBefore, tvItemName);
    }
    // Reached only through a break, so id is always the id of a view that was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
