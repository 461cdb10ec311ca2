/*
 * Gives typed access to the pop_goods_adjust_cate layout, whose LinearLayout root holds a
 * RecyclerView and a TextView. inflate builds the tree and delegates to bind. bind finds rvPop
 * first and then tvPopClose by ID, and constructs the binding only if both exist.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class PopGoodsAdjustCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final TextView tvPopClose;

  private PopGoodsAdjustCateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPop,
      @NonNull TextView tvPopClose) {
    this.rootView = rootView;
    this.rvPop = rvPop;
    this.tvPopClose = tvPopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsAdjustCateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsAdjustCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.pop_goods_adjust_cate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsAdjustCateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rvPop;
      RecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.tvPopClose;
      TextView tvPopClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPopClose == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new PopGoodsAdjustCateBinding((LinearLayout) rootView, rvPop, tvPopClose);
    }
    // When rvPop is missing, the lookups stop there, so the message names rvPop even if tvPopClose
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
