/*
 * Holds the views of the item_he_auth layout, one ImageView and six TextViews under a LinearLayout
 * root, as final fields. Inflation and binding are split. inflate creates the tree, optionally
 * adds it to a parent, then passes it to bind, which can also be called on its own with an already
 * inflated root. bind checks each child in turn and fails fast on the first ID it cannot find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemHeAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container or hand to a view holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOperation;

  @NonNull
  public final TextView tvItemShop;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Fields are assigned once and never changed, so a binding can be kept alongside its root for
   * reuse.
   */
  private ItemHeAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMore,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOperation, @NonNull TextView tvItemShop, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemOperation = tvItemOperation;
    this.tvItemShop = tvItemShop;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item_he_auth root itself. Passing true here
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_he_auth, parent, false);
    if (attachToParent) {
      // Runs only when requested; parent is @Nullable, so a caller asking to attach must still
      // pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which name an error reports. With ivItemMore and tvItemContent
    // present but tvItemName absent, id holds tvItemName's ID when the break happens.
    missingId: {
      id = R.id.ivItemMore;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOperation;
      TextView tvItemOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOperation == null) {
        break missingId;
      }

      id = R.id.tvItemShop;
      TextView tvItemShop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShop == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root's type is unchecked until this cast; a root of another class throws
      // ClassCastException.
      return new ItemHeAuthBinding((LinearLayout) rootView, ivItemMore, tvItemContent, tvItemName,
          tvItemOperation, tvItemShop, tvItemStatus, tvItemTime);
    }
    // getResourceName gives the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
