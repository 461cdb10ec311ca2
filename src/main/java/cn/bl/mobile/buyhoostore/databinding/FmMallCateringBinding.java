/*
 * Binds the fm_mall_catering layout's views to typed fields, in the same way as the fm_mall
 * binding but with a smaller view set built around one list, a refresh layout and an empty-state
 * group. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * each required child by ID and passes them to the private constructor, or throws naming the first
 * ID it could not find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmMallCateringBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; stored as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private and called only from bind once every lookup has succeeded, so no public field is ever
   * null.
   */
  private FmMallCateringBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCart,
      @NonNull ImageView ivCredit, @NonNull ImageView ivEmpty, @NonNull ImageView ivOrder,
      @NonNull LinearLayout linEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCartNum,
      @NonNull TextView tvCoin, @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flCart = flCart;
    this.ivCredit = ivCredit;
    this.ivEmpty = ivEmpty;
    this.ivOrder = ivOrder;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCartNum = tvCartNum;
    this.tvCoin = tvCoin;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMallCateringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMallCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent, for
    // bind. Attaching is done by hand below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fm_mall_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMallCateringBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before every lookup, so on any break it holds the ID that failed. If only
    // tvCoin is absent, for example, the exception names R.id.tvCoin and tvEmpty and tvSearch are
    // never searched.
    missingId: {
      id = R.id.flCart;
      FrameLayout flCart = ViewBindings.findChildViewById(rootView, id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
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

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast assumes fm_mall_catering's top-level view is a LinearLayout; any other root
      // class throws ClassCastException here.
      return new FmMallCateringBinding((LinearLayout) rootView, flCart, ivCredit, ivEmpty, ivOrder,
          linEmpty, recyclerView, smartRefreshLayout, tvCartNum, tvCoin, tvEmpty, tvSearch);
    }
    // The resource name is resolved only on failure, giving a readable package:type/entry name in
    // the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
