/*
 * Binds the item_poi row, a LinearLayout root with two TextViews found by id. inflate builds the
 * tree and hands it to bind, which returns an instance only when both children exist and otherwise
 * throws naming the absent one.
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

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemPoi;

  private ItemPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemAddress,
      @NonNull TextView tvItemPoi) {
    this.rootView = rootView;
    this.tvItemAddress = tvItemAddress;
    this.tvItemPoi = tvItemPoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-based layout params without
    // attaching it; attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search; e.g. if tvItemAddress is missing, the break happens at
      // once with id at R.id.tvItemAddress and tvItemPoi is never searched.
      id = R.id.tvItemAddress;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tvItemPoi;
      TextView tvItemPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPoi == null) {
        break missingId;
      }

      return new ItemPoiBinding((LinearLayout) rootView, tvItemAddress, tvItemPoi);
    }
    // The failing id is converted to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
