/*
 * Gives typed access to the views of the activity_cashier_shift_hand layout. It follows the same
 * inflate-then-bind path as the scanning screen's binding, but it has no camera preview,
 * viewfinder, back button, touch label or title binding, and it adds a print icon. bind checks
 * fifteen child ids in order, throws on the first missing one, and otherwise builds the object
 * through a private constructor whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCashierShiftHandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind requires to be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCart;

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

  /**
   * Only bind calls this, after confirming each view exists, so the non-null annotations hold for
   * every field.
   */
  private ActivityCashierShiftHandBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerEditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivPrint, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCart,
      @NonNull RecyclerView rvCate, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCartNum, @NonNull TextView tvCash, @NonNull TextView tvCount,
      @NonNull TextView tvCustom, @NonNull TextView tvEmpty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivPrint = ivPrint;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.relCart = relCart;
    this.rvCate = rvCate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCartNum = tvCartNum;
    this.tvCash = tvCash;
    this.tvCount = tvCount;
    this.tvCustom = tvCustom;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierShiftHandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is laid out without parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierShiftHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching happens on the next
    // lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_cashier_shift_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierShiftHandBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, so control reaches the throw only when a lookup
    // came back null, with id still holding that lookup's id.
    missingId: {
      id = R.id.etSearch;
      // The found view is cast to ScannerEditText by type inference, so a different widget under
      // this id would throw ClassCastException.
      ScannerEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // ivPrint is checked between ivEmpty and linEmpty, so when several views are missing the
      // error names whichever comes first in this order.
      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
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

      // The cast to LinearLayout assumes the layout's root type; any other root makes bind throw
      // ClassCastException.
      return new ActivityCashierShiftHandBinding((LinearLayout) rootView, etSearch, ivClear,
          ivEmpty, ivPrint, linEmpty, recyclerView, relCart, rvCate, smartRefreshLayout, tvCartNum,
          tvCash, tvCount, tvCustom, tvEmpty, tvTotal);
    }
    // For example, if both tvCount and tvTotal are missing, tvCount is checked first, so the
    // message names the tvCount entry as package:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
