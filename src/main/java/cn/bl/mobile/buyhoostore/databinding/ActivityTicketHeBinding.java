/*
 * Binds the activity_ticket_he layout to public final fields; its LinearLayout root holds a
 * CameraX PreviewView, a ViewfinderView, a RecyclerView and two text views. inflate builds the
 * tree, and bind looks up the five children in order. bind creates the binding only when all are
 * present, and otherwise throws a NullPointerException that names the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityTicketHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound only; starting the camera and feeding frames to this preview is left to the code that
   * owns the binding.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * The type comes from the com.king library, and bind requires the view under this id to be that
   * class.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityTicketHeBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewView previewView, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoginOut,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.rvGoods = rvGoods;
    this.tvConfirm = tvConfirm;
    this.tvLoginOut = tvLoginOut;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a given parent contributes only layout params. Passing
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_ticket_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketHeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides the report: with both rvGoods and tvLoginOut missing, id stops at
    // R.id.rvGoods, so only rvGoods appears in the message.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityTicketHeBinding((LinearLayout) rootView, previewView, rvGoods, tvConfirm,
          tvLoginOut, viewfinderView);
    }
    // Turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
