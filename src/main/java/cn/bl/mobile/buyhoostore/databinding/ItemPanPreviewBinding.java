/*
 * Binds the item_pan_preview row, whose LinearLayout root holds two nested LinearLayouts, a
 * RecyclerView and five TextViews. inflate builds the view tree and hands it to bind, which
 * resolves each child by id and either returns a fully filled instance or throws an exception
 * naming the first id it could not find. The root is exposed twice, through getRoot and through
 * the linItem field, so anything set on linItem, such as a click listener or background, applies
 * to the whole row.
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

public final class ItemPanPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final LinearLayout linItemManage;

  @NonNull
  public final LinearLayout linItemStaff;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemCodeStaff;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameStaff;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemPanPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull LinearLayout linItemManage, @NonNull LinearLayout linItemStaff,
      @NonNull RecyclerView rvItem, @NonNull TextView tvItemCode, @NonNull TextView tvItemCodeStaff,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNameStaff) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.linItemManage = linItemManage;
    this.linItemStaff = linItemStaff;
    this.rvItem = rvItem;
    this.tvItemCode = tvItemCode;
    this.tvItemCodeStaff = tvItemCodeStaff;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
    this.tvItemNameStaff = tvItemNameStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row itself rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pan_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as linItem, so no search and no null check are needed; a root that
      // is not a LinearLayout fails here with ClassCastException before any child is searched.
      LinearLayout linItem = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first null; e.g. if linItemStaff is absent, id
      // is left at R.id.linItemStaff and the six later views are never searched.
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
      // The assignment casts whatever view carries this id, so a view of another class under
      // R.id.rvItem throws ClassCastException rather than being reported as missing.
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemCodeStaff;
      TextView tvItemCodeStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeStaff == null) {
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

      return new ItemPanPreviewBinding((LinearLayout) rootView, linItem, linItemManage, linItemStaff,
          rvItem, tvItemCode, tvItemCodeStaff, tvItemCount, tvItemName, tvItemNameStaff);
    }
    // id still holds the missing view's id from the last step before the break; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
