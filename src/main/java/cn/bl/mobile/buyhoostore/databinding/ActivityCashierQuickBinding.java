/*
 * Inflates activity_cashier_quick, or wraps a tree already inflated from it, and keeps the
 * LinearLayout root plus nine child views, including a CameraX PreviewView, a ViewfinderView, a
 * NumberKeyBoardView, a ScannerEditText and a RecyclerView. Views are only found and stored;
 * nothing here starts a camera, sets an adapter or attaches listeners. bind checks every id in
 * field order before the private constructor runs, and throws on the first one absent.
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
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityCashierQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerEditText etTest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NumberKeyBoardView keyboardView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Called only by bind with all nine views already resolved; three ImageView parameters sit side
   * by side, so their order must stay in step with bind's constructor call.
   */
  private ActivityCashierQuickBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerEditText etTest, @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivSetting, @NonNull NumberKeyBoardView keyboardView,
      @NonNull PreviewView previewView, @NonNull RecyclerView rvMoney, @NonNull TextView tvMoney,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivSetting = ivSetting;
    this.keyboardView = keyboardView;
    this.previewView = previewView;
    this.rvMoney = rvMoney;
    this.tvMoney = tvMoney;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so it returns the layout root that bind casts;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_cashier_quick, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierQuickBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the break exits with id naming the first view
    // not found; a layout without previewView, for instance, fails after five successful lookups
    // and reports previewView.
    missingId: {
      id = R.id.etTest;
      ScannerEditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      NumberKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top-level view is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCashierQuickBinding((LinearLayout) rootView, etTest, ivBack, ivFlashlight,
          ivSetting, keyboardView, previewView, rvMoney, tvMoney, viewfinderView);
    }
    // The message carries the resource name rather than the integer id, so the missing view can be
    // identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
