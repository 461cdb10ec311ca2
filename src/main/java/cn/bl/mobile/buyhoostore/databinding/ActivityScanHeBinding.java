/*
 * Binds the activity_scan_he layout: a RelativeLayout root with back and light icons, a CameraX
 * PreviewView, a plain vCenter view and a ViewfinderView. These are the same ids
 * ActivityScanBinding resolves, without the search and list views. inflate inflates without
 * attaching, optionally adds the view to parent, and calls bind. bind resolves the five children
 * in order and returns a binding only when all exist.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityScanHeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final PreviewView previewView;

  /**
   * Held as a plain View, so any widget type under this id satisfies the lookup.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanHeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLight, @NonNull PreviewView previewView, @NonNull View vCenter,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.previewView = previewView;
    this.vCenter = vCenter;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the separate addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanHeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityScanHeBinding((RelativeLayout) rootView, ivBack, ivLight, previewView,
          vCenter, viewfinderView);
    }
    // Only the first absent view is reported. If ivBack is missing, the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
