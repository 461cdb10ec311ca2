/*
 * Holds typed references to the views of the activity_cashier_shift layout so callers can reach
 * them without their own lookups. Callers either call inflate, which builds the layout and then
 * hands it to bind, or call bind on an existing view. bind looks up all nineteen child ids in a
 * fixed order and stops at the first one that is absent. It then throws with that id's resource
 * name. When all are found, it passes them to the private constructor, and the resulting fields
 * are final and set once. The title bar is held as a nested binding, and a camera preview and scan
 * viewfinder sit beside the search and list views.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.king.view.viewfinderview.ViewfinderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCashierShiftBinding implements ViewBinding {
  /**
   * Top-level view of the layout, which bind requires to be a LinearLayout; getRoot returns it so
   * callers can pass it to setContentView or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCart;

  @NonNull
  public final RelativeLayout relScan;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTouch;

  /**
   * Unlike the other fields this is a binding, not a view, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityCashierShiftBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout linEmpty, @NonNull PreviewView previewView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCart,
      @NonNull RelativeLayout relScan, @NonNull RecyclerView rvCate,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCartNum,
      @NonNull TextView tvCash, @NonNull TextView tvCount, @NonNull TextView tvCustom,
      @NonNull TextView tvEmpty, @NonNull TextView tvTotal, @NonNull TextView tvTouch,
      @NonNull LayoutTitleWhiteBinding vTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.linEmpty = linEmpty;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.relCart = relCart;
    this.relScan = relScan;
    this.rvCate = rvCate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCartNum = tvCartNum;
    this.tvCash = tvCash;
    this.tvCount = tvCount;
    this.tvCustom = tvCustom;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
    this.tvTouch = tvTouch;
    this.vTitle = vTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params from that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_cashier_shift, parent, false);
    // Attaching is done by hand after inflating; a true attachToParent requires a non-null parent
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; falling through to the return means every view was found.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches rootView's descendants by id, and the result is cast to the
      // variable's type, so a view of another class under this id raises ClassCastException.
      ScannerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relCart;
      RelativeLayout relCart = ViewBindings.findChildViewById(rootView, id);
      if (relCart == null) {
        break missingId;
      }

      id = R.id.relScan;
      RelativeLayout relScan = ViewBindings.findChildViewById(rootView, id);
      if (relScan == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTouch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.vTitle;
      // Looked up as a plain View because the bound type is the included layout's binding, not a
      // widget class.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Built before viewfinderView is checked, so this nested binding exists even when the
      // following lookup fails and nothing is returned.
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind fails with ClassCastException if given a root of
      // another type.
      return new ActivityCashierShiftBinding((LinearLayout) rootView, etSearch, ivBack, ivClear,
          ivEmpty, linEmpty, previewView, recyclerView, relCart, relScan, rvCate, smartRefreshLayout,
          tvCartNum, tvCash, tvCount, tvCustom, tvEmpty, tvTotal, tvTouch, binding_vTitle,
          viewfinderView);
    }
    // For example, if only tvCash is absent, the lookups for etSearch through tvCartNum succeed,
    // id holds R.id.tvCash, and the message ends with the name in package:id/tvCash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
