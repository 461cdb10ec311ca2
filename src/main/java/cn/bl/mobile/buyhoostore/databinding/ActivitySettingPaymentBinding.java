/*
 * Wraps the layout activity_setting_payment, whose root is a LinearLayout, and holds two
 * LinearLayouts and two TextViews as required children. Callers inflate the layout or pass an
 * existing root. Either way bind resolves all four IDs in order, then calls the private
 * constructor. If a lookup fails, bind throws naming that view's ID instead of returning a partial
 * binding.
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

public final class ActivitySettingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDinner;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private ActivitySettingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDinner, @NonNull LinearLayout linOpen, @NonNull TextView tvDinner,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.linDinner = linDinner;
    this.linOpen = linOpen;
    this.tvDinner = tvDinner;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so that the error can name it.
    int id;
    // The return inside this block is the only success exit. Code after the block runs only when a
    // break fired, with id holding the view that was missing.
    missingId: {
      id = R.id.linDinner;
      LinearLayout linDinner = ViewBindings.findChildViewById(rootView, id);
      if (linDinner == null) {
        break missingId;
      }

      id = R.id.linOpen;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.tvDinner;
      TextView tvDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvDinner == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingPaymentBinding((LinearLayout) rootView, linDinner, linOpen,
          tvDinner, tvOpen);
    }
    // Example: if tvDinner is missing, linDinner and linOpen are found and dropped, and the
    // message names R.id.tvDinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
