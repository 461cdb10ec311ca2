/*
 * Turns the activity_n8h_cashier_shift layout into a typed object holding its views. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by ID, stops
 * at the first one that is absent and throws with its resource name, and otherwise returns an
 * instance whose public final fields point at every widget. The title bar is held as a nested
 * LayoutTitleWhiteBinding built from the included view, and getRoot returns the ConstraintLayout
 * root. Nothing is reassigned after construction, and inflate and bind are the only ways to get an
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CashierNumberKeyBoardView;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.king.view.viewfinderview.ViewfinderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityN8hCashierShiftBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed ConstraintLayout because bind casts
   * the root view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ScannerEditText etSearch;

  @NonNull
  public final ImageView goodsIvEmpty;

  @NonNull
  public final LinearLayout goodsLinEmpty;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final SmartRefreshLayout goodsSmartRefreshLayout;

  @NonNull
  public final TextView goodsTvEmpty;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CashierNumberKeyBoardView keyboardView;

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
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageView showCodeIV;

  @NonNull
  public final ImageView showKeyBoardIV;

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
   * A nested binding rather than a View: callers reach the included title layout's children
   * through its fields, and its root is the view found under R.id.vTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding vTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityN8hCashierShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView,
      @NonNull ScannerEditText etSearch,
      @NonNull ImageView goodsIvEmpty, @NonNull LinearLayout goodsLinEmpty,
      @NonNull RecyclerView goodsRecyclerView, @NonNull SmartRefreshLayout goodsSmartRefreshLayout,
      @NonNull TextView goodsTvEmpty,
      @NonNull ImageView ivBack2,
      @NonNull  ImageView ivBackHome,
      @NonNull ImageView ivClear,
      @NonNull  ImageView ivEmpty,
      @NonNull CashierNumberKeyBoardView keyboardView, @NonNull LinearLayout linEmpty,
      @NonNull PreviewView previewView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCart,
      @NonNull RelativeLayout relScan,
      @NonNull RecyclerView rvCate, @NonNull LinearLayout searchContainer,
      @NonNull ImageView showCodeIV,
      @NonNull ImageView showKeyBoardIV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull  TextView tvCartNum,
      @NonNull TextView tvCash,
      @NonNull  TextView tvCount,
      @NonNull TextView tvCustom,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvTotal, @NonNull TextView tvTouch,
      @NonNull LayoutTitleWhiteBinding vTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.etSearch = etSearch;
    this.goodsIvEmpty = goodsIvEmpty;
    this.goodsLinEmpty = goodsLinEmpty;
    this.goodsRecyclerView = goodsRecyclerView;
    this.goodsSmartRefreshLayout = goodsSmartRefreshLayout;
    this.goodsTvEmpty = goodsTvEmpty;
    this.ivBack2 = ivBack2;
    this.ivBackHome = ivBackHome;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.keyboardView = keyboardView;
    this.linEmpty = linEmpty;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.relCart = relCart;
    this.relScan = relScan;
    this.rvCate = rvCate;
    this.searchContainer = searchContainer;
    this.showCodeIV = showCodeIV;
    this.showKeyBoardIV = showKeyBoardIV;
    this.smartRefreshLayout = smartRefreshLayout;
    // Assignments here go by name, so their order differs from the parameter list without effect;
    // when adding a view, the parameter position must match the argument order in bind.
    this.tvCash = tvCash;
    this.tvCartNum = tvCartNum;
    this.tvCount = tvCount;
    this.tvCustom = tvCustom;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
    this.tvTouch = tvTouch;
    this.vTitle = vTitle;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so its layout_ attributes
   * are dropped and the view comes back unattached.
   */
  @NonNull
  public static ActivityN8hCashierShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityN8hCashierShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent
    // while still returning the layout root itself; with true it would return parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_n8h_cashier_shift, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: each lookup runs in the same order as the fields, and the first null jumps out of
   * the labelled block to the error path, so later views are never looked up.
   */
  @NonNull
  public static ActivityN8hCashierShiftBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break happens it still holds the ID that came back
    // null and the error message can name it.
    int id;
    // break missingId skips the return at the end of the block; normal exit from this block only
    // happens through that return.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the views under rootView; for example, if bottom_view is
      // absent, id stays R.id.bottom_view and the method throws naming it.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ScannerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.goodsIvEmpty;
      ImageView goodsIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvEmpty == null) {
        break missingId;
      }

      id = R.id.goodsLinEmpty;
      LinearLayout goodsLinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (goodsLinEmpty == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.goodsSmartRefreshLayout;
      SmartRefreshLayout goodsSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.goodsTvEmpty;
      TextView goodsTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivBackHome;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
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

      id = R.id.keyboardView;
      CashierNumberKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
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

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.showCodeIV;
      ImageView showCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (showCodeIV == null) {
        break missingId;
      }

      id = R.id.showKeyBoardIV;
      ImageView showKeyBoardIV = ViewBindings.findChildViewById(rootView, id);
      if (showKeyBoardIV == null) {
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
      // Looked up as a plain View because the binding for the included layout is built from it on
      // the next step.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // bind on the nested binding does its own lookups, so a view missing inside the included
      // title layout throws from there, not from this method's error path.
      LayoutTitleWhiteBinding binding_vTitle = LayoutTitleWhiteBinding.bind(vTitle);

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityN8hCashierShiftBinding((ConstraintLayout) rootView,
          bottomView,
          etSearch, goodsIvEmpty, goodsLinEmpty, goodsRecyclerView, goodsSmartRefreshLayout,
          goodsTvEmpty,
          ivBack2, ivBackHome, ivClear, ivEmpty,
          keyboardView,
          linEmpty,
          previewView,
          recyclerView, relCart,
         relScan,
          rvCate, searchContainer,
          showCodeIV,
          showKeyBoardIV, smartRefreshLayout, tvCartNum,
          tvCash,  tvCount,
       tvCustom,
          tvEmpty,
          tvTotal, tvTouch,
          binding_vTitle, viewfinderView);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, so a missing
    // tvTotal gives a message ending in id/tvTotal instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, so inflate and bind never hand out a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
