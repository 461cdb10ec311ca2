/*
 * Binds the activity_applet_miaos_info layout, whose root is used as a LinearLayout and which
 * exposes no child fields. bind therefore performs no id lookups and only stores the root.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityAppletMiaosInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAppletMiaosInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppletMiaosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletMiaosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_applet_miaos_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletMiaosInfoBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this explicit check stops a binding from
    // being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivityAppletMiaosInfoBinding((LinearLayout) rootView);
  }
}
