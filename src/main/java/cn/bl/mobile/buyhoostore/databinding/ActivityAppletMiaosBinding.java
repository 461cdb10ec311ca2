/*
 * Wraps the activity_applet_miaos layout, whose LinearLayout root must contain a single required
 * child, linAdd. Inflating through either overload ends in bind, which returns a binding only if
 * that child is found and otherwise throws naming it.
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

public final class ActivityAppletMiaosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, found by id in bind.
   */
  @NonNull
  public final LinearLayout linAdd;

  private ActivityAppletMiaosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAdd) {
    this.rootView = rootView;
    this.linAdd = linAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppletMiaosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppletMiaosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only sets LayoutParams. A true attachToParent then adds the view and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_applet_miaos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppletMiaosBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever report linAdd.
    missingId: {
      id = R.id.linAdd;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityAppletMiaosBinding((LinearLayout) rootView, linAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
