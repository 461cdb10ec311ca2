/*
 * Wraps the dialog_activity layout, a LinearLayout root holding two ImageViews, iv_activity and
 * iv_activity_cancel. Callers get a binding from inflate or bind and then reach both images
 * through the public final fields, while getRoot returns the view to place on screen.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivActivityCancel;

  private DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity,
      @NonNull ImageView ivActivityCancel) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivActivityCancel = ivActivityCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation, the same as calling the three-argument form with a null
   * parent and attachToParent false.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_activity before iv_activity_cancel. Whichever lookup first returns null decides the
   * resource name in the exception, and the cancel image is not looked up at all when the first
   * one is absent.
   */
  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_activity_cancel;
      ImageView ivActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCancel == null) {
        break missingId;
      }

      return new DialogActivityBinding((LinearLayout) rootView, ivActivity, ivActivityCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
