/*
 * Wraps the layout activity_setting_dinner, whose root is a LinearLayout, and holds two ImageViews
 * and a TextView as required children. Inflation and binding both go through bind, which builds
 * the object only after all three IDs resolve and otherwise throws naming the first missing one.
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

public final class ActivitySettingDinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck0;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivitySettingDinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck0, @NonNull ImageView ivCheck1, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCheck0 = ivCheck0;
    this.ivCheck1 = ivCheck1;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own root, which bind
    // needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_dinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDinnerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so that the error can name it.
    int id;
    // Success returns inside the block; reaching the code after it means a break fired, with id
    // still set to the missing view.
    missingId: {
      id = R.id.ivCheck0;
      ImageView ivCheck0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck0 == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingDinnerBinding((LinearLayout) rootView, ivCheck0, ivCheck1,
          tvConfirm);
    }
    // Example: if ivCheck1 is missing, ivCheck0 is found but discarded, and the message names
    // R.id.ivCheck1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
