/*
 * Wraps a layout whose top element is a single TextView, exposing it both as the root and as
 * tvItemName; callers either inflate the layout here or hand an existing view to bind, and both
 * paths end in bind.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class ItemSaleStatisticsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemName;

  private ItemSaleStatisticsTitleBinding(@NonNull TextView rootView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleStatisticsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleStatisticsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater take layout params from it yet still
    // return the inflated view rather than the parent, which bind needs; attaching then happens by
    // hand, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_statistics_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleStatisticsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemName = (TextView) rootView;

    return new ItemSaleStatisticsTitleBinding((TextView) rootView, tvItemName);
  }
}
