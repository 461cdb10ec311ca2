/*
 * Builds a typed holder for the views of the activity_applet_time layout, whose LinearLayout root
 * holds one required child, linAdd. Both inflate overloads end in bind, which looks up that child
 * and throws an exception naming it if it is absent. Otherwise bind hands the views to the private
 * constructor, so every instance holds non-null views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityAppletTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAdd;

  private ActivityAppletTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAdd) {
    this.rootView = rootView;
    this.linAdd = linAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppletTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the inflated layout rather than the parent, so
    // bind receives the LinearLayout it casts. A non-null parent here only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_applet_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linAdd;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      return new ActivityAppletTimeBinding((LinearLayout) rootView, linAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
