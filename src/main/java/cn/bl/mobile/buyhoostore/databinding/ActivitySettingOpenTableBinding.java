/*
 * Wraps the layout activity_setting_open_table, whose root is a LinearLayout, and holds its single
 * required TextView, tvAdd. Both inflate overloads end in bind, which returns a binding only if
 * tvAdd is found.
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

public final class ActivitySettingOpenTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivitySettingOpenTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOpenTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOpenTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_open_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOpenTableBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, break out with its ID
    // so that the error can name it.
    int id;
    // Success returns inside the block; falling past it happens only after the break.
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingOpenTableBinding((LinearLayout) rootView, tvAdd);
    }
    // The only possible missing ID here is R.id.tvAdd, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
