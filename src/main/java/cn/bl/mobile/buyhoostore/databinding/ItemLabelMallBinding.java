/*
 * Binds item_label_mall, a layout that is a single TextView: bind casts the root and stores it
 * twice, as rootView and as tvItemName, so both fields always refer to the same view.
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

public final class ItemLabelMallBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvItemName;

  private ItemLabelMallBinding(TextView rootView, TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelMallBinding bind(@NonNull View rootView) {
    // No child lookups are needed here, so the null check is the only guard. A non-null root that
    // is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemName = (TextView) rootView;

    return new ItemLabelMallBinding((TextView) rootView, tvItemName);
  }
}
