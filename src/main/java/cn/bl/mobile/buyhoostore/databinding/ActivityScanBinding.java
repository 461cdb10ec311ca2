/*
 * Binds the activity_scan layout: a RelativeLayout root with a search field, back, clear and light
 * icons, a ListView, a CameraX PreviewView, a RecyclerView, a history text view, a plain vCenter
 * view and a ViewfinderView. Callers inflate, which inflates without attaching, optionally adds to
 * parent, then binds, or they call bind on an existing view. bind resolves all ten children in
 * declaration order and constructs the binding only when every one is present; the first missing
 * one aborts with an exception naming its id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ListView listGoodsname;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvHistory;

  /**
   * vCenter is typed as plain View, so its lookup accepts whatever widget the layout places under
   * that id.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivLight, @NonNull ListView listGoodsname,
      @NonNull PreviewView previewView, @NonNull RecyclerView rvGoods, @NonNull TextView tvHistory,
      @NonNull View vCenter, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivLight = ivLight;
    this.listGoodsname = listGoodsname;
    this.previewView = previewView;
    this.rvGoods = rvGoods;
    this.tvHistory = tvHistory;
    this.vCenter = vCenter;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the view, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, leaving id holding that view's id.
    // Only the success path returns from inside.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // The resource id is list_goodsname, with an underscore, while the field is listGoodsname.
      // The id constant is what has to match the layout.
      id = R.id.list_goodsname;
      ListView listGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (listGoodsname == null) {
        break missingId;
      }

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

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, etSearch, ivBack, ivClear, ivLight,
          listGoodsname, previewView, rvGoods, tvHistory, vCenter, viewfinderView);
    }
    // With, say, every view present except previewView, id is R.id.previewView, and
    // getResourceName returns it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
